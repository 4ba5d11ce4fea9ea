/*
 * Runs a subscription screen where a switch chooses between two yearly SKUs, one with a free trial
 * and one without, and posts purchase, restore and billing UI requests. onCreate inflates the
 * layout, hides the flag row and the close text, and requests a scroll to the data policy text
 * from both a one-shot global layout listener and a posted runnable, then wires the listeners.
 * Toggling the switch rewrites the tip and button texts, background and fonts, then calls
 * changePrice to fetch and show the chosen SKU's price. The purchase click and changePrice both
 * read the switch state at the moment they run, so the SKU bought matches the price on screen.
 */
package com.zaldanor.android.guide.memo13115.activity

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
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

class Vip13115FActivity : ThemedActivity() {

    /**
     * Holds the last built price string; changePrice overwrites it with the currency code followed
     * by the SKU price, and this initial value stands only until then.
     */
    private var price = "19.99"

    private fun getFlagText(): String {
        return getString(R.string.bui_memo13115_text_with_experts_now)
    }

    private fun getBoldFlagText(): String {
        return getString(R.string.bui_memo13115_text_experts)
    }

    /**
     * From API 24 it reads the first entry of the locale list, and on older versions the single
     * configuration locale; either way only the language part is returned, so a French-Canadian
     * locale gives "fr".
     */
    private fun getLocalLan(): String {
        val lan: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].language
        } else {
            resources.configuration.locale.language
        }
        return lan
    }

    /**
     * Languages in the list get the larger x26 dimension and every other language falls back to
     * x24. For example, "fr" returns x26 and "de" returns x24.
     */
    private fun getBoldFlagTextSize(): Int {
        val lan = getLocalLan()
        when (lan) {

            "en","es","fr","nl","it","ja","pt","ru","us","zh","zh-rTW",
            "EN","US","ES","FR","NL","IT","JA","PT","RU","ZH-RTW" -> {
                return resources.getDimensionPixelOffset(R.dimen.x26)
            }
        }
        return resources.getDimensionPixelOffset(R.dimen.x24)
    }

    // index 0: without trial, index 1: with free trial
    private fun getSkuByPageType(): Array<String> {
        val skuId = arrayOf("sub_yearly", "sub_yearly_7dt")
        return skuId
    }


    /**
     * Runs after layout so the policy and scroll views have measured positions; it removes itself
     * first so later layout passes do not post these requests again.
     */
    private val mOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val p = findViewById<RelativeLayout>(R.id.rl_parent)
            p.viewTreeObserver.removeGlobalOnLayoutListener(this)
            val view = findViewById<TextView>(R.id.tv_data_policy)

            BillingUISetPolicyClickRequest(this@Vip13115FActivity,
                view).post()

            val scrollView = findViewById<ScrollView>(R.id.sv_top)
            val dataTv = findViewById<TextView>(R.id.tv_data_policy)
            BillingUIScrollToDataPolicyRequest(scrollView, dataTv).post()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo13115_activity_vip_a)

        val pa = findViewById<RelativeLayout>(R.id.rl_parent)
        // Must come after setContentView, since the views are looked up from the inflated layout.
        pa.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)

        val tv = findViewById<TextView>(R.id.tv_data_policy)
        // The runnable runs after the current message queue step, so the scroll request can be
        // posted twice: once here and once from the layout listener.
        tv.post(object : Runnable {
            override fun run() {
                val scrollView = findViewById<ScrollView>(R.id.sv_top)
                val dataTv = findViewById<TextView>(R.id.tv_data_policy)
                BillingUIScrollToDataPolicyRequest(scrollView, dataTv).post()
            }
        })


        // INVISIBLE, unlike GONE, keeps the space these views take, so the rest of the layout does
        // not shift.
        val flagLin: LinearLayout = findViewById(R.id.ll_flag)
        flagLin.visibility = View.INVISIBLE

        val cancelTextView: TextView = findViewById(R.id.tv_close)
        cancelTextView.visibility = View.INVISIBLE

        //设置按键监听
        setListener()

    }



    /**
     * Splits the text on content and keeps only the piece before it and the piece after its first
     * match, with the match bold and sized by getBoldFlagTextSize. For example, "talk with experts
     * now" with "experts" gives "talk with ", then bold "experts", then " now". Empty or absent
     * content returns the text unstyled.
     */
    private fun setBoldTextPx(text: String, content: String): SpannableStringBuilder {
        if (content == ""){
            return SpannableStringBuilder(text)
        }
        if (text.contains(content)) {
            val sMain: String = text.split(content)[0]
            val sLast: String = text.split(content)[1]
            val ssb = SpannableStringBuilder(sMain)
            val ssb2 = SpannableStringBuilder(content)

            val typefaceSpan = StyleSpan(Typeface.BOLD)

            ssb2.setSpan(typefaceSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val sizeSpan = AbsoluteSizeSpan(getBoldFlagTextSize())
            ssb2.setSpan(sizeSpan, 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            ssb.append(ssb2)
            val ssb3 = SpannableStringBuilder(sLast)
            ssb.append(ssb3)
            return ssb
        }
        return SpannableStringBuilder(text)
    }


    private fun setListener() {
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            val s = getSkuByPageType()
            // The switch is read at click time, so the SKU follows the switch's current position.
            val skuId: String = if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) {
                s[1]
            } else {
                s[0]
            }

            GuidePurchaseRequest(skuId).post()
        }

        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }

        findViewById<SwitchCompat>(R.id.sc_checked).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<TextView>(R.id.tv_try_free).visibility = View.VISIBLE
                // This sets the unformatted string only for a moment; changePrice at the end of
                // this listener replaces it with the formatted, bolded price, so that call must
                // stay last.
                findViewById<TextView>(R.id.tv_price).text = getString(R.string.bui_memo13115_text_then_s_yr_cancel_anytime)
                findViewById<TextView>(R.id.tv_free_tip).text = getString(R.string.bui_memo13115_text_free_trial_enabled)
                findViewById<TextView>(R.id.tv_tips).text = getString(R.string.bui_memo13115_text_do_not_like)
                findViewById<TextView>(R.id.tv_start).text = getString(R.string.bui_memo13115_text_start_free_trial)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_solid_d2e0ff)
                // Both fonts are loaded from assets again on every toggle, and the bold and
                // regular fonts swap between the two texts depending on the switch.
                findViewById<TextView>(R.id.tv_free_tip).setTypeface(Typeface.createFromAsset(getAssets(),"font/bold.otf"))
                findViewById<TextView>(R.id.tv_tips).setTypeface(Typeface.createFromAsset(getAssets(),"font/regular.otf"))
            } else {
                findViewById<TextView>(R.id.tv_try_free).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_price).text = getString(R.string.bui_memo13115_text_just_s_yr_cancel_anytime)
                findViewById<TextView>(R.id.tv_free_tip).text = getString(R.string.bui_memo13115_text_not_sure_yet)
                findViewById<TextView>(R.id.tv_tips).text = getString(R.string.bui_memo13115_text_enable_free_trial)
                findViewById<TextView>(R.id.tv_start).text = getString(R.string.bui_memo13115_text_start_now)
                findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_stroke_1b69f8)
                findViewById<TextView>(R.id.tv_free_tip).setTypeface(Typeface.createFromAsset(getAssets(),"font/regular.otf"))
                findViewById<TextView>(R.id.tv_tips).setTypeface(Typeface.createFromAsset(getAssets(),"font/bold.otf"))
            }
            changePrice()
        }
    }

    /**
     * Works like setBoldTextPx, with the same split and empty or absent handling, but applies only
     * bold weight and leaves the size unchanged.
     */
    private fun setTextType(text: String, content: String): SpannableStringBuilder {
        if (content == "") {
            return SpannableStringBuilder(text)
        }
        if (text.contains(content)) {
            val sMain: String = text.split(content)[0]
            val sLast: String = text.split(content)[1]
            val ssb = SpannableStringBuilder(sMain)
            val ssb2 = SpannableStringBuilder(content)

            ssb2.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.append(ssb2)
            val ssb3 = SpannableStringBuilder(sLast)
            ssb.append(ssb3)
            return ssb
        }
        return SpannableStringBuilder(text)
    }

    override fun changePrice() {

        val s = getSkuByPageType()
        val skuId: String = if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) {
            s[1] // trial
        } else {
            s[0]
        }
        // If the currency request returns "$" and the price request returns "19.99", then price
        // becomes "$19.99".
        price = BillingUIGetCurrencyCodeRequest(skuId).toResult() + BillingUIGetPriceBySkuRequest(skuId).toResult()
        // The format placeholder gets the full price with currency, but the bolded substring is
        // the bare price alone; with "$19.99", only "19.99" is bold and "$" stays regular.
        findViewById<TextView>(R.id.tv_price).text = setTextType(
            getString(
                if (findViewById<SwitchCompat>(R.id.sc_checked).isChecked) R.string.bui_memo13115_text_then_s_yr_cancel_anytime else
                    R.string.bui_memo13115_text_just_s_yr_cancel_anytime,
                price
            ), BillingUIGetPriceBySkuRequest(skuId).toResult() + ""
        )
    }
}
