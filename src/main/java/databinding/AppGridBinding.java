/*
 * Holds only the root view, set once at construction.
 */
package databinding;

import android.view.View;

/**
 * A grid item's binding: its root view.
 */
public final class AppGridBinding {
    public final View root;

    public AppGridBinding(View root) {
        this.root = root;
    }
}
