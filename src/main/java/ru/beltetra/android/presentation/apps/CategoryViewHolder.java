/*
 * A view holder for one category row in AppsListAdapter mode 0. Its root is the row's TextView,
 * and it keeps the binding and the AppsClickHandler that onBindViewHolder hands to ClickListener.
 */
package ru.beltetra.android.presentation.apps;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.RowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final RowBinding binding;
    public final AppsClickHandler onCategoryClick;

    public CategoryViewHolder(RowBinding rowBinding, AppsClickHandler appsClickHandler) {
        super((TextView) rowBinding.first);
        Intrinsics.checkNotNullParameter(appsClickHandler, "onCategoryClick");
        this.binding = rowBinding;
        this.onCategoryClick = appsClickHandler;
    }
}
