package ru.beltetra.android.presentation.interesting;

import ru.beltetra.android.presentation.apps.AppsListAdapter;

public final class InterestingItemTypes extends androidx.fragment.app.g {
   public final AppsListAdapter adapter;

   public InterestingItemTypes(AppsListAdapter adapter) {
      this.adapter = adapter;
      super(2);
   }

   // Top apps take four spans, a normal app one
   @Override
   public final int k(int position) {
      UiItem item = (UiItem) adapter.items.get(position);
      if (item instanceof TopAppsItem) {
         return 4;
      }
      if (!(item instanceof NormalAppItem)) {
         // Any other UiItem subtype throws here, so a new item type needs its own span size.
         throw new X1.l_2();
      }
      return 1;
   }
}
