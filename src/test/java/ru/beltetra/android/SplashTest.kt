/*
 * Follows the splash screen both ways. With the catalog server up, it moves on to the tabs and
 * shows the bottom bar. With the server down, it shows the network error dialog, and Retry reaches
 * the tabs once the server is back.
 */
package ru.beltetra.android

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun withTheServerUpTheSplashLeadsOnToTheInterestingTab() {
        val activity = TestApp.launchToTabs()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)
    }

    @Test
    fun withTheServerDownADialogOffersRetryWhichReachesTheTabs() {
        TestApp.serverDown()
        val activity = TestApp.launch()
        // The failed fetch runs off the main thread, so the dialog appears only after some looper
        // rounds, not during launch.
        TestApp.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.error_network), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The server is started before the click so the retried fetch can reach it.
        TestApp.serverUp()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        TestApp.waitFor { TestApp.nav(activity).currentDestination?.id == R.id.interestingFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottomNavigationView).visibility)
    }
}
