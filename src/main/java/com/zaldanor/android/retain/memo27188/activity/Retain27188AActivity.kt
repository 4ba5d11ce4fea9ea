/*
 * Presents a free-trial retention screen: trial-day titles and the charge notice come from format
 * strings, and a billing request bolds the price line. Restore and close call base-class actions.
 * Starting the trial posts a purchase of the base class's currentSku and then logs the tap.
 */
package com.zaldanor.android.retain.memo27188.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.BillingUIGetCurrencyCodeRequest
import com.zaldanor.android.core.route.guide.BillingUIGetPriceBySkuRequest
import com.zaldanor.android.core.route.guide.GuidePurchaseRequest
import com.zaldanor.android.retain.base.activity.BaseRetainActivity
import com.zaldanor.android.retain.memo27188.R

class Retain27188AActivity: BaseRetainActivity() {
    override fun getLogPageName(): String  = "retain_27188a"

    override fun getLayoutId(): Int = R.layout.retain_memo27188_activity_a

    /**
     * Joins the currency code and the price of currentSku with a space, and passes them with
     * tv_then_s_year to BillingSetPriceBoldRequest, which renders the text.
     */
    override fun changePrice() {
        BillingSetPriceBoldRequest(this,findViewById(R.id.tv_then_s_year),
            BillingUIGetCurrencyCodeRequest( currentSku).toResult() + " ",
            BillingUIGetPriceBySkuRequest(currentSku).toResult()
        ).post()
    }
    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        // The day numbers 1, 6 and 7 and the 24-hour window are fed to the format strings as text
        // before the price line is set.
        findViewById<TextView>(R.id.tv_title2).text = getString(R.string.retain_memo27188_text_day_1_day_6, "1", "6")
        findViewById<TextView>(R.id.tv_title3).text = getString(R.string.retain_memo27188_text_day_7, "7")
        findViewById<TextView>(R.id.tv_content3).text = getString(R.string.retain_memo27188_you_will_be_charged_cancel_anytime_24_hours_before,"24")
        changePrice()
        findViewById<TextView>(R.id.retain_memo27188_tv_restore).setOnClickListener {
            restoreClick()
        }
        findViewById<ImageView>(R.id.retain_memo27188_iv_close).setOnClickListener {
            closeClick()
        }
        findViewById<TextView>(R.id.tv_start_my_free_trial).setOnClickListener {
            GuidePurchaseRequest(currentSku).post()
            trackContinue()
        }
    }
}
