/*
 * Robolectric tests of the detail screen: two open it by tapping a card on the Interesting list
 * and check its texts, back navigation and action button; the third checks the arguments class
 * alone.
 */
package ru.beltetra.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.SavedStateHandle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.presentation.MainActivity
import ru.beltetra.android.presentation.detail.DetailFragmentArgs

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    @Test
    fun showsTheTappedAppAndBackReturnsToItsTab() {
        val activity = openDetail("Notes Pad")

        // texts reads the name's parent view, so the expected order is the layout's order, the
        // button's Open label included.
        assertEquals(
            listOf("Notes Pad", "Productivity", "4.6", "1M+", "12 MB", "Open", "Quick notes and lists, kept on the device."),
            TestApp.texts(activity.findViewById<View>(R.id.nameText).parent as View),
        )

        activity.findViewById<View>(R.id.backImage).performClick()
        TestApp.waitFor { TestApp.nav(activity).currentDestination?.id == R.id.interestingFragment }
    }

    @Test
    fun theActionButtonOpensTheAppsLinkOrSaysItCannot() {
        val activity = openDetail("Task Board")

        activity.findViewById<View>(R.id.actionButton).performClick()
        // Robolectric records started activities instead of running them, so the intent can be
        // read back.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://apps.example/task-board"), intent.data)

        // checkActivities(true) makes startActivity throw when nothing resolves the intent, which
        // reaches the listener's catch and its toast.
        shadowOf(activity.application).checkActivities(true)
        activity.findViewById<View>(R.id.actionButton).performClick()
        assertEquals("Failed to open the app's link", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun argumentsRoundTripAndAMissingOrNullAppIsRefused() {
        val args = DetailFragmentArgs(AppModel("Chess", "Board", "icon", 4.5, "1K+", "2 MB", "Play", true, "link"))

        // Each round trip must give an equal object, which AppModel's data-class equals checks
        // field by field.
        assertEquals(args, DetailFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, DetailFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
        // A missing key, an explicit null and an empty SavedStateHandle are each refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { DetailFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) {
            DetailFragmentArgs.fromBundle(Bundle().apply { putSerializable("appModel", null) })
        }
        assertThrows(IllegalArgumentException::class.java) { DetailFragmentArgs.fromSavedStateHandle(SavedStateHandle()) }
    }

    private fun openDetail(name: String): MainActivity {
        val activity = TestApp.launchToTabs()
        TestApp.listTexts(activity, R.id.interestingRecyclerView)
        TestApp.tap(activity, R.id.interestingRecyclerView, name)
        // nameText exists only once the detail screen's view is in place, so it marks the
        // navigation as done.
        TestApp.waitFor { activity.findViewById<View>(R.id.nameText) != null }
        return activity
    }
}
