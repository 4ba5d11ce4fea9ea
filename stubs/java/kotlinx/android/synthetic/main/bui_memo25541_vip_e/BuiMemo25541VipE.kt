/*
 * Stand-in for the kotlinx.android.synthetic compiler plugin (not served): the synthetic view properties of the
 * layout R.layout.bui_memo25541_vip_e that Vip25541EActivity reads, each the activity's view of that id.
 */
package kotlinx.android.synthetic.main.bui_memo25541_vip_e

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zaldanor.android.guide.memo25541.R

/**
 * Each property calls findViewById on every read, without the plugin's per-activity view cache,
 * and throws NullPointerException for an id absent from the layout, where the plugin gives null.
 */
val Activity.ll_7_day_free: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_7_day_free)
val Activity.ll_monthly: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_monthly)
val Activity.ll_weekly: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_weekly)
val Activity.sv_top: ScrollView get() = findViewById<ScrollView>(R.id.sv_top)
val Activity.tv_continue: TextView get() = findViewById<TextView>(R.id.tv_continue)
val Activity.tv_data_policy: TextView get() = findViewById<TextView>(R.id.tv_data_policy)
val Activity.tv_downloads: TextView get() = findViewById<TextView>(R.id.tv_downloads)
val Activity.tv_easily: TextView get() = findViewById<TextView>(R.id.tv_easily)
val Activity.tv_free: TextView get() = findViewById<TextView>(R.id.tv_free)
val Activity.tv_join: TextView get() = findViewById<TextView>(R.id.tv_join)
val Activity.tv_monthly_price: TextView get() = findViewById<TextView>(R.id.tv_monthly_price)
val Activity.tv_protect: TextView get() = findViewById<TextView>(R.id.tv_protect)
val Activity.tv_smart: TextView get() = findViewById<TextView>(R.id.tv_smart)
val Activity.tv_special_offer: TextView get() = findViewById<TextView>(R.id.tv_special_offer)
val Activity.tv_then_s_year: TextView get() = findViewById<TextView>(R.id.tv_then_s_year)
val Activity.tv_weekly_price: TextView get() = findViewById<TextView>(R.id.tv_weekly_price)
