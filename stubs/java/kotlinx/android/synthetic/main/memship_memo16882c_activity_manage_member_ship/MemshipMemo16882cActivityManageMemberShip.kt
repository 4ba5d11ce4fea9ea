/*
 * Stand-in for the kotlinx.android.synthetic compiler plugin (not served): the synthetic view properties of the
 * layout R.layout.memship_memo16882c_activity_manage_member_ship that ManageMemberShip16882A3Activity reads, each the activity's view of that id.
 */
package kotlinx.android.synthetic.main.memship_memo16882c_activity_manage_member_ship

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.membership.memo16882.R

/**
 * Unlike the plugin, each read calls findViewById; nothing cached.
 */
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)
val Activity.iv_close: ImageView get() = findViewById<ImageView>(R.id.iv_close)
val Activity.tv_content1: TextView get() = findViewById<TextView>(R.id.tv_content1)
val Activity.tv_finish_cancel: TextView get() = findViewById<TextView>(R.id.tv_finish_cancel)
val Activity.tv_keep_my_plan: TextView get() = findViewById<TextView>(R.id.tv_keep_my_plan)
val Activity.tv_we_are_sorry: TextView get() = findViewById<TextView>(R.id.tv_we_are_sorry)
