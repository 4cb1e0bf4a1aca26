/*
 * Binds app cards for a RecyclerView. items is the backing list, read on every count and bind;
 * onCreateViewHolder inflates one card layout; onBindViewHolder fills the title and icon and sets
 * the tap handler. Code that changes items must notify the adapter itself, as GamesAdapter does.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import ru.beltetra.android.R;
import ru.beltetra.android.domain.model.AppModel;

/**
 * One app card per AppModel in items; tapping a card hands its app to onItemClick.
 */
public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is a raw list, cast to AppModel at bind time, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList items = new ArrayList();
    public final Function1 onItemClick;

    public ItemListAdapter(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_card, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the card's
        // views are found by id on each bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppModel app = (AppModel) this.items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.appCardTitle)).setText(app.getName());
        Glide.with(holder.itemView).load(app.getIconUrl()).into((ImageView) holder.itemView.findViewById(R.id.appCardIcon));
        holder.itemView.setOnClickListener(view -> this.onItemClick.invoke(app));
    }
}
