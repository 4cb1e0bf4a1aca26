/*
 * Singleton marking the games screen as loading; it carries no data.
 */
package ru.beltetra.android.presentation.games;

public final class LoadingState extends GamesState {
    public static final LoadingState INSTANCE = new LoadingState();
}
