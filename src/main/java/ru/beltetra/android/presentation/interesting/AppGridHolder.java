package ru.beltetra.android.presentation.interesting;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AppGridHolder extends RecyclerView.ViewHolder {
   public final E2.d_2 binding;
   public final AppClickHandler onItemClick;

   public AppGridHolder(E2.d_2 binding, AppClickHandler onItemClick) {
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      // binding.a is used as the item view directly, with no cast.
      super(binding.a);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
