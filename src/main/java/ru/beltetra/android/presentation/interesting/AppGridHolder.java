package ru.beltetra.android.presentation.interesting;

import f0.X_2;

public final class AppGridHolder extends X_2 {
   public final E2.d_2 binding;
   public final AppClickHandler onItemClick;

   public AppGridHolder(E2.d_2 binding, AppClickHandler onItemClick) {
      N1.h.f(onItemClick, "onItemClick");
      // binding.a is used as the item view directly, with no cast.
      super(binding.a);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
