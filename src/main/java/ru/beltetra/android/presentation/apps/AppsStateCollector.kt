/*
 * Renders each emitted apps state and suspends until its coroutine is cancelled.
 */
package ru.beltetra.android.presentation.apps

suspend fun AppsFragment.collectAppsState(): Nothing = viewModel.value.state.collect(::renderState)
