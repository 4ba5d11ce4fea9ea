/*
 * Runs the app's launch path and reports what each screen shows. DeeplinkHandlerActivity is built
 * from a launcher intent. The intent it starts is used to build MainActivity, which is shown once
 * its popular topics have loaded. show prints a screen's visible texts and saves a PNG of it. The
 * StubServer is stopped in finally even when a wait times out.
 */
package com.zaldanor.android.picturexx.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.picturexx.shownTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The program's start in its host (`mvn -B test -Dtest=StartApp`): the application from the manifest, the stub
 * server, then the launcher; prints the texts of each screen it reaches and writes its picture under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StubServer().start()
        try {
            val launcher = Robolectric.buildActivity(
                DeeplinkHandlerActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            ).setup().get()
            show(launcher, "splash")
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // takeIf turns a count of zero into null, so waitFor keeps polling until at least one
            // topic card exists.
            waitFor { main.findViewById<ViewGroup>(R.id.popular_topic_card_layout).childCount.takeIf { it > 0 } }
            show(main, "main")
        } finally {
            server.stop()
        }
    }

    /**
     * Polls for up to 20 seconds. Each round runs pending main-thread work and returns the first
     * non-null value; otherwise it sleeps 20 ms. Running out of time fails with error.
     */
    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        error("the start did not get there in time")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The decor view is measured and laid out at its current size so the texts and the drawing
        // reflect that layout. A width or height of zero would make createBitmap throw.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.width, root.height)
        println("== ${activity.javaClass.simpleName}")
        shownTexts(root).forEach { println("  ${it.text}") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative, so the picture goes under target/ of the working directory, with
        // one file per screen name.
        val file = File("target/start-$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.path}")
    }
}
