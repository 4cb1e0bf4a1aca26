/*
 * Base type for what the games screen shows: empty, loading or a list of games.
 */
package ru.beltetra.android.presentation.games;

public abstract class GamesState {
}
