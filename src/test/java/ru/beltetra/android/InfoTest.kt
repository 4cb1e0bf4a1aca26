/*
 * Checks the info tab's two buttons. Each click should start an outside activity, and the intent
 * is read back from Robolectric's record of started activities. When no activity can take the
 * intent, each click should show a toast instead.
 */
package ru.beltetra.android

import android.content.Intent
import android.net.Uri
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoTest {

    @Test
    fun theButtonsOpenThePrivacyPolicyAndAMailToSupport() {
        val activity = TestApp.launchToTabs()
        TestApp.openTab(activity, R.id.infoFragment)

        activity.findViewById<View>(R.id.privacyButton).performClick()
        // nextStartedActivity takes the oldest recorded intent off the queue, so the read after
        // the mail click gets the mail intent, not this one again.
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(Uri.parse("https://apps.example/policy"), policy.data)

        activity.findViewById<View>(R.id.mailButton).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:support@apps.example"), mail.data)
    }

    @Test
    fun aToastSaysSoWhenNoAppTakesTheIntent() {
        val activity = TestApp.launchToTabs()
        TestApp.openTab(activity, R.id.infoFragment)
        // From here on, Robolectric throws ActivityNotFoundException for any intent that no
        // registered activity resolves, so both clicks reach the app's failure path.
        shadowOf(activity.application).checkActivities(true)

        activity.findViewById<View>(R.id.privacyButton).performClick()
        assertEquals("Failed to opened privacy policy", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.mailButton).performClick()
        assertEquals("Failed to opened an email app", ShadowToast.getTextOfLatestToast())
    }
}
