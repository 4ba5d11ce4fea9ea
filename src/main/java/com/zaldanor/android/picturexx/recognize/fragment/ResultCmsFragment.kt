/*
 * Builds the result page for the shared view model's currentCmsName as a list of CMS items. These
 * are a header pairing the user's photo with the species image, a name card, and a footer. A range
 * map is added only when one of the species' monthly observation counts is above zero. The name
 * card offers to change the result when cmsNameList has more than one candidate. Tapping the title
 * opens a menu of the named items and scrolls to the one chosen. Back and save close the activity
 * with RESULT_OK; retake resets the shared state and returns to the capture screen.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.zaldanor.android.cmsui2.CmsItemType
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.view.child.TabResultHeaderItemView
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.entity.CustomNameCardV2Item
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentBaseCmsBinding
import com.zaldanor.android.picturexx.recognize.dialog.CmsMenuDialog
import com.zaldanor.android.picturexx.recognize.entity.CustomFooterV2Item
import com.zaldanor.android.picturexx.recognize.entity.CustomRangeMapV2Item
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.picturexx.widget.WidgetNameCardView
import com.zaldanor.base.fragment.BaseFragment

/**
 * The result page: the photo beside the species' picture, the name card (with "change the result"
 * when there are other candidates), the range map when the species has observations (ResultFragment
 * counted them per month) and the footer, for the chosen candidate.
 */
class ResultCmsFragment : BaseFragment<FragmentBaseCmsBinding>() {

    private val vm: CoreViewModel by lazy { getSharedViewModel(CoreViewModel::class.java) }
    private val cmsVm: BaseCmsViewModel by lazy { getSharedViewModel(BaseCmsViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_base_cms

    override fun doCreateView(savedInstanceState: Bundle?) {
        // The buttons are wired before the null check below, so they work even when there is no
        // species to show.
        binding.ivToolbarBackFg.setSingleClickListener { close() }
        binding.llSave.setSingleClickListener { close() }
        binding.ivToolbarRetakeFg.setSingleClickListener { retake() }
        binding.llRetake.setSingleClickListener { retake() }
        binding.llShare.visibility = View.GONE
        val cmsName = vm.currentCmsName ?: return
        binding.tvMenuTitle.text = cmsName.name.preferredName
        // listOfNotNull drops the range map when no month is positive, which includes a uid
        // missing from the map, since its orEmpty list is empty. The menu therefore finds
        // positions by name, not by fixed index.
        val items = listOfNotNull(
                CmsItemEntity(
                    CmsItemType.TYPE_TAB_RESULT_HEADER, null,
                    TabResultHeaderItemView(vm.displayImageUri?.toString(), cmsName.mainImage?.imageUrl, PAGE)
                ),
                CmsItemEntity(
                    CmsItemType.TYPE_NAME_CARD, cmsName.name.preferredName,
                    CustomNameCardV2Item(cmsName, PAGE, vm.cmsNameList.size > 1, object : WidgetNameCardView.OnResultChangeClickListener {
                        override fun onClick() {
                            logEvent("result_change_click")
                            navigate(R.id.action_cms_to_result_change)
                        }
                    })
                ),
                if (cmsVm.observationDataMap[cmsName.uid].orEmpty().any { it > 0 }) CmsItemEntity(
                    CmsItemType.TYPE_RANGE_MAP, getString(R.string.text_range_map_title),
                    CustomRangeMapV2Item.create(cmsName.uid, vm.uuid, PAGE)
                ) else null,
                CmsItemEntity(CmsItemType.TYPE_TITLE, null, CustomFooterV2Item.create(PAGE))
        )
        binding.cmsview.setItems(items)
        // The title opens the menu of the page's named sections; a choice scrolls to it.
        binding.tvMenuTitle.setSingleClickListener {
            // Only the name card and the range map have names, so the menu lists the species name
            // and, when present, the map title.
            val sections = items.mapNotNull { it.name }
            CmsMenuDialog.newInstance(sections, binding.tvMenuTitle.text.toString()).apply {
                listener = object : CmsMenuDialog.Listener {
                    override fun onDismiss() {}
                    override fun onSelect(menu: String) {
                        binding.tvMenuTitle.text = menu
                        binding.cmsview.scrollToPosition(items.indexOfFirst { it.name == menu })
                    }
                }
            }.show(childFragmentManager, "cms_menu")
        }
    }

    private fun close() {
        // Leaving by back or save reports success to the caller.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun retake() {
        logEvent("result_retake")
        vm.reset()
        // inclusive false keeps the capture screen on the stack and removes everything above it.
        findNavController().popBackStack(R.id.capture_fragment, false)
    }

    companion object {
        private const val PAGE = "result"
    }
}
