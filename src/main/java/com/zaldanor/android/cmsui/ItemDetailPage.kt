/*
 * Builds a detail page for one CmsObject in a CmsView from fixed constructor inputs: show clears
 * the view, then appends a header, a name card, an optional image item and the parsed layout
 * items, in that order.
 */
package com.zaldanor.android.cmsui

import com.zaldanor.android.cmsui.model.CmsImage
import com.zaldanor.android.cmsui.model.CmsObject
import java.util.Date

class ItemDetailPage(
    private val cmsView: CmsView,
    private val cmsObject: CmsObject,
    private val imageUrl: String?,
    private val shootAt: Date?,
    private val customName: String?,
    private val customNotes: String?,
    private val editEnable: Boolean,
    private val mainImage: CmsImage?,
    private val pageName: String
) {

    fun show() {
        // Clearing first means repeated calls replace the items rather than stacking them.
        cmsView.reset()
        cmsView.addItem(
            CmsFactory.createDetailHeader(
                imageUrl,
                shootAt,
                cmsObject.name.preferredName
            )
        )
        cmsView.addItem(
            CmsFactory.createDetailNameCard(
                cmsObject,
                customName,
                customNotes,
                editEnable,
            )
        )
        // The factory may return null, in which case no image item is added and the layout follows
        // the name card.
        CmsFactory.createFlowerImageItem(
            cmsObject,
            mainImage,
            needAddBasicItemIfInvalid = true,
        )?.let {
            cmsView.addItem(it)
        }
        cmsView.addItems(
            CmsFactory.parseLayout(cmsObject, cmsView.markdown, pageName)
        )
    }
}
