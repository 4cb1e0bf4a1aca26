/*
 * Games-screen state carrying the list to display, with equality and hashCode based solely on that
 * list.
 */
package ru.beltetra.android.presentation.games;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.beltetra.android.domain.model.AppModel;

public final class SuccessState extends GamesState {
    public final List<AppModel> games;

    public SuccessState(List<AppModel> games) {
        // A null list is rejected here, so hashCode can call games directly.
        Intrinsics.checkNotNullParameter(games, "games");
        this.games = games;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        SuccessState success = (SuccessState) obj;
        // areEqual compares the lists with equals, so two states whose lists hold equal games in
        // the same order are equal even when the list objects differ.
        if (!Intrinsics.areEqual(this.games, success.games)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.games.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(games=" + this.games + ")";
    }
}
