/*
 * Carries one CmsMultiEntity and an optional list of them into render.
 */
package com.zaldanor.android.cms.base

data class ExtraData(val item: CmsMultiEntity?, val itemList: List<CmsMultiEntity>?)
