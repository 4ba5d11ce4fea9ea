/*
 * Shows a map card whose heatmap overlay displays weighted points for one month at a time, with
 * each point decoded from a geohash. render builds the colour legend, the lock toggle, the month
 * seekbar and the play button, then starts the map. Once the map is ready, data comes from
 * MapDataCache or ItemRepository and is grouped by month into monthDataMap. That data drives one
 * camera move and then a twelve-step month playback. Every month switch goes through
 * setHeatMapData, and the playback Disposable is shared by the seekbar, the play button and
 * auto-play, so any of them can stop it.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.utils.geohash.GeoHash
import com.zaldanor.android.picturexx.recognize.views.IndicatorSeekbar
import com.zaldanor.base.utils.MapUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.map.GetHeatMapItemsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.map.HeatMapResult
import com.zaldanor.data.map.MapDataCache
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.utils.stability.LogUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.google.maps.android.heatmaps.WeightedLatLng
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * uid keys both the MapDataCache entry and the repository request, while itemId is only sent as
 * the "code" field of the show event.
 */
class CustomRangeMapV2Item(val uid: String, private val itemId: Long, from: String) : BaseCmsItemView(from) {
    /**
     * sparseColor and denseColor feed both the legend gradient and the heatmap gradient, so the
     * legend matches the overlay.
     */
    private val sparseColor: Int = Color.parseColor("#589BFF")

    private val denseColor: Int = Color.parseColor("#931FE3")

    /**
     * A non-null, undisposed value means a month playback is running; the play button, a seekbar
     * drag and startMonthSelectAnimation all test it this way.
     */
    private var disposable: Disposable? = null

    /**
     * Keys are positions within each item's monthlyCount. The same integer is used as seekbar
     * progress, as a monthNameList key and as a Calendar.MONTH value.
     */
    private val monthDataMap = mutableMapOf<Int, MutableList<HeatMapItem>>()

    /**
     * Built once per initHeatmap call; month switches only replace its data.
     */
    private var heatmapTileProvider: HeatmapTileProvider? = null

    private var heatmapTileOverlay: TileOverlay? = null

    /**
     * Stays null until getMapAsync delivers, so the lock toggle and animateCamera do nothing
     * before then through their safe calls.
     */
    private var googleMap: GoogleMap? = null

    private var seekbar: IndicatorSeekbar? = null

    private var playButton: ImageView? = null

    override fun getLayoutId() = R.layout.cms_range_map_item

    /**
     * initListener runs before initMap, so seekbar and playButton are assigned before the
     * asynchronous map callback can start a playback that writes to them.
     */
    override fun render(context: Context, rootView: View, data: ExtraData) {
        logEvent("heatmap_show", logEventBundleOf(
            "id" to uid,
            "from" to source,
            "code" to itemId
        ))
        // init indicator
        initIndicator(rootView)
        // init listeners
        initListener(rootView)
        // init map
        initMap(context, rootView)
    }

    private fun initMap(context: Context, rootView: View) {
        // If the layout has no map_view, nothing else in the map path runs. MapView draws only
        // after onCreate and onResume, which are called here directly with no saved state.
        val mapView: MapView? = rootView.findViewById(R.id.map_view)
        mapView?.let {
            try {
                mapView.onCreate(null)
                mapView.onResume()
                // Order matters here. setupMap enables scroll and zoom gestures, and
                // setAllGesturesEnabled(false) must run after it so the card starts locked,
                // matching the unselected lock icon. Any exception from loading data, including a
                // failed LifecycleOwner cast, lands in this catch.
                mapView.getMapAsync { map ->
                    try {
                        onMapReady(map, context)
                        addSubscriptions(context)
                        map.uiSettings.setAllGesturesEnabled(false)
                    } catch (ex: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(ex))
                        }
                    }
                }
            } catch (ex: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(ex))
                }
            }
        }
    }

    private fun onMapReady(googleMap: GoogleMap, context: Context) {
        this.googleMap = googleMap
        this.googleMap?.let {
            it.mapType = GoogleMap.MAP_TYPE_NORMAL
        }
        setupMap(googleMap, context)
    }

    private fun setupMap(googleMap: GoogleMap, context: Context) {
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isTiltGesturesEnabled = true
            isRotateGesturesEnabled = true
            isCompassEnabled = false
            isZoomControlsEnabled = false
            isScrollGesturesEnabled = true
            isZoomGesturesEnabled = true
        }
        // The map clamps any zoom, including the one animateCamera computes, to the range 1 to 8.
        googleMap.setMaxZoomPreference(8f)
        googleMap.setMinZoomPreference(1f)
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json))
        // Each event is logged at most once per map. Because the lock flips scroll and zoom
        // together, the first move after unlocking usually logs both. While the map is locked,
        // moves such as the opening camera animation log nothing.
        googleMap.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {

            private var hasZoomed = false
            private var hasDragged = false

            override fun onCameraMove() {
                val map = googleMap
                try {
                    if (!hasZoomed && map.uiSettings.isZoomGesturesEnabled) {
                        hasZoomed = true
                        logEvent("heatmap_zoom_click")
                    }
                    if (!hasDragged && map.uiSettings.isScrollGesturesEnabled) {
                        hasDragged = true
                        logEvent("heatmap_drag_click")
                    }
                } catch (ex: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(ex))
                    }
                }
            }
        })
    }

    private fun initIndicator(rootView: View) {
        // A two-stop left-to-right gradient that works as a legend for the heatmap colours.
        val listOf = listOf(sparseColor, denseColor).toIntArray()
        rootView.findViewById<ImageView>(R.id.iv_indicator).apply {
            setImageDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, listOf))
        }
    }

    private fun initListener(rootView: View) {
        // init map_lock listener
        val mapLock = rootView.findViewById<ImageView>(R.id.iv_map_lock)
        // Selected means unlocked, so the card starts unselected to match the disabled gestures.
        mapLock.isSelected = false
        // Each tap flips the state and applies it to all gestures; the logged status is the new
        // state.
        mapLock.setOnClickListener {
            try {
                val oldSelected = mapLock.isSelected
                val newSelected = !oldSelected
                mapLock.isSelected = newSelected
                if (mapLock.isSelected) {
                    googleMap?.uiSettings?.setAllGesturesEnabled(true)
                } else {
                    googleMap?.uiSettings?.setAllGesturesEnabled(false)
                }
                logEvent("heatmap_lock_click", logEventBundleOf("status" to newSelected))
            } catch (ex: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(ex))
                }
            }
        }
        // init seekbar
        val monthTag = rootView.findViewById<TextView>(R.id.tv_month_tag)
        // make the month tag text view fade out when it's not been dragged in 500ms
        val animator = ValueAnimator.ofFloat(1f, 0f)
        // IndicatorSeekbar is used here through the standard SeekBar listener.
        seekbar = rootView.findViewById(R.id.seekbar)
        this.seekbar?.let {
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    try {
                        // This runs for programmatic setProgress calls too, so playback updates
                        // the label. Progress is reduced modulo 12, so 13 shows February, and a
                        // missing key falls back to January.
                        monthTag.setText(monthNameList[progress % MONTH_TOTAL] ?: R.string.text_jan)
                        if (fromUser) {
                            logEvent("heatmap_pan_click")
                            // A drag stops any running playback. Its doFinally then sees completed
                            // as false, so the map does not jump to the current month afterwards.
                            if (disposable != null && disposable?.isDisposed == false) {
                                disposable?.dispose()
                            }
                            monthTag.alpha = 1f
                            animator.cancel()
                            // After each drag the tag stays fully visible for 500 ms, then fades
                            // to transparent over 2000 ms.
                            animator.duration = 2000
                            animator.addUpdateListener { monthTag.alpha = it.animatedValue as Float }
                            animator.interpolator = AccelerateDecelerateInterpolator()
                            animator.startDelay = 500
                            animator.start()
                            // Only user drags change the data here; playback sets the data itself
                            // before moving the seekbar.
                            setHeatMapData(progress % MONTH_TOTAL)
                        }
                    } catch (ex: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(ex))
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // ignore
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // ignore
                }
            })
        }
        // init play
        playButton = rootView.findViewById(R.id.iv_range_anim_play)
        // Acts as a toggle. A tap during playback only stops it, and the icon resets one second
        // later. Otherwise a new playback starts and ends on the current month. A logged status of
        // true means the tap stopped playback.
        playButton?.setSingleClickListener {
            try {
                logEvent("heatmap_play_click", logEventBundleOf(
                    "status" to (disposable != null && disposable?.isDisposed == false)
                ))
                if (disposable != null && disposable?.isDisposed == false) {
                    disposable?.dispose()
                    return@setSingleClickListener
                }
                startMonthSelectAnimation {
                    val curMonth = getCurrentMonth()
                    setHeatMapData(curMonth)
                    this.seekbar?.setProgress(curMonth)
                }
            } catch (ex: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(ex))
                }
            }
        }
    }

    private fun addSubscriptions(context: Context) {
        // A cache hit calls onDataReady synchronously and skips the repository.
        val getHeatMapItemsMessage = MapDataCache.get(uid)
        if (getHeatMapItemsMessage != null) {
            onDataReady(getHeatMapItemsMessage)
            return
        }
        // The context must be a LifecycleOwner; otherwise the cast throws.
        ItemRepository.getInstance().getHeatMapDataMethod(uid).observe(context as LifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetHeatMapItemsMessage>() {
                override fun success(data: GetHeatMapItemsMessage?) {
                    super.success(data)
                    // A null payload leaves the map empty and caches nothing.
                    data ?: return
                    // add cache
                    MapDataCache.put(uid, data)
                    onDataReady(data)
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e(e)
                }
            })
        }
    }

    /**
     * Data is grouped first, then the overlay is created, then the camera moves. Playback starts
     * only from the camera's onFinish, so a cancelled animation or empty data (where animateCamera
     * returns early) never starts it.
     */
    private fun onDataReady(heatMapItemsMessage: GetHeatMapItemsMessage) {
        try {
            processGeoData(heatMapItemsMessage.result)
            initHeatmap()
            animateCamera {
                startMonthSelectAnimation {
                    val curMonth = getCurrentMonth()
                    setHeatMapData(curMonth)
                    this.seekbar?.setProgress(curMonth)
                }
            }
        } catch (ex: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(ex))
            }
        }
    }

    /**
     * Builds into a local map and swaps it in whole, so a reload replaces every month. For
     * example, geohash g with monthlyCount [0, 3, 5] gives month 1 the point (3, g) and month 2
     * the point (5, g).
     */
    private fun processGeoData(data: HeatMapResult) {
        val monthWeightMap: MutableMap<Int, MutableList<HeatMapItem>> = mutableMapOf()
        val heatItems = data.items
        for (heatItem in heatItems) {
            val monthlyCount = heatItem.monthlyCount
            monthlyCount.forEachIndexed { index, value ->
                val weight = value.toInt()
                // Months with a zero count add no point, so a month with no sightings has no entry
                // in monthDataMap and setHeatMapData shows an empty heatmap for it.
                if (weight != 0) {
                    monthWeightMap.getOrPut(index) { mutableListOf() }.add(
                        HeatMapItem(
                            weight,
                            heatItem.geoHash,
                            geoHashToLatLng(heatItem.geoHash)
                        )
                    )
                }
            }
        }
        // Clearing first drops months that the new data no longer has.
        monthDataMap.clear()
        monthDataMap.putAll(monthWeightMap)
    }

    /**
     * Frames the bounding box of every month's points at once. Horizontal extent is measured along
     * the centre latitude and vertical extent along the centre longitude, and MapUtil.getZoom
     * turns both into a zoom.
     */
    private fun animateCamera(onAnimationEnd: () -> Unit) {
        val heatMapItems = monthDataMap.values.flatten()
        if (heatMapItems.isEmpty()) {
            return
        }
        val maxWeightItem = heatMapItems.maxByOrNull { it.weight } ?: return
        val minLat = heatMapItems.minOf { it.latLng.latitude }
        val minLon = heatMapItems.minOf { it.latLng.longitude }
        val maxLat = heatMapItems.maxOf { it.latLng.latitude }
        val maxLon = heatMapItems.maxOf { it.latLng.longitude }
        val centerLatLng = LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2)
        val topLatLng = LatLng(minLat, centerLatLng.longitude)
        val bottomLatLng = LatLng(maxLat, centerLatLng.longitude)
        val leftLatLng = LatLng(centerLatLng.latitude, maxLon)
        val rightLatLng = LatLng(centerLatLng.latitude, minLon)
        val horizontalDistance = MapUtil.getDistance(leftLatLng, rightLatLng)
        val verticalDistance = MapUtil.getDistance(bottomLatLng, topLatLng)
        // For example, points at longitudes -120 and 100 span 220 degrees, which exceeds 180. The
        // camera then uses zoom 2, centred on the heaviest point. The two distance limits are
        // compared with MapUtil.getDistance results directly.
        var zoom = MapUtil.getZoom(horizontalDistance, verticalDistance)
        var latLng = centerLatLng
        // If the area is too wide, zoom out and center on the item with the highest weight
        if (maxLon - minLon > 180 || horizontalDistance > 900_000 || verticalDistance > 6_000_000) {
            zoom = 2f
            latLng = LatLng(maxWeightItem.latLng.latitude, maxWeightItem.latLng.longitude)
        }
        // move to center geo location
        val position = CameraPosition(latLng, zoom, 0F, 0F)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(position),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    // ignore
                }

                override fun onFinish() {
                    onAnimationEnd()
                }
            })
    }

    /**
     * HeatmapTileProvider rejects an empty data list, so it starts with one zero-weight point at
     * 0,0 that draws nothing. Intensity ramps toward sparseColor up to 0.2 and reaches denseColor
     * at 1.0, with a blur radius of 30.
     */
    private fun initHeatmap() {
        val colors = listOf(sparseColor, denseColor).toIntArray()

        val gradient = Gradient(colors, floatArrayOf(0.2F, 1.0F))

        heatmapTileProvider = HeatmapTileProvider.Builder()
            .gradient(gradient)
            .radius(30)
            .weightedData(listOf(WeightedLatLng(LatLng(0.0, 0.0), 0.0)))
            .build()

        val tileOverlayOption = TileOverlayOptions()
        tileOverlayOption.tileProvider(heatmapTileProvider)
        // A second render replaces the overlay of the first instead of stacking another on it.
        heatmapTileOverlay?.remove()
        heatmapTileOverlay = googleMap?.addTileOverlay(tileOverlayOption)

    }

    /**
     * Uses the point that GeoHash decodes from the string as the item's location.
     */
    private fun geoHashToLatLng(geoHash: String): LatLng {
        val geoHashPoint = GeoHash.fromGeohashString(geoHash).originatingPoint
        return LatLng(geoHashPoint.latitude, geoHashPoint.longitude)
    }

    /**
     * If called before initHeatmap, for example when the seekbar is dragged before data arrives,
     * the safe calls make this do nothing.
     */
    private fun setHeatMapData(monthIndex: Int) {
        // An absent month falls back to a single zero-weight point, which clears the overlay.
        val weightedData = monthDataMap[monthIndex]?.let { list ->
            list.map { WeightedLatLng(it.latLng, it.weight.toDouble()) }
        } ?: listOf(WeightedLatLng(LatLng(0.0, 0.0), 0.0))
        heatmapTileProvider?.setWeightedData(weightedData)
        // The overlay keeps tiles it has already drawn; without clearing them, the previous
        // month's tiles would stay on screen.
        heatmapTileOverlay?.clearTileCache()
    }

    private fun startMonthSelectAnimation(onAnimationEnd: () -> Unit) {
        // A playback still running from an earlier render goes on; a second one would run beside it.
        if (disposable?.isDisposed == false) return
        // Progress is reset to 0 so playback visibly starts from the first month.
        seekbar?.setProgress(0)
        playButton?.setImageResource(R.drawable.icon_cms_range_map_playing)
        var completed = false
        // interval emits 0 to 11, one second apart with the first after one second, and take(12)
        // stops it there. observeOn moves each tick to the main thread for the map and view
        // updates. completed is set only when all 12 ticks have run, so a disposal still resets
        // the icon but skips onAnimationEnd.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(12)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { completed = true }
            .doFinally { // reset the play button after a 1s delay
                playButton?.postDelayed({
                    try {
                        playButton?.setImageResource(R.drawable.icon_cms_range_map_play)
                        // After playback runs to the end the map and seekbar jump back to the
                        // current calendar month.
                        if (completed) {
                            onAnimationEnd()
                        }
                    } catch (ex: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(ex))
                        }
                    }
                }, 1000)
            }
            .subscribe {
                try {
                    // Since setProgress is not from the user, the seekbar listener changes only
                    // the label, and the data is set here.
                    val month = it.toInt() % MONTH_TOTAL
                    setHeatMapData(month)
                    seekbar?.setProgress(month)
                } catch (ex: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(ex))
                    }
                }
            }
    }

    /**
     * Get current month (start from 0)
     */
    private fun getCurrentMonth(): Int {
        // Calendar.MONTH is zero-based, with January as 0, so it lines up with monthNameList keys
        // and seekbar progress.
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH)
    }

    /**
     * Keeps the original geohash next to its decoded point; weight is the non-zero count for one
     * month.
     */
    data class HeatMapItem(val weight: Int, val geoHash: String, val latLng: LatLng)

    companion object {

        private const val MONTH_TOTAL = 12

        private val defaultLocation = LatLng(37.09024, -95.712891)

        /**
         * Keys 0 to 11 match Calendar.MONTH numbering and seekbar progress.
         */
        private val monthNameList = mapOf(
            0 to R.string.text_jan,
            1 to R.string.text_feb,
            2 to R.string.text_mar,
            3 to R.string.text_apr,
            4 to R.string.text_may,
            5 to R.string.text_jun,
            6 to R.string.text_jul,
            7 to R.string.text_aug,
            8 to R.string.text_sep,
            9 to R.string.text_oct,
            10 to R.string.text_nov,
            11 to R.string.text_dec
        )

        @JvmStatic
        fun create(uid: String, itemId: Long, from: String): CustomRangeMapV2Item {
            return CustomRangeMapV2Item(uid, itemId, from)
        }

    }
}
