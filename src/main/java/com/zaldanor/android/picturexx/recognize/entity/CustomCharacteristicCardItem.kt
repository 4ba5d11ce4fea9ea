/*
 * Builds and renders a card of characteristic rows from a CMS name record. The companion's
 * `create` picks the first layout of type `NAME_TAGS` with set `WATERFALL_GRID`. It walks that
 * layout's tag names in order and attaches a separate comment tag to certain characteristics,
 * producing one `CharacteristicSubItem` per tag. `render` binds the card title and icon, then
 * `addViews` inflates one row per sub item into a container. When the card is not expanded and has
 * more than four rows, only the first three are shown, and clicking the show-more view reveals the
 * rest.
 */
package com.zaldanor.android.picturexx.recognize.entity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsTag
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutType
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LayoutTypeSet
import com.zaldanor.android.cms.base.BaseItem
import com.zaldanor.android.cms.base.ExtraData
import com.zaldanor.android.cms.common.CmsMarkdown
import com.zaldanor.android.cmsui.util.CmsTagValueUtil
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import io.noties.markwon.Markwon

class CustomCharacteristicCardItem(
    val title: String,
    val iconUrl: String?,
    private val markwon: Markwon?,
    private val characteristicSubItemList: List<CharacteristicSubItem>,
    var expand: Boolean = false,
    pageFrom: String
) : BaseItem(pageFrom = pageFrom) {

    override fun getLayoutId() = R.layout.cms_characteristics_item

    override fun render(context: Context, helper: BaseViewHolder, data: ExtraData) {
        val iconImageView = helper.getView<ImageView>(R.id.iv_icon)
        val titleView = helper.getView<TextView>(R.id.tv_title)

        Glide.with(iconImageView).load(iconUrl).into(iconImageView)
        CmsMarkdown.setText(markwon, titleView, title)

        val containerView = helper.getView<LinearLayout>(R.id.ll_container)
        val bottomContainer = helper.getView<View>(R.id.show_more_container)
        addViews(context, containerView, bottomContainer, markwon)
    }

    private fun addViews(
        context: Context,
        container: LinearLayout,
        showMoreView: View,
        markwon: Markwon?
    ) {
        // if non-expand state and items size > 4, then collapse items and show `show more` button
        val isCollapse = !expand && characteristicSubItemList.size > 4
        // The show-more view is visible only in the collapsed state.
        showMoreView.visibility = if (isCollapse) VISIBLE else GONE

        val layoutInflater = LayoutInflater.from(context)

        // `showIcon` is true only when every sub item has a non-empty icon URL, so a single
        // missing URL hides the icon on all rows. On an empty list `all` returns true, but no rows
        // are drawn.
        val showIcon = characteristicSubItemList.map {
            it.iconUrl.isNullOrEmpty().not()
        }.all {
            it
        }


        // Clearing the container first matters because the show-more click calls this again.
        // Without it, the second call would append duplicate rows after the first ones.
        fun render(endIndex: Int) {
            container.removeAllViews()
            characteristicSubItemList.forEachIndexed { index, item ->
                if (isCollapse.not() || index < endIndex) {
                    val itemView = layoutInflater
                        .inflate(R.layout.item_cms_characteristic_item, container, false)

                    val iconView = itemView.findViewById<ImageView>(R.id.iv_characteristic_icon)
                    val keyView = itemView.findViewById<TextView>(R.id.tv_characteristic_key)
                    val valueView = itemView.findViewById<TextView>(R.id.tv_characteristic_value)
                    val commentView = itemView.findViewById<TextView>(R.id.tv_characteristic_comment)

                    if (showIcon) {
                        iconView.visibility = VISIBLE
                        Glide.with(iconView).load(item.iconUrl).into(iconView)
                    } else {
                        iconView.visibility = GONE
                    }
                    CmsMarkdown.setText(markwon, keyView, item.key)
                    CmsMarkdown.setText(markwon, valueView, item.content)
                    val commentContent = item.comment
                    // A row's comment line is shown only when its comment text is non-empty.
                    if (commentContent.isNullOrEmpty().not()) {
                        commentView.visibility = VISIBLE
                        CmsMarkdown.setText(markwon, commentView, item.comment)
                    } else {
                        commentView.visibility = GONE
                    }

                    container.addView(itemView)
                }
            }
        }

        // Example: with 6 items and `expand` false, `isCollapse` is true and `endIndex` is 3, so
        // rows 0 to 2 are drawn. With exactly 4 items nothing collapses and all 4 are drawn. With
        // 5 items only 3 are drawn.
        val endIndex = if (isCollapse) 3 else characteristicSubItemList.size
        render(endIndex)

        // The click hides the button and redraws with `endIndex` equal to the list size. Every
        // index then passes the `index < endIndex` check even though `isCollapse` stays true.
        // `expand` is not changed here.
        showMoreView.setSingleClickListener {
            showMoreView.visibility = GONE
            render(characteristicSubItemList.size)
        }
    }

    companion object {

        /**
         * These strings are compared for exact equality with CMS tag names. Each comment tag is
         * reached only through its paired key in `characteristicPairs`.
         */
        private const val AdultSize = "Characteristic:AdultSize"
        private const val ColorComment = "Features:ColorComment"
        private const val Colors = "Characteristic:Colors"
        private const val SizeComment = "Features:AdultSizeComment"

        // characteristic tag name -> tag name of its comment
        private val characteristicPairs = mapOf(
            AdultSize to SizeComment,
            Colors to ColorComment
        )

        /**
         * Returns null when `cmsName` is null, when no layout matches, when the layout has no tag
         * names, or when the layout title has no display name. The title check runs only after all
         * sub items are built.
         */
        fun create(cmsName: CmsName?, markwon: Markwon?, pageFrom: String, ): CustomCharacteristicCardItem? {
            if (cmsName == null) return null

            val layout = cmsName.layouts?.firstOrNull {
                it.type == LayoutType.NAME_TAGS && it.typeSet == LayoutTypeSet.WATERFALL_GRID
            } ?: return null

            val tagNames = layout.tagNames ?: return null

            // comment tags are shown together with their characteristic, not as items of their own
            val orderedTagNames = tagNames.filter { tagName ->
                characteristicPairs.values.none { v -> v == tagName }
            }

            val subItemViews = mutableListOf<CharacteristicSubItem>()

            // Each tag name resolves to the first tag with that name, so later duplicates are
            // ignored. A comment tag is looked up only for names that are keys of
            // `characteristicPairs`.
            orderedTagNames.forEach { tagName ->
                val tag = cmsName.tags?.firstOrNull { tag ->
                    tag.tagName == tagName
                }

                val commentTag = if (characteristicPairs.containsKey(tagName)) {
                    cmsName.tags?.firstOrNull { it.tagName == characteristicPairs[tagName] }
                } else {
                    null
                }

                val item = obtainSubItem(tag, commentTag)

                if (item != null) {
                    subItemViews.add(item)
                }
            }

            // Drops rows whose key and content are both null or empty, even if the row has a
            // comment.
            val mergedNotEmptySubItemViews = subItemViews.filter {
                !(it.key.isNullOrEmpty() && it.content.isNullOrEmpty())
            }

            val title = layout.cmsTitle?.displayName ?: return null
            val iconUrl = layout.cmsTitle?.lightModeIconUrl
            return CustomCharacteristicCardItem(
                title, iconUrl, markwon, mergedNotEmptySubItemViews, pageFrom = pageFrom
            )
        }

        /**
         * Only the first value of each tag is used. Returns null when the main tag is missing or
         * has no values. The content or comment is null when its tag is absent or the conversion
         * gives no string.
         */
        private fun obtainSubItem(
            mainTag: CmsTag?,
            commentTag: CmsTag?
        ): CharacteristicSubItem? {
            val firstTagValue = mainTag?.tagValues?.firstOrNull() ?: return null
            val value = CmsTagValueUtil.convert2CmsTagString(firstTagValue)?.value

            val commentValue = commentTag?.tagValues?.firstOrNull()?.let {
                CmsTagValueUtil.convert2CmsTagString(it)?.value
            }

            return CharacteristicSubItem(
                iconUrl = mainTag.cmsTitle?.lightModeIconUrl,
                key = mainTag.cmsTitle?.displayName,
                content = value,
                comment = commentValue
            )
        }
    }
}
