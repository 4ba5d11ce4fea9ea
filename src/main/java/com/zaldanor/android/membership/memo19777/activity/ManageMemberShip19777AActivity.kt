/*
 * Presents four choices about the current plan, and each logs its click through MemberShipUtil
 * before acting. Close and keep plan just end the screen, contact opens support, and change plan
 * starts ManageMemberShip19777A2Activity. Every path finishes this activity.
 */
package com.zaldanor.android.membership.memo19777.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.membership.memo19777.R
import com.zaldanor.android.membership.memo19777.utils.MemberShipUtil
import com.zaldanor.android.ui.base.BaseActivity

class ManageMemberShip19777AActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.memship_memo19777a_activity_manage_member_ship
    }

    override fun getLogPageName(): String {
        return "membership_19777a_activity"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.a_iv_close).setSingleClickListener {
            MemberShipUtil.clickX()
            finish()
        }

        findViewById<TextView>(R.id.a_tv_keep).setSingleClickListener {
            MemberShipUtil.clickKeepPlan()
            finish()
        }

        findViewById<TextView>(R.id.a_tv_contact).setSingleClickListener {
            //contact us
            MemberShipUtil.clickContactUs()
            MemberShipUtil.contactUs()
            finish()
        }

        findViewById<TextView>(R.id.a_tv_change).setSingleClickListener {
            MemberShipUtil.clickChangePlan()
            // Finishing right after the start removes this screen from the back stack, so system
            // back from A2 does not return here.
            startActivity(Intent(this, ManageMemberShip19777A2Activity::class.java))
            finish()
        }
    }
}
