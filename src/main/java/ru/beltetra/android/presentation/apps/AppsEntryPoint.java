/*
 * An empty Hilt entry point installed in the fragment component, which AppsFragment casts its
 * component to.
 */
package ru.beltetra.android.presentation.apps;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AppsEntryPoint {
}
