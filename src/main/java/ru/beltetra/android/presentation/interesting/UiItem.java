/*
 * Base of grid entries; InterestingItemTypes widens TopAppsItem and NormalAppItem differently.
 */
package ru.beltetra.android.presentation.interesting;

public abstract class UiItem {}
