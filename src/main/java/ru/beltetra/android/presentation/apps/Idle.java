/*
 * A singleton initial state of AppsViewModel's flow, for which renderState draws nothing.
 */
package ru.beltetra.android.presentation.apps;

public final class Idle extends AppsState {
    public static final Idle INSTANCE = new Idle();
}
