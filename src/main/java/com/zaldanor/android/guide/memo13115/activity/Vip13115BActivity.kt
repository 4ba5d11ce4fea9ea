/*
 * A subscription offer screen where a switch chooses between two SKUs and the screen's text,
 * styling and price labels follow that choice. Toggling the switch rewrites labels, backgrounds
 * and fonts, then calls changePrice, which asks billing requests for the selected SKU's currency
 * code and price and shows them with the price in bold. Start posts a purchase request for the
 * selected SKU, restore posts a restore request, and cancel finishes the activity. On creation, a
 * one-shot layout listener and a posted runnable both ask billing to scroll the view to the data
 * policy text.
 */
package com.zaldanor.android.guide.memo13115.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.ThemedActivity
import com.zaldanor.android.guide.memo13115.R

class Vip13115BActivity : ThemedActivity() {

    /**
     * Holds the display price; changePrice overwrites this default with currency code plus price
     * for the selected SKU.
     */
    private var price = "19.99"

    /**
     * Index 0 ("sub_yearly") is used when the switch is off and index 1 ("sub_yearly_7dt") when it
     * is on; every SKU lookup in this class uses that mapping.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt")
    }

    private val mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself on the first callback, so the policy-click and scroll requests are
            // posted once and not on every later layout pass.
            findViewById<RelativeLayout>(R.id.rl_parent).viewTreeObserver.removeGlobalOnLayoutListener(
                this
            )
            BillingUISetPolicyClickRequest(
                this@Vip13115BActivity,
                findViewById<TextView>(R.id.tv_data_policy)
            ).post()
            BillingUIScrollToDataPolicyRequest(
                findViewById<ScrollView>(R.id.sv_top),
                findViewById<TextView>(R.id.tv_data_policy)
            ).post()
        }
    }

    private fun setListener() {
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            // For example, with the switch checked the index is 1, so the purchase is requested
            // for "sub_yearly_7dt".
            val productId = getSkuByPageType().get(
                if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0
            )
            GuidePurchaseRequest(productId).post()
        }

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        // The two branches mirror each other: checked shows the trial price and try-free views,
        // and the bold and regular fonts swap between the free tip and the tips text.
        findViewById<SwitchCompat>(R.id.sc_checked).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_try_free).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_just_price).visibility = View.GONE

                findViewById<TextView>(R.id.tv_free_tip).text =
                    getString(R.string.bui_memo13115_text_free_trial_enabled)
                findViewById<TextView>(R.id.tv_tips).text =
                    getString(R.string.bui_memo13115_text_do_not_like)
                findViewById<TextView>(R.id.tv_start).text =
                    getString(R.string.bui_memo13115_text_start_free_trial)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_solid_d2e0ff)
                findViewById<TextView>(R.id.tv_free_tip).typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
                findViewById<TextView>(R.id.tv_tips).typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
            } else {
                // INVISIBLE keeps these views' space in the layout, while the just-price view is
                // fully removed with GONE in the checked branch.
                findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_try_free).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_just_price).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_free_tip).text =
                    getString(R.string.bui_memo13115_text_not_sure_yet)
                findViewById<TextView>(R.id.tv_tips).text =
                    getString(R.string.bui_memo13115_text_enable_free_trial)
                findViewById<TextView>(R.id.tv_start).text =
                    getString(R.string.bui_memo13115_text_start_now)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_stroke_1b69f8)

                findViewById<TextView>(R.id.tv_free_tip).typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
                findViewById<TextView>(R.id.tv_tips).typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
            }
            // Runs after either branch, so the price labels always match the SKU the switch now
            // selects.
            changePrice()
        }
    }

    // Makes hightTypeText bold where it appears inside inputText
    private fun setTextType(inputText: String, hightTypeText: String): SpannableStringBuilder {
        var ssb: SpannableStringBuilder
        // Only the pieces before and after the first occurrence are kept. For example, "Just
        // $19.99/yr" with "19.99" gives begin "Just $" and end "/yr".
        if (inputText.contains(hightTypeText)) {
            val begin = inputText.split(hightTypeText)[0]
            val end = inputText.split(hightTypeText)[1]
            val ssbp1 = SpannableStringBuilder(begin)
            val ssbp2 = SpannableStringBuilder(hightTypeText)
            // 0x21 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the bold style covers exactly the
            // highlighted text and does not spread to text appended beside it.
            ssbp2.setSpan(StyleSpan(Typeface.BOLD), 0, hightTypeText.length, 0x21)
            ssb = ssbp1.append(ssbp2)
                .append(SpannableStringBuilder(end))
        } else {
            ssb = SpannableStringBuilder(inputText)
        }
        return ssb
    }

    override fun changePrice() {
        // Both requests use the SKU chosen by the switch. For example, if they returned "$" and
        // "19.99", price would become "$19.99".
        price =
            BillingUIGetCurrencyCodeRequest(
                getSkuByPageType().get(
                    if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0
                )
            ).toResult() + BillingUIGetPriceBySkuRequest(
                getSkuByPageType().get(
                    if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0
                )
            ).toResult()
        // The formatted string contains the full price, but only the bare price from the billing
        // request is bolded, so the currency code part stays regular. Appending "" turns the
        // result into a String for setTextType.
        findViewById<TextView>(R.id.tv_price).text = setTextType(
            getString(
                R.string.bui_memo13115_text_try_free_then,
                price
            ), BillingUIGetPriceBySkuRequest(
                getSkuByPageType().get(
                    if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0
                )
            ).toResult() + ""
        )
        findViewById<TextView>(R.id.tv_just_price).text = setTextType(
            getString(
                R.string.bui_memo13115_text_just_s_yr_cancel_anytime, price
            ), BillingUIGetPriceBySkuRequest(
                getSkuByPageType().get(
                    if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0
                )
            ).toResult() + ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById call in this class, since every view is looked up from
        // this layout.
        setContentView(R.layout.bui_memo13115_activity_vip_b)

        // The listener fires after the first layout pass, when the scroll view and policy text
        // have been measured.
        findViewById<RelativeLayout>(R.id.rl_parent).viewTreeObserver.addOnGlobalLayoutListener(
            mOnGlobalLayoutListener
        )
        // Queues a second scroll request to run on the view's message queue, in addition to the
        // one from the layout listener.
        findViewById<TextView>(R.id.tv_data_policy).post {
            BillingUIScrollToDataPolicyRequest(
                findViewById<ScrollView>(R.id.sv_top),
                findViewById<TextView>(R.id.tv_data_policy)
            ).post()
        }
        // Click and switch listeners are attached only after the layout is set, because each of
        // them looks up views by id.
        setListener()
    }
}
