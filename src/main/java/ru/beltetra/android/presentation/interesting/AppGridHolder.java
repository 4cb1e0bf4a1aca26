/*
 * Holds one grid item whose view is binding.root, together with its AppGridBinding and the shared
 * AppClickHandler.
 */
package ru.beltetra.android.presentation.interesting;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AppGridBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppGridHolder extends RecyclerView.ViewHolder {
   public final AppGridBinding binding;
   public final AppClickHandler onItemClick;

   public AppGridHolder(AppGridBinding binding, AppClickHandler onItemClick) {
      // Only onItemClick is null-checked; a null binding fails when binding.root is read.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      // binding.root is used as the item view directly, with no cast.
      super(binding.root);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
