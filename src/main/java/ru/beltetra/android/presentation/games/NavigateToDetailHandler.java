/*
 * Function object the games adapter calls with an AppModel. It builds the games-to-detail action
 * carrying that model and navigates with the fragment's NavController.
 */
package ru.beltetra.android.presentation.games;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.domain.model.AppModel;

public final class NavigateToDetailHandler implements Function1 {
    public final GamesFragment fragment;

    public NavigateToDetailHandler(GamesFragment gamesFragment) {
        this.fragment = gamesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AppModel app = (AppModel) obj;
        // Fails immediately if the adapter passes null.
        Intrinsics.checkNotNullParameter(app, "app");
        NavDirections action = new ActionGamesFragmentToDetailFragment(app);
        NavController navController = FragmentKt.findNavController(this.fragment);
        // Navigates by the action's id and argument bundle with null NavOptions, so no extra
        // options are applied.
        navController.navigate(action.getActionId(), action.getArguments(), null);
        // Returns Unit because Function1 requires an object result.
        return Unit.INSTANCE;
    }
}
