/*
 * Stand-in for the kotlinx.android.synthetic compiler plugin (not served): the synthetic view properties of the
 * layout R.layout.memship_memo16882b_activity_manage_member_ship that ManageMemberShip16882A2Activity reads, each the activity's view of that id.
 */
package kotlinx.android.synthetic.main.memship_memo16882b_activity_manage_member_ship

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.membership.memo16882.R

/**
 * In this stub every access repeats findViewById instead of reading the plugin's cached view, and
 * the non-null property type makes a missing view throw NullPointerException at once, whereas a
 * synthetic property yields null.
 */
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)
val Activity.ll_month: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_month)
val Activity.ll_week: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_week)
val Activity.ll_year: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_year)
val Activity.tv_billing_period: TextView get() = findViewById<TextView>(R.id.tv_billing_period)
val Activity.tv_cancel_my_membership: TextView get() = findViewById<TextView>(R.id.tv_cancel_my_membership)
val Activity.tv_keep_my_plan: TextView get() = findViewById<TextView>(R.id.tv_keep_my_plan)
val Activity.tv_member_since: TextView get() = findViewById<TextView>(R.id.tv_member_since)
val Activity.tv_membership_premium: TextView get() = findViewById<TextView>(R.id.tv_membership_premium)
val Activity.tv_month_price: TextView get() = findViewById<TextView>(R.id.tv_month_price)
val Activity.tv_month_wk: TextView get() = findViewById<TextView>(R.id.tv_month_wk)
val Activity.tv_most_popular: TextView get() = findViewById<TextView>(R.id.tv_most_popular)
val Activity.tv_over_use_time: TextView get() = findViewById<TextView>(R.id.tv_over_use_time)
val Activity.tv_save_xx: TextView get() = findViewById<TextView>(R.id.tv_save_xx)
val Activity.tv_week_price: TextView get() = findViewById<TextView>(R.id.tv_week_price)
val Activity.tv_week_wk: TextView get() = findViewById<TextView>(R.id.tv_week_wk)
val Activity.tv_year_price: TextView get() = findViewById<TextView>(R.id.tv_year_price)
val Activity.tv_year_wk: TextView get() = findViewById<TextView>(R.id.tv_year_wk)
