/*
 * Zero-argument callback whose kind picks one of five behaviours. Kinds 0, 2, 3 and every other
 * value except 1 resolve a ViewModelProvider.Factory. They read the owner from the lazy
 * stateSource and use its default factory when it has one. Otherwise they ask the fragment held in
 * owner for its own default factory, cast as SplashFragment, AppsFragment, GamesFragment or
 * InterestingFragment. Kind 1 releases a registry entry and returns Unit.
 */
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

public final class ViewModelStoreSupplier extends Lambda implements Computation {
    /**
     * Must match the type of owner: 0 needs a SplashFragment, 2 an AppsFragment, 3 a
     * GamesFragment, and any other value except 1 an InterestingFragment, or the cast in invoke
     * fails.
     */
    public final int kind;
    public final Object owner;
    public final Object stateSource;

    /**
     * stateSource must be a Lazy whose value is a ViewModelStoreOwner; getValue is called on every
     * invoke.
     */
    public ViewModelStoreSupplier(Fragment owner, Lazy stateSource, int kind) {
        // Arity 0 matches the Function0 contract of Computation.
        super(0);

        this.kind = kind;
        this.owner = owner;
        this.stateSource = stateSource;
    }

    /**
     * Always sets kind 1, pairing the registry with the entry that invoke releases.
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
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;

                // An owner that does not implement HasDefaultViewModelProviderFactory skips
                // straight to the fragment's own factory.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }

                // A null from getDefaultViewModelProviderFactory() also falls through to the fragment's own value.
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) return factory;
                }

                // Example: a store owner with no default factory makes a kind-0 call return
                // SplashFragment's own default factory.
                return ((SplashFragment) this.owner).getDefaultViewModelProviderFactory();
            case 1:
                EntryRegistry registry = (EntryRegistry) this.owner;

                // Each invoke releases the same stored entry, so calling it twice passes that
                // entry to release twice.
                registry.release((RegistryEntry) this.stateSource);
                return Unit.INSTANCE;
            case 2:
                ViewModelStoreOwner storeOwner1 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory factoryOwner1;

                if (storeOwner1 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner1 = (HasDefaultViewModelProviderFactory) storeOwner1;
                } else {
                    factoryOwner1 = null;
                }

                if (factoryOwner1 != null) {
                    ViewModelProvider.Factory factory2 = factoryOwner1.getDefaultViewModelProviderFactory();
                    if (factory2 != null) return factory2;
                }

                return ((AppsFragment) this.owner).getDefaultViewModelProviderFactory();
            case 3:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2;

                if (storeOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) storeOwner2;
                } else {
                    factoryOwner2 = null;
                }

                if (factoryOwner2 != null) {
                    ViewModelProvider.Factory factory3 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (factory3 != null) return factory3;
                }

                return ((GamesFragment) this.owner).getDefaultViewModelProviderFactory();
            // Any kind not matched above, such as 4 or -1, lands here and needs an
            // InterestingFragment owner.
            default:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((Lazy) this.stateSource).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3;

                if (storeOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner3 = (HasDefaultViewModelProviderFactory) storeOwner3;
                } else {
                    factoryOwner3 = null;
                }

                if (factoryOwner3 != null) {
                    ViewModelProvider.Factory factory4 = factoryOwner3.getDefaultViewModelProviderFactory();
                    if (factory4 != null) return factory4;
                }

                return ((InterestingFragment) this.owner).getDefaultViewModelProviderFactory();
        }
    }
}
