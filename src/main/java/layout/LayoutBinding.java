/*
 * A plain three-view holder; nothing checks the views' types, so callers cast each one for the
 * layout that kind names.
 */
package layout;

import android.view.View;

/**
 * Three views of one inflated layout; kind tells which layout they came from.
 */
public final class LayoutBinding {
    public final View first;
    public final View second;
    public final View third;
    public final int kind;

    public LayoutBinding(View first, View second, View third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
