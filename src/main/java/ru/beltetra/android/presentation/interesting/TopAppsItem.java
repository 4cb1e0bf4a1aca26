/*
 * Grid entry holding a list of apps that InterestingItemTypes spreads over a full four-span row.
 * Equality and hash follow the list's element-wise, in-order comparison.
 */
package ru.beltetra.android.presentation.interesting;

import java.util.ArrayList;

public final class TopAppsItem extends UiItem {
   public final ArrayList apps;

   public TopAppsItem(ArrayList apps) {
      this.apps = apps;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TopAppsItem)) {
         return false;
      } else {
         TopAppsItem item = (TopAppsItem) other;
         return this.apps.equals(item.apps);
      }
   }

   @Override
   public final int hashCode() {
      return this.apps.hashCode();
   }

   @Override
   public final String toString() {
      return "TopApps(apps=" + this.apps + ")";
   }
}
