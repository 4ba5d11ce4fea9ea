/*
 * Shows a yearly subscription offer screen in which a switch picks between two SKUs, and the
 * switch is read again whenever a purchase or price is needed. onCreate sets the layout, then sets
 * up the data-policy link and scroll in two ways: a one-shot global layout listener and a posted
 * runnable. It then styles the flag text and wires the click listeners. Toggling the switch swaps
 * texts, backgrounds and fonts, then calls changePrice. changePrice looks up the price for the
 * current SKU and writes it into tv_price.
 */
package com.zaldanor.android.guide.memo13115.activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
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
import com.zaldanor.android.guide.memo13115.view.RotateTextView

class Vip13115AActivity : ThemedActivity() {


    /**
     * Holds the last formatted price; changePrice overwrites it with the currency code followed by
     * the price for the selected SKU.
     */
    private var price = "19.99"

    /**
     * The listener unregisters itself on its first call, so the policy-click and scroll requests
     * run after the first layout pass only, not on every later relayout.
     */
    private val mOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            findViewById<RelativeLayout>(R.id.rl_parent).viewTreeObserver.removeGlobalOnLayoutListener(
                this
            )
            BillingUISetPolicyClickRequest(this@Vip13115AActivity, findViewById(R.id.tv_data_policy)).post()
            BillingUIScrollToDataPolicyRequest(
                findViewById(R.id.sv_top),
                findViewById(R.id.tv_data_policy)
            ).post()
        }
    }

    private fun getFlagText(): String {
        return getString(R.string.bui_memo13115_text_with_experts_now)
    }

    private fun getBoldFlagText(): String {
        return getString(R.string.bui_memo13115_text_experts)
    }

    /**
     * On API 24 and above the first entry of the locale list is used; older versions read the
     * single configuration locale.
     */
    private fun getLocalLan(): String {
        val lan =
            if (Build.VERSION.SDK_INT >= 24) resources.configuration.locales[0] else resources.configuration.locale
        return lan.language
    }

    /**
     * The language code is matched against the listed strings, so "fr" gives dimension x26 and
     * "ko" falls to x24; the result is in pixels.
     */
    private fun getBoldFlagTextSize(): Int {
        return when (getLocalLan()) {
            "US", "us", "en", "EN", "es", "ES", "fr", "FR", "it", "IT", "nl", "NL", "pt", "PT", "zh-rTW", "ZH-RTW", "zh", "ja", "JA", "ru", "RU" -> resources.getDimensionPixelOffset(
                R.dimen.x26
            )
            else -> resources.getDimensionPixelOffset(R.dimen.x24)
        }
    }

    /**
     * Returns text with its first match of content set in bold at the language-dependent pixel
     * size. For text "a b c" and content "b", the result is "a " + bold "b" + " c".
     */
    private fun setBoldTextPx(text: String, content: String): SpannableStringBuilder {
        // Empty content is handled first, because text.contains("") is always true and splitting
        // on "" would break text into single characters.
        return if (content == "") {
            SpannableStringBuilder(text)
        } else if (text.contains(content)) {
            val before = text.split(content)[0]
            val after = text.split(content)[1]
            val beforeSpannable = SpannableStringBuilder(before)
            val spannable = SpannableStringBuilder(content)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The false flag makes the size a pixel value rather than dips, matching
            // getDimensionPixelOffset.
            spannable.setSpan(
                AbsoluteSizeSpan(getBoldFlagTextSize(), false),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spannable2 = SpannableStringBuilder(after)
            beforeSpannable.append(spannable)
                .append(spannable2)
        } else {
            SpannableStringBuilder(text)
        }
    }

    // Index 0: yearly plan without trial, index 1: yearly plan with free trial (switch checked)
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt")
    }

    /**
     * Every listener looks its views up again by id each time it fires. Views are not cached.
     */
    private fun setListener() {
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            // The switch is read at click time, so checked gives index 1 and unchecked gives index
            // 0 of getSkuByPageType.
            val sku = getSkuByPageType()[if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]
            GuidePurchaseRequest(sku).post()
        }

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        // Cancel and close both just finish the activity without posting any request.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            finish()
        }

        // Checked and unchecked states are mirror images: the try-free label is shown or hidden,
        // and bold moves between tv_free_tip and tv_tips. Fonts are reloaded from assets on every
        // toggle.
        findViewById<SwitchCompat>(R.id.sc_checked).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tv_try_free).visibility = VISIBLE
                // This sets the unformatted template, which changePrice at the end of the listener
                // replaces with the price-filled version.
                findViewById<TextView>(R.id.tv_price).text =
                    getString(R.string.bui_memo13115_text_then_s_yr_cancel_anytime)
                findViewById<TextView>(R.id.tv_free_tip).text =
                    getString(R.string.bui_memo13115_text_free_trial_enabled)
                findViewById<TextView>(R.id.tv_tips).text =
                    getString(R.string.bui_memo13115_text_do_not_like)
                findViewById<TextView>(R.id.tv_start).text =
                    getString(R.string.bui_memo13115_text_start_free_trial)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(
                    R.drawable.bui_memo13115_shape_solid_d2e0ff
                )
                findViewById<TextView>(R.id.tv_free_tip).typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
                findViewById<TextView>(R.id.tv_tips).typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
            } else {
                findViewById<TextView>(R.id.tv_try_free).visibility = INVISIBLE
                findViewById<TextView>(R.id.tv_price).text =
                    getString(R.string.bui_memo13115_text_just_s_yr_cancel_anytime)
                findViewById<TextView>(R.id.tv_free_tip).text =
                    getString(R.string.bui_memo13115_text_not_sure_yet)
                findViewById<TextView>(R.id.tv_tips).text =
                    getString(R.string.bui_memo13115_text_enable_free_trial)
                findViewById<TextView>(R.id.tv_start).text =
                    getString(R.string.bui_memo13115_text_start_now)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(
                    R.drawable.bui_memo13115_shape_stroke_1b69f8
                )
                findViewById<TextView>(R.id.tv_free_tip).typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
                findViewById<TextView>(R.id.tv_tips).typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
            }
            // Must run after the texts above are set, since it overwrites tv_price with the
            // formatted price for the newly selected SKU.
            changePrice()
        }
    }

    /**
     * Does the same split as setBoldTextPx but applies only bold, with no size change and no
     * empty-content check.
     */
    private fun setTextType(text: String, content: String): SpannableStringBuilder {
        return if (text.contains(content)) {
            val before = text.split(content)[0]
            val after = text.split(content)[1]
            val beforeSpannable = SpannableStringBuilder(before)
            val spannable = SpannableStringBuilder(content)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spannable2 = SpannableStringBuilder(after)
            beforeSpannable.append(spannable)
                .append(spannable2)
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * The SKU comes from the switch state. The price is built from the currency code result joined
     * directly to the price result; if these were "X" and "9.99", price would be "X9.99". The
     * template is then filled with that price, and only the bare price part, without the currency
     * code, is bolded.
     */
    override fun changePrice() {
        val sku = getSkuByPageType()[if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]
        price = BillingUIGetCurrencyCodeRequest(sku).toResult() + BillingUIGetPriceBySkuRequest(sku).toResult()
        findViewById<TextView>(R.id.tv_price).text =
            setTextType(getString(
                if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) R.string.bui_memo13115_text_then_s_yr_cancel_anytime
                else R.string.bui_memo13115_text_just_s_yr_cancel_anytime,
                price
            ),
                "${
                    BillingUIGetPriceBySkuRequest(
                        getSkuByPageType()[if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]
                    ).toResult()
                }")
    }

    /**
     * setContentView must come before any findViewById, and the layout listener is registered
     * before the first layout pass so it is sure to fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo13115_activity_vip_a)
        findViewById<RelativeLayout>(R.id.rl_parent).viewTreeObserver.addOnGlobalLayoutListener(
            mOnGlobalLayoutListener
        )

        // The runnable posted to the policy view runs after the view is attached, so the scroll
        // request may be posted both here and from the layout listener.
        findViewById<TextView>(R.id.tv_data_policy).post {
            BillingUIScrollToDataPolicyRequest(
                findViewById(R.id.sv_top),
                findViewById(R.id.tv_data_policy)
            ).post()
        }

        // The ?. skips the assignment when the layout has no tv_flag2.
        findViewById<RotateTextView>(R.id.tv_flag2)?.text =
            setBoldTextPx(getFlagText(), getBoldFlagText())
        setListener()
    }
}
