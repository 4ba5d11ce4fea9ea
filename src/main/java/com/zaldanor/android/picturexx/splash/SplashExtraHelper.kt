/*
 * Binds collection entries into list rows and turns taps on those rows into analytics events and
 * navigation requests. The nested Adapter chooses a layout by item type and registers click
 * listeners on child views. handleItemChildClickListener dispatches on those same view ids. Each
 * branch posts a log event and then either opens a screen or calls back into the caller.
 * ConfigConstants.ENABLE_SEARCH_SPECIES decides whether a row shows the more-action button or the
 * delete button, so it decides which caller callback a row tap can reach.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.ConfigConstants
import com.zaldanor.android.cmsui2.BaseMultiEntity
import com.zaldanor.base.routers.OpenCoreActivityRequest
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.utils.DateUtils
import com.zaldanor.component.generatedAPI.kotlinAPI.item.SimpleItem

object SplashExtraHelper {

    /**
     * These must match the itemType values carried by each BaseMultiEntity, because Adapter maps
     * them to layouts and convert branches on them.
     */
    const val TYPE_ITEM = 0
    const val TYPE_EMPTY = 1

    /**页面交互行为处理方式*/
    fun handleItemChildClickListener(
        viewId: Int, data: Any?, view: View, position: Int,
        showMoreActionDialog: (pos: Int, anchor: View) -> Unit,
        deleteCollection: (pos: Int) -> Unit
    ) {
        // Only the first matching branch runs, and a view id outside these four does nothing.
        when {
            //点击收藏项：跳转到详情页面
            viewId == R.id.ll_me_collection_container -> {
                LogEventRequest("me_item").post()
                // The as? casts mean that a null data, a non-BaseMultiEntity, or an item that is
                // not a SimpleItem still logs the event but opens no detail page.
                data ?.apply {
                    (data as? BaseMultiEntity) ?.apply {
                        (item as? SimpleItem) ?.apply{
                            OpenDetailActivityRequest(this.itemId).post()
                        }
                    }
                }
            }
            //点击“更多操作”按钮
            viewId == R.id.iv_me_collection_more -> {
                LogEventRequest("me_more_action").post()
                // The position and the tapped view go to the caller, which can then anchor its own
                // dialog to that button.
                showMoreActionDialog(position, view)
            }
            //点击“去拍摄”按钮
            viewId == R.id.cl_me_collection_add -> {
                LogEventRequest("me_take_a_picture").post()
                OpenCoreActivityRequest("me_take_photo").post()
            }
            //点击“删除”按钮
            viewId == R.id.iv_me_collection_delete -> {
                // This branch posts no log event, unlike the other three.
                deleteCollection(position)
            }
        }
    }

    fun doExtraInitInHome() {
    }

    fun doExtraInitInMe(context: Context) {
    }

    /**
     * Me页面
     *
     * */
    fun doExtraDestroyInMe() {
    }

    /**BaseMultiItemQuickAdapter通用实现流程*/
    class Adapter: BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(emptyList()) {

        /**
         * Each type constant gets its own layout, and convert inflates its views through these
         * pairs.
         */
        init {
            addItemType(TYPE_ITEM, R.layout.item_me_collection)
            addItemType(TYPE_EMPTY, R.layout.item_me_collection_add)
        }

        override fun convert(helper: BaseViewHolder, baseCard: BaseMultiEntity) {
            when(baseCard.itemType) {
                TYPE_ITEM ->
                    helper.itemView.apply {
                        (baseCard.item as SimpleItem).apply {
                            Glide.with(helper.itemView.context)
                                .load(
                                    with(this.itemImage) {
                                        // The signature image wins when present. For example, if
                                        // signatureImageUrl is null and originalUrl is "a.jpg",
                                        // then "a.jpg" loads. If both are null or empty, an empty
                                        // string is passed.
                                        when {
                                            !signatureImageUrl.isNullOrEmpty() ->
                                                signatureImageUrl
                                            !originalUrl.isNullOrEmpty() ->
                                                originalUrl
                                            else -> ""
                                        }
                                    }
                                )
                                .placeholder(R.drawable.default_picture_square)
                                .into(helper.getView<ImageView>(R.id.iv_me_collection_picture))
                            helper.setText(R.id.tv_me_collection_name, name)
                            helper.setText(R.id.tv_me_collection_date, DateUtils.formatDate(shootAt))
                            // Exactly one of the two action buttons is visible.
                            if (ConfigConstants.ENABLE_SEARCH_SPECIES) {
                                helper.setVisible(R.id.iv_me_collection_more, true)
                                helper.setVisible(R.id.iv_me_collection_delete, false)
                            } else {
                                helper.setVisible(R.id.iv_me_collection_more, false)
                                helper.setVisible(R.id.iv_me_collection_delete, true)
                            }
                            // Registering these ids is what sends their taps to the matching
                            // branches of handleItemChildClickListener.
                            helper.addOnClickListener(
                                R.id.ll_me_collection_container,
                                R.id.iv_me_collection_more,
                                R.id.iv_me_collection_delete)
                        }
                    }
                // An empty-slot row only exposes the add button, which leads to the take-photo
                // branch.
                TYPE_EMPTY ->
                    helper.addOnClickListener(R.id.cl_me_collection_add)
            }
        }
    }
}
