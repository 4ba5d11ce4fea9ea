/*
 * Shows a titled block of key/value rows with an optional icon and a divider, built from a layout
 * inflated into itself. setTitle sets the heading and icon, setContent rebuilds the rows, and
 * showDivider toggles the divider, in any order after construction.
 */
package com.zaldanor.widget.articleview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.widget.R

class ArticleOtherView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
  private lateinit var titleTv: TextView
  private lateinit var container: LinearLayout
  private lateinit var icon: ImageView
  private lateinit var dividerV: View

  init {
    // Inflating with this as root attaches the layout and returns this view, so the lookups below
    // search the whole inflated tree.
    val view = LayoutInflater.from(context)
      .inflate(R.layout.gl_articleview_other, this)
    titleTv = view.findViewById(R.id.title_tv)
    container = view.findViewById(R.id.container)
    icon = view.findViewById(R.id.iv)
    dividerV = view.findViewById(R.id.divider_v)
  }

  public fun setTitle(title: String, iconRes: Int? = R.drawable.gl_icon_article_types) {
    titleTv.text = title
    iconRes?.run {
      icon.setImageResource(this)
    }
    // A null iconRes hides the icon but leaves its old image in place.
    icon.visibility = if (iconRes != null) VISIBLE else GONE
  }

  public fun setContent(data: LinkedHashMap<String, String>) {
    // Clearing first makes each call replace the rows; an empty map leaves none.
    container.removeAllViews()
    for (entry in data.entries) {
      val view = LayoutInflater.from(context)
        .inflate(R.layout.gl_item_article_other, container, false)
      view.findViewById<TextView>(R.id.key_tv).apply {
        text = entry.key
      }
      view.findViewById<TextView>(R.id.value_tv).apply {
        text = entry.value
      }
      container.addView(view)
    }
  }

  public fun showDivider(show: Boolean) {
    dividerV.visibility = if (show) VISIBLE else GONE
  }
}
