/*
 * One Function0 class serves several zero-argument producers, told apart by kind. invoke reads
 * source afresh on every call and never caches its result.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.functional.Computation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind selects the result: 10, 12 and 14 give the fragment held; 11, 13 and 15 call the producer
 * held; 1 gives the held fragment's arguments and throws when it has none.
 */
public final class LambdaAdapter extends Lambda implements Computation {
    public final int kind;
    public final Object source;

    public LambdaAdapter(int kind, Object source) {
        super(0);

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The arguments are read at each call, so they must be set before the first invoke.
            case 1:
                Fragment fragment = (Fragment) this.source;
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            case 11:
            case 13:
            case 15:
                return ((Function0) this.source).invoke();
            // Every kind not listed, 10, 12 and 14 among them, returns source as it is.
            default:
                return this.source;
        }
    }
}
