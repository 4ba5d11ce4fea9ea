/*
 * Opens the manage-membership flow with four actions, each reported through MemberShipUtil. Close
 * and keep-plan finish the screen, and keep-plan also logs an event. Contact-us leaves the screen
 * open. Change-plan moves on to ManageMemberShip16882A2Activity and finishes this screen.
 */
package com.zaldanor.android.membership.memo16882.activity

import android.content.Intent
import android.os.Bundle

import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.membership.memo16882.R
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil
import com.zaldanor.android.ui.base.BaseActivity
import kotlinx.android.synthetic.main.memship_memo16882a_activity_manage_member_ship.*

class ManageMemberShip16882AActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.memship_memo16882a_activity_manage_member_ship
    }

    override fun getLogPageName(): String = "membership_16882a_activity"

    override fun doCreateView(savedInstanceState: Bundle?) {
        setListener()
    }

    private fun setListener() {
        iv_close.setSingleClickListener {
            MemberShipUtil.clickX()
            finish()
        }
        tv_keep_my_plan.setSingleClickListener {
            MemberShipUtil.clickKeepPlan()
            // The event name is "keep_my_plan" with MemberShipUtil.pageType() appended directly,
            // with no separator.
            logEvent("keep_my_plan"+MemberShipUtil.pageType())
            finish()
        }
        tv_contact_us.setSingleClickListener {
            // Does not call finish, so this screen stays under whatever contactUs opens.
            MemberShipUtil.contactUs()
        }
        tv_change_plan.setSingleClickListener {
            MemberShipUtil.clickChangePlan()
            startActivity(Intent(this, ManageMemberShip16882A2Activity::class.java))
            finish()
        }
    }
}
