/*
 * The base type of the apps screen states Idle, Loading and AppsSuccess.
 */
package ru.beltetra.android.presentation.apps;

public abstract class AppsState {
}
