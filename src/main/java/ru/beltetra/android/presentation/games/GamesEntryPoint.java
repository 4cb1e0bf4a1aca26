/*
 * Hilt entry point in the fragment component; GamesFragment casts its generated component to this
 * type.
 */
package ru.beltetra.android.presentation.games;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GamesEntryPoint {
}
