/*
 * Turns a click on an app into navigation. invoke receives the AppModel, wraps it in an
 * ActionInterestingFragmentToDetailFragment, and navigates through the NavController found from
 * the held InterestingFragment.
 */
package ru.beltetra.android.presentation.interesting;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.domain.model.AppModel;
public final class AppClickHandler implements Function1 {
   public final InterestingFragment fragment;

   public AppClickHandler(InterestingFragment fragment) {
      this.fragment = fragment;
   }

   // Opens the detail screen of the clicked app
   @Override
   public final Object invoke(Object o) {
      // A non-AppModel argument fails at this cast. A null one passes the cast and is rejected by
      // the null check that follows.
      AppModel app = (AppModel) o;
      Intrinsics.checkNotNullParameter(app, "app");
      NavDirections action = new ActionInterestingFragmentToDetailFragment(app);
      NavController navController = FragmentKt.findNavController(fragment);
      navController.navigate(action.getActionId(), action.getArguments(), null);
      return Unit.INSTANCE;
   }
}
