package com.zaldanor.android.cmsui2.entity

import com.zaldanor.android.cmsui2.BaseMultiEntity
import com.zaldanor.android.cmsui2.view.BaseCmsItemView

/**
 * A row of a CmsView: its CmsItemType, a display name and the block that draws it.
 */
class CmsItemEntity(itemType: Int, val name: String?, val view: BaseCmsItemView) : BaseMultiEntity(itemType, view)
