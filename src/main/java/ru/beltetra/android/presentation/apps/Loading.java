/*
 * A singleton state with no data, for which AppsFragment.renderState leaves both lists unchanged.
 */
package ru.beltetra.android.presentation.apps;

public final class Loading extends AppsState {
    public static final Loading INSTANCE = new Loading();
}
