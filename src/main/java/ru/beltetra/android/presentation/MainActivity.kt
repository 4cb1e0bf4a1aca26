/*
 * Hosts the navigation host and bottom navigation bar, with content drawn behind the system bars.
 * onCreate inflates the layout and splits the system bar insets: the coordinator takes the top and
 * sides, and the bottom bar takes the bottom. It then connects the bar to the NavHostFragment's
 * controller and hides the bar on the onboarding destination.
 */
package ru.beltetra.android.presentation

import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityMainBinding

import ru.beltetra.android.R

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {
  private lateinit var binding: ActivityMainBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    enableEdgeToEdge()

    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Returning CONSUMED stops these insets from being dispatched further into this view's
    // children, and no bottom padding is applied here.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.coordinator)) { v, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updatePadding(
        top = insets.top,
        left = insets.left,
        right = insets.right,
      )

      WindowInsetsCompat.CONSUMED
    }

    // The bottom navigation handles its own insets instead of the default material behaviour
    binding.bottomNavigationView.setOnApplyWindowInsetsListener { v, windowInsets ->
      val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v)
        .getInsets(WindowInsetsCompat.Type.systemBars())
      // Only the bottom is padded, and the original insets are returned so they are not consumed.
      v.updatePadding(bottom = insets.bottom)
      windowInsets
    }

    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    // The cast throws if navHost is missing or is not a NavHostFragment, so setContentView must
    // run first.
    val tabHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

    val navController = tabHost.navController
    binding.bottomNavigationView.setupWithNavController(navController)

    // This also fires for the current destination, so the bar starts hidden when onboardFragment
    // is the start screen.
    navController.addOnDestinationChangedListener { _, dest, _ ->
      binding.bottomNavigationView.isVisible = dest.id != R.id.onboardFragment
    }
  }
}
