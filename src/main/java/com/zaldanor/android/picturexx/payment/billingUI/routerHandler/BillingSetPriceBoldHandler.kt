/*
 * Answers the price-bold route: another request type or a null price returns false with the view
 * untouched; otherwise the view gets a new SpannableString and true is returned.
 */
package com.zaldanor.android.picturexx.payment.billingUI.routerHandler

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.guide.BillingSetPriceBoldRequest
import com.zaldanor.android.core.route.guide.UrlGuide

/**
 * Puts currency and price into the text of the view (its %s), the price in bold; without a price the text stays.
 */
class BillingSetPriceBoldHandler : RouteHandler<Boolean> {
    override fun getUrl(): String = UrlGuide.URL_BILLING_SET_PRICE_BOLD

    override fun execute(request: RouteRequest<Boolean>): Boolean {
        val bold = request as? BillingSetPriceBoldRequest ?: return false
        val price = bold.price ?: return false
        val shown = bold.textView.text.toString()
        // Every %s is replaced, so none is left afterwards, and a second call on the same view
        // sets its text to currency and price alone.
        val text = if (shown.contains("%s")) shown.replace("%s", bold.currencyCode + price) else bold.currencyCode + price
        // For "Then %s/year", "$" and "29.99" the text becomes "Then $29.99/year" and the bold
        // span runs from 6 to 11, leaving the symbol plain.
        val start = text.indexOf(price)
        bold.textView.text = SpannableString(text).apply {
            if (start >= 0) setSpan(StyleSpan(Typeface.BOLD), start, start + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return true
    }
}
