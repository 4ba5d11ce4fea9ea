/*
 * Shows a three-plan subscription screen and talks to the billing layer only by posting request
 * objects. A fixed SKU array is indexed everywhere: 0 is weekly, 1 is yearly, and 2 is monthly.
 * onCreate inflates the layout, bolds part of the downloads line, fills the price labels, attaches
 * click handlers, and then passes the data-policy and scroll views to two billing UI requests.
 */
package com.zaldanor.android.guide.memo25918.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo25918.R

class Vip25918CActivity : BasePurchaseActivity() {
    /**
     * Callers choose a plan only by index, so reordering these entries moves purchases and price
     * labels between the weekly row, the continue button and the monthly row.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf(
            "sub_week",
            "insect_sub_yearly_19.99_29.99",
            "sub_month",
        )
    }

    /**
     * The continue button buys the yearly SKU at index 1. The other two SKUs are bought by tapping
     * their plan rows.
     */
    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).apply {
            setOnClickListener {
                GuideRestoreRequest().post()
            }
        }

        findViewById<ImageView>(R.id.iv_close).apply {
            setOnClickListener {
                trackClose()
                close()
            }
        }

        findViewById<LinearLayout>(R.id.ll_weekly).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[0]).post()
            }
        }

        findViewById<TextView>(R.id.tv_continue).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[1]).post()
            }
        }

        findViewById<LinearLayout>(R.id.ll_monthly).apply {
            setOnClickListener {
                GuidePurchaseRequest(getSkuByPageType()[2]).post()
            }
        }
    }

    private fun initView() {
        //设置部分加粗
        findViewById<TextView>(R.id.tv_downloads).apply {
            val all = getString(R.string.bui_memo25918_text_3m_downloads)
            val target = getString(R.string.bui_memo25918_text_3m)
            text = setBoldText(all, target)
        }
    }

    /**
     * Splits all at target and rebuilds it as a plain prefix, a bold target and a plain suffix.
     * For example, all = "Over 3M users" with target = "3M" gives "Over " plain, "3M" bold and "
     * users" plain. When target is absent, all comes back as one unstyled builder.
     */
    private fun setBoldText(all: String, target: String): SpannableStringBuilder {
        return if (all.contains(target)) {
            val strSplit = all.split(target)
            val prefix = strSplit[0]
            val surfix = strSplit[1]

            val subBuilder1 = SpannableStringBuilder(prefix)
            val subBuilder2 = SpannableStringBuilder(target)
            // EXCLUSIVE_EXCLUSIVE stops the bold span from growing over text appended at its end,
            // so the suffix stays plain.
            subBuilder2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                target.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subBuilder1.append(subBuilder2).append(SpannableStringBuilder(surfix))
        } else {
            SpannableStringBuilder(all)
        }
    }

    /**
     * Each label needs both a currency code and a price. The first null returns from the method,
     * so a missing weekly value leaves the yearly and monthly labels as the layout set them.
     */
    override fun changePrice() {
        val weeklyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[0]).toResult() ?: return
        val weeklyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[0]).toResult() ?: return
        findViewById<TextView>(R.id.tv_weekly_price).apply {
            text = "$weeklyCurrencyCode$weeklyPrice"
        }

        val yearCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[1]).toResult() ?: return
        val yearPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[1]).toResult() ?: return
        findViewById<TextView>(R.id.tv_just_s_year).apply {
            // Currency and price go into the format string as one argument, and only the price
            // part is bolded. For example, "$" with "19.99" shows "$19.99" with only "19.99" bold.
            val allStr = getString(R.string.bui_memo25918_text_just_s_year, "$yearCurrencyCode$yearPrice")
            val target = yearPrice
            text = setBoldText(allStr, target)
        }

        val monthlyCurrencyCode =
            BillingUIGetCurrencyCodeRequest(getSkuByPageType()[2]).toResult() ?: return
        val monthlyPrice =
            BillingUIGetPriceBySkuRequest(getSkuByPageType()[2]).toResult() ?: return
        findViewById<TextView>(R.id.tv_monthly_price).apply {
            text = "$monthlyCurrencyCode$monthlyPrice"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the helpers below, because every one of them looks views up in this
        // layout.
        setContentView(R.layout.bui_memo25918_vip_c)

        initView()
        changePrice()
        initListener()

        BillingUISetPolicyClickRequest(this, findViewById(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(
            findViewById(R.id.sv_top),
            findViewById(R.id.tv_data_policy)
        ).post()
    }

    /**
     * Always answers true to the base class hook.
     */
    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }
}
