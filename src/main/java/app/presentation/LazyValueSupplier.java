/*
 * Zero-argument callback that, on each invoke, resolves a lazily created ViewModelStoreOwner and
 * returns either its ViewModelStore or its default CreationExtras, depending on kind. Kind 2
 * instead returns the value captured at construction. Nothing is cached here: each call goes
 * through Lazy.getValue, so the owner is created on the first call that needs it. Kinds that share
 * the same code behave identically, so one kind can be changed without affecting the others.
 */
package app.presentation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.functional.Computation;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

/**
 * kind selects the result: 0, 3, 5 and 7 return the view model store of the lazy value's owner; 1,
 * 4, 6 and any other kind return its default creation extras or CreationExtras.Empty; 2 returns source unchanged.
 */
public final class LazyValueSupplier extends Lambda implements Computation {
    public final int kind;
    /**
     * For every kind except 2, this must be a kotlin Lazy whose value is a ViewModelStoreOwner;
     * any other type fails with a ClassCastException on invoke.
     */
    public final Object source;

    public LazyValueSupplier(int kind, Object source) {
        // Arity 0 declares the lambda as taking no arguments, which matches Function0.
        super(0);

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Even kinds read the owner's store, odd kinds its default extras; kind 2 hands back the source.
        switch (this.kind) {
            case 0:
                // Example: whatever owner the lazy yields has its store returned directly, with no
                // type check beyond the cast.
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 1:
                // The lazy is read before the type check, so an owner that fails to initialise
                // throws here, before any fallback is considered.
                ViewModelStoreOwner owner1 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasDefaultResult1;

                // An owner that is not a HasDefaultViewModelProviderFactory yields CreationExtras.Empty.INSTANCE instead of a cast failure.
                if (owner1 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultResult1 = (HasDefaultViewModelProviderFactory) owner1;
                } else {
                    hasDefaultResult1 = null;
                }

                if (hasDefaultResult1 != null) {
                    // Example: a Fragment owner implements HasDefaultViewModelProviderFactory, so
                    // its own extras are returned rather than the empty ones.
                    return hasDefaultResult1.getDefaultViewModelCreationExtras();
                } else {
                    return CreationExtras.Empty.INSTANCE;
                }
            case 2:
                // Only kind 2 accepts a source that is not a Lazy; every other kind casts it.
                return this.source;
            case 3:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 4:
                // Same lookup as kind 1, so the two kinds give equal results for the same source.
                ViewModelStoreOwner owner4 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasDefaultResult4;

                if (owner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultResult4 = (HasDefaultViewModelProviderFactory) owner4;
                } else {
                    hasDefaultResult4 = null;
                }

                if (hasDefaultResult4 != null) {
                    return hasDefaultResult4.getDefaultViewModelCreationExtras();
                } else {
                    return CreationExtras.Empty.INSTANCE;
                }
            case 5:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            case 6:
                ViewModelStoreOwner owner6 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasDefaultResult6;

                if (owner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultResult6 = (HasDefaultViewModelProviderFactory) owner6;
                } else {
                    hasDefaultResult6 = null;
                }

                if (hasDefaultResult6 != null) {
                    return hasDefaultResult6.getDefaultViewModelCreationExtras();
                } else {
                    return CreationExtras.Empty.INSTANCE;
                }
            case 7:
                return ((ViewModelStoreOwner) ((Lazy) this.source).getValue()).getViewModelStore();
            default:
                // Reached by kind 8, by negative kinds and by any other kind not listed above; all
                // of them read the default extras.
                ViewModelStoreOwner owner9 = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
                HasDefaultViewModelProviderFactory hasDefaultResult9;

                if (owner9 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultResult9 = (HasDefaultViewModelProviderFactory) owner9;
                } else {
                    hasDefaultResult9 = null;
                }

                if (hasDefaultResult9 != null) {
                    return hasDefaultResult9.getDefaultViewModelCreationExtras();
                } else {
                    return CreationExtras.Empty.INSTANCE;
                }
        }
    }
}
