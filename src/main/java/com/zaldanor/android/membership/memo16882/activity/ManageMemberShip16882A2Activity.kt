/*
 * Shows a membership management screen with the member's start date, trial or billing status,
 * three selectable plans (yearly, monthly, weekly) and their prices, plus buttons to keep or
 * change the plan, cancel, or close. onCreate fills the status texts and reads the user's current
 * sku from vipInfo. It then calls changePrice, which sets skuYear and the price labels, wires the
 * listeners, and finally clicks the card that matches the current plan so the highlight and button
 * label start in step. The fields sku and skuYear are shared by all of these, so setListener and
 * changePrice must both run before any card is clicked.
 */
package com.zaldanor.android.membership.memo16882.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.membership.memo16882.R
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.amountSavedYear2week
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.clickCancelPlan
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.clickChangePlan
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.clickKeepPlan
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.clickSku
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.clickX
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.endTime
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.getPricePerWeek
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.isFreeTrial
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.remainingDays
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.startTime
import com.zaldanor.android.membership.memo16882.utils.MemberShipUtil.vipInfo
import kotlinx.android.synthetic.main.memship_memo16882b_activity_manage_member_ship.*

class ManageMemberShip16882A2Activity : BasePurchaseActivity() {

    // Currently selected plan: starts as the user's own sku, is replaced by the fixed sku of
    // whichever card is clicked, and is what the change and cancel actions act on.
    private var sku: String? = null
    // Sku behind the yearly card, assigned only in changePrice; while it is null, a year click
    // would select null.
    private var skuYear: String? = null

    // Ids are referred to by index below: indexes 0, 3, 4, 5, 6, 7 and 9 count as yearly, 2 and 8
    // as weekly, 1 and 10 as monthly, so reordering this array changes every one of those checks.
    private val skuList = arrayOf(
        "sub_yearly",
        "sub_month",
        "sub_week",
        "sub_yearly_7dt",
        "insect_sub_yearly_7dt",
        "insect_sub_yearly_19.99_29.99_7dt",
        "insect_sub_yearly_19.99_29.99",
        "insect_sub_yearly_19.99_29.99_3dt",
        "insect_sub_week_3",
        "insect_sub_yearly_7dt_2",
        "insect_sub_month_2"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.memship_memo16882b_activity_manage_member_ship)
        // Read once so the same string is both formatted into the text and found again by
        // setTextType for bolding.
        val startDate = startTime
        tv_member_since.text =
            setTextType(
                getString(R.string.memship_memo16882_text_member_since, startDate),
                startDate
            )

        if (isFreeTrial) {
            if (isThreeDayTrial()) {
                tv_membership_premium.text =
                    getString(R.string.memship_memo16882_text_premium_3_day_free_trial)
            } else {
                tv_membership_premium.text =
                    getString(R.string.memship_memo16882_text_premium_7_day_free_trial)
            }
            // Values above 1 take the plural suffix; 1, 0 or a negative count take the singular
            // one, e.g. 5 gives the "ends in" text with 5 plus the plural suffix.
            remainingDays.apply {
                val temp = if (this > 1) {
                    getString(R.string.memship_memo16882_text_free_trial_ends_in_days)
                } else {
                    getString(R.string.memship_memo16882_text_free_trial_ends_in_day)
                }
                tv_over_use_time.text =
                    getString(
                        R.string.memship_memo16882_text_free_trial_ends_in,
                        this
                    ) + temp
            }
        } else {
            tv_membership_premium.text = getString(R.string.memship_memo16882_text_premium)
            tv_over_use_time.text =
                getString(R.string.memship_memo16882_text_next_billing_date, endTime)
        }

        // If the sku is null or matches none of the three groups, no card is clicked, nothing is
        // highlighted and the keep button keeps its layout text.
        sku = vipInfo?.sku
        changePrice()

        setListener()
        if (isYearlySku(sku)) {
            tv_billing_period.text =
                getString(
                    R.string.memship_memo16882_text_billing_period_1_xx,
                    getString(R.string.memship_memo16882_text_1_year_billing)
                )
            // performClick runs the year listener, so clickSku and changePlanText also run for
            // this initial selection.
            ll_year.performClick()
        } else if (isMonthlySku(sku)) {
            tv_billing_period.text =
                getString(
                    R.string.memship_memo16882_text_billing_period_1_xx,
                    getString(R.string.memship_memo16882_text_1_month_billing)
                )
            ll_month.performClick()
        } else if (isWeeklySku(sku)) {
            tv_billing_period.text =
                getString(
                    R.string.memship_memo16882_text_billing_period_1_xx,
                    getString(R.string.memship_memo16882_text_1_week_billing)
                )
            ll_week.performClick()
        }
    }

    // Each card listener sets sku to its card's fixed id, reports it, updates the keep button
    // label, outlines its own card and resets the other two; the popular badge gets the accent
    // background only while the year card is selected.
    private fun setListener() {
        ll_week.setSingleClickListener {
            sku = skuList[2]
            clickSku(sku)
            changePlanText()
            ll_week.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_stroke_997a5c_r_24)
            ll_year.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            ll_month.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            tv_most_popular.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_c6c6c6_top_r_24)
        }

        ll_year.setSingleClickListener {
            sku = skuYear
            clickSku(sku)
            changePlanText()
            ll_year.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_stroke_997a5c_r_24)
            ll_week.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            ll_month.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            tv_most_popular.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_997a5c_top_r_24)
        }

        ll_month.setSingleClickListener {
            sku = skuList[1]
            clickSku(sku)
            changePlanText()
            ll_month.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_stroke_997a5c_r_24)
            ll_week.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            ll_year.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_1a997a5c_r_24)
            tv_most_popular.setBackgroundResource(R.drawable.memship_memo16882_shape_solid_c6c6c6_top_r_24)
        }

        // clickKeepPlan is always reported; the screen closes only when similarSku treats the
        // selection as the user's plan, otherwise the change goes through clickChangePlan, with
        // null skus compared as empty strings.
        tv_keep_my_plan.setSingleClickListener {
            clickKeepPlan()
            if (similarSku(vipInfo?.sku ?: "", sku ?: "")) {
                finish()
            } else {
                clickChangePlan(sku)
            }
        }

        // Passes the selected sku, which may differ from the user's own, to the next screen under
        // the "sku" extra and closes this one.
        tv_cancel_my_membership.setSingleClickListener {
            clickCancelPlan()
            val intent = Intent(
                this,
                ManageMemberShip16882A3Activity::class.java
            )
            intent.putExtra("sku", sku)
            startActivity(intent)
            finish()
        }

        // Uses the plain click listener, not the single-click one that the other buttons use.
        iv_close.setOnClickListener {
            clickX()
            finish()
        }
    }

    // Uses exact equality, unlike the keep button's similarSku check, so a selection that only has
    // the same billing period as the user's sku still shows the change label.
    private fun changePlanText() {
        if (sku == vipInfo?.sku) {
            tv_keep_my_plan.setText(R.string.memship_memo16882_text_keep_my_plan)
        } else {
            tv_keep_my_plan.setText(R.string.memship_memo16882_text_change_my_plan)
        }
    }

    // Each weekly figure comes from getPricePerWeek with the number of weeks in the period (52, 4,
    // 1); every Pair is displayed as its second value followed by its first.
    override fun changePrice() {
        skuYear = skuList[5]
        val sku_month = skuList[1]
        val sku_week = skuList[2]

        val list = getPricePerWeek(skuYear, 52)
        val month = getPricePerWeek(sku_month, 4)
        val week = getPricePerWeek(sku_week, 1)
        val yearPrice: Pair<String, String> = MemberShipUtil.getPriceAndCurrency(skuYear)
        val monthPrice: Pair<String, String> = MemberShipUtil.getPriceAndCurrency(sku_month)
        val weekPrice: Pair<String, String> = MemberShipUtil.getPriceAndCurrency(sku_week)
        tv_week_wk.text =
            getString(R.string.memship_memo16882_text_s_wk, week.second + week.first)
        tv_year_wk.text =
            getString(R.string.memship_memo16882_text_s_wk, list.second + list.first)
        tv_month_wk.text =
            getString(R.string.memship_memo16882_text_s_wk, month.second + month.first)

        // Only the first value of each pair is passed to amountSavedYear2week, and a percent sign
        // is appended to the result before it is formatted.
        val saveXX: String = amountSavedYear2week(
            MemberShipUtil.getPriceAndCurrency(skuYear).first,
            MemberShipUtil.getPriceAndCurrency(sku_week).first
        )
        tv_save_xx.text = getString(R.string.memship_memo16882_text_save_xx, "$saveXX%")

        val yearlyPrice: String = yearPrice.second + yearPrice.first
        val monthlyPrice: String = monthPrice.second + monthPrice.first
        val weeklyPrice: String = weekPrice.second + weekPrice.first

        tv_week_price.text = weeklyPrice
        tv_year_price.text = yearlyPrice
        tv_month_price.text = monthlyPrice

    }

    // Returns text with content in bold when content is non-empty and occurs in text; otherwise it
    // returns text unstyled. For example, text "since X." with content "X" becomes "since " + bold
    // "X" + ".".
    private fun setTextType(text: String, content: String): SpannableStringBuilder {
        var ssb: SpannableStringBuilder
        if (content.isNotEmpty() && text.contains(content)) {
            val the = text.split(content)[0]
            val end = text.split(content)[1]
            val temp0 = SpannableStringBuilder(the)
            val temp1 = SpannableStringBuilder(content)
            val foregroundColorSpan = StyleSpan(Typeface.BOLD)
            // The span covers all of temp1, and append copies it into temp0, so the bold survives
            // the joining.
            temp1.setSpan(foregroundColorSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val temp2 = SpannableStringBuilder(end)
            ssb = temp0.append(temp1).append(temp2)
        } else {
            ssb = SpannableStringBuilder(text)
        }
        return ssb
    }

    // When the target is skuList[0], any of the seven yearly ids counts as the same plan; every
    // other target needs an exact match. For example, user "sub_yearly_7dt" with target
    // "sub_yearly" gives true, and user "sub_month" with target "insect_sub_month_2" gives false.
    private fun similarSku(userSku: String, switchSku: String): Boolean {
        return if (switchSku == skuList[0]) {
            when (userSku) {
                skuList[0],
                skuList[3],
                skuList[4],
                skuList[5],
                skuList[6],
                skuList[7],
                skuList[9] -> true
                else -> {
                    false
                }
            }
        } else {
            userSku == switchSku
        }
    }

    // Same seven indexes as the yearly branch of similarSku, so both lists must change together.
    private fun isYearlySku(sku: String?): Boolean {
        return sku == skuList[0]
                || sku == skuList[3]
                || sku == skuList[4]
                || sku == skuList[5]
                || sku == skuList[6]
                || sku == skuList[7]
                || sku == skuList[9]
    }

    private fun isWeeklySku(sku: String?): Boolean {
        return sku == skuList[2] || sku == skuList[8]
    }

    private fun isMonthlySku(sku: String?): Boolean {
        return sku == skuList[1] || sku == skuList[10]
    }

    // Compares the user's own sku, not the selected one, with the id at skuList[7]; every other
    // trial sku gets the 7-day text.
    private fun isThreeDayTrial(): Boolean {
        return vipInfo?.sku == "insect_sub_yearly_19.99_29.99_3dt"
    }
}
