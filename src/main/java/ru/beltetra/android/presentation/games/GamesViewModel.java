package ru.beltetra.android.presentation.games;

import A1.s_2;

import U1.h;

import X1.t_2;

import androidx.lifecycle.L_2;
import androidx.lifecycle.ViewModel;

import data.GamesRepository;

import java.util.ArrayList;
import java.util.List;

import k.o_2;

import ru.beltetra.android.domain.model.AppModel;

/**
 * Keeps the full game list and the current search query, and publishes the filtered result as a
 * SuccessState.
 */
public final class GamesViewModel extends ViewModel {
    public final GamesRepository repository;
    public final kotlinx.coroutines.flow.g stateFlow;

    public final o_2 gamesFlow;
    public Object allGames;

    public String searchQuery;

    public GamesViewModel(GamesRepository gamesRepository) {
        this.repository = gamesRepository;

        EmptyState initialState = EmptyState.INSTANCE;
        // Starts in EmptyState until the loader launched below delivers games.
        this.stateFlow = new kotlinx.coroutines.flow.g(initialState);

        this.gamesFlow = new o_2(2, this.stateFlow);

        this.allGames = s_2.f;
        this.searchQuery = "";

        // Loading begins in the constructor, so it starts as soon as the view model is created.
        t_2.f(L_2.h(this), null, new GamesLoader(this, null), 3);
    }

    public final void filterGames() {
        // allGames is treated as an Iterable of AppModel and then a List, so anything assigned to
        // it must be a List of AppModel.
        Object items = this.allGames;
        // A blank query shows every game; otherwise keep names containing it, ignoring case
        if (!h.q0(searchQuery)) {
            Iterable allItems = (Iterable) items;
            ArrayList<Object> matches = new ArrayList<>();
            for (Object obj : allItems) {
                String name = ((AppModel) obj).getName();
                if (h.h0(name, searchQuery, true)) {
                    matches.add(obj);
                }
            }
            items = matches;
        }

        // With a blank query this is the same list object as allGames, not a copy.
        SuccessState state = new SuccessState((List) items);
        stateFlow.c(state);
    }
}
