/*
 * Drives SplashViewModel's stateFlow through one fetch.
 */
package app.presentation

import java.io.IOException

/**
 * Loads the catalog once: LoadingState while it runs, then IdleState, or ErrorState telling
 * whether the network failed.
 */
suspend fun SplashViewModel.loadCatalog() {
    stateFlow.value = LoadingState.INSTANCE
    // Only an IOException counts as a network error, so a parse failure gives ErrorState(false).
    stateFlow.value = initialArgs.fetchData().fold({ IdleState.INSTANCE }, { ErrorState(it is IOException) })
}
