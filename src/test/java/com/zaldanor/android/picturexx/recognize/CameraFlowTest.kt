/*
 * Drives the route from the main screen's camera tab to the result page under Robolectric, against
 * a local stub server. Before each test, setUp signs a user in, posts UpdateCredentialsRequest,
 * grants the camera permission and writes a JPEG into CameraView.sceneFile. shoot() then opens
 * CoreActivity from the intent that the camera tab started and taps the shutter. Assertions
 * compare what the screen shows with what the server stores for that user, which itemsOfUser
 * reads. The range-map test also swaps Rx's computation scheduler for a TestScheduler and reads
 * the tile providers that PlayMaps collects.
 */
package com.zaldanor.android.picturexx.recognize

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.core.route.fileupload.UpdateCredentialsRequest
import com.zaldanor.android.detection.api.DetectOptions
import com.zaldanor.android.detection.api.Strategy
import com.zaldanor.android.detection.interpreter.BaseDetectionInterpreter
import com.zaldanor.android.netpromoterscore.NpsDialog
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.recognize.fragment.CaptureFragment
import com.zaldanor.android.picturexx.recognize.fragment.ResultCmsFragment
import com.zaldanor.android.picturexx.signIn
import com.zaldanor.android.picturexx.splash.MainActivity
import com.zaldanor.camera.CameraView
import com.google.android.gms.maps.model.TileProvider
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.tan
import com.zaldanor.android.picturexx.splash.R as SplashR

/** The camera tab to the result page: a photo, the stub server's recognition, the low-quality warning, a change. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraFlowTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own server, which
     * tearDown stops.
     */
    private val server = StubServer()
    /**
     * Set by setUp from signIn; itemsOfUser filters on it, so it must be assigned before any item
     * is looked up.
     */
    private var userId = 0L

    @Before
    fun setUp() {
        server.start()
        userId = server.signIn()
        // Posted only after signIn and before any screen is built.
        UpdateCredentialsRequest().post()
        val app = RuntimeEnvironment.getApplication()
        // Granted before any activity is built, so the camera screen finds the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // What the lens sees: a small picture.
        val scene = CameraView.sceneFile(app).apply { parentFile!!.mkdirs() }
        // The parent directories are created first, because the file's output stream cannot open
        // in a missing directory.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3A7D2C.toInt()) }
        // `use` closes the stream, so the JPEG is complete before any test reads the file.
        scene.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Assigned by shoot(). The recreate test needs this controller to rebuild the same activity,
     * and reading it before shoot() throws.
     */
    private lateinit var cameraScreen: ActivityController<CoreActivity>

    /** From the main screen's camera tab to the camera screen, where the shot is taken. */
    private fun shoot(): CoreActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(SplashR.id.camera).performClick()
        // Robolectric records the started activity instead of launching it, so the camera screen
        // is built by hand from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        cameraScreen = Robolectric.buildActivity(CoreActivity::class.java, intent).setup()
        val core = cameraScreen.get()
        val shot = core.findViewById<View>(R.id.iv_shot)
        val now = SystemClock.uptimeMillis()
        // A tap is sent as raw touch events, a DOWN and then an UP 50 ms later at (10, 10), so the
        // view's own touch handling sees it.
        shot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shot.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        return core
    }

    /**
     * Goes down two levels of primary navigation fragments. It is null if either level has none.
     */
    private fun CoreActivity.page(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    /** The stand-in detector finds no insect, so the photo is of low quality: the warning comes up. */
    private fun CoreActivity.lowQualityWarning(): View {
        // The fragment is looked up again after the wait, because the wait only checks a condition
        // and returns nothing.
        awaitMain { supportFragmentManager.findFragmentByTag("__low_quality_warning_dialog__")?.view != null }
        return supportFragmentManager.findFragmentByTag("__low_quality_warning_dialog__")!!.requireView()
    }

    /**
     * The store holds every user's items; only those whose user_id matches the signed-in user
     * count.
     */
    private fun itemsOfUser() = server.store.items.values.filter { it["user_id"].asLong == userId }

    @Test
    fun aPhotoIsRecognisedAndTheResultPageShowsTheServersAnswer() {
        val core = shoot()
        core.lowQualityWarning().findViewById<View>(R.id.tv_continue).performClick()
        awaitMain { core.page() is ResultCmsFragment }

        // single() throws unless exactly one item exists for this user, so a second recognition
        // would also fail the test.
        val item = itemsOfUser().single()
        assertEquals(item["name"].asString, core.findViewById<TextView>(R.id.tv_menu_title).text.toString())
        // The photo went to the bucket and became the item's image.
        awaitMain { "/files/item/" in item["item_image"].asJsonObject["original_url"].asString }
        // The title opens the page's section menu.
        core.findViewById<View>(R.id.tv_menu_title).performClick()
        // The section menu is added to the result fragment's child fragment manager, not to the
        // activity's.
        val menu = (core.page() as ResultCmsFragment).childFragmentManager
        awaitMain { menu.findFragmentByTag("cms_menu")?.view != null }
        val rows = menu.findFragmentByTag("cms_menu")!!.requireView().findViewById<ViewGroup>(R.id.ll_container)
        // Rows are numbered from 01, and the first row is the item's own name.
        assertEquals("01. ${item["name"].asString}", (rows.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aLowQualityPhotoRetakenIsDroppedAndTheCameraComesBack() {
        val core = shoot()
        // The test waits for the item to exist first. Otherwise the empty list checked below could
        // hold before the item was ever created.
        awaitMain { itemsOfUser().size == 1 }
        core.lowQualityWarning().findViewById<View>(R.id.tv_retake).performClick()

        awaitMain { core.page() is CaptureFragment }
        assertEquals(emptyList<Any>(), itemsOfUser())
        assertNull(core.supportFragmentManager.findFragmentByTag("__low_quality_warning_dialog__"))
    }

    @Test
    fun aRecreatedCameraScreenDropsTheWarningThatLostItsAnswers() {
        shoot().lowQualityWarning()
        // Recreates the camera screen while the warning is up. core must then be read again from
        // the controller.
        cameraScreen.recreate()
        val core = cameraScreen.get()

        awaitMain { core.page() is ResultCmsFragment }
        assertNull(core.supportFragmentManager.findFragmentByTag("__low_quality_warning_dialog__"))
    }

    @Test
    fun changingTheResultSendsTheChoiceAndShowsIt() {
        val core = shoot()
        core.lowQualityWarning().findViewById<View>(R.id.tv_continue).performClick()
        // The change button is awaited as well, since it can appear after the page itself.
        awaitMain { core.page() is ResultCmsFragment && core.findViewById<View>(R.id.iv_change_result) != null }
        core.findViewById<View>(R.id.iv_change_result).performClick()
        awaitMain { core.findViewById<RecyclerView?>(R.id.rv)?.findViewHolderForAdapterPosition(1) != null }
        val second = core.findViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(1)!!.itemView
        // The candidate's name is read before the click, so the test does not depend on that row
        // after the page changes.
        val name = second.findViewById<TextView>(R.id.tv_candidate_common_name).text.toString()
        second.performClick()

        awaitMain { core.page() is ResultCmsFragment }
        assertEquals(name, core.findViewById<TextView>(R.id.tv_menu_title).text.toString())
        // The server's item takes the chosen name as well as the title.
        assertEquals(name, itemsOfUser().single()["name"].asString)
    }

    /** The survey asks once three recognitions have started, on the next screen that resumes, and only once. */
    @Test
    fun afterThreeRecognitionsTheNpsPopupShowsOnResumeOnce() {
        // Each round waits until the user has n + 1 items, so three recognitions have started
        // before the survey may appear. It must not show during any round.
        repeat(3) { n ->
            shoot()
            awaitMain { itemsOfUser().size == n + 1 }
            assertFalse(ShadowDialog.getLatestDialog() is NpsDialog)
        }
        // A new main screen is set up, and its resume shows the survey.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NpsDialog && dialog.isShowing)

        dialog.dismiss()
        // After the reset, getLatestDialog returns null unless another dialog is shown, so the
        // last check sees only a second survey.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** The result page's range map: the server's observations of the species, per place and month, weigh its heat map. */
    @Test
    @Config(shadows = [PlayMaps::class], instrumentedPackages = ["com.google.android.gms.maps"])
    fun theRangeMapWeighsTheServersObservationsOfTheSpecies() {
        val clock = TestScheduler()
        // Rx work on the computation scheduler runs only when the test advances this clock. The
        // finally block resets the plugins so later tests get the default schedulers.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val core = shoot()
            core.lowQualityWarning().findViewById<View>(R.id.tv_continue).performClick()
            awaitMain { core.page() is ResultCmsFragment }
            val page = core.findViewById<RecyclerView>(R.id.cmsview)
            // A RecyclerView creates no rows until it is measured and laid out, so the map card is
            // bound only after this layout.
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            page.layout(0, 0, 1080, 8000)
            awaitMain { PlayMaps.tiles.isNotEmpty() }
            // The months play once a second, then the map stays on this month.
            clock.advanceTimeBy(12, TimeUnit.SECONDS)
            // Runs the main-thread work that the advanced clock posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

            // Calendar.MONTH counts from 0, and it indexes monthly_count directly.
            val month = Calendar.getInstance().get(Calendar.MONTH)
            val uid = itemsOfUser().single()["uid"].asString
            val seen = server.store.list("local_insects").filter { it["uid"].asString == uid && it["monthly_count"].asJsonArray[month].asInt > 0 }
            // At least one observation is required; with none, the loop below would check nothing.
            assertTrue(seen.isNotEmpty())
            val heat = PlayMaps.tiles.last()
            for (place in seen.map { it["point"].asJsonObject }) {
                val lat = Math.toRadians(place["latitude"].asDouble)
                val x = ((place["longitude"].asDouble + 180) / 360 * 4).toInt()
                // These are Web Mercator tile indices at zoom 2, which has 4 tiles per side. For
                // example, longitude 0 and latitude 0 give x = 180 / 360 * 4 = 2 and y = (0.5 -
                // ln(tan(π/4)) / 2π) * 4 = 2.
                val y = ((0.5 - ln(tan(PI / 4 + lat / 2)) / (2 * PI)) * 4).toInt()
                // Each place seen this month lies in a tile that the last heat map draws.
                assertNotEquals(TileProvider.NO_TILE, heat.getTile(x, y, 2))
            }
            // Nothing was seen south-east of (0, 0).
            assertEquals(TileProvider.NO_TILE, heat.getTile(2, 2, 2))

            // Drawn again, the card keeps one heat map on its map.
            page.adapter!!.notifyDataSetChanged()
            // Laying out again rebinds the card, which adds a new tile overlay.
            page.layout(0, 0, 1080, 8000)
            awaitMain { PlayMaps.tiles.last() !== heat }
            // PlayMaps drops a provider when its overlay is removed, so a single provider means
            // the old heat map was taken off.
            assertEquals(1, PlayMaps.tiles.size)
        } finally {
            RxJavaPlugins.reset()
        }
    }

    /** Of two boxes, the detector puts first the one that each strategy favours: the centred, larger one. */
    @Test
    fun detectionRanksTheCentredLargerBoxFirst() {
        val corner = floatArrayOf(0f, 0f, 0.2f, 0.2f)
        // The centred box spans 0.4 on each side and the corner box 0.2.
        val centred = floatArrayOf(0.3f, 0.3f, 0.7f, 0.7f)
        // Only the output steps are overridden, so no model runs. parserOutput scores the corner
        // box higher (0.9 against 0.8), so ranking by score alone would put it first.
        val detector = object : BaseDetectionInterpreter(ByteArray(4), null, DetectOptions(2, 2, 2, 127.5f, 127.5f)) {
            override fun getInterpreterOutput(): Map<Int, Any> = mapOf(0 to Unit)
            override fun parserOutput(outputMap: Map<Int, Any>) = Triple(2, listOf(corner, centred), listOf(0.9f, 0.8f))
        }
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        for (strategy in Strategy.values()) {
            // The strategy's name is the failure message, so a failure shows which strategy ranked
            // the boxes otherwise.
            assertEquals(strategy.name, centred.toList(), detector.detect(picture, 0.5f, strategy, 0f)!!.regions[0].region)
        }
    }
}
