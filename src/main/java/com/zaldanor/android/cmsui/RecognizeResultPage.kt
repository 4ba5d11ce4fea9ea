package com.zaldanor.android.cmsui

import com.zaldanor.android.cms.base.CmsMultiEntity
import com.zaldanor.android.cmsui.model.CmsObject

class RecognizeResultPage(
    private val cmsView: CmsView,
    private val cmsObject: CmsObject,
    private val customName: String?,
    private val customNotes: String?,
    private val editEnable: Boolean,
    val pageName: String,
    private val headerItem: CmsMultiEntity
) {

    fun show() {
        cmsView.reset()
        cmsView.addItem(headerItem)
        cmsView.addItem(
            CmsFactory.createDetailNameCard(
                cmsObject,
                customName,
                customNotes,
                editEnable,
            )
        )
        // No main image is passed here, and a null result skips the image item.
        CmsFactory.createFlowerImageItem(
            cmsObject,
            null,
            needAddOtherItemIfInvalid = true,
        )?.let {
            cmsView.addItem(it)
        }
        cmsView.addItems(CmsFactory.parseLayout(cmsObject, cmsView.markdown, pageName))
        // The view is shown only after every item has been added.
        cmsView.show()
    }
}
