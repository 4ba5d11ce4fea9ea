/*
 * Shows a yearly subscription offer screen where the switch sc_checked picks between two SKUs, and
 * it rewrites the price, tip and button texts to match. onCreate inflates the layout, hides
 * tv_cancel and ll_flag, queues the data-policy requests and wires the listeners. The switch
 * listener restyles the views and then calls changePrice. changePrice requests the currency code
 * and price of the selected SKU and bolds the price inside tv_price. The start button posts a
 * purchase request using the same index rule, so both places stay in step with getSkuByPageType.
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
import androidx.fragment.app.FragmentActivity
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

class Vip13115DActivity : ThemedActivity() {
    /**
     * Fallback value until changePrice runs; after that it holds the currency code followed by the
     * price of the selected SKU.
     */
    private var price: String = "19.99"

    /**
     * Runs after a layout pass of rl_parent, once tv_data_policy and sv_top are laid out, and
     * hands them to the policy click and scroll requests.
     */
    private val mOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val mContentView = findViewById<View>(R.id.rl_parent)
            val viewTreeObserver: ViewTreeObserver = mContentView.viewTreeObserver

            // Removed first so that later layout passes do not post both requests again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)

            BillingUISetPolicyClickRequest(
                activity = this@Vip13115DActivity as FragmentActivity, pivotView = tv_data_policy
            ).post()

            BillingUIScrollToDataPolicyRequest(
                scrollView = sv_top, pivotView = tv_data_policy
            ).post()
        }
    }

    override fun changePrice() {
        // Unchecked picks index 0, "sub_yearly"; checked picks index 1, "sub_yearly_7dt".
        val sku = getSkuByPageType()[if (sc_checked.isChecked) 1 else 0]
        // Currency and price are joined with no separator, so code "$" and price "19.99" give
        // "$19.99". Only the bare price result is passed as content, so only "19.99" is bolded
        // inside the formatted sentence.
        price = "${BillingUIGetCurrencyCodeRequest(sku).toResult()}${
            BillingUIGetPriceBySkuRequest(sku).toResult()
        }"

        //按年订阅
        tv_price.text = setTextType(
            text = getString(
                if (sc_checked.isChecked) R.string.bui_memo13115_text_then_s_yr_cancel_anytime
                else R.string.bui_memo13115_text_just_s_yr_cancel_anytime, price
            ), content = BillingUIGetPriceBySkuRequest(getSkuByPageType()[if (sc_checked.isChecked) 1 else 0]).toResult() + ""
        )
    }

    /**
     * The order matters: changePrice and the start button both index this array by the switch
     * state.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_yearly", "sub_yearly_7dt")
    }

    /**
     * 将部分文字加粗加大
     */
    private fun setBoldTextPx(text: String, content: String): SpannableStringBuilder {
        // An empty content returns the text unstyled. A matching content is rebuilt bold and sized
        // by getBoldFlagTextSize. Text without a match comes back unchanged.
        if (content == "") {
            return SpannableStringBuilder(text)
        } else if (text.contains(content)) {
            //前半部分
            val frontStr = text.split(content)[0]
            //后半部分
            val backStr = text.split(content)[1]

            val builder = SpannableStringBuilder()
            val builderFront = SpannableStringBuilder(frontStr)
            val builderCenter = SpannableStringBuilder(content)
            // Both spans cover only the content range, and EXCLUSIVE_EXCLUSIVE keeps the back part
            // appended next to it from taking the style.
            builderCenter.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builderCenter.setSpan(
                AbsoluteSizeSpan(getBoldFlagTextSize()), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val builderBack = SpannableStringBuilder(backStr)
            return builder.append(builderFront).append(builderCenter).append(builderBack)
        }
        return SpannableStringBuilder(text)
    }

    /**
     * 将部分文字加粗
     */
    private fun setTextType(text: String, content: String): SpannableStringBuilder {
        // For a single match, the text is rebuilt as the part before it, the match in bold, and
        // the part after it. For example, "Then $19.99/yr" with content "19.99" gives "Then $",
        // then bold "19.99", then "/yr". Text without a match is returned plain.
        if (text.contains(content)) {
            //前半部分
            val frontStr = text.split(content)[0]
            //后半部分
            val backStr = text.split(content)[1]

            val builder = SpannableStringBuilder()
            val builderFront = SpannableStringBuilder(frontStr)
            val builderCenter = SpannableStringBuilder(content)
            builderCenter.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val builderBack = SpannableStringBuilder(backStr)
            return builder.append(builderFront).append(builderCenter).append(builderBack)
        }
        return SpannableStringBuilder(text)
    }

    private fun setListener() {
        tv_start.setOnClickListener {
            // Same index rule as changePrice, so the SKU that is bought matches the price shown.
            val sku = getSkuByPageType()[if (sc_checked.isChecked) 1 else 0]
            GuidePurchaseRequest(sku).post()
        }
        tv_restore.setOnClickListener {
            GuideRestoreRequest().post()
        }
        tv_close.setOnClickListener {
            finish()
        }

        // Each branch first sets tv_price to the raw resource string. changePrice, called last,
        // replaces it with the formatted and bolded price, so it must stay after the branch.
        sc_checked.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //使用免费试用
                tv_try_free.visibility = View.VISIBLE
                tv_price.text = getString(R.string.bui_memo13115_text_then_s_yr_cancel_anytime)
                tv_free_tip.text = getString(R.string.bui_memo13115_text_free_trial_enabled)
                tv_tips.text = getString(R.string.bui_memo13115_text_do_not_like)
                tv_start.text = getString(R.string.bui_memo13115_text_start_free_trial)

                rl_free_tip.setBackgroundResource(R.drawable.bui_memo13115_shape_solid_d2e0ff)
                // The bold and regular asset fonts swap between tv_free_tip and tv_tips in the two
                // branches. Each toggle loads the typefaces from assets again.
                tv_free_tip.typeface = Typeface.createFromAsset(assets, "font/bold.otf")
                tv_tips.typeface = Typeface.createFromAsset(assets, "font/regular.otf")
            } else {
                //不使用免费试用
                tv_try_free.visibility = View.INVISIBLE
                tv_price.text = getString(R.string.bui_memo13115_text_just_s_yr_cancel_anytime)
                tv_free_tip.text = getString(R.string.bui_memo13115_text_not_sure_yet)
                tv_tips.text = getString(R.string.bui_memo13115_text_enable_free_trial)
                tv_start.text = getString(R.string.bui_memo13115_text_start_now)

                rl_free_tip.setBackgroundResource(R.drawable.bui_memo13115_shape_stroke_1b69f8)
                tv_free_tip.typeface = Typeface.createFromAsset(assets, "font/regular.otf")
                tv_tips.typeface = Typeface.createFromAsset(assets, "font/bold.otf")
            }
            changePrice()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo13115_activity_vip_a)
        // Registered right after inflation so that it fires on the first layout pass.
        findViewById<View>(R.id.rl_parent).viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)

        tv_cancel.visibility = View.INVISIBLE
        ll_flag.visibility = View.INVISIBLE
        // Queued on tv_data_policy so it runs after the view is attached. The scroll request is
        // therefore posted here as well as from the global layout listener.
        tv_data_policy.post {
            BillingUIScrollToDataPolicyRequest(
                scrollView = sv_top, pivotView = tv_data_policy
            ).post()
        }

        setListener()
    }


    /**
     * 获取加粗的标志文字
     */
    private fun getBoldFlagText(): String {
        return getString(R.string.bui_memo13115_text_experts)
    }

    private fun getBoldFlagTextSize(): Int {
        // The listed codes get dimension x26 and any other, such as "de", gets x24. For example,
        // an English device gives "en" from getLocalLan, so the size is x26.
        return when (getLocalLan()) {
            "ZH-RTW", "zh-rTW", "EN", "ES", "FR", "IT", "JA", "NL", "PT", "RU", "US" -> resources.getDimensionPixelOffset(R.dimen.x26)
            "en", "es", "fr", "it", "ja", "nl", "pt", "ru", "us", "zh" -> resources.getDimensionPixelOffset(R.dimen.x26)
            else -> resources.getDimensionPixelOffset(R.dimen.x24)
        }
    }

    /**
     * 获取标志文字
     */
    private fun getFlagText(): String {
        return getString(R.string.bui_memo13115_text_with_experts_now)
    }

    //获取本地语言
    private fun getLocalLan(): String {
        var local: Locale
        // From API 24 (N) the first entry of the configuration's locale list is used; older
        // versions read the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            local = getResources().getConfiguration().getLocales().get(0)
        } else {
            local = getResources().getConfiguration().locale
        }
        // Returns only the language code of the locale, without the country.
        return local.getLanguage()
    }

}
