package ru.beltetra.android.presentation.apps

/**
 * The catalog could not be fetched; the lists stay as they were.
 */
object ErrorState : AppsState()
