/*
 * Base of the screen states that InitialState, LoadingState and SuccessState extend.
 */
package ru.beltetra.android.presentation.interesting;

public abstract class UiState {}
