/*
 * Robolectric tests of the Apps screen: one drives the UI through TestApp helpers; the others
 * exercise AppsViewModel directly, with lists set by hand or a server made to fail.
 */
package ru.beltetra.android

import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.compat.WrapperHolder

import data.GamesRepository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.presentation.apps.AppsSuccess
import ru.beltetra.android.presentation.apps.AppsViewModel
import ru.beltetra.android.presentation.apps.ErrorState

@RunWith(RobolectricTestRunner::class)
class AppsTest {

    @Test
    fun searchAndTheCategorySidebarFilterTheAppList() {
        val activity = TestApp.launchToTabs()
        TestApp.openTab(activity, R.id.appsFragment)
        assertEquals(listOf("Productivity", "Travel", "Weather"), TestApp.listTexts(activity, R.id.sidebarRecyclerView))
        val apps = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The list fills asynchronously, so the test waits for all five apps before searching.
        TestApp.waitFor { apps.adapter!!.itemCount == 5 }

        // PLAN finds Trip Planner, so the search ignores case and matches inside names.
        activity.findViewById<EditText>(R.id.searchView).setText("PLAN")
        TestApp.waitFor { apps.childCount == 1 }
        assertEquals(listOf("Trip Planner"), TestApp.listTexts(activity, R.id.recyclerView))

        activity.findViewById<EditText>(R.id.searchView).setText("")
        TestApp.tap(activity, R.id.sidebarRecyclerView, "Productivity")
        TestApp.waitFor { apps.childCount == 2 }
        assertEquals(listOf("Notes Pad", "Task Board"), TestApp.listTexts(activity, R.id.recyclerView))
        val sidebar = activity.findViewById<RecyclerView>(R.id.sidebarRecyclerView)
        // The chosen category's row is marked selected; it is the first child because Productivity
        // sorts first.
        assertTrue((sidebar.getChildAt(0) as TextView).isSelected)

        // Tapping the chosen category again clears the filter and its selection, bringing back all
        // five apps.
        TestApp.tap(activity, R.id.sidebarRecyclerView, "Productivity")
        TestApp.waitFor { apps.adapter!!.itemCount == 5 }
        assertTrue(!(sidebar.getChildAt(0) as TextView).isSelected)

        TestApp.tap(activity, R.id.recyclerView, "Metro Map")
        assertEquals("Metro Map", TestApp.detailApp(activity))
    }

    @Test
    fun aBlankSearchKeepsAllAndASearchNarrowsTheChosenCategory() {
        val viewModel = AppsViewModel(WrapperHolder(GamesRepository()))
        val a = app("Alpha Notes", "Tools")
        val b = app("Beta Notes", "Games")
        val c = app("Gamma", "Tools")
        viewModel.allApps = listOf(a, b, c)

        // A whitespace-only query counts as blank, so all three apps stay. Categories come out
        // distinct and sorted: Tools, Games, Tools gives Games, Tools.
        viewModel.searchQuery = "  "
        viewModel.applyFilters()
        assertEquals(AppsSuccess(listOf(a, b, c), listOf("Games", "Tools"), null), viewModel.state.value)

        viewModel.searchQuery = "notes"
        viewModel.selectedCategory = "Tools"
        // Query and category combine. Beta Notes matches the query but sits in Games, and Gamma
        // sits in Tools but lacks notes, so only Alpha Notes remains; the category list still
        // covers all apps.
        viewModel.applyFilters()
        assertEquals(AppsSuccess(listOf(a), listOf("Games", "Tools"), "Tools"), viewModel.state.value)
    }

    @Test
    fun aFailedFetchEndsInTheErrorState() {
        // The view model's own fetch fails with the server down, and its state becomes the
        // ErrorState object.
        TestApp.serverDown()
        val viewModel = AppsViewModel(WrapperHolder(GamesRepository()))

        TestApp.waitFor { viewModel.state.value == ErrorState }
    }

    private fun app(name: String, category: String) = AppModel(name, category, "", 4.0, "", "", "", false, "")
}
