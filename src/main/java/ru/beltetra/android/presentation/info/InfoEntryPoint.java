package ru.beltetra.android.presentation.info;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * InfoFragment's cast target for its fragment component; it has no members.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoEntryPoint {
}
