/*
 * Runs a paywall offering a yearly and a monthly plan on top of BasePurchaseActivity. onCreate
 * wires the views and listeners, fills the price captions through changePrice, and posts requests
 * that set up the data-policy link and its scroll. The two price rows switch currentSku and show
 * the matching caption from text_price_then1 or text_price_then2; changePrice must fill these
 * first for a caption to appear. The try button starts a purchase of currentSku and passes whether
 * the reminder is both visible and switched on. Each toggle of that switch posts a
 * vip_reminder_click event.
 */
package com.zaldanor.android.guide.memo51077.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetIntroductoryPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.BillingUIScrollToDataPolicyRequest
import com.zaldanor.android.core.route.guide.BillingUISetPolicyClickRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.core.route.guide.GuideRestoreRequest
import com.zaldanor.android.core.route.vipEvent.VipEventRequest
import com.zaldanor.android.guide.base.BasePurchaseActivity
import com.zaldanor.android.guide.memo51077.R
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.widget.GlTextView
import java.util.Locale

class Vip51077TempActivity : BasePurchaseActivity() {

    /**
     * Takes the second entry of getSkuByPageType; property initializers run when the object is
     * built, before onCreate.
     */
    private val yearlySKU: String = getSkuByPageType()[1]

    /**
     * Takes the fourth entry of getSkuByPageType.
     */
    private val monthlySKU: String = getSkuByPageType()[3]

    /**
     * Starts on the yearly plan; the two price rows switch it between yearlySKU and monthlySKU.
     */
    private var currentSku: String = yearlySKU

    /**
     * Stays empty if changePrice returns early or the price does not parse, so clicking that row
     * then blanks the caption.
     */
    private var text_price_then1: String = ""
    private var text_price_then2: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bui_memo51077_vip_temp)
        initView()
        initListener()
        changePrice()
        BillingUISetPolicyClickRequest(this, findViewById<TextView>(R.id.tv_data_policy)).post()
        BillingUIScrollToDataPolicyRequest(findViewById<ScrollView>(R.id.sv_top), findViewById<TextView>(R.id.tv_data_policy)).post()
    }

    override fun showBackPressedCloseRetain(): Boolean {
        return true
    }

    private fun initView() {
        // Handler() binds to the current thread's looper, which is the main thread here, so the
        // fade sequence starts 200 ms after setup.
        Handler().postDelayed({
            playAnimSet()
        }, 200)

        // Bold the 3m in 3m downloads
        val textView: TextView = findViewById(R.id.tv_downloads)
        val downloads = getString(R.string.bui_memo51077_text_3m_downloads)
        val numberString = getString(R.string.bui_memo51077_text_3m)
        textView.text = setBoldText(downloads, numberString)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            GuideRestoreRequest().post()
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The close is tracked before the close request is posted.
            trackClose()
            postUiCloseRequest()
        }

        findViewById<ConstraintLayout>(R.id.cl_try_and_continue).setOnClickListener {
            // 调起购买流程
            currentSku?.let { sku -> GuidePurchaseRequest(sku, showNotify = isNotifyOpened()).post() }
        }

        findViewById<SwitchCompat>(R.id.reminder_switch).setOnCheckedChangeListener { view, isChecked ->
            findViewById<AppCompatTextView>(R.id.tv_reminder_switch_text).setText(if (isChecked) R.string.bui_memo51077_ptandroidzy1_enabledtext_text_switch_on else R.string.bui_memo51077_conversionpage_reminder_monthtrialend)

            // Builds the event bundle. When switched on, status is "push_open" or "push_close"
            // depending on whether notifications are enabled for the app, or "error" if that check
            // throws. When switched off, status is "close".
            getBundle1().also {
                if (isChecked) {
                    try {
                        val isEnabled = NotificationManagerCompat.from(view.context).areNotificationsEnabled()
                        it.putString("status", if (isEnabled) {
                            "push_open"
                        } else {
                            "push_close"
                        })
                    } catch (t: Throwable) {
                        it.putString("status", "error")
                    }
                } else {
                    it.putString("status", "close")
                }
            }.run {
                VipEventRequest("vip_reminder_click", this).post()
            }
        }
        // click layout_price_1
        findViewById<RelativeLayout>(R.id.layout_price_1).setOnClickListener {
            // Selecting the yearly row swaps the two check drawables, restores the yearly caption
            // and button text, and shows the reminder row again.
            findViewById<ImageView>(R.id.iv_check_1).setImageResource(R.drawable.md5_24499d443c71bdab7a5929373a9f6b93)
            findViewById<ImageView>(R.id.iv_check_2).setImageResource(R.drawable.md5_ba0aec90c967c2d542ba91d71222d9d9)
            findViewById<TextView>(R.id.tv_then_s_year).text = text_price_then1
            currentSku = yearlySKU
            findViewById<AppCompatTextView>(R.id.continue_tv).text = getString(R.string.bui_memo51077_text_try_for_free)
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_text_enjoy_first_7days).setText(R.string.bui_memo51077_paywall_dyt_item_02)
        }
        // click layout_price_2
        findViewById<RelativeLayout>(R.id.layout_price_2).setOnClickListener {
            findViewById<ImageView>(R.id.iv_check_1).setImageResource(R.drawable.md5_ba0aec90c967c2d542ba91d71222d9d9)
            findViewById<ImageView>(R.id.iv_check_2).setImageResource(R.drawable.md5_24499d443c71bdab7a5929373a9f6b93)
            findViewById<TextView>(R.id.tv_then_s_year).text = text_price_then2
            currentSku = monthlySKU
            findViewById<AppCompatTextView>(R.id.continue_tv).text = getString(R.string.bui_memo51077_text_continue)
            // INVISIBLE keeps the row's space in the layout. Through isNotifyOpened, it also makes
            // a monthly purchase report no reminder even if the switch was left on.
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container).setVisibility(View.INVISIBLE)
            findViewById<TextView>(R.id.tv_text_enjoy_first_7days).setText(R.string.bui_memo51077_conversionpage_text_firstmonth)
        }
    }

    override fun changePrice() {
        try {
            // Without a currency code the method returns before touching any view, and both
            // captions stay empty.
            val currency = BillingUIGetCurrencyCodeRequest(yearlySKU).toResult() ?: return
            val yearPrice = BillingUIGetPriceBySkuRequest(yearlySKU).toResult() ?: ""
            val monthPrice = BillingUIGetPriceBySkuRequest(monthlySKU).toResult() ?: ""
            val introPrice = BillingUIGetIntroductoryPriceBySkuRequest(monthlySKU).toResult() ?: ""

            var dayPriceStr = ""
            // Example: a yearPrice of "24" gives a dayPriceStr of "2.00", and the caption is built
            // from currency+"24" and currency+"2.00". A non-numeric price leaves the caption
            // unchanged.
            yearPrice.toFloatOrNull()?.let {
                dayPriceStr = "%.2f".format(it / 12)
                text_price_then1 = getString(R.string.bui_memo51077_conversionpage_price_7dayfree, currency + yearPrice, currency + dayPriceStr)
                findViewById<TextView>(R.id.tv_then_s_year).text = text_price_then1
            }
            monthPrice.toFloatOrNull()?.let {
                dayPriceStr = "%.2f".format(it / 12)
                text_price_then2 = getString(R.string.bui_memo51077_conversionpage_price_firstmonth, currency + introPrice, currency + monthPrice, currency + dayPriceStr)
            }
            // Shows the introductory monthly price; if that lookup returned null, only the
            // currency code is shown.
            findViewById<GlTextView>(R.id.tv_1month).setText(currency + introPrice)
        } catch (e: Exception) {
            // Failures are logged only in debug mode, and any caption already set stays as it is.
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    /**
     * Only indices 1 and 3 of this fixed list are read, by yearlySKU and monthlySKU.
     */
    private fun getSkuByPageType(): Array<String> {
        return arrayOf("sub_week", "insect_sub_yearly_19.99_29.99_7dt",
            "sub_month",
            "sub_yearly_1mt")
    }

    private fun setBoldText(text: String, content: String): SpannableStringBuilder {
        var spannableStringBuilder: SpannableStringBuilder
        // Example: with text "3M downloads" and content "3M", text1 is empty, text2 is "
        // downloads", and the result is "" + bold "3M" + " downloads".
        if (text.contains(content)) {
            val text1 = text.split(content)[0]
            val text2 = text.split(content)[1]
            val downloadsText = SpannableStringBuilder(text1)
            val number = SpannableStringBuilder(content)
            number.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val downloads2 = SpannableStringBuilder(text2)
            spannableStringBuilder = downloadsText.append(number).append(downloads2)
        } else {
            // If the number is not found, the sentence is returned without any bold span.
            spannableStringBuilder = SpannableStringBuilder(text)
        }
        return spannableStringBuilder
    }

    private fun playAnimSet() {
        // The order of this array is the order in which the views fade in.
        val viewTags = arrayOf(
            findViewById<TextView>(R.id.anim_view_0),
            findViewById<LinearLayout>(R.id.anim_view_1),
            findViewById<LinearLayout>(R.id.anim_view_2),
            findViewById<LinearLayout>(R.id.anim_view_3),
            findViewById<LinearLayout>(R.id.anim_view_4),
            findViewById<LinearLayout>(R.id.layout_price),
            findViewById<LinearLayout>(R.id.ll_reminder_switch_container),
            findViewById<ConstraintLayout>(R.id.cl_try_and_continue),
            findViewById<TextView>(R.id.tv_then_s_year),
            findViewById<TextView>(R.id.tv_data_policy),
        )

        // 转换ObjectAnimator列表
        val animalList = viewTags.toList().map { tag ->
            ObjectAnimator.ofFloat(tag, "alpha", 0f, 1f)
                .apply {
                    // Each fade from alpha 0 to 1 lasts 300 ms and speeds up toward its end.
                    interpolator = AccelerateInterpolator()
                    duration = 300
                }
        }
        val animatorSet = AnimatorSet()
        // Chaining each animator before the next makes the ten fades run one after another, about
        // 3000 ms in total. The loop stops at size - 1 because the last animator has no successor.
        for (index in 0 until animalList.size - 1) {
            animatorSet.play(animalList[index]).before(animalList[index + 1])
        }
        animatorSet.start()
    }

    private fun getBundle1(): Bundle {
        // A locale without a region gives an empty country, which is logged as "unknown".
        val countryCode: String = Locale.getDefault().country
        return logEventBundleOf(
            "from" to pageFrom,
            "name" to pageType,
            "group" to group,
            "string1" to abtestId,
            "code" to if (countryCode.isEmpty()) "unknown" else countryCode,
            "step" to openTimes)
    }

    private fun isNotifyOpened(): Boolean {
        val notifyContainer: LinearLayout = findViewById(R.id.ll_reminder_switch_container)
        // Returns true only when the reminder row is VISIBLE and the switch is checked, so hiding
        // the row overrides the switch state.
        return notifyContainer.visibility == View.VISIBLE && findViewById<SwitchCompat>(R.id.reminder_switch).isChecked
    }
}
