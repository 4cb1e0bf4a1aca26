package app.presentation;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.j_2;

import app.core.LazyValue;
import app.extras.NoExtras;
import app.functional.Computation;
import app.runtime.ArityLambda;

/**
 * kind selects the result: 0, 3, 5 and 7 return e() of the lazy value's owner; 1, 4, 6 and any
 * other kind return its a() result or NoExtras; 2 returns source unchanged.
 */
public final class LazyValueSupplier extends ArityLambda implements Computation {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(int kind, Object source) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Even kinds read the owner's store, odd kinds its default extras; kind 2 hands back the source.
        switch (this.kind) {
            case 0:
                return ((Z_2) ((LazyValue) this.source).getValue()).e();
            case 1:
                Z_2 owner1 = (Z_2) ((LazyValue) this.source).getValue();
                j_2 hasDefaultResult1;

                // An owner that is not a j_2 yields NoExtras.INSTANCE instead of a cast failure.
                if (owner1 instanceof j_2) {
                    hasDefaultResult1 = (j_2) owner1;
                } else {
                    hasDefaultResult1 = null;
                }

                if (hasDefaultResult1 != null) {
                    return hasDefaultResult1.a();
                } else {
                    return NoExtras.INSTANCE;
                }
            case 2:
                // Only kind 2 accepts a source that is not a LazyValue; every other kind casts it.
                return this.source;
            case 3:
                return ((Z_2) ((LazyValue) this.source).getValue()).e();
            case 4:
                Z_2 owner4 = (Z_2) ((LazyValue) this.source).getValue();
                j_2 hasDefaultResult4;

                if (owner4 instanceof j_2) {
                    hasDefaultResult4 = (j_2) owner4;
                } else {
                    hasDefaultResult4 = null;
                }

                if (hasDefaultResult4 != null) {
                    return hasDefaultResult4.a();
                } else {
                    return NoExtras.INSTANCE;
                }
            case 5:
                return ((Z_2) ((LazyValue) this.source).getValue()).e();
            case 6:
                Z_2 owner6 = (Z_2) ((LazyValue) this.source).getValue();
                j_2 hasDefaultResult6;

                if (owner6 instanceof j_2) {
                    hasDefaultResult6 = (j_2) owner6;
                } else {
                    hasDefaultResult6 = null;
                }

                if (hasDefaultResult6 != null) {
                    return hasDefaultResult6.a();
                } else {
                    return NoExtras.INSTANCE;
                }
            case 7:
                return ((Z_2) ((LazyValue) this.source).getValue()).e();
            default:
                Z_2 owner9 = (Z_2) ((LazyValue) this.source).getValue();
                j_2 hasDefaultResult9;

                if (owner9 instanceof j_2) {
                    hasDefaultResult9 = (j_2) owner9;
                } else {
                    hasDefaultResult9 = null;
                }

                if (hasDefaultResult9 != null) {
                    return hasDefaultResult9.a();
                } else {
                    return NoExtras.INSTANCE;
                }
        }
    }
}
