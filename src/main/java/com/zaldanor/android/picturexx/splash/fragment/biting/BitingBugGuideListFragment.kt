/*
 * Shows the bite and sting bug list held by the view model and filters it live as the user types.
 * A search-box edit reaches onSearchWordChanged, which trims the text and keeps the items whose
 * commonName contains it, ignoring case. It then hands the keyword and the filtered list to the
 * adapter, which marks the first match in red on each card. Tapping a card stores the item on the
 * view model and opens the detail screen with its uid. Show, hide, back, search and tap events are
 * each logged.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsListBinding
import com.zaldanor.android.picturexx.splash.vm.BitingGuideViewModel
import com.zaldanor.android.picturexx.splash.widget.WidgetBitingGuideSeverityIndicator
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class BitingBugGuideListFragment :
    BaseFragment<FragmentBitingBugsListBinding>() {

    /**
     * Obtained lazily through getSharedViewModel. This fragment reads bitingSimpleItemList as the
     * unfiltered source and writes detailSimpleCmsItem for the detail screen.
     */
    private val vm: BitingGuideViewModel by lazy { getSharedViewModel(BitingGuideViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.fragment_biting_bugs_list

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("bitebuglist_show")
        initTitle()
        initRecyclerView()
        initListener()
        // Clearing the keyword before setNewData means the first bind highlights nothing. convert
        // reads the keyword during the rebind that setNewData starts.
        adapter.setKeyword("")
        adapter.setNewData(vm.bitingSimpleItemList)
    }

    override fun onStop() {
        super.onStop()
        logEvent("bitebuglist_hide")
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives each view, so the RecyclerView's link to it
        // is cleared before the view is torn down.
        binding.rvBitingBugsList.adapter = null
        super.onDestroyView()
    }

    private fun initTitle() {
        binding.naviBar.toolbar.run {
            title = "Bite and Sting Bugs"
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener {
                logEvent("bitebuglist_back_click")
                navigateUp()
            }
        }
    }

    private fun initRecyclerView() {
        binding.rvBitingBugsList.adapter = adapter
    }

    private fun initListener() {
        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, so each keystroke filters and logs once. A failure in the search
            // is caught and only printed in debug mode, which leaves the list as it was.
            override fun afterTextChanged(text: Editable?) {
                text?.toString()?.let {
                    try {
                        onSearchWordChanged(it)
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Logs only when the box gains focus, not when it loses it.
        binding.etKeyword.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                logEvent("bitebuglist_searchbox_click")
            }
        }
    }

    private fun onSearchWordChanged(keyword: String) {
        // The raw, untrimmed text is logged.
        logEvent("bitebuglist_search_click", logEventBundleOf("content" to keyword))
        val curKeyword = keyword.trim()
        // Blank or whitespace-only input shows the full list. For example, "  tick " becomes
        // "tick" and matches "Deer Tick".
        val list = if (curKeyword.isEmpty()) {
            vm.bitingSimpleItemList
        } else {
            vm.bitingSimpleItemList.filter {
                it.commonName.contains(
                    curKeyword,
                    true
                )
            }
        }
        // The keyword must be set before setNewData, or the rebound cards would be highlighted
        // with the previous keyword.
        adapter.setKeyword(curKeyword)
        adapter.setNewData(list)
    }

    private fun onSpeciesClick(simpleCmsItem: SimpleCmsItem) {
        logEvent("bitebuglist_item_click", logEventBundleOf("id" to simpleCmsItem.uid, "type" to simpleCmsItem.severity.tag))
        // The whole item goes to the view model, while the navigation bundle carries only its uid.
        vm.detailSimpleCmsItem = simpleCmsItem
        navigate(
            R.id.action_biting_guide_list_to_detail,
            BitingBugDetailFragment.buildBundle(simpleCmsItem.uid)
        )
    }

    /**
     * Read once when the fragment is constructed and used as the corner radius for both the image
     * and its placeholder.
     */
    private val radius = ResUtils.getDimension(R.dimen.x16)

    private val adapter = Adapter()


    private inner class Adapter :
        BaseQuickAdapter<SimpleCmsItem, BaseViewHolder>(R.layout.item_biting_bug_guide_species_card_layout) {

        private var keyword: String = ""

        fun setKeyword(keyword: String) {
            this.keyword = keyword
        }

        // Null items are skipped. An exception is caught per item, so a failing card can stay
        // partly bound. The click listener is reassigned on every bind, so a recycled holder
        // always opens the item it currently shows.
        override fun convert(helper: BaseViewHolder, item: SimpleCmsItem?) {
            helper.run {
                item ?: return
                try {
                    setImage(helper, item)
                    setNameSsb(getView(R.id.tv_title), item.commonName, keyword)
                    getView<WidgetBitingGuideSeverityIndicator>(R.id.severity_indicator).setSeverity(item.severity)
                    itemView.setOnClickListener { onSpeciesClick(item) }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode()) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }
        }

        // The placeholder drawable goes through the same crop and rounding, so it appears in the
        // same shape while the remote image loads.
        private fun setImage(helper: BaseViewHolder, item: SimpleCmsItem) {
            helper.getView<ImageView>(R.id.iv_image).also { imageView ->
                Glide.with(imageView.context)
                    .load(item.mainImageUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(radius.toInt())
                    )
                    .thumbnail(
                        Glide.with(imageView.context)
                            .load(R.drawable.default_picture_rect)
                            .transform(
                                CenterCrop(),
                                RoundedCorners(radius.toInt())
                            )
                    )
                    .into(imageView)
            }
        }

        // Only the first case-insensitive match is colored. "Deer Tick" with keyword "tick" gives
        // index 5 and a span over 5..9. An empty keyword gives index 0 and a zero-length span, so
        // nothing turns red.
        private fun setNameSsb(textView: TextView, name: String, keyword: String) {
            val ssb = SpannableStringBuilder(name)
            val index = name.indexOf(keyword, ignoreCase = true)
            if (index >= 0) {
                ssb.setSpan(
                    ForegroundColorSpan(ResUtils.getColor(R.color.Red)),
                    index,
                    index + keyword.length,
                    0
                )
            }
            textView.text = ssb
        }
    }

}
