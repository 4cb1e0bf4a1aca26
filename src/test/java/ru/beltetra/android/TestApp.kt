/*
 * Test helpers shared by the Robolectric tests and StartApp. One CatalogServer is kept in a field
 * between calls, and launch builds MainActivity. Every wait goes through waitFor, which advances
 * the main looper in small steps and sleeps between them so that background fetches can post their
 * results. The view helpers walk the view tree for visible text and clickable rows.
 */
package ru.beltetra.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer

import java.nio.file.Path
import java.time.Duration

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import ru.beltetra.android.presentation.MainActivity
import ru.beltetra.android.presentation.detail.DetailFragmentArgs

import stub.CatalogServer

/**
 * Drives the app as a person would: the stubs/ catalog server, the activity, its tabs and lists.
 */
object TestApp {
    /**
     * Null while the server is down, so serverUp starts at most one, on the port CatalogServer
     * reads from catalog.properties.
     */
    private var server: HttpServer? = null

    fun serverUp() {
        // The path is relative to the working directory, so this needs the project's root.
        if (server == null) server = CatalogServer.start(Path.of("stubs/catalog"))
    }

    fun serverDown() {
        server?.stop(0)
        server = null
    }

    /** Runs the main looper, frames included, until condition holds; fetches run on other threads. */
    fun waitFor(condition: () -> Boolean) {
        // 500 rounds of 20 ms give up to ten seconds of looper time and about five seconds of real
        // sleep before failing. The condition is checked only after a round, so even a condition
        // that already holds costs one idle.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("The screen never got there")
    }

    /**
     * setup takes the activity through create, start and resume, so its views and nav host exist
     * on return.
     */
    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun nav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController

    /** Starts the app with the server up and waits until the splash has led on to the tabs. */
    fun launchToTabs(): MainActivity {
        serverUp()
        val activity = launch()
        waitFor { nav(activity).currentDestination?.id == R.id.interestingFragment }
        return activity
    }

    fun openTab(activity: MainActivity, id: Int) {
        // This relies on each menu item's id being its destination's id, since the wait compares
        // the two.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        waitFor { nav(activity).currentDestination?.id == id }
    }

    /** The texts shown under view, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.filter { it.visibility == View.VISIBLE }.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /** Waits until the list shows rows, then gives its texts. */
    fun listTexts(activity: MainActivity, id: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(id)
        // childCount counts only attached rows, so rows off the screen are not among the texts.
        waitFor { list.adapter!!.itemCount > 0 && list.childCount > 0 }
        return texts(list)
    }

    /** The name of the app the detail screen is open on; fails when it is not open. */
    fun detailApp(activity: MainActivity): String {
        val nav = nav(activity)
        assertEquals(R.id.detailFragment, nav.currentDestination?.id)
        return DetailFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).appModel.name
    }

    /** Taps the row of list that shows text. */
    fun tap(activity: MainActivity, id: Int, text: String) {
        val list = activity.findViewById<RecyclerView>(id)
        fun find(view: View): View? = when {
            // The outermost clickable group holding the text is tested before its children, so a
            // clickable card is clicked rather than its label.
            view is ViewGroup && view.hasOnClickListeners() && text in texts(view) -> view
            view is TextView && view.text == text && view.hasOnClickListeners() -> view
            view is ViewGroup -> view.children.firstNotNullOfOrNull { find(it) }
            else -> null
        }
        // Throws a NullPointerException when no clickable view shows the text. The idle runs the
        // click's navigation before returning.
        find(list)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
