package app.presentation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.V_2;
import androidx.lifecycle.Z_2;
import androidx.lifecycle.j_2;

import app.core.LazyValue;
import app.core.UnitValue;
import app.functional.Computation;
import app.registry.EntryRegistry;
import app.registry.RegistryEntry;
import app.runtime.ArityLambda;

import ru.beltetra.android.presentation.apps.AppsFragment;
import ru.beltetra.android.presentation.games.GamesFragment;
import ru.beltetra.android.presentation.interesting.InterestingFragment;
import ru.beltetra.android.presentation.splash.SplashFragment;

/**
 * kind picks the fallback fragment: 0 SplashFragment, 2 AppsFragment, 3 GamesFragment, any other
 * InterestingFragment; kind 1 releases a registry entry instead.
 */
public final class ViewModelStoreSupplier extends ArityLambda implements Computation {
    public final int kind;
    public final Object owner;
    public final Object stateSource;

    public ViewModelStoreSupplier(Fragment owner, LazyValue stateSource, int kind) {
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
                Z_2 hasDefaultResult = (Z_2) ((LazyValue) this.stateSource).getValue();
                j_2 defaultResult;

                if (hasDefaultResult instanceof j_2) {
                    defaultResult = (j_2) hasDefaultResult;
                } else {
                    defaultResult = null;
                }

                // A null from g() also falls through to the fragment's own value.
                if (defaultResult != null) {
                    V_2 backStack = defaultResult.g();
                    if (backStack != null) return backStack;
                }

                // For kind 0 the owner must be a SplashFragment, or this cast throws.
                return ((SplashFragment) this.owner).g();
            case 1:
                EntryRegistry composable = (EntryRegistry) this.owner;

                // Kind 1 casts owner to EntryRegistry, so the fragment constructor must not be
                // given kind 1.
                composable.release((RegistryEntry) this.stateSource);
                return UnitValue.INSTANCE;
            case 2:
                Z_2 hasDefaultResult1 = (Z_2) ((LazyValue) this.stateSource).getValue();
                j_2 defaultResult1;

                if (hasDefaultResult1 instanceof j_2) {
                    defaultResult1 = (j_2) hasDefaultResult1;
                } else {
                    defaultResult1 = null;
                }

                if (defaultResult1 != null) {
                    V_2 backStack2 = defaultResult1.g();
                    if (backStack2 != null) return backStack2;
                }

                return ((AppsFragment) this.owner).g();
            case 3:
                Z_2 hasDefaultResult2 = (Z_2) ((LazyValue) this.stateSource).getValue();
                j_2 defaultResult2;

                if (hasDefaultResult2 instanceof j_2) {
                    defaultResult2 = (j_2) hasDefaultResult2;
                } else {
                    defaultResult2 = null;
                }

                if (defaultResult2 != null) {
                    V_2 backStack3 = defaultResult2.g();
                    if (backStack3 != null) return backStack3;
                }

                return ((GamesFragment) this.owner).g();
            default:
                Z_2 hasDefaultResult3 = (Z_2) ((LazyValue) this.stateSource).getValue();
                j_2 defaultResult3;

                if (hasDefaultResult3 instanceof j_2) {
                    defaultResult3 = (j_2) hasDefaultResult3;
                } else {
                    defaultResult3 = null;
                }

                if (defaultResult3 != null) {
                    V_2 backStack4 = defaultResult3.g();
                    if (backStack4 != null) return backStack4;
                }

                return ((InterestingFragment) this.owner).g();
        }
    }
}
