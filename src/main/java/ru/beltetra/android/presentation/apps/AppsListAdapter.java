/*
 * A RecyclerView adapter has two modes, fixed by which constructor builds it. Mode 0, built with
 * an AppsClickHandler, shows category strings as single TextView rows and highlights the one equal
 * to selectedCategory. Mode 1, built with an AppClickHandler, shows UiItem rows: a TopAppsItem
 * becomes a nested vertical list of apps, and a NormalAppItem becomes an app card with a
 * Glide-loaded icon. In both modes, items is the backing list, and submitList replaces it
 * wholesale.
 */
package ru.beltetra.android.presentation.apps;

import adapters.ClickListener;
import adapters.ItemListAdapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.Dimensions;

import binding.RowBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.LayoutBinding;

import ru.beltetra.android.R;
import ru.beltetra.android.domain.model.AppModel;

import ru.beltetra.android.presentation.interesting.AppCardHolder;
import ru.beltetra.android.presentation.interesting.AppRowHolder;
import ru.beltetra.android.presentation.interesting.AppClickHandler;
import ru.beltetra.android.presentation.interesting.InterestingItemTypes;
import ru.beltetra.android.presentation.interesting.NormalAppItem;
import ru.beltetra.android.presentation.interesting.TopAppsItem;
import ru.beltetra.android.presentation.interesting.UiItem;

public final class AppsListAdapter extends RecyclerView.Adapter {

    /**
     * The value is 0 for categories and 1 for the mixed list, and each switch treats any value
     * other than its named case as the other mode.
     */
    public final int mode;
    public final Function1 listener;
    public final ArrayList items;
    /**
     * In mode 0 this holds the category to highlight, set by AppsFragment.renderState. In mode 1
     * the constructor stores an InterestingItemTypes built on this adapter here instead.
     */
    public Object selectedCategory;

    public AppsListAdapter(AppsClickHandler appsClickHandler) {
        super();
        this.mode = 0;
        this.listener = appsClickHandler;
        this.items = new ArrayList();
    }

    public AppsListAdapter(AppClickHandler interestingClickHandler) {
        super();
        this.mode = 1;
        this.listener = interestingClickHandler;
        this.items = new ArrayList();
        this.selectedCategory = new InterestingItemTypes(this);
    }

    /**
     * Replaces the rows with the given list and redraws them all.
     */
    public final void submitList(List list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 1: {
                // TopAppsItem maps to view type 1 and NormalAppItem to 2. onCreateViewHolder
                // relies on these numbers and treats anything other than 1 as a card. Any other
                // UiItem throws NoWhenBranchMatchedException.
                UiItem item = (UiItem) this.items.get(position);
                int viewType;
                if (item instanceof TopAppsItem) {
                    viewType = 1;
                } else {
                    if (!(item instanceof NormalAppItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    viewType = 2;
                }
                return viewType;
            }
            default:
                // Mode 0 has a single row type, so the inherited default of 0 is kept.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                String category = (String) this.items.get(position);
                // Selection is by string equality, so a null selectedCategory matches no row and
                // nothing is highlighted.
                boolean isSelected = Intrinsics.areEqual(category, this.selectedCategory);
                Intrinsics.checkNotNullParameter(category, "category");
                RowBinding binding = categoryViewHolder.binding;
                ((TextView) binding.second).setText(category);
                ((TextView) binding.second).setSelected(isSelected);
                ((TextView) binding.first).setOnClickListener(new ClickListener(categoryViewHolder, category, 2));
                break;
            }
            default: {
                UiItem item = (UiItem) this.items.get(position);
                if (item instanceof TopAppsItem) {
                    AppRowHolder appRowHolder = (AppRowHolder) holder;
                    ArrayList apps = ((TopAppsItem) item).apps;
                    AppClickHandler clickHandler = appRowHolder.onItemClick;
                    // A new ItemListAdapter is built on every bind, filled with the item's apps
                    // and set on the nested list, so a recycled row always shows the current
                    // item's apps.
                    ItemListAdapter adapter = new ItemListAdapter(clickHandler);
                    adapter.items.clear();
                    adapter.items.addAll(apps);
                    adapter.notifyDataSetChanged();
                    RowBinding binding = appRowHolder.binding;
                    RecyclerView recyclerView = (RecyclerView) binding.second;
                    LinearLayout linearLayout = (LinearLayout) binding.first;
                    // The nested list gets a fresh vertical LinearLayoutManager on each bind,
                    // built from the row's context.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(linearLayout.getContext(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(false);
                    // Holders are reused, so the spacing decoration is added only when the nested
                    // list has none yet; without this check every rebind would stack another gap.
                    if (recyclerView.getItemDecorationCount() <= 0) {
                        int spacingPx = Dimensions.spacingPx();
                        Spacing insetSpacing = new Spacing(0, spacingPx, null, null, 13, null);
                        SpacingItemDecoration spacingDecoration = new SpacingItemDecoration(insetSpacing);
                        recyclerView.addItemDecoration(spacingDecoration);
                    }
                } else if (item instanceof NormalAppItem) {
                    AppCardHolder appCardHolder = (AppCardHolder) holder;
                    AppModel app = ((NormalAppItem) item).app;
                    Intrinsics.checkNotNullParameter(app, "app");
                    LayoutBinding binding = appCardHolder.binding;
                    ((TextView) binding.third).setText(app.getName());
                    ConstraintLayout constraintLayout = (ConstraintLayout) binding.first;
                    RequestManager requestManager = Glide.with(constraintLayout);
                    String iconUrl = app.getIconUrl();
                    RequestBuilder<Drawable> requestBuilder = requestManager.load(iconUrl);
                    CenterCrop bitmapTransform = new CenterCrop();
                    int spacingPx = Dimensions.spacingPx();
                    // The icon is center-cropped, then given rounded corners whose radius is the
                    // shared spacing size, and loaded into the card's ImageView.
                    requestBuilder.transform(bitmapTransform, new RoundedCorners(spacingPx)).into((ImageView) binding.second);
                    // Clicks anywhere on the card go through ClickListener with code 3, carrying
                    // this holder and the app.
                    constraintLayout.setOnClickListener(new ClickListener(appCardHolder, app, 3));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) view;
                // The inflated root is itself the TextView, so it fills both binding slots that
                // onBindViewHolder reads.
                RowBinding binding = new RowBinding(textView, 5, textView);
                // This cast holds because only the AppsClickHandler constructor sets mode 0.
                return new CategoryViewHolder(binding, (AppsClickHandler) this.listener);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                AppClickHandler clickHandler = (AppClickHandler) this.listener;
                if (viewType == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_apps, parent, false);
                    // missingId tracks the id being checked, so the exception below names the
                    // first view not found. The title is only checked for presence and is not
                    // kept.
                    int missingId = R.id.topAppsRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.topAppsRecyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.topAppsTitle;
                        if (ViewBindings.findChildViewById(view, R.id.topAppsTitle) != null) {
                            // Only the root layout and the nested list are kept, and the binding's
                            // second slot is the RecyclerView that onBindViewHolder fills.
                            RowBinding binding = new RowBinding((LinearLayout) view, 6, recyclerView);
                            return new AppRowHolder(binding, clickHandler);
                        }
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Every view type other than 1 inflates an app card.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_card, parent, false);
                int missingId = R.id.appCardIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.appCardIcon);
                if (imageView != null) {
                    missingId = R.id.appCardTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.appCardTitle);
                    if (textView != null) {
                        // first, second and third are the card root, the icon and the title,
                        // matching the casts in onBindViewHolder.
                        LayoutBinding binding = new LayoutBinding((ConstraintLayout) view, imageView, textView, 2);
                        return new AppCardHolder(binding, clickHandler);
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
