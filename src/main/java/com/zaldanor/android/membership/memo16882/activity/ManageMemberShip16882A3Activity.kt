/*
 * Shows the final cancellation screen, with an apology line that ends in an inline emoji image and
 * a sentence describing the current plan's end time. The plan sentence comes from free-trial state
 * first, then from words in the "sku" intent extra. Each button reports through MemberShipUtil and
 * then finishes this screen. Back instead returns to ManageMemberShip16882A2Activity, and
 * finish-cancel first opens the store subscriptions page.
 */
package com.zaldanor.android.membership.memo16882.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.membership.memo16882.R
import com.zaldanor.android.membership.memo16882.utils.CenterImageSpan
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil
import com.zaldanor.android.ui.base.BaseActivity
import kotlinx.android.synthetic.main.memship_memo16882c_activity_manage_member_ship.*

class ManageMemberShip16882A3Activity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.memship_memo16882c_activity_manage_member_ship
    }
    override fun getLogPageName(): String = "membership_16882c_activity"

    // Read from the intent in doCreateView. A null value falls through to the yearly text.
    private var sku: String? = null

    override fun doCreateView(savedInstanceState: Bundle?) {
        sku = intent.getStringExtra("sku")
        val sb = SpannableStringBuilder()
        sb.append(getString(R.string.memship_memo16882_text_sorry_to_see_you_go))
        val size = resources.getDimensionPixelSize(R.dimen.x60)
        val drawable = getDrawable(R.mipmap.memship_memo16882_ic_emoji)
        if(drawable != null){
            // Appends a placeholder character that the image span will cover. It is only added
            // when the drawable loads, so the text never ends in a bare dot.
            sb.append(".")
            // Square bounds of the x60 dimension keep the emoji sized the same on both axes.
            drawable.setBounds(0, 0, size, size)
            // The span covers only the last character, the placeholder just appended.
            sb.setSpan(CenterImageSpan(drawable), sb.length -1, sb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        tv_we_are_sorry.text = sb
        if (MemberShipUtil.isFreeTrial()) {
            // A free trial takes priority, so the sku is not consulted in this case.
            tv_content1.text = getString(R.string.memship_memo16882_text_you_free_trial,MemberShipUtil.getEndTime())
        } else {
            val endTime = MemberShipUtil.getEndTime()
            // Checks run in order, so a sku containing both "week" and "month" shows the weekly
            // text.
            when {
                sku?.contains("week") == true -> {
                    tv_content1.text = getString(R.string.memship_memo16882_text_you_weekly_subscription,endTime)
                }
                sku?.contains("month") == true -> {
                    tv_content1.text = getString(R.string.memship_memo16882_text_you_monthly_subscription,endTime)
                }
                else -> {
                    tv_content1.text = getString(R.string.memship_memo16882_text_you_yearly_subscription,endTime)
                }
            }

        }
        setListener()
    }

    private fun setListener() {
        iv_back.setSingleClickListener {
            MemberShipUtil.clickBack()
            // Opens the previous step as a new activity and finishes this one, rather than relying
            // on the back stack.
            startActivity(Intent(this, ManageMemberShip16882A2Activity::class.java))
            finish()
        }

        iv_close.setOnClickListener {
            MemberShipUtil.clickX()
            finish()
        }
        tv_keep_my_plan.setSingleClickListener {
            MemberShipUtil.clickKeepPlan()
            finish()
        }
        tv_finish_cancel.setSingleClickListener {
            MemberShipUtil.clickFinishCancelling()
            // The subscriptions page is started before finish, so it opens over this closed
            // screen.
            MemberShipUtil.toGoogleSubscriptionsPage(this)
            finish()
        }
    }

}
