/*
 * Checks the state right after launch with no catalog server: the app's component type, the start
 * destination and the hidden bottom bar.
 */
package ru.beltetra.android

import android.view.View

import di.AppComponent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnTheSplashWithItsOwnAppComponentAndNoBottomBar() {
        // With no server the splash cannot finish its fetch, so it is still the destination
        // however long setup takes.
        TestApp.serverDown()
        val activity = TestApp.launch()

        val app = activity.application as RStoreApp
        assertTrue(app.generatedComponent() is AppComponent)
        assertEquals(R.id.onboardFragment, TestApp.nav(activity).currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)
    }
}
