/*
 * Screen state carrying a built item list. equals and hashCode delegate to the list, so two states
 * with the same elements in the same order are equal.
 */
package ru.beltetra.android.presentation.interesting;

import java.util.ArrayList;

public final class SuccessState extends UiState {
   public final ArrayList items;

   public SuccessState(ArrayList items) {
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessState)) {
         return false;
      } else {
         SuccessState state = (SuccessState) other;
         // A MutableStateFlow drops a value equal to its current one, so an equal list would not
         // notify collectors again.
         return this.items.equals(state.items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "Success(items=" + this.items + ")";
   }
}
