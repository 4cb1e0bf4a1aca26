/*
 * Suspends while collecting the games view model's gamesFlow. Successful game lists go to the
 * fragment's adapter, while loading and error states are only logged.
 */
package ru.beltetra.android.presentation.games

import android.util.Log

suspend fun collectGamesState(fragment: GamesFragment) {
    val viewModel = fragment.viewModel.value as GamesViewModel
    viewModel.gamesFlow.collect {
        when (it) {
            is LoadingState  -> {
                Log.d("GamesFragment", "LoadingState")
            }
            is SuccessState  -> {
                fragment.adapter.games = it.games
            }
            is ErrorState    -> {
                Log.d("GamesFragment", "ErrorState: ${it.message}")
            }
        }
    }
}
