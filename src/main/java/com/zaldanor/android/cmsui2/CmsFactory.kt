/*
 * Builds CmsItemEntity rows for a multi-type CMS list, each pairing a CmsItemType id, a title and
 * a child item view. Callers pick one builder per row. Most builders wrap a single view directly,
 * while parseDiagnoseLayout maps a layout list to stream-section rows. The horizontal image
 * builder first assembles an image list and returns null when nothing is left. No state is kept
 * between calls.
 */
package com.zaldanor.android.cmsui2

import android.content.Context
import com.zaldanor.android.cmsui2.common.DateTimeFormatter
import com.zaldanor.android.cmsui2.entity.CmsItemEntity
import com.zaldanor.android.cmsui2.model.CmsImage
import com.zaldanor.android.cmsui2.model.CmsLayout
import com.zaldanor.android.cmsui2.model.CmsObject
import com.zaldanor.android.cmsui2.model.CmsTag
import com.zaldanor.android.cmsui2.util.NameCardUtil
import com.zaldanor.android.cmsui2.view.child.DetailHeaderItemView
import com.zaldanor.android.cmsui2.view.child.HorizontalFlowerImagesItemView
import com.zaldanor.android.cmsui2.view.child.NoMatchItemView
import com.zaldanor.android.cmsui2.view.child.SelfSuggestNameItemView
import com.zaldanor.android.cmsui2.view.child.SeparatorItemView
import com.zaldanor.android.cmsui2.view.child.StreamSectionItemView
import com.zaldanor.android.cmsui2.view.child.TabResultHeaderItemView
import com.zaldanor.android.cmsui2.view.child.WebViewItemView
import io.noties.markwon.Markwon
import java.util.Date

object CmsFactory {

    fun parseDiagnoseLayout(
        layouts: MutableList<CmsLayout>?, cmsTags: MutableList<CmsTag>?, markdown: Markwon?,
        pageName: String
    ): MutableList<CmsItemEntity> {
        val result = mutableListOf<CmsItemEntity>()
        // Null layouts give an empty list. Rows are built only when both layouts and cmsTags are
        // non-empty, and a null view from StreamSectionItemView.create is dropped, so the result
        // can be shorter than the input.
        layouts?.forEach { layout ->
            if (!layouts.isNullOrEmpty() && !cmsTags.isNullOrEmpty()) {
                StreamSectionItemView.create(layout, cmsTags, markdown, true, pageName)?.let {
                    // Each section view's displayName becomes the row title.
                    result.add(
                        CmsItemEntity(
                            CmsItemType.WATERFALL__NAME_TAGS,
                            it.displayName,
                            it
                        )
                    )
                }
            }
        }
        return result
    }

    fun createSelfSuggest(name: String, pageName: String = ""): CmsItemEntity {
        return CmsItemEntity(
            CmsItemType.TYPE_DETAIL_SELF_SUGGEST,
            name,
            SelfSuggestNameItemView(name, pageName)
        )
    }

    fun createHorizontalFlowerImageItem(
        cmsObject: CmsObject,
        mainImage: CmsImage?,
        removeFirst: Boolean = false,
        feedbackEnable: Boolean = false,
        pageName: String = "",
        pageFrom: String = "",
        itemId: Long = 0L
    ): CmsItemEntity? {
        val name = NameCardUtil.getName(cmsObject)
        // Returns null when no main image is given and no similar images remain.
        val images = formatFlowerImages(cmsObject, mainImage, removeFirst) ?: return null
        // The flag passed after the name is true when the name from NameCardUtil equals the
        // object's Latin name.
        return CmsItemEntity(
            CmsItemType.TYPE_HORIZONTAL_IMAGES,
            name,
            HorizontalFlowerImagesItemView(
                images,
                name,
                name == cmsObject.name.latinName,
                feedbackEnable,
                pageName,
                pageFrom,
                cmsObject.uid,
                itemId
            )
        )
    }

    private fun formatFlowerImages(
        cmsObject: CmsObject,
        mainImage: CmsImage?,
        removeFirst: Boolean
    ): List<CmsImage>? {
        var images = cmsObject.matchedSimilarImages
        // Skips the first similar image, so [a, b, c] becomes [b, c].
        if (removeFirst && images.size > 0) {
            images = (images.subList(1, cmsObject.matchedSimilarImages.size))
        }
        if (mainImage == null) {
            return if (images.isNotEmpty()) {
                images
            } else {
                null
            }
        } else {
            // The main image goes in front, so main image m with [b, c] gives [m, b, c].
            images.add(0, mainImage)
        }
        // distinct keeps the first occurrence, so a main image equal to a similar image stays in
        // front and the later copy is dropped.
        return images.distinct()
    }

    fun createTabResultHeader(
        rawImage: String?,
        mainImageUrl: String?,
        pageName: String? = null
    ): CmsItemEntity {
        // The no-match, web view and separator rows pass an empty title, but this row passes a
        // null one.
        return CmsItemEntity(
            CmsItemType.TYPE_TAB_RESULT_HEADER,
            null,
            TabResultHeaderItemView(rawImage, mainImageUrl, pageName)
        )
    }

    /**
     * The shot time is formatted through DateTimeFormatter here, so the header view receives text
     * rather than a Date. The title defaults to null.
     */
    fun createDetailHeader(imageUrl: String?, shootAt: Date?, title: String? = null, pageName: String = "detail"): CmsItemEntity {
        return CmsItemEntity(
            CmsItemType.TYPE_DETAIL_HEADER,
            title,
            DetailHeaderItemView(
                imageUrl,
                DateTimeFormatter.getItemDetailTimeFormat(shootAt),
                pageName = pageName
            )
        )
    }

    fun createNoMatch(pageName: String = ""): CmsItemEntity {
        return CmsItemEntity(
            CmsItemType.TYPE_NO_MATCH,
            "",
            NoMatchItemView(pageName)
        )
    }

    fun createWebView(
        context: Context,
        url: String,
        feedBackEnable: Boolean = false,
        downloadEnable: Boolean = false,
        pageName: String? = null,
        injectStartupParams: Map<String, Any>? = null,
        jsBridgeAvailableApis: List<String> = emptyList(),
    ): CmsItemEntity {
        // Startup params and the bridge API list are passed by name. With the defaults, the params
        // are null and the API list is empty.
        return CmsItemEntity(
            CmsItemType.TYPE_WEB_VIEW,
            "",
            WebViewItemView(
                context, url, feedBackEnable, downloadEnable, pageName,
                injectStartupParams = injectStartupParams,
                jsBridgeAvailableApis = jsBridgeAvailableApis
            )
        )
    }

    fun createItemSeparator(): CmsItemEntity {
        return CmsItemEntity(
            CmsItemType.TYPE_ITEM_SEPARATOR,
            "",
            SeparatorItemView()
        )
    }
}
