package ru.beltetra.android.presentation.games;

/**
 * Has no members. GamesFragment casts its component to this type during injection.
 */
public interface GamesEntryPoint {
}
