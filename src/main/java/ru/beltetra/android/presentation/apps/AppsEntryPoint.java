package ru.beltetra.android.presentation.apps;

/**
 * Cast target for the fragment's component. It has no members, so the cast only checks the type.
 */
public interface AppsEntryPoint {
}
