package ru.beltetra.android.presentation.interesting;

/**
 * Marker type that c() is cast to when the fragment injects itself.
 */
public interface InterestingComponent {}
