/*
 * Single shared state that InterestingViewModel puts into its flow before any list exists.
 */
package ru.beltetra.android.presentation.interesting;

public final class InitialState extends UiState {
   public static final InitialState INSTANCE = new InitialState();
}
