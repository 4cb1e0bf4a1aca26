/*
 * Fetches the apps once and turns them into list items: one top-apps block first, then each other
 * app as its own row.
 */
package ru.beltetra.android.presentation.interesting

suspend fun buildInterestingList(viewModel: InterestingViewModel) {
    when (val result = viewModel.repository.fetchData().getOrNull()) {
        null -> {
            viewModel.itemsFlow.value = ErrorState()
        }

        else -> {
            val uiItems = arrayListOf<UiItem>()

            val topApps = result.apps.filterTo(ArrayList()) { it.isTop }
            // The block is left out when no app is top, so an empty fetch yields a SuccessState
            // with an empty list.
            if (topApps.isNotEmpty()) {
                uiItems += TopAppsItem(topApps)
            }

            uiItems += result.apps.filter { !it.isTop }.map { NormalAppItem(it) }
            viewModel.itemsFlow.value = SuccessState(uiItems)
        }
    }
}
