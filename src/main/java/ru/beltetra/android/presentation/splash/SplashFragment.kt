/*
 * Collects SplashViewModel's state while the view exists and reacts to only two states: IdleState
 * navigates on and ErrorState opens a dialog. Other states, LoadingState among them, leave the
 * screen as it is. The view model comes from a ViewModelLazy built in init, so it is created on
 * its first read in onViewCreated.
 */
package ru.beltetra.android.presentation.splash

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController

import app.presentation.ErrorState
import app.presentation.IdleState
import app.presentation.LazyValueSupplier
import app.presentation.SplashRetryClickListener
import app.presentation.SplashViewModel
import app.presentation.ViewModelStoreSupplier

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import ru.beltetra.android.R

/**
 * Start destination: waits for the catalog, then goes on to the Interesting tab; a failure shows a
 * dialog whose Retry loads again.
 */
@AndroidEntryPoint(Fragment::class)
class SplashFragment : Hilt_SplashFragment(R.layout.fragment_splash) {

    @JvmField
    val viewModelLazy: Lazy<SplashViewModel>

    init {
        // The owner lazy yields this fragment; NONE skips synchronization.
        val owner = lazy(LazyThreadSafetyMode.NONE) { this }
        // The suppliers are untyped, so they are cast to the function types ViewModelLazy expects;
        // a mismatch fails only when the value is first read.
        @Suppress("UNCHECKED_CAST")
        viewModelLazy = ViewModelLazy(
            SplashViewModel::class,
            LazyValueSupplier(0, owner) as () -> ViewModelStore,
            ViewModelStoreSupplier(this, owner, 0) as () -> ViewModelProvider.Factory,
            LazyValueSupplier(1, owner) as () -> CreationExtras,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelLazy.value.stateHolder.collect { state ->
                if (state is IdleState) {
                    findNavController().navigate(R.id.action_onboardFragment_to_interestingFragment)
                } else if (state is ErrorState) {
                    // With setCancelable(false), neither back nor a tap outside dismisses the
                    // dialog, so the user must press Retry to close it.
                    AlertDialog.Builder(requireContext())
                        .setMessage(if (state.isNetworkError) R.string.error_network else R.string.error_catalog)
                        .setPositiveButton(R.string.retry, SplashRetryClickListener(this@SplashFragment))
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }
}
