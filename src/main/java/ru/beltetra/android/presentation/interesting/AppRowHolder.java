/*
 * Holds one RecyclerView item whose view is binding.first as a LinearLayout, together with its
 * RowBinding and the shared AppClickHandler.
 */
package ru.beltetra.android.presentation.interesting;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.RowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppRowHolder extends RecyclerView.ViewHolder {
   public final RowBinding binding;
   public final AppClickHandler onItemClick;

   public AppRowHolder(RowBinding binding, AppClickHandler onItemClick) {
      // Only onItemClick is checked for null; a null binding fails at the binding.first read.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      // binding.first must be a LinearLayout here, or the cast throws.
      super((LinearLayout) binding.first);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
