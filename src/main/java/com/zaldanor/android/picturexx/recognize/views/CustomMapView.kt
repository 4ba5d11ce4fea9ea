package com.zaldanor.android.picturexx.recognize.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.maps.MapView

/**
 * The range-map card's map (cms_range_map_item).
 */
class CustomMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MapView(context, attrs)
