package com.zaldanor.android.cmsui2.entity

/**
 * Context for rendering a block: all rows of its CmsView.
 */
data class ExtraData(val items: List<CmsItemEntity>)
