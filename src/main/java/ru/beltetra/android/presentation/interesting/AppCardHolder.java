package ru.beltetra.android.presentation.interesting;

import androidx.constraintlayout.widget.ConstraintLayout;

import f0.X_2;

public final class AppCardHolder extends X_2 {
   public final D0.c binding;
   public final AppClickHandler onItemClick;

   public AppCardHolder(D0.c binding, AppClickHandler onItemClick) {
      N1.h.f(onItemClick, "onItemClick");
      // The cast fails if binding.g is not a ConstraintLayout.
      super((ConstraintLayout) binding.g);
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
