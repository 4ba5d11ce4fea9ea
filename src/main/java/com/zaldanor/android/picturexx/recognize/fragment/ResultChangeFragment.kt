/*
 * Lists the shared view model's cmsNameList as candidates, each with common name, Latin name and
 * icon, and lets the user switch the result to one of them. A tap on the candidate already at
 * targetIndex only goes back. Any other tap sends the item's uuid with the candidate's preferred
 * name and uid through ResultChangeViewModel. Only a successful reply moves targetIndex before
 * navigating up; a failure keeps the old index and shows a toast.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultChangeBinding
import com.zaldanor.android.picturexx.recognize.databinding.ItemResultChangeCandidateBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.picturexx.recognize.vm.ResultChangeViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.utils.ui.ToastUtils

/**
 * Change the result: the recognition's candidates; picking one sends the change of the item's
 * name and, once it is saved, makes it the result shown.
 */
class ResultChangeFragment : BaseFragment<FragmentResultChangeBinding>() {

    private val vm: CoreViewModel by lazy { getSharedViewModel(CoreViewModel::class.java) }
    private val changeVm: ResultChangeViewModel by lazy { getViewModel(ResultChangeViewModel::class.java) }

    override fun getLayoutId() = R.layout.fragment_result_change

    override fun doCreateView(savedInstanceState: Bundle?) {
        binding.ivBack.setSingleClickListener { navigateUp() }
        // Built on vm.cmsNameList, so an item's position is its index in that list, which change
        // relies on.
        val adapter = object : BaseQuickAdapter<CmsName, BaseViewHolder>(R.layout.item_result_change_candidate, vm.cmsNameList) {
            override fun convert(helper: BaseViewHolder, item: CmsName) {
                val itemBinding = ItemResultChangeCandidateBinding.bind(helper.itemView)
                itemBinding.tvCandidateCommonName.text = item.name.preferredName
                itemBinding.tvCandidateLatinName.text = item.name.latinName
                Glide.with(itemBinding.ivCandidateIcon).load(item.mainImage?.imageUrl).into(itemBinding.ivCandidateIcon)
            }
        }
        adapter.setOnItemClickListener { _, _, position -> change(position) }
        binding.rv.layoutManager = LinearLayoutManager(context)
        adapter.bindToRecyclerView(binding.rv)
    }

    private fun change(index: Int) {
        // Picking the current result sends nothing.
        if (index == vm.targetIndex) {
            navigateUp()
            return
        }
        val cmsName = vm.cmsNameList[index]
        logEvent("result_change_confirm")
        showProgress()
        // Each tap that gets this far observes a new request; the observer lives as long as the
        // fragment's view.
        changeVm.sendResultConfirmMessage(vm.uuid, cmsName.name.preferredName, cmsName.uid).observe(viewLifecycleOwner) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<ChangeItemCmsNameMessage>() {
                override fun success(data: ChangeItemCmsNameMessage?) {
                    hideProgress()
                    // Set only after the server accepted the change; for example, tapping the
                    // third candidate makes targetIndex 2.
                    vm.targetIndex = index
                    navigateUp()
                }

                override fun error(e: Throwable?) {
                    // Progress is hidden on both paths so a failed request does not leave the
                    // screen blocked.
                    super.error(e)
                    hideProgress()
                    ToastUtils.showShort(R.string.text_upload_failed)
                }
            })
        }
    }
}
