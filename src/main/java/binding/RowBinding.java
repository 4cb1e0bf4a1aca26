/*
 * A plain holder that inflates and finds nothing itself, so callers pass views that are already
 * inflated.
 */
package binding;

import android.view.View;

/**
 * Two views of one inflated row or screen; kind tells which layout they came from.
 */
public final class RowBinding {
    public final View first;
    public final int kind;
    public final View second;

    public RowBinding(View first, int kind, View second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
