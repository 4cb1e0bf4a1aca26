package ru.beltetra.android.presentation.interesting;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Marker type that generatedComponent() is cast to when the fragment injects itself.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestingComponent {}
