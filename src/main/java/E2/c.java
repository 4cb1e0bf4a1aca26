package E2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The Interesting screen's binding: its one list.
 */
public final class c {
    public final RecyclerView a;

    public c(RecyclerView a) {
        this.a = a;
    }
}
