package ru.beltetra.android.presentation.interesting;

import android.widget.LinearLayout;

import f0.X_2;

public final class AppRowHolder extends X_2 {
   public final A0.d_2 binding;
   public final AppClickHandler onItemClick;

   public AppRowHolder(A0.d_2 binding, AppClickHandler onItemClick) {
      N1.h.f(onItemClick, "onItemClick");
      // binding.g must be a LinearLayout here, or the cast throws.
      super((LinearLayout) binding.g);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
