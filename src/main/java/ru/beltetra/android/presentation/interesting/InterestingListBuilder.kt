package ru.beltetra.android.presentation.interesting

suspend fun buildInterestingList(viewModel: InterestingViewModel) {
    when (val result = viewModel.binding.fetchData().getOrNull()) {
        null -> {
            viewModel.itemsFlow.c(LoadingState)
        }

        else -> {
            val uiItems = mutableListOf<UiItem>()

            val topApps = result.data.filter { it.isTop }
            // The top-apps row is added only when at least one app is top, and always comes first.
            if (topApps.isNotEmpty()) {
                uiItems += TopAppsItem(topApps)
            }

            uiItems += result.data.filter { !it.isTop }.map { NormalAppItem(it) }
            viewModel.itemsFlow.c(SuccessState(uiItems))
        }
    }
}
