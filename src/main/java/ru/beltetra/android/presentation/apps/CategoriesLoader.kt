/*
 * Caches the fetched apps and their distinct sorted categories, then reapplies the filters. A
 * failed fetch sets ErrorState.
 */
package ru.beltetra.android.presentation.apps

suspend fun AppsViewModel.loadCategories() {
    val response = repository.fetchData().getOrNull()
    if (response != null) {
        val data = response.apps
        allApps = data
        categories = data.map { it.category }.toSortedSet()
        applyFilters()
    } else {
        mutableState.value = ErrorState
    }
}
