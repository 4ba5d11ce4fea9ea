/*
 * Shows insect lists grouped by tag, one ViewPager2 page per tag, with each page loading insect
 * records in batches of 20 as the user scrolls. The outer fragment gets its tag-to-uid map in one
 * of two ways: from setTagUidListMap, or from LocalInsectRepository using the tagType and point
 * given to setData. Either setter must run before the view is created, because doCreateView reads
 * them. updatePageUi puts an "All" entry first, swaps known tag keys for localized labels and
 * builds a PageAdapter whose ChildFragment pages each fetch CmsName records for their uid list.
 * ListAdapter renders each record with one prioritized effect label.
 */
package com.zaldanor.android.picturexx.splash.fragment.localinsect

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentLocalInsectListBinding
import com.zaldanor.android.picturexx.splash.databinding.ItemLocalInsectPageBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.map.Point
import com.zaldanor.data.repository.LocalInsectRepository
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class LocalInsectListFragment : BaseFragment<FragmentLocalInsectListBinding>() {

    /**
     * Null means no map was supplied, so doCreateView loads one from the repository.
     */
    private var tagUidListMap: LinkedHashMap<String, List<String>>? = null
    /**
     * When empty, the "All" page concatenates every tag's list, so a uid under two tags is added
     * twice.
     */
    private var allUidList: List<String> = listOf()
    private var tagType = ""
    private var point = Point()
    private var pageAdapter: PageAdapter? = null
    private var pageName = ""

    /**
     * Aquatic and Waterside share one label; any key not listed here is shown as its raw text.
     */
    private val labelNameMap: Map<String, Int> = mapOf(
        "All" to R.string.home_fieldguidetag_all,

        "Aquatic" to R.string.home_fieldguidetag_aquatic,
        "Waterside" to R.string.home_fieldguidetag_aquatic,

        "Garden" to R.string.home_fieldguidetag_garden,

        "Indoor" to R.string.home_fieldguidetag_indoor,

        "Ornamental Insects" to R.string.home_fieldguidetag_ornamental,

        "Underground" to R.string.home_fieldguidetag_underground,
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_local_insect_list
    }

    /**
     * Created in doCreateView and attached in updatePageUi, so updatePageUi may only run after
     * doCreateView.
     */
    lateinit var mediator: TabLayoutMediator

    /**
     * Used as the prefix of logged event names; ChildFragment reads it through its parent.
     */
    fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The tab text is the first element of the adapter's pair, the localized label; getOrNull
        // returns null when the adapter is missing or the position is out of range.
        mediator = TabLayoutMediator(binding.tabLayout, binding.vp2) { tab, position ->
            tab.text = pageAdapter?.data?.getOrNull(position)?.first
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With pageName "gardeninsects", the event is "gardeninsects_tag_click".
                logEvent("${pageName}_tag_click", bundleOf("name" to tab.text))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        if (tagUidListMap == null) {
            LocalInsectRepository.loadDataOnlyUidList(tagType, point, false).observe(this) {
                updatePageUi(it)
            }
        } else {
            updatePageUi(tagUidListMap!!)
        }
        // Swiping is off, so pages change only through the tabs.
        binding.vp2.isUserInputEnabled = false
    }

    private fun updatePageUi(uidListMap: LinkedHashMap<String, List<String>>) {
        val map = linkedMapOf<String, List<String>>()

        // The "All" tab falls back to every tag's uids combined when no explicit list was given
        if (allUidList.isEmpty()) {
            map["All"] = mutableListOf<String>().also { list ->
                uidListMap.forEach { (_, v) -> list.addAll(v) }
            }
        } else {
            map["All"] = allUidList
        }
        // "All" was inserted first, so it keeps the first position. A key "All" in uidListMap
        // replaces its value but not its place.
        map.putAll(uidListMap)

        // For example, {"Garden": [a, b], "Custom": [c]} with an empty allUidList gives the pages
        // (All label, [a, b, c]), (Garden label, [a, b]) and ("Custom", [c]).
        pageAdapter = PageAdapter(
            this, map.map { (k, v) ->
                return@map labelNameMap[k]?.let { getString(it) to v } ?: (k to v)
            })
        binding.vp2.adapter = pageAdapter
        mediator.attach()
    }

    fun setData(tagType: String, point: Point) {
        this.tagType = tagType
        this.point = point
    }

    /**
     * Supplying a map here makes doCreateView skip the repository load.
     */
    fun setTagUidListMap(
        tagUidListMap: LinkedHashMap<String, List<String>>, allUidList: List<String>
    ) {
        this.tagUidListMap = tagUidListMap
        this.allUidList = allUidList
    }

    class PageAdapter(fragment: Fragment, val data: List<Pair<String, List<String>>>) : FragmentStateAdapter(
        fragment
    ) {
        override fun getItemCount() = data.size

        /**
         * Each page is a new ChildFragment that gets its uids and label before it is shown.
         */
        override fun createFragment(position: Int): Fragment {
            return ChildFragment().apply {
                setData(data[position].second, data[position].first)
            }
        }
    }

    class ChildFragment : BaseFragment<ItemLocalInsectPageBinding>() {
        private var uidList: List<String> = listOf()

        var tabName = ""
            private set

        override fun getLayoutId(): Int {
            return R.layout.item_local_insect_page
        }

        override fun doCreateView(savedInstanceState: Bundle?) {
            val adapter = ListAdapter()
            // Holds every uid already asked for, so a load-more that fires before an earlier batch
            // returns does not request the same uids again.
            val requestedUidSet = mutableSetOf<String>()
            binding.rv.adapter = adapter
            adapter.setOnItemClickListener { _, _, position ->
                val cmsName = adapter.data[position]
                // The cast holds because PageAdapter creates these pages under
                // LocalInsectListFragment.
                logEvent("${(parentFragment as LocalInsectListFragment).pageName}_item_click", bundleOf(
                    "name" to cmsName.name.preferredName, "id" to cmsName.uid,
                ))
                OpenDetailActivityRequest(null, cmsName.uid).post()
            }
            adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    // The next batch is up to 20 uids not yet loaded or requested, taken in uidList
                    // order. For example, with 45 uids and 20 loaded, 20 are requested, then 5.
                    val originUidList = adapter.data.map { it.uid }
                    val loadMoreUidList = uidList.filter { !originUidList.contains(it) && !requestedUidSet.contains(it) }
                        .take(20)
                    // No unrequested uids remain, so loading more stops.
                    if (loadMoreUidList.isEmpty()) {
                        adapter.loadMoreEnd()
                    } else {
                        requestedUidSet.addAll(loadMoreUidList)
                        LocalInsectRepository.getCmsNameListAsync(loadMoreUidList).observe(this@ChildFragment) {
                            adapter.addData(it)
                            adapter.loadMoreComplete()
                            // When the loaded count reaches the list size, loading stops at once.
                            // If some uids return no record, the counts never match. The next
                            // request then finds no unrequested uids and ends loading through the
                            // empty branch.
                            if (adapter.data.size == uidList.size) {
                                adapter.loadMoreEnd()
                            }
                        }
                    }
                }

            }, binding.rv)
            // A list shorter than 20 is taken whole. An empty list requests nothing from it.
            val firstPageList = uidList.take(20)
            requestedUidSet.addAll(firstPageList)
            LocalInsectRepository.getCmsNameListAsync(firstPageList).observe(this) {
                adapter.setNewData(it)
                adapter.loadMoreComplete()
                // The loading animation is hidden once the first page arrives.
                binding.ivAnim.visibility = View.GONE
                if (adapter.data.size == uidList.size) {
                    adapter.loadMoreEnd()
                }
            }
            // Only the "gardeninsects" page moves the animation down and centers it horizontally.
            if ((parentFragment as LocalInsectListFragment).pageName == "gardeninsects"){
                binding.ivAnim.updateLayoutParams<FrameLayout.LayoutParams> {
                    topMargin = binding.ivAnim.resources.getDimensionPixelOffset(R.dimen.x150)
                    gravity = Gravity.CENTER_HORIZONTAL
                }

            }
        }

        fun setData(uidList: List<String>, tabName: String) {
            this.uidList = uidList
            this.tabName = tabName
        }
    }

    class ListAdapter : BaseQuickAdapter<CmsName, BaseViewHolder>(R.layout.item_local_insect_list) {
        /**
         * The order sets which label wins. For example, an item tagged both PlantBeneficial and
         * HumanHarmful shows HumanHarmful.
         */
        private val tagSortList = listOf(
            "Effects:HumanHarmful",
            "Effects:PlantHarmful",
            "Effects:AnimalHarmful",
            "Effects:PlantBeneficial",
            "Effects:HumanNeutral",
            "Effects:PlantNeutral"
        )
        /**
         * Labels for these types are drawn red; all other labels are green.
         */
        private val dangerList = listOf(
            "Effects:HumanHarmful",
            "Effects:PlantHarmful",
            "Effects:AnimalHarmful"
        )

        override fun convert(holder: BaseViewHolder, item: CmsName) {
            holder.setText(R.id.name_tv, item.name.commonNames?.firstOrNull())
            holder.getView<ImageView>(R.id.iv).let { iv ->
                Glide.with(iv).load(item.mainImage?.imageUrl).into(iv)
            }
            // Holders are recycled, so the label is hidden first and a row without a matching tag
            // does not keep an earlier row's label. isInvisible keeps its layout space.
            holder.setVisible(R.id.label_tv, false)
            val label = holder.getView<TextView>(R.id.label_tv)
            label.isInvisible = true
            // Only the first tag found in priority order is shown
            for (type in tagSortList) {
                val cmsTag = item.tags?.firstOrNull { it.tagName == type } ?: continue
                label.isVisible = true
                // The text is the "key" entry of the tag's first value; it is null when either one
                // is missing.
                val name = cmsTag.tagValues.firstOrNull()?.get("key")?.toString()
                label.text = name
                if (dangerList.contains(type)) {
                    label.setTextColor(Color.parseColor("#FF425F"))
                } else {
                    label.setTextColor(Color.parseColor("#00A186"))
                }
                break
            }
        }
    }

}
