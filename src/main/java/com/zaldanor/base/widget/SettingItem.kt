package com.zaldanor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.base.R

/** One row of a settings list: its title; the row is clicked as a whole. */
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title: TextView

    init {
        // The row inflates into itself and must contain tv_setting_item_title.
        LayoutInflater.from(context).inflate(R.layout.widget_setting_item, this, true)
        title = findViewById(R.id.tv_setting_item_title)
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
