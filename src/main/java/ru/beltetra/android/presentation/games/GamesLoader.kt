package ru.beltetra.android.presentation.games

suspend fun loadGames(viewModel: GamesViewModel) {
    when (val result = viewModel.repository.fetchData().getOrNull()) {
        // A failed fetch maps to LoadingState, never to ErrorState.
        null -> viewModel.stateFlow.value = LoadingState.INSTANCE
        else -> {
            viewModel.allGames = result.games
            viewModel.filterGames()
        }
    }
}
