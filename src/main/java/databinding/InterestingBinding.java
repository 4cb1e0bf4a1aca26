/*
 * Holds the screen's single RecyclerView, set once at construction.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The Interesting screen's binding: its one list.
 */
public final class InterestingBinding {
    public final RecyclerView recyclerView;

    public InterestingBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
