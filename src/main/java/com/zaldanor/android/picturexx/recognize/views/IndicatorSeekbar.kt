package com.zaldanor.android.picturexx.recognize.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The range-map card's month slider (cms_range_map_item): one step a month.
 */
class IndicatorSeekbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs)
