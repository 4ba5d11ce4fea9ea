/*
 * Builds a subscription management screen from MemberShipUtil data: the plan start date, the
 * trial's remaining days or the renewal date, the owned plan's price, and two alternative plans
 * with per-day prices and savings labels. The owned SKU is matched by position against the fixed
 * array from getSkuByPageType to choose one of three layouts (yearly, monthly, weekly). Two image
 * toggles act as a mutually exclusive choice; picking one stores an alternative SKU in the sku
 * field and switches the keep button's text. The keep button then reports a plan change or a
 * keep-and-close. The change link reports a cancel and hands the sku field to
 * ManageMemberShip19777A3Activity.
 */
package com.zaldanor.android.membership.memo19777.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.membership.memo19777.R
import com.zaldanor.android.membership.memo19777.utils.MemberShipUtil
import com.zaldanor.android.ui.base.BaseActivity
import kotlinx.android.synthetic.main.memship_memo19777a2_activity_manage_member_ship.*
import java.math.BigDecimal

class ManageMemberShip19777A2Activity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.memship_memo19777a2_activity_manage_member_ship
    }

    override fun getLogPageName(): String {
        return "membership_19777a_activity"
    }

    /**
     * Fills every view in one pass and then installs the click listeners. Only the oneStatus,
     * twoStatus and sku fields change after this point, and only through those listeners.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        b_start_date.text = MemberShipUtil.getStartTime()
        // In a free trial the end-date slot shows the remaining days through the same average_day
        // format string used for prices, rather than an end date. Both branches put the same text
        // in b_premium.
        if (MemberShipUtil.isFreeTrial()) {
            b_premium.text = getString(R.string.memship_memo19777_text_premium_free)
            b_text_date.text = getString(R.string.memship_memo19777_text_free_trial)
            b_end_date.text =
                getString(R.string.memship_memo19777_text_average_day, MemberShipUtil.getRemainingDays().toString())
        } else {
            b_premium.text = getString(R.string.memship_memo19777_text_premium_free)
            b_text_date.text = getString(R.string.memship_memo19777_text_premium_next)
            b_end_date.text = MemberShipUtil.getEndTime()
        }

        // Positions 0, 1 and 2 are year, month and week. getSkuByPageType builds a new array on
        // every call, so each comparison below creates one.
        val skuYear = getSkuByPageType()[0]
        val skuMonth = getSkuByPageType()[1]
        val skuWeek = getSkuByPageType()[2]

        // Each pair carries the amount in first and the prefix shown before it in second, as every
        // text assignment below concatenates second + first. The numbers 30 and 7 are the day
        // counts passed in for the monthly and weekly plans.
        val perDayMonth = MemberShipUtil.getPricePerDay(skuMonth, 30)
        val perDayWeek = MemberShipUtil.getPricePerDay(skuWeek, 7)

        val yearPrice = MemberShipUtil.getPriceAndCurrency(skuYear)
        val monthPrice = MemberShipUtil.getPriceAndCurrency(skuMonth)
        val weekPricePair = MemberShipUtil.getPriceAndCurrency(skuWeek)

        // If there is no VIP info or its SKU matches none of the branches below, no branch runs
        // and the plan views keep their layout defaults.
        val ownSku: String? = MemberShipUtil.getVipInfo()?.sku

        // Both the plain yearly SKU and the yearly trial SKU (position 3) get the yearly layout.
        if (ownSku == getSkuByPageType()[0] || ownSku == getSkuByPageType()[3]) {//Year
            b_pay_type.text = getString(R.string.memship_memo19777_text_1_year_billing)
            b_pay_type_content.text = getString(R.string.memship_memo19777_text_12_month_billing)

            b_save_one_s.visibility = View.VISIBLE
            b_most_s.visibility = View.VISIBLE
            b_most_s.text = getString(R.string.memship_memo19777_text_most_p)

            val ownPriceAndCurrency = MemberShipUtil.getPriceAndCurrency(ownSku)
            val percent =
                MemberShipUtil.amountSavedYear2week(ownPriceAndCurrency.first, weekPricePair.first)
            b_save_one_s.text = getString(R.string.memship_memo19777_text_save_s, "$percent%")

            // The struck-through reference price is the weekly amount times 52, so a weekly amount
            // of 2.99 shows as 155.48 after the prefix. String concatenation calls
            // BigDecimal.toString implicitly.
            b_old_price.text = weekPricePair.second + BigDecimal(weekPricePair.first).multiply(BigDecimal(52))
            b_old_price.visibility = View.VISIBLE
            // Assigning flags replaces any flags the paint already had with only strike-through
            // and anti-alias.
            b_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            // The placeholder is hidden here because the real old price occupies its place.
            b_play_holder.visibility = View.GONE

            b_now_price.text = ownPriceAndCurrency.second + ownPriceAndCurrency.first

            // The owned yearly price is spread over 365 days for the per-day line.
            val ownPricePerDay = MemberShipUtil.getPricePerDay(ownSku, 365)
            b_average_price.text =
                getString(R.string.memship_memo19777_text_average_day, ownPricePerDay.second + ownPricePerDay.first)

            b_tv_first_title.text = getString(R.string.memship_memo19777_text_1_month_billing)
            b_tv_first_price.text = monthPrice.second + monthPrice.first
            b_tv_first_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayMonth.second + perDayMonth.first
                )

            val percentMonth =
                MemberShipUtil.amountSavedMonth2week(monthPrice.first, weekPricePair.first)
            b_tv_save_first_s.text = getString(R.string.memship_memo19777_text_save_s, "$percentMonth%")

            b_tv_second_title.text = getString(R.string.memship_memo19777_text_1_week_billing)
            b_tv_second_price.text = weekPricePair.second + weekPricePair.first
            b_tv_second_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayWeek.second + perDayWeek.first
                )
            // In the yearly layout the weekly alternative shows no savings label.
            b_tv_save_second_s.visibility = View.GONE

        } else if (ownSku == getSkuByPageType()[1]) {//Month
            b_pay_type.text = getString(R.string.memship_memo19777_text_1_month_billing)
            b_pay_type_content.text = getString(R.string.memship_memo19777_text_1_month_billing)

            b_save_one_s.visibility = View.VISIBLE
            b_most_s.visibility = View.GONE

            val percentMonth =
                MemberShipUtil.amountSavedMonth2week(monthPrice.first, weekPricePair.first)
            b_save_one_s.text = getString(R.string.memship_memo19777_text_save_s, "$percentMonth%")

            // For a monthly plan the reference price is four weekly payments, so 2.99 becomes
            // 11.96.
            b_old_price.text = weekPricePair.second + BigDecimal(weekPricePair.first).multiply(BigDecimal(4)).toString()
            b_old_price.visibility = View.VISIBLE
            b_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            b_play_holder.visibility = View.GONE

            b_now_price.text = monthPrice.second + monthPrice.first
            b_average_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayMonth.second + perDayMonth.first
                )

            b_tv_first_title.text = getString(R.string.memship_memo19777_text_12_month_billing)
            b_tv_first_price.text = yearPrice.second + yearPrice.first
            val perDayYear = MemberShipUtil.getPricePerDay(skuYear, 365)
            b_tv_first_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayYear.second + perDayYear.first
                )

            val percentYear = MemberShipUtil.amountSavedYear2week(yearPrice.first, monthPrice.first)
            b_tv_save_first_s.text = getString(R.string.memship_memo19777_text_save_s, "$percentYear%")

            b_tv_second_title.text = getString(R.string.memship_memo19777_text_1_week_billing)
            b_tv_second_price.text = weekPricePair.second + weekPricePair.first
            b_tv_second_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayWeek.second + perDayWeek.first
                )
            b_tv_save_second_s.visibility = View.GONE

        } else if (ownSku == getSkuByPageType()[2]) { //Week
            b_pay_type.text = getString(R.string.memship_memo19777_text_1_week_billing)
            b_pay_type_content.text = getString(R.string.memship_memo19777_text_1_week_billing)

            b_save_one_s.visibility = View.GONE
            b_most_s.visibility = View.VISIBLE
            b_most_s.text = getString(R.string.memship_memo19777_text_most_f)

            // A weekly plan has no cheaper reference, so the old price is removed. The placeholder
            // is given the same text but made INVISIBLE, not GONE, so it still reserves its space
            // in the layout.
            b_old_price.visibility = View.GONE
            b_play_holder.text = weekPricePair.second + weekPricePair.first
            b_play_holder.visibility = View.INVISIBLE

            b_now_price.text = weekPricePair.second + weekPricePair.first

            b_average_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayWeek.second + perDayWeek.first
                )

            b_tv_first_title.text = getString(R.string.memship_memo19777_text_12_month_billing)
            b_tv_first_price.text = yearPrice.second + yearPrice.first
            val perDayYear = MemberShipUtil.getPricePerDay(skuYear, 365)
            b_tv_first_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayYear.second + perDayYear.first
                )

            val percentYear = MemberShipUtil.amountSavedYear2week(yearPrice.first, monthPrice.first)
            b_tv_save_first_s.text = getString(R.string.memship_memo19777_text_save_s, "$percentYear%")

            b_tv_second_title.text = getString(R.string.memship_memo19777_text_1_month_billing)
            b_tv_second_price.text = monthPrice.second + monthPrice.first
            b_tv_second_day_price.text =
                getString(
                    R.string.memship_memo19777_text_average_day,
                    perDayMonth.second + perDayMonth.first
                )

            val percentMonth =
                MemberShipUtil.amountSavedMonth2week(monthPrice.first, weekPricePair.first)
            b_tv_save_second_s.text = getString(R.string.memship_memo19777_text_save_s, "$percentMonth%")
            // Only the weekly layout shows a second savings label, so it is made visible
            // explicitly.
            b_tv_save_second_s.visibility = View.VISIBLE
        }

        // First toggle. If it is already checked, clicking clears both images and restores the
        // keep text. Otherwise it checks this image, unchecks the other, and maps the owned plan
        // to an alternative: year or trial to month, month to year, week to year. That alternative
        // is stored in the field and reported. Unchecking leaves the field at its last value.
        b_iv_one_img.setOnClickListener {
            if (oneStatus) {
                b_iv_one_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_iv_two_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_tv_keep.text = getString(R.string.memship_memo19777_text_keep)
            } else {
                b_iv_one_img.setBackgroundResource(R.drawable.memship_memo19777_image_checked)
                b_iv_two_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_tv_keep.text = getString(R.string.memship_memo19777_text_change)

                // This local shadows the field, so this.sku below refers to the field. If the
                // owned SKU matches no branch, the field keeps its previous value, possibly null,
                // and that value is reported.
                val sku = MemberShipUtil.getVipInfo()?.sku
                if (sku == getSkuByPageType()[0] || sku == getSkuByPageType()[3]) {//Year
                    this.sku = getSkuByPageType()[1]
                } else if (sku == getSkuByPageType()[1]) {//Month
                    this.sku = getSkuByPageType()[0]
                } else if (sku == getSkuByPageType()[2]) { //Week
                    this.sku = getSkuByPageType()[0]
                }
                MemberShipUtil.clickSku(sku = this.sku)
            }
            // Flipping this flag and clearing the other keeps at most one toggle selected after
            // any click.
            oneStatus = !oneStatus
            twoStatus = false
        }
        // Second toggle, mirroring the first. Its mapping is year or trial to week, month to week,
        // week to month.
        b_iv_two_img.setOnClickListener {
            if (twoStatus) {
                b_iv_two_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_iv_two_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_tv_keep.text = getString(R.string.memship_memo19777_text_keep)
            } else {
                b_iv_two_img.setBackgroundResource(R.drawable.memship_memo19777_image_checked)
                b_iv_one_img.setBackgroundResource(R.drawable.memship_memo19777_image_uncheck)
                b_tv_keep.text = getString(R.string.memship_memo19777_text_change)

                val sku = MemberShipUtil.getVipInfo()?.sku
                if (sku == getSkuByPageType()[0] || sku == getSkuByPageType()[3]) {//Year
                    this.sku = getSkuByPageType()[2]
                } else if (sku == getSkuByPageType()[1]) {//Month
                    this.sku = getSkuByPageType()[2]
                } else if (sku == getSkuByPageType()[2]) { //Week
                    this.sku = getSkuByPageType()[1]
                }
                MemberShipUtil.clickSku(sku = this.sku)
            }
            twoStatus = !twoStatus
            oneStatus = false
        }
        // Close reports the dismissal before finishing the activity.
        b_iv_close.setOnClickListener {
            MemberShipUtil.clickX()
            finish()
        }
        // With either toggle selected, this reports a plan change with the stored SKU and keeps
        // the screen open. With neither selected, it reports keeping the plan and closes.
        b_tv_keep.setSingleClickListener {
            if (oneStatus || twoStatus) {
                MemberShipUtil.clickChangePlan(sku = sku)
            } else {
                MemberShipUtil.clickKeepPlan()
                finish()
            }
        }
        // Reports a cancel and opens the next step with the "sku" extra, which is null if no
        // toggle was ever chosen. This activity then finishes, so back navigation does not return
        // here.
        b_tv_change.setSingleClickListener {
            MemberShipUtil.clickCancelPlan()
            startActivity(Intent(this, ManageMemberShip19777A3Activity::class.java).apply {
                putExtra("sku", sku)
            })
            finish()
        }
    }

    // Yearly, monthly, weekly and yearly-with-trial SKUs
    private fun getSkuByPageType(): Array<String> {
        // Every lookup in this class depends on these positions: 0 year, 1 month, 2 week, 3 yearly
        // with trial.
        return arrayOf("sub_yearly", "rock_sub_month", "sub_week", "sub_yearly_7dt")
    }

    /**
     * Selection flags for the two toggles. The click handlers never leave both true.
     */
    private var oneStatus = false
    private var twoStatus = false
    /**
     * Alternative SKU picked by the most recent toggle selection. It is null until one is picked
     * and is read by both the keep button and the change link.
     */
    private var sku: String? = null
}
