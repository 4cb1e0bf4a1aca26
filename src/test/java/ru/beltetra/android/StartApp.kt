/*
 * Runs as a Robolectric test so the activity has a host, with native graphics so that drawToBitmap
 * renders real pixels. main lets the same run work as a plain program. run waits until the splash
 * either moves on or shows its error dialog, lets the screen settle, and then prints and saves
 * what is shown.
 */
package ru.beltetra.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import androidx.core.view.drawToBitmap

import java.io.File
import java.time.Duration

import kotlin.system.exitProcess

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command's program: runs the app in its host, Robolectric, against the catalog server
 * that is up (or none), lets the splash finish, prints the texts on the screen and saves a picture
 * of it to target/screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun run() {
        val activity = TestApp.launch()
        TestApp.waitFor {
            TestApp.nav(activity).currentDestination?.id != R.id.onboardFragment || ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // A further 100 rounds, two seconds of looper time, so that work and frames posted after
        // the change have run before the picture is taken.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        val screen = activity.window.decorView.drawToBitmap()
        println(TestApp.texts(activity.window.decorView).joinToString("\n"))
        // A dialog has its own window outside the activity's decor view, so it is drawn separately
        // and pasted centred. For example, a 280-pixel-wide dialog on a 320-pixel screen starts at
        // x 20.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        if (dialog != null) {
            println("Dialog:\n" + TestApp.texts(dialog).joinToString("\n"))
            Canvas(screen).drawBitmap(dialog.drawToBitmap(), (screen.width - dialog.width) / 2f, (screen.height - dialog.height) / 2f, null)
        }
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Failure traces are printed, and the exit status is 0 whatever they were.
            JUnitCore.runClasses(StartApp::class.java).failures.forEach { println(it.trace) }
            exitProcess(0)
        }
    }
}
