/*
 * Holds the loaded games and the current search query, and publishes what the list should show as
 * a GamesState through stateFlow. The state starts as EmptyState. The constructor launches
 * loadGames in viewModelScope, so loading begins when the ViewModel is created and is cancelled
 * when it is cleared. filterGames builds a SuccessState from allGames and searchQuery.
 */
package ru.beltetra.android.presentation.games;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.ui.KindedHolder;

import dagger.hilt.android.lifecycle.HiltViewModel;

import data.GamesRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.beltetra.android.domain.model.AppModel;

@HiltViewModel
public final class GamesViewModel extends ViewModel {
    public final GamesRepository repository;
    public final MutableStateFlow stateFlow;

    public final KindedHolder gamesFlow;
    /**
     * Starts as an empty list, so calling filterGames before loading publishes a SuccessState with
     * no games.
     */
    public Object allGames;

    public String searchQuery;

    @Inject
    public GamesViewModel(GamesRepository gamesRepository) {
        this.repository = gamesRepository;

        EmptyState initialState = EmptyState.INSTANCE;
        this.stateFlow = StateFlowKt.MutableStateFlow(initialState);

        this.gamesFlow = new KindedHolder(2, this.stateFlow);

        this.allGames = EmptyList.INSTANCE;
        this.searchQuery = "";

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, continuation -> GamesLoaderKt.loadGames(this, continuation), 3);
    }

    public final void filterGames() {
        Object items = this.allGames;
        // A blank query shows every game; otherwise keep names containing it, ignoring case
        if (!StringsKt.isBlank(searchQuery)) {
            Iterable allItems = (Iterable) items;
            ArrayList<Object> matches = new ArrayList<>();
            for (Object obj : allItems) {
                String name = ((AppModel) obj).getName();
                // Substring match: the query "ar" keeps "Star Racer" and "ARENA" but drops
                // "Chess".
                if (StringsKt.contains(name, searchQuery, true)) {
                    matches.add(obj);
                }
            }
            items = matches;
        }

        SuccessState state = new SuccessState((List) items);
        // StateFlow ignores a value equal to its current one, and SuccessState equality rests on
        // its list, so re-filtering to the same games does not notify collectors.
        stateFlow.setValue(state);
    }
}
