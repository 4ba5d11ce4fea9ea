/*
 * Shows a guide screen of biting-bug groups. Each group is a card with up to three species rows
 * and a strip of article cards. On creation it asks the shared view model for CMS species items.
 * When that reply arrives with data, or fails, the species list in the view model is replaced or
 * cleared, and only then is the article list requested. The article reply is turned by the view
 * model into one entity per group and handed to the inner adapter, which builds each card's rows
 * by hand. Click handlers log an event and then navigate to a detail, list or article screen.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingBugsGuideBinding
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideArticleCardLayoutBinding
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSpeciesLayoutBinding
import com.zaldanor.android.picturexx.splash.databinding.ItemBitingBugGuideSpeciesSeperatorLayoutBinding
import com.zaldanor.android.picturexx.splash.vm.BitingGuideViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.article.Article
import com.zaldanor.component.generatedAPI.kotlinAPI.article.GetBitingArticleListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

class BitingBugGuideFragment : BaseFragment<FragmentBitingBugsGuideBinding>() {

    /**
     * Created lazily on first use, which is in doCreateView, once the fragment is attached.
     */
    private val vm by lazy { getSharedViewModel(BitingGuideViewModel::class.java) }

    /**
     * Read once when the fragment is constructed and truncated to Int for each RoundedCorners
     * transform.
     */
    private val radius = ResUtils.getDimension(R.dimen.x16)

    /**
     * Caps the species rows per card; for example, with 5 species, 3 rows and 2 separators are
     * shown and the "more" link appears.
     */
    private val MAX_COUNT = 3

    override fun getLayoutId() = R.layout.fragment_biting_bugs_guide

    /**
     * The adapter and the observers are in place before the first request is sent, so the reply
     * has somewhere to land. The progress shown here is hidden only by the article handlers.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initToolbar()
        initRecyclerView()
        addSubscriptions()

        vm.requestSimpleItemData()
        showProgress()
        logEvent("bitepage_show")
    }

    private fun initToolbar() {
        with(binding.naviBar.toolbar) {
            setNavigationIcon(R.drawable.arrow_back_24)
            setNavigationOnClickListener {
                logEvent("bitecontent_back_click")
                activity?.finish()
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            adapter = this@BitingBugGuideFragment.adapter
        }
    }

    /**
     * Chains the two requests: the species reply triggers the article request, and the article
     * reply fills the adapter.
     */
    private fun addSubscriptions() {
        vm.getObservable(ListSimpleItemsMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it!!, object : DefaultResponseHandler<ListSimpleItemsMessage>() {
                override fun success(data: ListSimpleItemsMessage?) {
                    super.success(data)
                    LogUtils.e("ListSimpleItemsMessage been requested successfully..")
                    // With null data nothing further runs here, so the article request is not
                    // sent.
                    data ?: return

                    // Clearing before addAll makes a repeated reply replace the list rather than
                    // append to it.
                    vm.bitingSimpleItemList.clear()
                    vm.bitingSimpleItemList.addAll(data.items)

                    // Sent only after the species list has been stored, so the article processing
                    // that follows sees the current list.
                    vm.requestBitingData()
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("Failed to perform ListSimpleItemsMessage request.., error: ${e?.message}")

                    // On failure the article request still goes out, just with an empty species
                    // list.
                    vm.bitingSimpleItemList.clear()
                    vm.requestBitingData()
                }
            })
        }

        vm.getObservable(GetBitingArticleListMessage::class.java).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it!!, object : DefaultResponseHandler<GetBitingArticleListMessage>() {
                override fun success(data: GetBitingArticleListMessage?) {
                    super.success(data)
                    LogUtils.e("GetBitingArticleListMessage been requested successfully..")
                    data ?: return

                    // setNewData replaces the whole list, so a second reply does not duplicate
                    // cards.
                    adapter.setNewData(vm.processBitingArticleData(data.articleList))
                    hideProgress()
                    // Scroll to the section requested by the launching intent
                    val index = activity?.intent?.getIntExtra("key_biting_bugs_index", 0) ?: 0
                    (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("Failed to perform GetBitingArticleListMessage request.., error: ${e?.message}")
                    hideProgress()
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logEvent("bitepage_hide")
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here and
        // reattached by initRecyclerView when a new view is created.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Without an else branch, this when expression must cover every BitingGuideArticleType value,
     * so adding a type means adding a group name here. It runs from convert, so it logs each time
     * a card is bound, including rebinds while scrolling.
     */
    private fun onSpeciesShow(speciesList: BitingBugGuideEntity) {
        val biteType = when (speciesList.type) {
            BitingGuideArticleType.BITING_BUGS -> "local_biting_bugs"
            BitingGuideArticleType.DOG_PARASITES -> "dog_parasites"
            BitingGuideArticleType.BED_BUGS -> "bed_bug"
        }
        logEvent("bitecontent_show", logEventBundleOf("group" to biteType))
    }

    private fun onSpeciesClick(species: SimpleCmsItem) {
        logEvent("bite_bitingbugsitem_click", logEventBundleOf("id" to species.uid))
        // The whole item is kept in the view model, while only its uid travels in the navigation
        // bundle.
        vm.detailSimpleCmsItem = species
        navigate(R.id.action_biting_guide_to_detail, BitingBugDetailFragment.buildBundle(species.uid))
    }

    private fun onViewAllClick() {
        logEvent("bite_bitingbugsmore_click")
        navigate(R.id.action_biting_guide_to_list)
    }

    private fun onArticleClick(article: Article, bitingBugGuideEntity: BitingBugGuideEntity) {
        val namespace = bitingBugGuideEntity.type
        // The "type" entry holds the enum value itself, not the group string used by
        // onSpeciesShow.
        logEvent(
            "bite_article_click",
            logEventBundleOf("id" to article.feedsId, "type" to namespace, "content" to article.title)
        )
        navigate(R.id.action_biting_guide_to_article, BitingGuideArticleFragment.buildBundle(article))
    }

    /**
     * Built with the fragment rather than the view, so its data survives view recreation.
     */
    private val adapter = Adapter()

    /**
     * Each group uses one item layout; species and article rows are inflated by hand into its two
     * LinearLayouts.
     */
    private inner class Adapter : BaseQuickAdapter<BitingBugGuideEntity, BaseViewHolder>(
        R.layout.item_biting_bug_guide_subitem_layout
    ) {
        override fun convert(helper: BaseViewHolder, item: BitingBugGuideEntity) {
            // Any exception leaves the card partly filled and is swallowed; the stack trace is
            // logged only in debug mode.
            try {
                val speciesContainer = helper.getView<LinearLayout>(R.id.ll_biting_bug_guide_species_container)
                val articleContainer = helper.getView<LinearLayout>(R.id.ll_biting_bug_guide_article_container)

                setTitle(helper, item)
                setSpeciesData(helper, speciesContainer, item.speciesList)
                setArticleData(articleContainer, item, item.articles)
                onSpeciesShow(item)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) LogUtils.e(Log.getStackTraceString(e))
            }
        }

        private fun setTitle(helper: BaseViewHolder, item: BitingBugGuideEntity) =
            helper.setText(R.id.tv_title, item.type.title)

        private fun setSpeciesData(
            helper: BaseViewHolder,
            speciesContainer: ViewGroup,
            speciesList: List<SimpleCmsItem>
        ) {
            // Holders are recycled, so rows left over from a previous group must be removed before
            // new ones are added.
            speciesContainer.removeAllViews()

            helper.getView<TextView>(R.id.tv_biting_bug_guide_species_more).run {
                // The listener is set even when the link is hidden; it opens the full list rather
                // than anything specific to this card.
                visibility = if (speciesList.size > MAX_COUNT) View.VISIBLE else View.GONE
                setSingleClickListener { onViewAllClick() }
            }

            with(LayoutInflater.from(speciesContainer.context)) {
                // A separator goes before every row except the first, so n shown rows get n − 1
                // separators.
                speciesList.take(MAX_COUNT).withIndex().forEach { indexedValue ->
                    if (indexedValue.index != 0) with(
                        ItemBitingBugGuideSpeciesSeperatorLayoutBinding.inflate(
                            this,
                            speciesContainer,
                            false
                        )
                    ) {
                        speciesContainer.addView(root)
                    }

                    val species = indexedValue.value

                    with(
                        ItemBitingBugGuideSpeciesLayoutBinding.inflate(
                            this,
                            speciesContainer,
                            false
                        )
                    ) {
                        tvTitle.text = species.commonName
                        // The placeholder uses the same crop and corner transform so its shape
                        // matches the final image.
                        Glide.with(speciesContainer.context)
                            .load(species.mainImageUrl)
                            .transform(CenterCrop(), RoundedCorners(radius.toInt()))
                            .thumbnail(
                                Glide.with(speciesContainer.context)
                                    .load(R.drawable.default_picture_rect)
                                    .transform(CenterCrop(), RoundedCorners(radius.toInt()))
                            )
                            .into(iv)
                        severityIndicator.setSeverity(species.severity)

                        root.setSingleClickListener {
                            onSpeciesClick(species)
                        }

                        speciesContainer.addView(root)
                    }
                }
            }
        }

        private fun setArticleData(
            articleContainer: ViewGroup,
            bitingBugGuideEntity: BitingBugGuideEntity,
            articleList: List<Article>
        ) {
            // Cleared for the same recycling reason as the species container; every article in the
            // list gets a card, with no cap.
            articleContainer.removeAllViews()

            with(LayoutInflater.from(articleContainer.context)) {
                articleList.forEach { article ->
                    val binding = ItemBitingBugGuideArticleCardLayoutBinding.inflate(
                        this,
                        articleContainer,
                        false
                    )
                    // Inflating with the container as parent supplies layoutParams, whose width is
                    // overridden to screen width / 2.5; for example, 1080 px gives 432 px.
                    binding.root.layoutParams = binding.root.layoutParams.apply {
                        width = (ViewUtils.getScreenWidth() / 2.5).toInt()
                    }
                    binding.tvArticleTitle.text = article.title
                    Glide.with(articleContainer.context)
                        .load(article.mainImageUrl)
                        .centerCrop()
                        .thumbnail(
                            Glide.with(articleContainer.context)
                                .load(R.drawable.default_picture_rect)
                                .centerCrop()
                        )
                        .into(binding.ivArticleBg)

                    // The listener captures this article and its group so the click event can
                    // report both.
                    binding.root.setSingleClickListener {
                        onArticleClick(article, bitingBugGuideEntity)
                    }

                    articleContainer.addView(binding.root)
                }
            }
        }
    }
}
