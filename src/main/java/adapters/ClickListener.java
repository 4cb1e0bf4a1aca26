/*
 * Bridges a row view's click to a Kotlin callback stored on the row's view holder. The holder,
 * item and kind are fixed when the listener is made, so a click needs no lookup.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.beltetra.android.presentation.apps.CategoryViewHolder;
import ru.beltetra.android.presentation.interesting.AppCardHolder;

/**
 * A row's click: kind 2 hands its category to the CategoryViewHolder's handler, any other kind
 * hands its app to the AppCardHolder's.
 */
public final class ClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public ClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast follows kind. A kind-2 listener built around anything but a CategoryViewHolder
        // throws ClassCastException on click, and so does any other kind without an AppCardHolder.
        switch (this.kind) {
            case 2:
                ((CategoryViewHolder) this.holder).onCategoryClick.invoke(this.item);
                break;
            default:
                ((AppCardHolder) this.holder).onItemClick.invoke(this.item);
                break;
        }
    }
}
