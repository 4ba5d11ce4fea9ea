/*
 * Shows a yearly subscription screen whose switch picks between two SKUs: index 0 when unchecked
 * and index 1 when checked. onCreate loads the layout and styles the flag text by bolding and
 * resizing one substring. It also queues data-policy scrolling and registers a one-shot layout
 * listener that sets up the policy link. setListener wires purchase, restore and close, and the
 * switch's state is read at click time so the purchased SKU matches the price shown. Each switch
 * change swaps texts, fonts and background, then calls changePrice, which rebuilds the price line
 * from billing request results and stores it in price.
 */
package com.zaldanor.android.guide.memo13115.activity

import android.annotation.TargetApi
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewTreeObserver

import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.guide.base.ThemedActivity
import com.zaldanor.android.guide.memo13115.R

import kotlinx.android.synthetic.main.bui_memo13115_activity_vip_a.*

import java.util.Locale

class Vip13115CActivity : ThemedActivity() {

    /**
     * Holds the last price string built by changePrice as currency code plus amount; it starts as
     * this literal until changePrice first runs.
     */
    private var price = "19.99"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo13115_activity_vip_a)
        rl_parent.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)

        tv_cancel.visibility = View.INVISIBLE
        // Posting defers the scroll request until the view has been attached and queued past the
        // current layout pass.
        tv_data_policy.post {
            BillingUIScrollToDataPolicyRequest(sv_top, tv_data_policy).post()
        }
        tv_flag2?.run {
            setBoldTextPx(getFlagText(), getBoldFlagText()).also {
                text = it
            }
        }

        setListener()
    }

    /**
     * 对价格部分字体加粗
     */
    private fun setTextType(text: String, content: String): SpannableStringBuilder {
        // Splits text around content and bolds only content; for "Then $19.99/yr" with content
        // "19.99" the result is "Then $" + bold "19.99" + "/yr". Without a match the text is
        // returned unstyled.
        return if (text.contains(content)) {
            val texts = text.split(content)
            val builder = SpannableStringBuilder(texts[0])
            builder.append(SpannableStringBuilder(content).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD), 0, content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
            builder.append(SpannableStringBuilder(texts[1]))
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 获取本地语言
     */
    @TargetApi(android.os.Build.VERSION_CODES.N)
    private fun getLocalLan(): String {
        val locale: Locale
        // From API level N the configuration holds a locale list and its first entry is used;
        // older versions read the single locale field.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = resources.configuration.locales.get(0)
        } else {
            locale = resources.configuration.locale
        }
        // Only the language part is returned, without country or region.
        return locale.language
    }

    /**
     *
     * 重新设置
     */
    override fun changePrice() {
        val skus = getSkuByPageType()
        // Checked switch selects the trial SKU at index 1, otherwise index 0; the purchase click
        // uses the same rule.
        val sku = skus[if (sc_checked.isChecked) 1 else 0]
        // Currency code and amount are joined with no separator, and the whole string fills the
        // format argument.
        price = BillingUIGetCurrencyCodeRequest(sku).toResult() +
                BillingUIGetPriceBySkuRequest(sku).toResult()
        // The bolded span is the amount alone without the currency code, so only the number stands
        // out when the formatted string contains it.
        tv_price.text = setTextType(
            this.getString(if (sc_checked.isChecked) R.string.bui_memo13115_text_then_s_yr_cancel_anytime
            else R.string.bui_memo13115_text_just_s_yr_cancel_anytime, price),
            getSkuByPageType()[if (sc_checked.isChecked) 1 else 0].let {
                "${BillingUIGetPriceBySkuRequest(it).toResult()}"
            }
        )
    }

    /**
     * 订阅项 sku 列表：[不带试用, 带试用]
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt")
    }

    /**
     * 首次布局完成后设置隐私政策点击并滚动
     */
    private var mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first makes the policy click and scroll setup run on the first
            // layout only, not on every later relayout.
            rl_parent.viewTreeObserver.removeGlobalOnLayoutListener(this)
            BillingUISetPolicyClickRequest(
                this@Vip13115CActivity,
                tv_data_policy
            ).post()
            BillingUIScrollToDataPolicyRequest(
                sv_top,
                tv_data_policy
            ).post()
        }
    }


    private fun getBoldFlagText() = getString(R.string.bui_memo13115_text_experts)

    /**
     * 对标签部分字体大小设置
     */
    private fun getBoldFlagTextSize(): Int {
        // The match uses the language code alone; for example "fr" yields the x26 dimension and
        // "de" falls through to x24.
        return when (getLocalLan()) {
            "zh-rTW", "RU", "IT", "PT", "JA", "FR", "ES", "EN", "US", "NL",
            "ru", "it", "pt", "ja", "zh", "fr", "es", "en", "us", "nl",
            "ZH-RTW" -> {
                resources.getDimensionPixelOffset(R.dimen.x26)
            }
            else -> {
                resources.getDimensionPixelOffset(R.dimen.x24)
            }
        }
    }

    /**
     * 对标签部分字体加黑
     */
    private fun setBoldTextPx(text: String, content: String): SpannableStringBuilder {
        // An empty content string skips styling, so the text is returned unstyled.
        return if (content != "") {
            if (text.contains(content)) {
                val texts = text.split(content)
                val builder = SpannableStringBuilder(texts[0])
                builder.append(SpannableStringBuilder(content).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD), 0, content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // AbsoluteSizeSpan takes pixels here, so the dimension offset from
                    // getBoldFlagTextSize is applied as a raw pixel size on top of the bold style.
                    setSpan(
                        AbsoluteSizeSpan(getBoldFlagTextSize()), 0, content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                builder.append(SpannableStringBuilder(texts[1]))
                return builder
            } else {
                SpannableStringBuilder(text)
            }
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * 设置事件监听器
     */
    private fun setListener() {
        tv_start.setOnClickListener {
            val skus = getSkuByPageType()
            val sku = skus[if (sc_checked.isChecked) 1 else 0]
            // The SKU is read at click time from the switch, not from the stored price.
            GuidePurchaseRequest(sku).post()
        }

        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        tv_close.setOnClickListener {
            finish()
        }

        sc_checked.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                tv_try_free.visibility = View.VISIBLE
                // This unformatted text is only temporary, because changePrice at the end of this
                // listener replaces it with the formatted, bolded price.
                tv_price.text =
                    this.getString(R.string.bui_memo13115_text_then_s_yr_cancel_anytime)
                tv_free_tip.text =
                    this.getString(R.string.bui_memo13115_text_free_trial_enabled)
                tv_tips.text =
                    this.getString(R.string.bui_memo13115_text_do_not_like)
                tv_start.text =
                    this.getString(R.string.bui_memo13115_text_start_free_trial)
                rl_free_tip.setBackgroundResource(R.drawable.bui_memo13115_shape_solid_d2e0ff)
                // Fonts are loaded from assets on every toggle; the bold and regular faces swap
                // between tv_free_tip and tv_tips depending on the switch state.
                tv_free_tip.typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
                tv_tips.typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
            } else {
                tv_try_free.visibility = View.INVISIBLE
                tv_price.text =
                    this.getString(R.string.bui_memo13115_text_just_s_yr_cancel_anytime)
                tv_free_tip.text =
                    this.getString(R.string.bui_memo13115_text_not_sure_yet)
                tv_tips.text =
                    this.getString(R.string.bui_memo13115_text_enable_free_trial)
                tv_start.text =
                    this.getString(R.string.bui_memo13115_text_start_now)
                rl_free_tip.setBackgroundResource(R.drawable.bui_memo13115_shape_stroke_1b69f8)
                tv_free_tip.typeface =
                    Typeface.createFromAsset(assets, "font/regular.otf")
                tv_tips.typeface =
                    Typeface.createFromAsset(assets, "font/bold.otf")
            }
            // Must run after the texts above so the final tv_price content is the formatted price
            // for the newly selected SKU.
            changePrice()

        }
    }

    /**
     * Supplies the full flag sentence, in which getBoldFlagText's string is searched for and
     * styled.
     */
    private fun getFlagText() = getString(R.string.bui_memo13115_text_with_experts_now)
}
