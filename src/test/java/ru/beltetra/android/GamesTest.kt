/*
 * Checks the Games tab end to end under Robolectric, and GamesViewModel's blank-query rule on its
 * own.
 */
package ru.beltetra.android

import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import data.GamesRepository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import ru.beltetra.android.domain.model.AppModel
import ru.beltetra.android.presentation.games.GamesViewModel
import ru.beltetra.android.presentation.games.SuccessState

@RunWith(RobolectricTestRunner::class)
class GamesTest {

    @Test
    fun searchNarrowsTheGamesAndATapOpensThatGame() {
        val activity = TestApp.launchToTabs()
        TestApp.openTab(activity, R.id.gamesFragment)
        assertEquals(listOf("Block Drop", "Road Racer", "Word Hunt"), TestApp.listTexts(activity, R.id.gamesRecyclerView))

        // wORD still finds Word Hunt, so matching ignores case.
        activity.findViewById<EditText>(R.id.gamesSearchView).setText("wORD")
        TestApp.waitFor { activity.findViewById<RecyclerView>(R.id.gamesRecyclerView).childCount == 1 }
        TestApp.tap(activity, R.id.gamesRecyclerView, "Word Hunt")

        assertEquals("Word Hunt", TestApp.detailApp(activity))
    }

    @Test
    fun aBlankSearchShowsTheWholeList() {
        // The repository is built directly, without Hilt, and the test sets allGames itself.
        val viewModel = GamesViewModel(GamesRepository())
        val games = listOf(AppModel("Chess", "Board", "", 4.0, "", "", "", false, ""))
        viewModel.allGames = games
        viewModel.searchQuery = " "

        viewModel.filterGames()

        // The test uses assertSame, not assertEquals: a blank query must hand back the very list
        // it was given, not a filtered copy.
        assertSame(games, (viewModel.gamesFlow.value as SuccessState).games)
    }
}
