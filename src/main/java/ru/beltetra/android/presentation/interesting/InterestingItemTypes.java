/*
 * Tells the fragment's four-span grid how wide each item is, reading the item at the given
 * position from the adapter's items.
 */
package ru.beltetra.android.presentation.interesting;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.NoWhenBranchMatchedException;

import ru.beltetra.android.presentation.apps.AppsListAdapter;

public final class InterestingItemTypes extends GridLayoutManager.SpanSizeLookup {
   public final AppsListAdapter adapter;

   public InterestingItemTypes(AppsListAdapter adapter) {
      this.adapter = adapter;
      super();
   }

   // Top apps take four spans, a normal app one
   @Override
   public final int getSpanSize(int position) {
      UiItem item = (UiItem) adapter.items.get(position);
      if (item instanceof TopAppsItem) {
         // With the grid's four spans, this gives the top-apps entry a full row.
         return 4;
      }
      // Any UiItem other than the two handled types throws NoWhenBranchMatchedException instead of
      // getting a width.
      if (!(item instanceof NormalAppItem)) {
         throw new NoWhenBranchMatchedException();
      }
      return 1;
   }
}
