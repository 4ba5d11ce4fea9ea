/*
 * Shows one content item as a map card: a heatmap of how one uid's counts are spread over places,
 * one month at a time. Rendering sets up the legend, the lock button, the month seekbar and the
 * play button, then loads the map. When the map is ready, a cached or fetched
 * GetHeatMapItemsMessage is grouped by month into monthDataMap. The camera then moves to fit all
 * points, and a twelve-month playback starts that ends on the current month. The seekbar, the play
 * button and the playback all draw through setHeatMapData, and share disposable to tell whether
 * playback is running.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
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
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * uid selects whose heatmap data is fetched and cached; itemId is only sent with the show event.
 */
class CustomRangeMapItem(val uid: String, private val itemId: Long, from: String) :
    BaseItem(from) {
    private var seekbar: IndicatorSeekbar? = null
    private var playButton: ImageView? = null
    private var googleMap: GoogleMap? = null
    /**
     * Built once per data load by initHeatmap; setHeatMapData swaps its data and then clears the
     * overlay's tile cache so the new data is drawn.
     */
    private var heatmapTileProvider: HeatmapTileProvider? = null
    private var heatmapTileOverlay: TileOverlay? = null
    /**
     * The same two colors serve as the legend gradient in initIndicator and as the heatmap
     * gradient in initHeatmap, so the legend matches the map.
     */
    private val sparseColor = Color.parseColor("#589BFF")
    private val denseColor = Color.parseColor("#931FE3")

    // 存储每月的GeoHash数据
    private val monthDataMap = mutableMapOf<Int, List<HeatMapItem>>()

    /**
     * The running month playback; non-null and not disposed means playback is on, which the
     * seekbar, the play button and startMonthSelectAnimation all check.
     */
    private var disposable: Disposable? = null

    // 数据结构定义
    data class HeatMapItem(val weight: Int, val geoHash: String, val latLng: LatLng)

    override fun getLayoutId(): Int {
        return R.layout.cms_range_map_item
    }

    /**
     * The listeners are wired before the map loads, so seekbar and playButton are already set when
     * data arrives and playback starts.
     */
    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        logEvent("heatmap_show", logEventBundleOf("id" to uid, "from" to source, "code" to itemId))
        initIndicator(helper)
        initListener(helper)

        initMap(context, helper)
    }

    private fun initMap(context: Context, helper: BaseViewHolder) {
        helper.getView<MapView>(R.id.map_view)?.let { mapView ->
            try {
                // A MapView draws nothing until its lifecycle calls are forwarded, so onCreate and
                // onResume are called by hand here.
                mapView.onCreate(null)
                mapView.onResume()
                mapView.getMapAsync { map ->
                    try {
                        onMapReady(map, context)
                        // Data is requested only after onMapReady has stored googleMap, because
                        // onDataReady draws and moves the camera on it.
                        addSubscriptions(context)
                        // 锁定操作地图
                        map.uiSettings?.let { uiSettings ->
                            uiSettings.setAllGesturesEnabled(false)
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }


    /**
     * 地图准备就绪时的配置
     */
    private fun onMapReady(googleMap: GoogleMap, context: Context) {
        // Kept for later calls from the lock button, initHeatmap and animateCamera, which do
        // nothing while it is still null.
        this.googleMap = googleMap

        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        // 设置地图UI配置
        setupMap(googleMap, context)

    }

    /**
     * 设置地图UI配置
     */
    private fun setupMap(googleMap: GoogleMap, context: Context) {

        // 配置UI设置
        googleMap.uiSettings?.apply {
            isMyLocationButtonEnabled = false

            isMapToolbarEnabled = false
            isTiltGesturesEnabled = true
            isRotateGesturesEnabled = true
            isCompassEnabled = false
            isZoomControlsEnabled = false
            //手势设置
            isScrollGesturesEnabled = true
            isZoomGesturesEnabled = true
        }
        // The map holds the camera within these zoom levels, so a zoom from animateCamera outside
        // 1 to 8 is limited to them.
        googleMap.setMaxZoomPreference(8f)
        googleMap.setMinZoomPreference(1f)
        // 设置地图样式
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(context, R.raw.style_json)
        )
        // The two flags live in this listener object, so each event is logged at most once per
        // setupMap call.
        googleMap.setOnCameraMoveListener(object : GoogleMap.OnCameraMoveListener {
            private var hasDragged = false
            private var hasZoomed = false
            override fun onCameraMove() {
                try {
                    // Both gesture flags are switched together by setAllGesturesEnabled, so the
                    // first camera move after the map is unlocked logs both events.
                    if (!hasZoomed && googleMap.uiSettings?.isZoomGesturesEnabled == true) {
                        hasZoomed = true
                        logEvent("heatmap_zoom_click")
                    }
                    if (!hasDragged && googleMap.uiSettings?.isScrollGesturesEnabled == true) {
                        hasDragged = true
                        logEvent("heatmap_drag_click")
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        })


    }

    /**
     * Paints the legend image left to right from sparseColor to denseColor.
     */
    private fun initIndicator(viewHolder: BaseViewHolder) {
        val legendGradient = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(sparseColor, denseColor)
        )
        viewHolder.getView<ImageView>(R.id.iv_indicator).setImageDrawable(legendGradient)
    }

    private fun initListener(viewHolder: BaseViewHolder) {
        val ivMapLock = viewHolder.getView<ImageView>(R.id.iv_map_lock)
        // Selected means unlocked: the map starts with gestures off (see initMap), and each click
        // flips the state and logs the state it changes to.
        ivMapLock.isSelected = false
        ivMapLock.setOnClickListener {
            try {
                val isLock = ivMapLock.isSelected
                ivMapLock.isSelected = !isLock
                if (ivMapLock.isSelected) {
                    googleMap?.uiSettings?.setAllGesturesEnabled(true)
                } else {
                    googleMap?.uiSettings?.setAllGesturesEnabled(false)
                }
                logEvent("heatmap_lock_click", logEventBundleOf("status" to !isLock))
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        val tvMonthTag = viewHolder.getView<TextView>(R.id.tv_month_tag)
        // One animator is shared by every drag, so cancelling it restarts the fade instead of
        // running two at once.
        val tagTextAnimator = ValueAnimator.ofFloat(1f, 0f)
        seekbar = viewHolder.getView(R.id.seekbar)
        seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    // Progress is taken modulo 12 and an unknown key falls back to January, so the
                    // label is always a month name.
                    tvMonthTag.setText(monthNameList.get(progress % MONTH_TOTAL) ?: R.string.text_jan)
                    if (fromUser) {
                        logEvent("heatmap_pan_click")
                        // A drag by the user stops a running playback, so the two do not both
                        // change the heatmap.
                        if (disposable != null && disposable?.isDisposed == false) {
                            disposable?.dispose()
                        }
                        // On a drag the month label shows fully, waits 500 ms, then fades to
                        // invisible over 2 seconds.
                        tvMonthTag.alpha = 1f
                        tagTextAnimator.let {
                            it.cancel()
                            it.duration = 2000
                            it.addUpdateListener { animation ->
                                tvMonthTag.alpha = animation.animatedValue as Float
                            }
                            it.interpolator = AccelerateDecelerateInterpolator()
                            it.startDelay = 500
                            it.start()
                        }


                        // Only changes made by the user redraw here; playback sets the progress in
                        // code (fromUser is false), so for it this listener only updates the
                        // label.
                        setHeatMapData(progress % MONTH_TOTAL)
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }

            }


            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        playButton = viewHolder.getView(R.id.iv_range_anim_play)
        playButton?.setSingleClickListener {
            try {
                logEvent(
                    "heatmap_play_click",
                    logEventBundleOf("status" to (disposable != null && disposable?.isDisposed == false))
                )
                // A click while playing stops playback, and the doFinally in
                // startMonthSelectAnimation then resets the icon; a click while stopped replays
                // all twelve months and then shows the current month.
                if (disposable != null && disposable?.isDisposed == false) {
                    disposable?.dispose()
                    return@setSingleClickListener
                }
                startMonthSelectAnimation {
                    val currentMonth = getCurrentMonth()
                    setHeatMapData(currentMonth)
                    seekbar?.setProgress(currentMonth)
                }
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
    }

    private fun addSubscriptions(context: Context) {
        // A message already cached for this uid is drawn at once and the repository is not asked.
        MapDataCache.get(uid)?.let { it1 ->
            onDataReady(it1)
            return
        }
        // The cast requires the context to be a LifecycleOwner; if it is not, the exception is
        // caught in initMap's callback and no data is loaded.
        ItemRepository.getInstance().getHeatMapDataMethod(uid)
            .observe(context as LifecycleOwner) {
                ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetHeatMapItemsMessage>() {
                    override fun success(data: GetHeatMapItemsMessage?) {
                        super.success(data)
                        if (data == null) {
                            return
                        }
                        // Only a non-null message is cached and drawn; a null success leaves the
                        // map without data.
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
     * The order matters: monthDataMap is filled first, because initHeatmap, animateCamera and
     * setHeatMapData all read the map or the provider built from it. If there are no points,
     * animateCamera returns early and playback never starts.
     */
    fun onDataReady(heatMapItemsMessage: GetHeatMapItemsMessage) {
        try {
            processGeoData(heatMapItemsMessage.result)
            initHeatmap()
            animateCamera {
                startMonthSelectAnimation {
                    val currentMonth = getCurrentMonth()
                    setHeatMapData(currentMonth)
                    seekbar?.setProgress(currentMonth)
                }
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Each entry's monthlyCount is indexed by month, so the index becomes the month key. For
     * example, counts [0, 3, 0, …] add one item of weight 3 under key 1. Months with no non-zero
     * count get no key.
     */
    private fun processGeoData(data: HeatMapResult) {
        // 按月份分组，跳过数量为0的月份
        val groupedData = LinkedHashMap<Int, MutableList<HeatMapItem>>()
        data.items.forEach { geoData ->
            geoData.monthlyCount.forEachIndexed { month, count ->
                val weight = count.toInt()
                if (weight != 0) {
                    val geoHash = geoData.geoHash
                    val latLng = geoHashToLatLng(geoHash)

                    groupedData.getOrPut(month) { mutableListOf() }.add(
                        HeatMapItem(
                            weight = weight,
                            geoHash = geoHash,
                            latLng = latLng
                        )
                    )
                }
            }
        }

        // 初始化monthDataMap
        monthDataMap.clear()
        // The map is cleared and refilled only after grouping is done, so a repeat load replaces
        // the old months.
        monthDataMap.putAll(groupedData)
    }

    /**
     * Fits the camera to the box around every point of every month, then calls onAnimationEnd when
     * the move finishes.
     */
    private fun animateCamera(onAnimationEnd: () -> Unit) {
        val centerData = monthDataMap.values.flatten()
        if (centerData.isEmpty()) return
        //取weight最大的点作为中心点
        val centerPoint = centerData.maxByOrNull { it.weight } ?: return
        //计算centerData经纬度最大和最小距离
        val minLat = centerData.minOf { it.latLng.latitude }
        val minLng = centerData.minOf { it.latLng.longitude }
        val maxLat = centerData.maxOf { it.latLng.latitude }
        val maxLng = centerData.maxOf { it.latLng.longitude }
        // The center is the middle of the box; for latitudes 10 to 20 and longitudes 30 to 40 it
        // is (15, 35).
        var centerLatLng = LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2)
        val pointA = LatLng(minLat, centerLatLng.longitude)
        val pointB = LatLng(maxLat, centerLatLng.longitude)
        val pointC = LatLng(centerLatLng.latitude, maxLng)
        val pointD = LatLng(centerLatLng.latitude, minLng)
        // heightDistance is measured east to west across the center latitude, and WidthDistance
        // north to south along the center longitude; both are passed to MapUtil.getZoom in that
        // order.
        val heightDistance = MapUtil.getDistance(pointC, pointD)
        val WidthDistance = MapUtil.getDistance(pointB, pointA)
        var zoom = MapUtil.getZoom(heightDistance, WidthDistance)
        // The limits are 900 * 1000 and 6000 * 1000 in whatever unit MapUtil.getDistance returns,
        // or a longitude span over 180 degrees; past any of them the map zooms out to 2 around the
        // heaviest point.
        if (maxLng - minLng > 180 || heightDistance > 900 * 1000 || WidthDistance > 6000 * 1000) {
            // 范围过大时以权重最大的点为中心
            zoom = 2f
            centerLatLng = LatLng(centerPoint.latLng.latitude, centerPoint.latLng.longitude)
        }
        // No tilt and no bearing, so the view is straight down and north-up.
        val target = CameraPosition(centerLatLng, zoom, 0f, 0f)
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(target),
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    onAnimationEnd()
                }

                // When the camera move is cancelled, onAnimationEnd is not called, so the
                // automatic playback does not start.
                override fun onCancel() {
                }
            })
    }

    /**
     * Builds a new provider that shows nothing yet and puts it on the map; data is added later by
     * setHeatMapData.
     */
    private fun initHeatmap() {
        // 初始化HeatmapTileProvider
        val colors = intArrayOf(sparseColor, denseColor)
        // Colors start at 20% intensity, so the weakest areas are already drawn in sparseColor.
        val startPoints = floatArrayOf(0.2f, 1f)
        val gradient = Gradient(colors, startPoints)

        // A single zero-weight point at (0, 0) gives the builder data to build from while drawing
        // nothing.
        heatmapTileProvider = HeatmapTileProvider.Builder()
            .gradient(gradient)
            .radius(30)
            // 使用空数据初始化
            .weightedData(listOf(WeightedLatLng(LatLng(0.0, 0.0), 0.0)))
            .build()

        // A second render replaces the overlay of the first instead of stacking another on it.
        heatmapTileOverlay?.remove()
        // 添加到地图
        heatmapTileOverlay = googleMap?.addTileOverlay(
            TileOverlayOptions()
                .tileProvider(heatmapTileProvider)
        )
    }

    /**
     * The LatLng is the GeoHash's originating point, not its center.
     */
    private fun geoHashToLatLng(geoHash: String): LatLng {
        val originatingPoint = GeoHash.fromGeohashString(geoHash).originatingPoint
        return LatLng(originatingPoint.latitude, originatingPoint.longitude)
    }

    /**
     * i is a month index from 0 to 11, matching monthDataMap keys and Calendar.MONTH.
     */
    fun setHeatMapData(i: Int) {
        // A month with no non-zero counts has no key in monthDataMap, so a single zero-weight
        // point stands in for it and clears the heatmap.
        monthDataMap[i].let {
            heatmapTileProvider?.setWeightedData(it?.map {item->
                WeightedLatLng(item.latLng, item.weight.toDouble())
            } ?: listOf(WeightedLatLng(LatLng(0.0, 0.0), 0.0)))
            // Tiles already drawn stay cached, so the overlay shows the new month only after its
            // cache is cleared.
            heatmapTileOverlay?.clearTileCache()
        }
    }


    private fun startMonthSelectAnimation(onAnimationEnd: () -> Unit) {
        // A playback still running from an earlier render goes on; a second one would run beside it.
        if (disposable?.isDisposed == false) return
        // Playback always starts from January, whatever month the seekbar showed.
        seekbar?.setProgress(0)
        playButton?.setImageResource(R.drawable.icon_cms_range_map_playing)
        var completed = false
        // interval emits 0, 1, 2 and so on, one second apart, beginning one second after
        // subscribing; take(12) stops after month 11. The values are moved to the main thread
        // before the views are touched.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(MONTH_TOTAL.toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { completed = true }
            .doFinally {
                // doFinally also runs when the playback is disposed. So stopping playback still
                // resets the icon, but only a playback that ran to the end jumps to the current
                // month one second later.
                playButton?.postDelayed({
                    try {
                        playButton?.setImageResource(R.drawable.icon_cms_range_map_play)
                        if (completed) {
                            onAnimationEnd()
                        }
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }, 1000)
            }
            .subscribe {
                // Setting progress in code reaches the seekbar listener with fromUser false, so
                // the label follows without stopping playback.
                try {
                    setHeatMapData(it.toInt() % MONTH_TOTAL)
                    seekbar?.setProgress(it.toInt() % MONTH_TOTAL)
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
    }

    /**
     * Calendar.MONTH counts from 0 for January, the same as the seekbar progress and the
     * monthNameList keys.
     */
    private fun getCurrentMonth(): Int {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.MONTH)
    }

    companion object {
        private const val MONTH_TOTAL = 12
        private val defaultLocation = LatLng(37.09024, -95.712891)

        /**
         * Maps month indexes 0 to 11 to their label strings; the seekbar listener falls back to
         * January for any other key.
         */
        val monthNameList = mapOf(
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


        /**
         * JvmStatic lets Java callers call create on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun create(uid: String, itemId: Long, from: String): CustomRangeMapItem {
            return CustomRangeMapItem(uid, itemId, from)

        }
    }


}
