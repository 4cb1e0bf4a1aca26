/*
 * Singleton state carrying no games, used as the initial value of the games state flow.
 */
package ru.beltetra.android.presentation.games;

public final class EmptyState extends GamesState {
    public static final EmptyState INSTANCE = new EmptyState();
}
