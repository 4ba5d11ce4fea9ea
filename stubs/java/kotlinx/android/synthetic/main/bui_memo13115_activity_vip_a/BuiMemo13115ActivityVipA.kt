/*
 * Stand-in for the kotlinx.android.synthetic compiler plugin (not served): the synthetic view properties of the
 * layout R.layout.bui_memo13115_activity_vip_a that Vip13115CActivity and Vip13115DActivity read, each the activity's view of that id.
 */
package kotlinx.android.synthetic.main.bui_memo13115_activity_vip_a

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zaldanor.android.guide.memo13115.R
import com.zaldanor.android.guide.memo13115.view.RotateTextView

/**
 * Each getter here calls findViewById on every read and keeps no per-activity cache, unlike the
 * plugin's synthetic properties.
 */
val Activity.ll_flag: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_flag)
val Activity.rl_free_tip: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_free_tip)
val Activity.rl_parent: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_parent)
val Activity.sc_checked: SwitchCompat get() = findViewById<SwitchCompat>(R.id.sc_checked)
val Activity.sv_top: ScrollView get() = findViewById<ScrollView>(R.id.sv_top)
val Activity.tv_cancel: TextView get() = findViewById<TextView>(R.id.tv_cancel)
val Activity.tv_close: TextView get() = findViewById<TextView>(R.id.tv_close)
val Activity.tv_data_policy: TextView get() = findViewById<TextView>(R.id.tv_data_policy)
val Activity.tv_flag2: RotateTextView? get() = findViewById<RotateTextView>(R.id.tv_flag2)
val Activity.tv_free_tip: TextView get() = findViewById<TextView>(R.id.tv_free_tip)
val Activity.tv_price: TextView get() = findViewById<TextView>(R.id.tv_price)
val Activity.tv_restore: TextView get() = findViewById<TextView>(R.id.tv_restore)
val Activity.tv_start: TextView get() = findViewById<TextView>(R.id.tv_start)
val Activity.tv_tips: TextView get() = findViewById<TextView>(R.id.tv_tips)
val Activity.tv_try_free: TextView get() = findViewById<TextView>(R.id.tv_try_free)
