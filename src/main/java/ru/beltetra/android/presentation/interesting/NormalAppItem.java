/*
 * Grid entry wrapping one AppModel, with value equality: two items are equal when their apps are
 * equal, and the hash code is the app's.
 */
package ru.beltetra.android.presentation.interesting;

import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.domain.model.AppModel;

public final class NormalAppItem extends UiItem {
   public final AppModel app;

   public NormalAppItem(AppModel app) {
      // Rejecting a null app here means hashCode never dereferences a null app.
      Intrinsics.checkNotNullParameter(app, "app");
      super();
      this.app = app;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NormalAppItem)) {
         return false;
      } else {
         NormalAppItem item = (NormalAppItem) other;
         return Intrinsics.areEqual(this.app, item.app);
      }
   }

   @Override
   public final int hashCode() {
      return this.app.hashCode();
   }

   @Override
   public final String toString() {
      return "NormalApp(app=" + this.app + ")";
   }
}
