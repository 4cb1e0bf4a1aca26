/*
 * Data-free UiState kept as one shared INSTANCE.
 */
package ru.beltetra.android.presentation.interesting;

public final class LoadingState extends UiState {
   public static final LoadingState INSTANCE = new LoadingState();
}
