/*
 * Covers the interesting tab in two ways. With the catalog server up, the running app's list order
 * is checked, and a tap should lead to the detail screen. The adapter is also checked on its own:
 * its span lookup and view types for each kind of item, plus an item that is neither kind.
 */
package ru.beltetra.android

import kotlin.NoWhenBranchMatchedException

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.presentation.apps.AppsListAdapter
import ru.beltetra.android.presentation.interesting.AppClickHandler
import ru.beltetra.android.presentation.interesting.InterestingFragment
import ru.beltetra.android.presentation.interesting.InterestingItemTypes
import ru.beltetra.android.presentation.interesting.NormalAppItem
import ru.beltetra.android.presentation.interesting.TopAppsItem
import ru.beltetra.android.presentation.interesting.UiItem

@RunWith(RobolectricTestRunner::class)
class InterestingTest {

    @Test
    fun showsTheTopRowThenTheOtherAppsAndATapOpensThatApp() {
        val activity = TestApp.launchToTabs()

        // Texts are gathered depth first over visible views, so the expected list is the top row's
        // heading followed by one name per card, in adapter order.
        assertEquals(
            listOf("Top apps", "Notes Pad", "Metro Map", "Task Board", "Weather Now", "Trip Planner"),
            TestApp.listTexts(activity, R.id.interestingRecyclerView),
        )

        TestApp.tap(activity, R.id.interestingRecyclerView, "Weather Now")

        assertEquals("Weather Now", TestApp.detailApp(activity))
    }

    @Test
    fun aTopRowSpansFourColumnsACardOneAndAnyOtherItemIsRefused() {
        // No click is made, so the handler's fragment is never attached to an activity.
        val adapter = AppsListAdapter(AppClickHandler(InterestingFragment()))
        val app = AppModel("A", "C", "", 1.0, "", "", "", false, "")
        adapter.submitList(listOf(TopAppsItem(arrayListOf(app)), NormalAppItem(app), object : UiItem() {}))
        val spans = adapter.selectedCategory as InterestingItemTypes

        assertEquals(listOf(4, 1), listOf(spans.getSpanSize(0), spans.getSpanSize(1)))
        assertEquals(listOf(1, 2), listOf(adapter.getItemViewType(0), adapter.getItemViewType(1)))
        // An item that is neither a top row nor a normal app matches no branch, so both lookups
        // are expected to throw rather than fall back to a default.
        assertThrows(NoWhenBranchMatchedException::class.java) { spans.getSpanSize(2) }
        assertThrows(NoWhenBranchMatchedException::class.java) { adapter.getItemViewType(2) }
    }
}
