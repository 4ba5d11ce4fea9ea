/*
 * Builds a CMS list item that shows an illustrated identification guide. create() finds the
 * name-tags illustration layout in a CmsName, reads its title and icon, and turns the values of
 * that layout's first tag into image and description pairs. render() binds the title and icon,
 * then fills a horizontal RecyclerView with the pairs through CmsIdentifyGuideItemAdapter, passing
 * item clicks on to identifyItemClick.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.util.Log
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsImage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.CmsTagValueType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutTypeSet
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cms.listener.ClickListener
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.adapter.CmsIdentifyGuideItemAdapter
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson

import io.noties.markwon.Markwon

import org.json.JSONObject

class CustomIdentificationItem(
    val title: String?,
    val iconUrl: String?,
    val dataList: List<IdentificationItem>,
    val markwon: Markwon?,
    pageFrom: String
) : BaseItem(pageFrom) {
    companion object {
        fun create(cmsName: CmsName?, markwon: Markwon?, pageFrom: String): CustomIdentificationItem? {
            // Returns null when cmsName or its layouts are null, when no matching layout exists,
            // or when the tag data cannot be paired.
            return cmsName?.layouts?.let { layouts ->
                val layout = layouts.firstOrNull { it.type == LayoutType.NAME_TAGS && it.typeSet == LayoutTypeSet.ILLUSTRATION }
                layout?.let {
                    val title = layout.cmsTitle?.displayName ?: ""
                    val iconUrl = layout.cmsTitle?.lightModeIconUrl ?: ""
                    // These elvis returns leave create itself, not just the let block, because let
                    // is inline; only the layout's first tag name is used.
                    val tagName = layout.tagNames?.firstOrNull() ?: return null
                    val tagValue = cmsName.tags?.firstOrNull { it.tagName == tagName } ?: return null
                    val tagValueMap = tagValue.tagValues ?: return null
                    val descriptionList = mutableListOf<String>()
                    val imageList = mutableListOf<CmsImage>()
                    // Example: image, image, text A, image, text B gives three images and
                    // descriptions [A, A, B], so three items.
                    tagValueMap.convert(descriptionList, imageList)

                    if (descriptionList.size == imageList.size && descriptionList.isNotEmpty() && imageList.isNotEmpty()) {
                        // Zip pairs images and texts by index; a count mismatch, for example from
                        // an image that failed to parse, gives null instead of a partial list.
                        val dataList = imageList.zip(descriptionList).map {
                            IdentificationItem(it.second, it.first)
                        }
                        CustomIdentificationItem(
                            title = title,
                            iconUrl = iconUrl,
                            dataList = dataList,
                            markwon = markwon,
                            pageFrom = pageFrom
                        )
                    } else {
                        null
                    }
                }
            }
        }

        /**
         * Walks the tag values in order, collecting images and texts; entries without a type key,
         * or of another type, are skipped.
         */
        private fun List<Map<String, Any?>>.convert(descriptionList: MutableList<String>, imageList: MutableList<CmsImage>) {
            this.forEach {
                if (it.containsKey("type")) {
                    val type = it["type"] as Int
                    if (type == CmsTagValueType.CmsTagValueString.value) {
                        val value = it["value"] as? String ?: ""
                        when {
                            // When descriptions already keep pace with the images, the text is
                            // simply appended, so a run of texts can outnumber the images.
                            descriptionList.size < imageList.size -> {
                                // give every image still lacking a description this text
                                while (descriptionList.size < imageList.size) {
                                    descriptionList.add(value)
                                }
                            }
                            else -> descriptionList.add(value)
                        }
                    } else if (type == CmsTagValueType.CmsTagValueImage.value) {
                        try {
                            // The whole map is serialized with Gson and read back as a JSONObject
                            // for CmsImage; on any exception the entry is dropped, and it is
                            // logged only in debug mode.
                            imageList.add(CmsImage(JSONObject(Gson().toJson(it))))
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_identification_item
    }

    /**
     * Receives the clicked view and its position in dataList; while it is null, clicks do nothing.
     */
    var identifyItemClick: ClickListener<Int>? = null

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val rvList = helper.getView<RecyclerView>(R.id.rv)
        // The layout manager and adapter are set on every render, replacing whatever the reused
        // view holder had before.
        rvList.layoutManager = LinearLayoutManager(rvList.context, LinearLayoutManager.HORIZONTAL, false)
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

        helper.setText(R.id.tv_title, title)

        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)
        Glide.with(ivIcon).load(iconUrl).into(ivIcon)

        CmsIdentifyGuideItemAdapter(markwon).apply {
            setOnItemClickListener { _, view, i ->
                identifyItemClick?.onClick(view, i)
            }
            setNewData(dataList)
            rvList.adapter = this
        }
        // Posting delays the scroll until the new adapter has been laid out, so the row starts at
        // its first card.
        rvList.post {
            rvList.scrollToPosition(0)
        }
    }
}
