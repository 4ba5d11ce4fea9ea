package com.zaldanor.android.guide.base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.abtest.AbtestGetVariableTestIdRequest
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.core.route.guide.BillingUICloseRequest
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest
import com.zaldanor.android.core.route.guide.GuideCloseRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.guide.route.ConvertPageOpenWithExtraHandler
import com.zaldanor.android.picturexx.payment.detain.DetainUtil

/**
 * A server-chosen paywall page (guide/memoNNNNN). It starts the billing of the guide pages (GuideBillingInitRequest),
 * whose answer, once the products are known, fills the page's prices (changePrice); purchases, restore, prices and
 * closing go through the guide's requests. Back on a page that asks for it opens the retain offer once, for users
 * never VIP (the RETAIN_DEFAULT_MEMO setting names it: a retain or a detain page).
 */
abstract class BasePurchaseActivity : AppCompatActivity() {

    /**
     * Read lazily from the launching intent. Missing extras give "" or 0.
     */
    val pageFrom: String by lazy { intent.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_FROM) ?: "" }
    val pageType: Int by lazy { intent.getIntExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_TYPE, 0) }
    val group: String by lazy { intent.getStringExtra(ConvertPageOpenWithExtraHandler.ARG_PAGE_GROUP) ?: "" }
    /**
     * The A/B test id of this page type under conversion_page, or "" when there is none.
     */
    val abtestId: String by lazy { AbtestGetVariableTestIdRequest("conversion_page", pageType.toString()).toResult() ?: "" }

    /** How many times a paywall page was opened, this one included. */
    var openTimes = 0
        private set

    /** Fills the page's prices; called again when the products arrive. */
    open fun changePrice() {}

    /** Whether Back offers the retain page before leaving. */
    open fun showBackPressedCloseRetain(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counted on every create, a recreated page included. Example: a first open reads 0 and
        // stores 1.
        openTimes = PersistData.get(KEY_OPEN_TIMES, 0) + 1
        PersistData.set(KEY_OPEN_TIMES, openTimes)
        LogEventRequest("vip_open", eventBundle()).post()
    }

    /** The page has set its content by now: products already known fill it at once. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Subscribed after the content is set, so changePrice finds its views. A finishing page is
        // left as it is.
        GuideBillingInitRequest().subscribe({ ready -> if (ready && !isFinishing) changePrice() }, {})
    }

    fun trackClose() {
        LogEventRequest("vip_close", eventBundle()).post()
    }

    /** Closes the page through the billing UI's close request. */
    fun postUiCloseRequest() {
        BillingUICloseRequest(pageType, "", pageFrom).post()
    }

    fun close() {
        trackClose()
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Offered only when the page asks for it and DetainUtil still allows a retain show. The
        // show is recorded only when a page class is found.
        if (showBackPressedCloseRetain() && DetainUtil.canShowRetain()) {
            retainPage()?.let {
                DetainUtil.recordRetainShow()
                // The retain page gets this page's extras (from, type, group). The paywall still
                // closes through super.onBackPressed.
                startActivity(Intent(this, it).putExtras(intent))
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Only a real exit tells the guide to close, not a configuration change.
        if (isFinishing) GuideCloseRequest().post()
        super.onDestroy()
    }

    private fun retainPage(): Class<*>? {
        val memo = com.zaldanor.android.core.app.AppContext.getConfig("RETAIN_DEFAULT_MEMO")
        // The retain page is tried before the detain page. Example: memo 123 looks for
        // retain.memo123.activity.Retain123AActivity. When no class is found, Back just closes.
        return listOf("retain.memo$memo.activity.Retain", "detain.memo$memo.activity.Detain").firstNotNullOfOrNull {
            runCatching { Class.forName("com.zaldanor.android.$it${memo}AActivity") }.getOrNull()
        }
    }

    private fun eventBundle() = logEventBundleOf("from" to pageFrom, "name" to pageType, "group" to group)

    companion object {
        private const val KEY_OPEN_TIMES = "key_guide_page_open_times"
    }
}
