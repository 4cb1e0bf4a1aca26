package ru.beltetra.android.presentation.games;

import M1.l_2;

import Z.C_2;
import Z.G_2;

import ru.beltetra.android.domain.model.AppModel;

import z1.w_2;

/**
 * Click handler for a game item. It navigates to the detail screen with the tapped AppModel as the
 * argument.
 */
public final class NavigateToDetailHandler implements l_2 {
    public final GamesFragment fragment;

    public NavigateToDetailHandler(GamesFragment gamesFragment) {
        this.fragment = gamesFragment;
    }

    @Override
    public final Object g(Object obj) {
        AppModel app = (AppModel) obj;
        // The tapped item must be a non-null AppModel.
        N1.h.f(app, "app");
        C_2 action = new GamesFragmentDirections$ActionGamesFragmentToDetailFragment(app);
        G_2 navController = q2.d_2.q(this.fragment);
        navController.getClass();
        navController.k(action.getActionId(), action.getArguments(), null);
        return w_2.a;
    }
}
