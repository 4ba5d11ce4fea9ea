/*
 * Shows a subscription offer screen whose free-trial switch chooses between two SKUs. Purchase,
 * restore and billing-UI actions go out as request objects through post() or toResult(). onCreate
 * inflates the layout and sets up a one-time layout callback and a posted runnable that wire up
 * the data-policy text and scroll to it. It then styles the flag text and installs click and
 * switch listeners. The switch's checked state is the shared state: every SKU lookup reads it,
 * using index 1 when checked and 0 otherwise, and each toggle restyles the texts and calls
 * changePrice to refresh the price line.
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
import android.widget.CompoundButton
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

import java.util.Locale

class Vip13115EActivity : ThemedActivity() {
    /**
     * changePrice overwrites this before reading it, so the initial literal is never shown by this
     * class.
     */
    private var price:String = "19.99"
    private fun getFlagText():String{
        return getString(R.string.bui_memo13115_text_with_experts_now)
    }

    private fun getBoldFlagText():String{
        return getString(R.string.bui_memo13115_text_experts)
    }

    /**
     * Runs on the first global layout, once views are measured. It unregisters itself so it fires
     * only once, then registers the data-policy click handling and scrolls the scroll view to the
     * data-policy text.
     */
    private var mOnGlobalLayoutListener = object:ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            val viewTemp: View = findViewById(R.id.rl_parent)
            viewTemp.viewTreeObserver.removeGlobalOnLayoutListener(this)
            BillingUISetPolicyClickRequest(this@Vip13115EActivity, findViewById(R.id.tv_data_policy)).post()
            BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
        }

    }

    /**
     * Picks the pixel size for the bold part of the flag: each language code listed maps to
     * dimension x26 and any other code to x24. For example, "fr" yields x26, while "de" falls to
     * else and yields x24. The match against getLocalLan() is exact and case-sensitive.
     */
    private fun getBoldFlagTextSize():Int{
        return when (getLocalLan()) {
            "EN" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "en" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "ES" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "es" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "JA" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "ja" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "RU" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "ru" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "IT" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "it" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "US" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "us" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "zh" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "zh-rTW" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "ZH-RTW" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "FR" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "fr" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "NL" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "nl" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "PT" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            "pt" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            else -> {
                resources.getDimensionPixelOffset(R.dimen.x24)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo13115_activity_vip_a)
        // The listener must be registered before the first layout pass so that it catches that
        // pass.
        findViewById<RelativeLayout>(R.id.rl_parent).viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
        // Posting defers this scroll until the view is attached; it repeats the scroll that the
        // layout listener also requests.
        findViewById<TextView>(R.id.tv_data_policy).post(object : Runnable {
            override fun run() {
                BillingUIScrollToDataPolicyRequest(findViewById(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
            }
        })
        // INVISIBLE hides the close button but keeps its space in the layout.
        findViewById<TextView>(R.id.tv_close).visibility = View.INVISIBLE
        // The safe call skips the styling if findViewById returns null for tv_flag2.
        findViewById<RotateTextView>(R.id.tv_flag2)?.text = setBoldTextPx(getFlagText(), getBoldFlagText())
        setListener()
    }
    /**
     * Index 0 is the plain yearly SKU and index 1 the trial SKU; every caller indexes this with
     * the switch state.
     */
    private fun getSkuByPageType():Array<String>{
        return arrayOf("sub_yearly", "sub_yearly_7dt")
    }

    /**
     * Bolds and resizes the first occurrence of boldText by splitting text around it and
     * rebuilding it as left + styled middle + right. For example, text "Talk with experts now" and
     * boldText "experts" give "Talk with " and " now" around a bold "experts" at
     * getBoldFlagTextSize() pixels. An empty boldText or no match returns the text unstyled.
     */
    private fun setBoldTextPx(text:String, boldText:String):SpannableStringBuilder{
        if(boldText == ""){
            return SpannableStringBuilder(text)
        }
        return if(text.contains(boldText)){
            val left = text.split(boldText)[0]
            val right = text.split(boldText)[1]
            val spLeft = SpannableStringBuilder(left)
            val spouTemp  = SpannableStringBuilder(boldText)
            val span = StyleSpan(Typeface.BOLD)
            // SPAN_EXCLUSIVE_EXCLUSIVE covers exactly the boldText characters and does not spread
            // onto the right part appended afterwards.
            spouTemp.setSpan(span,0,boldText.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spouTemp. setSpan(AbsoluteSizeSpan(getBoldFlagTextSize()), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spLeft.append(spouTemp).append(SpannableStringBuilder(right))
        }else{
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Uses the same split as setBoldTextPx but applies only bold and keeps the surrounding text
     * size; changePrice uses it to bold the figure inside the price line.
     */
    private fun setTextType(text:String, boldText:String):SpannableStringBuilder{
        return if(text.contains(boldText)){
            val left = text.split(boldText)[0]
            val right = text.split(boldText)[1]
            val spLeft = SpannableStringBuilder(left)
            val spouTemp  = SpannableStringBuilder(boldText)
            spouTemp.setSpan(StyleSpan(Typeface.BOLD), 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spLeft.append(spouTemp).append(SpannableStringBuilder(right))
        }else{
            return SpannableStringBuilder(text)
        }
    }

    /**
     * Wires the four controls; the purchase handler reads the switch at click time instead of
     * caching its state.
     */
    private fun setListener(){
        findViewById<TextView>(R.id.tv_start).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // A checked switch buys the trial SKU (index 1); an unchecked switch buys the
                // plain yearly one (index 0).
                GuidePurchaseRequest(getSkuByPageType()[if(findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]).post()
            }

        })
        findViewById<TextView>(R.id.tv_restore).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                GuideRestoreRequest().post()
            }
        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Cancel just closes the page and posts no purchase request.
                this@Vip13115EActivity.finish()
            }

        })

        findViewById<SwitchCompat>(R.id.sc_checked).setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Checked shows the trial label and wording, the filled background and a bold hint
                // font. Unchecked hides the trial label, uses the outlined background and moves
                // the bold font to the tips text.
                if(isChecked){
                    findViewById<TextView>(R.id.tv_try_free).visibility = View.VISIBLE
                    // changePrice replaces this unformatted string right afterwards with one
                    // formatted with the price.
                    findViewById<TextView>(R.id.tv_price).text = getString(R.string.bui_memo13115_text_then_s_yr_cancel_anytime)
                    findViewById<TextView>(R.id.tv_free_tip).text = getString(R.string.bui_memo13115_text_free_trial_enabled)
                    findViewById<TextView>(R.id.tv_tips).text = getString(R.string.bui_memo13115_text_do_not_like)
                    findViewById<TextView>(R.id.tv_start).text = getString(R.string.bui_memo13115_text_start_free_trial)
                    findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_solid_d2e0ff)
                    // Both typefaces are loaded from assets again on every toggle.
                    findViewById<TextView>(R.id.tv_free_tip).typeface = Typeface.createFromAsset(assets,"font/bold.otf")
                    findViewById<TextView>(R.id.tv_tips).typeface = Typeface.createFromAsset(assets,"font/regular.otf")

                }else{
                    findViewById<TextView>(R.id.tv_try_free).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_price).text = getString(R.string.bui_memo13115_text_just_s_yr_cancel_anytime)
                    findViewById<TextView>(R.id.tv_free_tip).text = getString(R.string.bui_memo13115_text_not_sure_yet)
                    findViewById<TextView>(R.id.tv_tips).text = getString(R.string.bui_memo13115_text_enable_free_trial)
                    findViewById<TextView>(R.id.tv_start).text = getString(R.string.bui_memo13115_text_start_now)
                    findViewById<RelativeLayout>(R.id.rl_free_tip).setBackgroundResource(R.drawable.bui_memo13115_shape_stroke_1b69f8)
                    findViewById<TextView>(R.id.tv_free_tip).typeface = Typeface.createFromAsset(assets,"font/regular.otf")
                    findViewById<TextView>(R.id.tv_tips).typeface = Typeface.createFromAsset(assets,"font/bold.otf")

                }
                // Runs after the restyling so that tv_price ends up showing the formatted price
                // for the newly selected SKU.
                changePrice()
            }

        })
    }
    /**
     * On API 24 and above, uses the first entry of the configuration's locale list; older versions
     * read the single configuration locale. Only the language part is returned, for example "en"
     * for an English US locale.
     */
    private fun getLocalLan(): String {
        val locale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  {
            resources.configuration.locales.get(0)
        } else {
            resources.configuration.locale
        }
        return locale.language;
    }
    /**
     * Builds the price line for the SKU picked by the switch. The currency code and price are
     * concatenated into price (for example "USD" and "19.99" give "USD19.99"), which fills the
     * "then" or "just" yearly string according to the switch. The bare price, without the currency
     * code, is then bolded within that line, so only the figure appears bold.
     */
    override fun changePrice(){
        price = BillingUIGetCurrencyCodeRequest(getSkuByPageType()[if(findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]).toResult() + BillingUIGetPriceBySkuRequest(getSkuByPageType()[if(findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]).toResult()
        findViewById<TextView>(R.id.tv_price).text = setTextType(getString(if(findViewById<SwitchCompat>(R.id.sc_checked).isChecked) R.string.bui_memo13115_text_then_s_yr_cancel_anytime else R.string.bui_memo13115_text_just_s_yr_cancel_anytime, price), BillingUIGetPriceBySkuRequest(getSkuByPageType()[if(findViewById<SwitchCompat>(R.id.sc_checked).isChecked) 1 else 0]).toResult()+"")
    }
}
