/*
 * A TextWatcher shared by the apps and games screens, with kind choosing which one. On each text
 * change it copies the text into the matching view model's searchQuery and reruns its filter, so
 * results follow every keystroke. The before and after callbacks do nothing for either kind.
 */
package ru.beltetra.android.presentation.apps;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import ru.beltetra.android.presentation.games.GamesFragment;
import ru.beltetra.android.presentation.games.GamesViewModel;

public final class SearchTextWatcher implements TextWatcher {

    public final int kind;

    public final Fragment host;

    public SearchTextWatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.host = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects host to be an AppsFragment, and any other kind casts host to
                // GamesFragment, so kind and host type must match or the cast fails.
                AppsViewModel appsViewModel = (AppsViewModel) ((AppsFragment) this.host).viewModel.getValue();
                appsViewModel.searchQuery = String.valueOf(charSequence);
                appsViewModel.applyFilters();
                break;
            default:
                GamesViewModel gamesViewModel = (GamesViewModel) ((GamesFragment) this.host).viewModel.getValue();
                gamesViewModel.searchQuery = String.valueOf(charSequence);
                gamesViewModel.filterGames();
                break;
        }
    }
}
