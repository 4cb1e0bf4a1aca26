package ru.beltetra.android.presentation.interesting;

import Z.C_2;
import Z.G_2;

import ru.beltetra.android.domain.model.AppModel;

import z1.w_2;

public final class AppClickHandler implements M1.l_2 {
   public final InterestingFragment fragment;

   public AppClickHandler(InterestingFragment fragment) {
      this.fragment = fragment;
   }

   // Opens the detail screen of the clicked app
   @Override
   public final Object g(Object o) {
      AppModel app = (AppModel) o;
      N1.h.f(app, "app");
      C_2 action = new InterestingFragmentDirections.ActionInterestingFragmentToDetailFragment(app);
      G_2 navController = q2.d_2.q(fragment);
      // The app travels as the action's argument to the detail screen; no navigation options are
      // passed.
      navController.k(action.getActionId(), action.getArguments(), null);
      return w_2.a;
   }
}
