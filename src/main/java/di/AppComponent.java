package di;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * RStoreApp's cast target for the application component; it has no members.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent {
}
