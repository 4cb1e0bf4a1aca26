package ru.beltetra.android.presentation.interesting;

/**
 * A failed load; the collector only logs it.
 */
public final class ErrorState extends UiState {
}
