/*
 * A state of GamesState that carries only the failure text and no data for the list.
 */
package ru.beltetra.android.presentation.games;

/**
 * A failed load, with its message for the log.
 */
public final class ErrorState extends GamesState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
