package ru.beltetra.android.presentation.games

suspend fun loadGames(viewModel: GamesViewModel) {
    when (val result = viewModel.repository.fetchData().getOrNull()) {
        // A failed fetch maps to ErrorState, which the collector logs.
        null -> viewModel.stateFlow.value = ErrorState("The games could not be fetched.")
        else -> {
            viewModel.allGames = result.games
            viewModel.filterGames()
        }
    }
}
