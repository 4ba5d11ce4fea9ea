/*
 * Renders a name card as a CMS item from the cms_custom_name_card layout. render finds the
 * WidgetNameCardView, sets whether its change-result icon shows, attaches the info and
 * result-change listeners, and then fills the card from cmsName and extraName.
 */
package com.zaldanor.android.picturexx.entity

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.zaldanor.android.cmsui2.entity.ExtraData
import com.zaldanor.android.cmsui2.view.BaseCmsItemView
import com.zaldanor.android.picturexx.ConfigConstants
import com.zaldanor.android.picturexx.R
import com.zaldanor.android.picturexx.widget.WidgetNameCardView
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName

class CustomNameCardV2Item(
    private val cmsName: CmsName?,
    pageFrom: String,
    private val showResultChangeButton: Boolean = false,
    private val onResultChangeClickListener: WidgetNameCardView.OnResultChangeClickListener? = null,
    private val onInfoClickListener: WidgetNameCardView.OnInfoClickListener? = null,
    private val onTagClickListener: WidgetNameCardView.OnInsectTagClick? = null,
    private val extraName: String? = null
) :
    BaseCmsItemView(pageFrom) {
    override fun getLayoutId() = R.layout.cms_custom_name_card

    override fun render(context: Context, rootView: View, data: ExtraData) {
        val nameCard = rootView.findViewById<WidgetNameCardView>(R.id.name_card_view)
        // The icon shows only when the caller asked for it and
        // ConfigConstants.ENABLE_SEARCH_SPECIES is on; otherwise it is GONE and takes no space.
        nameCard.findViewById<ImageView>(R.id.iv_change_result).setVisibility(if (showResultChangeButton && ConfigConstants.ENABLE_SEARCH_SPECIES) View.VISIBLE else View.GONE)
        nameCard
            .setOnInfoClickListener(onInfoClickListener)
            .setOnResultChangeClickListener(onResultChangeClickListener)
            .updateUI(cmsName,extraName,) {
                // Tag clicks are passed to onTagClickListener when one was given; with a null
                // listener the click does nothing.
                onTagClickListener?.onClick(it)
            }
    }


}
