package app.presentation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.functional.Computation;
import app.registry.EntryRegistry;
import app.registry.RegistryEntry;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import ru.beltetra.android.presentation.apps.AppsFragment;
import ru.beltetra.android.presentation.games.GamesFragment;
import ru.beltetra.android.presentation.interesting.InterestingFragment;
import ru.beltetra.android.presentation.splash.SplashFragment;

/**
 * kind picks the fallback fragment: 0 SplashFragment, 2 AppsFragment, 3 GamesFragment, any other
 * InterestingFragment; kind 1 releases a registry entry instead.
 */
public final class ViewModelStoreSupplier extends Lambda implements Computation {
    public final int kind;
    public final Object owner;
    public final Object stateSource;

    public ViewModelStoreSupplier(Fragment owner, Lazy stateSource, int kind) {
        super(0);

        this.kind = kind;
        this.owner = owner;
        this.stateSource = stateSource;
    }

    /**
     * This constructor always sets kind 1 and ignores the boolean.
     */
    public ViewModelStoreSupplier(EntryRegistry owner, RegistryEntry state, boolean ignore) {
        super(0);

        this.kind = 1;
        this.owner = owner;
        this.stateSource = state;
    }

    @Override
    public final Object invoke() {
        // Fragment kinds prefer the owner's default factory and fall back to the fragment's own.
        switch (this.kind) {
            case 0:
                ViewModelStoreOwner hasDefaultResult = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory defaultResult;

                if (hasDefaultResult instanceof HasDefaultViewModelProviderFactory) {
                    defaultResult = (HasDefaultViewModelProviderFactory) hasDefaultResult;
                } else {
                    defaultResult = null;
                }

                // A null from getDefaultViewModelProviderFactory() also falls through to the fragment's own value.
                if (defaultResult != null) {
                    ViewModelProvider.Factory backStack = defaultResult.getDefaultViewModelProviderFactory();
                    if (backStack != null) return backStack;
                }

                // For kind 0 the owner must be a SplashFragment, or this cast throws.
                return ((SplashFragment) this.owner).getDefaultViewModelProviderFactory();
            case 1:
                EntryRegistry composable = (EntryRegistry) this.owner;

                // Kind 1 casts owner to EntryRegistry, so the fragment constructor must not be
                // given kind 1.
                composable.release((RegistryEntry) this.stateSource);
                return Unit.INSTANCE;
            case 2:
                ViewModelStoreOwner hasDefaultResult1 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory defaultResult1;

                if (hasDefaultResult1 instanceof HasDefaultViewModelProviderFactory) {
                    defaultResult1 = (HasDefaultViewModelProviderFactory) hasDefaultResult1;
                } else {
                    defaultResult1 = null;
                }

                if (defaultResult1 != null) {
                    ViewModelProvider.Factory backStack2 = defaultResult1.getDefaultViewModelProviderFactory();
                    if (backStack2 != null) return backStack2;
                }

                return ((AppsFragment) this.owner).getDefaultViewModelProviderFactory();
            case 3:
                ViewModelStoreOwner hasDefaultResult2 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory defaultResult2;

                if (hasDefaultResult2 instanceof HasDefaultViewModelProviderFactory) {
                    defaultResult2 = (HasDefaultViewModelProviderFactory) hasDefaultResult2;
                } else {
                    defaultResult2 = null;
                }

                if (defaultResult2 != null) {
                    ViewModelProvider.Factory backStack3 = defaultResult2.getDefaultViewModelProviderFactory();
                    if (backStack3 != null) return backStack3;
                }

                return ((GamesFragment) this.owner).getDefaultViewModelProviderFactory();
            default:
                ViewModelStoreOwner hasDefaultResult3 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory defaultResult3;

                if (hasDefaultResult3 instanceof HasDefaultViewModelProviderFactory) {
                    defaultResult3 = (HasDefaultViewModelProviderFactory) hasDefaultResult3;
                } else {
                    defaultResult3 = null;
                }

                if (defaultResult3 != null) {
                    ViewModelProvider.Factory backStack4 = defaultResult3.getDefaultViewModelProviderFactory();
                    if (backStack4 != null) return backStack4;
                }

                return ((InterestingFragment) this.owner).getDefaultViewModelProviderFactory();
        }
    }
}
