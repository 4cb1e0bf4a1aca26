/*
 * Hilt's ComponentSupplier for the application. Each call to get builds a new component with the
 * Dagger builder's defaults, so keeping a single instance is up to the caller.
 */
package supplier;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import ru.beltetra.android.DaggerRStoreApp_HiltComponents_SingletonC;

/**
 * Supplies a Hilt component by kind; kind 1, the one RStoreApp asks for, is the application's.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return DaggerRStoreApp_HiltComponents_SingletonC.builder().build();
    }
}
