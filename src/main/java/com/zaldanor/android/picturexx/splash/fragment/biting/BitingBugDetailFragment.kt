/*
 * Shows a detail page for one biting-bug entry. On creation it logs a show event, sets up
 * listeners and the response observer, then asks the shared view model for a static URL and shows
 * a progress indicator. When the response arrives, on success or on error, the progress is hidden,
 * the CMS list is rebuilt and the observable is cleared. The list holds a header and a name card
 * built from the view model's detailSimpleCmsItem, an optional web view for the returned URL, and
 * a feedback item. Every analytics event sent through the private logEvent carries that item's uid
 * and severity tag.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.zaldanor.android.cms.base.CmsMultiEntity
import com.zaldanor.android.cmsui.CmsFactory
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsDetailBinding
import com.zaldanor.android.picturexx.splash.fragment.biting.cms.CustomDetailHeaderItem
import com.zaldanor.android.picturexx.splash.fragment.biting.cms.CustomFeedbackItem
import com.zaldanor.android.picturexx.splash.fragment.biting.cms.CustomNameCardItem
import com.zaldanor.android.picturexx.splash.vm.BitingGuideViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetStaticUrlMessage
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils

class BitingBugDetailFragment : BaseFragment<FragmentBitingBugsDetailBinding>() {

    override fun getLayoutId() = R.layout.fragment_biting_bugs_detail

    /**
     * Lazy, so the shared view model is looked up on first use rather than at construction.
     */
    private val vm by lazy {
        getSharedViewModel(BitingGuideViewModel::class.java)
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("bitesdetail_show")

        // The uid is read from the bundle produced by buildBundle under KEY_UID.
        val uid = arguments?.getString(KEY_UID) ?: ""

        // Listeners and the response observer are set up before the request is issued.
        initListener()
        addSubscriptions()

        vm.requestStaticUrlData("bites_new", uid)
        showProgress()
    }

    private fun initListener() {
        binding.ivBack.setSingleClickListener {
            logEvent("bitesdetail_back_click")
            navigateUp()
        }
        binding.cmsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // These flags belong to this one listener instance, so each scroll event is logged at
            // most once for the life of the view.
            private var hasScrolled = false
            private var hasReachedBottom = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a drag or fling counts; the idle state is ignored.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!hasScrolled) {
                        hasScrolled = true
                        logEvent("bitesdetail_scroll")
                    }
                    // The bottom check runs only when a drag or fling begins, so reaching the
                    // bottom is logged only when one of those states starts while the list cannot
                    // scroll further down.
                    if (!hasReachedBottom && !recyclerView.canScrollVertically(1)) {
                        hasReachedBottom = true
                        logEvent("bitesdetail_scrolltobottom")
                    }
                }
            }
        })
    }

    /**
     * Passes id and type from detailSimpleCmsItem to the base logEvent; both are null when that
     * item is null.
     */
    private fun logEvent(event: String) {
        logEvent(
            event, logEventBundleOf(
                "id" to vm.detailSimpleCmsItem?.uid,
                "type" to vm.detailSimpleCmsItem?.severity?.tag,
            )
        )
    }

    private fun addSubscriptions() {
        // The observer is bound to this fragment's lifecycle, and the result is dispatched to
        // success or error below.
        vm.getObservable(GetStaticUrlMessage::class.java).observe(this) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetStaticUrlMessage>() {

                //When request success
                override fun success(data: GetStaticUrlMessage?) {
                    super.success(data)
                    LogUtils.e("Success to perform GetStaticUrlMessage request")
                    hideProgress()
                    // Any exception while building the list is caught; its stack trace is logged
                    // only in debug mode.
                    try {
                        onItemLoad(data?.cmsStaticUrl?.lightUrl)
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }

                    // The observable is cleared on both the success path and the error path once
                    // the list has been built.
                    vm.clearObservable(GetStaticUrlMessage::class.java)
                }

                //When request fail
                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("Failed to perform GetStaticUrlMessage request, error: ${e?.message}")
                    hideProgress()
                    try {
                        // On error the page still shows the header, name card and feedback items,
                        // only without the web view.
                        onItemLoad(null)
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }

                    vm.clearObservable(GetStaticUrlMessage::class.java)
                }
            })
        }
    }

    private fun onItemLoad(url: String?) {
        // The list is reset before the items are added in a fixed order: header, name card,
        // optional web view, feedback.
        binding.cmsView.reset()
        binding.cmsView.addItem(
            CmsMultiEntity(
                TYPE_HEADER,
                "",
                CustomDetailHeaderItem.create(
                    vm.detailSimpleCmsItem?.mainImageUrl,
                    pageFrom = "BitingBugDetailFragment"
                )
            )
        )
        binding.cmsView.addItem(
            CmsMultiEntity(
                TYPE_NAME_CARD,
                "",
                CustomNameCardItem.create(
                    vm.detailSimpleCmsItem,
                    pageFrom = "BitingBugDetailFragment"
                )
            )
        )
        // The web view is skipped when the fragment has no context or the URL is null or empty.
        context?.let {
            val cmsWeb = when {
                url.isNullOrEmpty() -> null
                else -> {
                    CmsFactory.createWebView(it, url, false, false, "")
                }
            }
            cmsWeb?.run {
                binding.cmsView.addItem(this)
            }
        }
        binding.cmsView.addItem(
            CmsMultiEntity(
                TYPE_FEEDBACK,
                "",
                CustomFeedbackItem.create(object : CustomFeedbackItem.OnFeedbackListener {
                    override fun onFeedback(isThumbUp: Boolean) {
                        logEvent(if (isThumbUp) "bitesdetail_helpfulyes_click" else "bitesdetail_helpfulno_click")
                        ToastUtils.showShort(R.string.text_thank_you_for_feedback)
                        // After the first vote the feedback item is removed by its type.
                        binding.cmsView.removeItem(TYPE_FEEDBACK)
                    }
                },
                    pageFrom = "BitingBugDetailFragment"
                )
            )
        )
        // Called once, after every item has been added.
        binding.cmsView.show()
    }

    /**
     * Logged on every stop, including when the app goes to the background.
     */
    override fun onStop() {
        super.onStop()
        logEvent("bitesdetail_hide")
    }

    companion object {
        private const val KEY_UID = "__key_uid"

        // Item types of the entries in the CMS list
        private const val TYPE_HEADER = 0
        private const val TYPE_NAME_CARD = 1
        private const val TYPE_WEB_VIEW = 2
        private const val TYPE_FEEDBACK = 3

        /**
         * Builds the arguments that doCreateView reads back under KEY_UID.
         */
        fun buildBundle(uid: String) = bundleOf(KEY_UID to uid)
    }

}
