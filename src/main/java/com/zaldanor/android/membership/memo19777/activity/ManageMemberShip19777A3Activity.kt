/*
 * Shows the end time of the user's free trial or current plan and offers four exits, each logging
 * its click through MemberShipUtil first. The wording is chosen by the sku passed in the starting
 * intent. Finish opens the subscription page and contact opens support. Back starts
 * ManageMemberShip19777A2Activity, and close simply ends the screen. Every path finishes this
 * activity.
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

class ManageMemberShip19777A3Activity : BaseActivity() {
    private var sku: String? = null

    override fun getLayoutId(): Int {
        return R.layout.memship_memo19777a3_activity_manage_member_ship
    }

    override fun getLogPageName(): String {
        return "membership_19777a_activity"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        sku = intent.getStringExtra("sku")
        // A free trial takes precedence over the sku. Otherwise index 2 selects the weekly text,
        // index 1 the monthly text, and any other value, including a null or missing extra, the
        // yearly text.
        if (MemberShipUtil.isFreeTrial()) {
            findViewById<TextView>(R.id.c_tv_free_content).text = getString(R.string.memship_memo19777_text_your_free, MemberShipUtil.getEndTime())
        } else {
            if (sku == skuByPageType[2]) {
                findViewById<TextView>(R.id.c_tv_free_content).text = getString(R.string.memship_memo19777_text_your_weekly, MemberShipUtil.getEndTime())
            } else if (sku == skuByPageType[1]) {
                findViewById<TextView>(R.id.c_tv_free_content).text = getString(R.string.memship_memo19777_text_your_monthly, MemberShipUtil.getEndTime())
            } else {
                findViewById<TextView>(R.id.c_tv_free_content).text = getString(R.string.memship_memo19777_text_your_yearly, MemberShipUtil.getEndTime())
            }
        }
        findViewById<TextView>(R.id.c_tv_finish).setSingleClickListener {
            MemberShipUtil.clickFinishCancelling()
            // Hands off to the subscription page through MemberShipUtil before this screen closes.
            MemberShipUtil.toGoogleSubscriptionsPage(this)
            finish()
        }
        findViewById<TextView>(R.id.c_tv_question).setSingleClickListener {
            //contact us
            MemberShipUtil.clickContactUs()
            MemberShipUtil.contactUs()
            finish()
        }
        findViewById<ImageView>(R.id.c_iv_back).setSingleClickListener {
            MemberShipUtil.clickBack()
            // Back starts the A2 screen as a new activity instead of popping the back stack.
            startActivity(Intent(this, ManageMemberShip19777A2Activity::class.java))
            finish()
        }
        findViewById<ImageView>(R.id.c_iv_close).setSingleClickListener {
            MemberShipUtil.clickX()
            finish()
        }
    }

    /**
     * The getter builds a new array on every access. Indices 0 and 3 are never compared, so those
     * skus fall through to the yearly text.
     */
    private val skuByPageType: Array<String>
        get() = arrayOf("sub_yearly", "rock_sub_month", "sub_week", "sub_yearly_7dt")
}
