/*
 * A Function1 callback serves both lists of the apps screen, and kind picks the behaviour. Kind 0
 * takes an AppModel and navigates from the fragment to the detail screen with it. Any other kind
 * takes a category string and toggles it as the view model's filter. Both paths return Unit.
 */
package ru.beltetra.android.presentation.apps;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.domain.model.AppModel;

public final class AppsClickHandler implements Function1 {

    public final int kind;

    public final AppsFragment fragment;

    public AppsClickHandler(AppsFragment appsFragment, int kind) {
        this.kind = kind;
        this.fragment = appsFragment;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        AppsFragment appsFragment = this.fragment;
        // AppsFragment passes kind 0 for the app list and kind 1 for the category sidebar, and
        // every nonzero value falls to default.
        switch (this.kind) {
            case 0:
                AppModel appModel = (AppModel) item;
                Intrinsics.checkNotNullParameter(appModel, "app");
                NavDirections navDirections = new AppsFragmentDirections.ActionAppsFragmentToDetailFragment(appModel);
                NavController navController = FragmentKt.findNavController(appsFragment);
                navController.navigate(navDirections.getActionId(), navDirections.getArguments(), null);
                break;
            default:
                String category = (String) item;
                Intrinsics.checkNotNullParameter(category, "category");
                AppsViewModel appsViewModel = (AppsViewModel) appsFragment.viewModel.getValue();
                // Tapping the category that is already selected clears it to null. For example,
                // with "Games" selected, tapping "Games" again shows every category, and
                // applyFilters then publishes the new state.
                appsViewModel.selectedCategory = Intrinsics.areEqual(appsViewModel.selectedCategory, category) ? null : category;
                appsViewModel.applyFilters();
                break;
        }
        return unit;
    }
}
