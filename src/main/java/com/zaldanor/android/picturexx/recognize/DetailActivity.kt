/*
 * Loads one species page, either from a uid or from an item id, and shows progress until the
 * repository's LiveData emits. The observer unpacks whichever response type arrives and hands its
 * CmsName to show, which fills the title and three CMS blocks.
 */
package com.zaldanor.android.picturexx.recognize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zaldanor.android.cmsui2.CmsItemType
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.view.child.TabResultHeaderItemView
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.entity.CustomNameCardV2Item
import com.zaldanor.android.picturexx.recognize.databinding.ActivityDetailBinding
import com.zaldanor.android.picturexx.recognize.entity.CustomFooterV2Item
import com.zaldanor.base.activity.BaseBindingActivity
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.network.model.Resource

/**
 * The species detail page that OpenDetailActivityRequest opens: a species by uid (search), or the
 * species of one of my items by item id, shown as the result page's picture, name card and footer.
 */
class DetailActivity : BaseBindingActivity<ActivityDetailBinding>() {

    override fun getLayoutId() = R.layout.activity_detail

    override fun getLogPageName() = PAGE

    override fun doCreateView(savedInstanceState: Bundle?) {
        mBinding.ivBack.setSingleClickListener { finish() }
        val uid = intent.getStringExtra(ARG_UID)
        val repository = ItemRepository.getInstance()
        // The uid takes precedence when present; otherwise the item id is used, or 0 when that
        // extra is missing. For example, start(ctx, 42L, null) loads item 42, while start(ctx,
        // null, "u1") loads uid u1 and ignores the stored 0.
        val cmsName: LiveData<out Resource<*>> = if (uid != null) repository.getCmsNameDetailMethod(uid)
        else repository.getItemDetailMethod(intent.getLongExtra(ARG_ITEM_ID, 0))
        showProgress()
        // Progress is hidden on every emission. Data that is null, or of neither message type,
        // leaves the views as they were.
        cmsName.observe(this) { resource ->
            hideProgress()
            when (val data = resource.data) {
                is com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage -> show(data.cmsName)
                is com.zaldanor.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage -> show(data.cmsName)
            }
        }
    }

    /**
     * Each call rebuilds the same three blocks in order: the header with the main image url (null
     * when there is no main image), the name card keyed by the preferred name, and the footer item
     * registered under TYPE_TITLE.
     */
    private fun show(cmsName: CmsName) {
        mBinding.tvTitle.text = cmsName.name.preferredName
        mBinding.cmsview.setItems(
            listOf(
                CmsItemEntity(CmsItemType.TYPE_TAB_RESULT_HEADER, null, TabResultHeaderItemView(null, cmsName.mainImage?.imageUrl, PAGE)),
                CmsItemEntity(CmsItemType.TYPE_NAME_CARD, cmsName.name.preferredName, CustomNameCardV2Item(cmsName, PAGE)),
                CmsItemEntity(CmsItemType.TYPE_TITLE, null, CustomFooterV2Item.create(PAGE))
            )
        )
    }

    companion object {
        private const val PAGE = "detail"
        private const val ARG_UID = "arg_uid"
        private const val ARG_ITEM_ID = "arg_item_id"

        fun start(context: Context, itemId: Long?, uid: String?) {
            // The item id extra is always written, as 0 when itemId is null. A null uid is stored
            // as null, so getStringExtra returns null on arrival.
            val intent = Intent(context, DetailActivity::class.java).putExtra(ARG_UID, uid).putExtra(ARG_ITEM_ID, itemId ?: 0L)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
