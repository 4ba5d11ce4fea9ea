/*
 * Stand-in for the kotlinx.android.synthetic compiler plugin (not served): the synthetic view properties of the
 * layout R.layout.memship_memo16882a_activity_manage_member_ship that ManageMemberShip16882AActivity reads, each the activity's view of that id.
 */
package kotlinx.android.synthetic.main.memship_memo16882a_activity_manage_member_ship

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.membership.memo16882.R

/**
 * Each read searches anew; the plugin caches.
 */
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)
val Activity.tv_change_plan: TextView get() = findViewById<TextView>(R.id.tv_change_plan)
val Activity.tv_contact_us: TextView get() = findViewById<TextView>(R.id.tv_contact_us)
val Activity.tv_keep_my_plan: TextView get() = findViewById<TextView>(R.id.tv_keep_my_plan)
