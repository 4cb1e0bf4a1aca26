/*
 * Collects the interesting view model's stateFlow, submitting successful item lists to the
 * fragment's adapter and logging the other states.
 */
package ru.beltetra.android.presentation.interesting

import android.util.Log

suspend fun collectInterestingState(fragment: InterestingFragment) {
    val viewModel = fragment.viewModel.value as InterestingViewModel
    viewModel.stateFlow.collect {
        when (it) {
            is LoadingState -> Log.d("Interesting", "LoadingState")
            is SuccessState -> {
                fragment.itemAdapter.submitList(it.items)
            }

            is ErrorState -> Log.d("Interesting", "ErrorState")
        }
    }
}
