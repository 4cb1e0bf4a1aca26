/*
 * Holds one RecyclerView item whose view is binding.first as a ConstraintLayout, together with its
 * LayoutBinding and the shared AppClickHandler.
 */
package ru.beltetra.android.presentation.interesting;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import layout.LayoutBinding;

public final class AppCardHolder extends RecyclerView.ViewHolder {
   public final LayoutBinding binding;
   public final AppClickHandler onItemClick;

   public AppCardHolder(LayoutBinding binding, AppClickHandler onItemClick) {
      // Only onItemClick is null-checked; a null binding fails when binding.first is read.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      // The cast fails if binding.first is not a ConstraintLayout.
      super((ConstraintLayout) binding.first);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
