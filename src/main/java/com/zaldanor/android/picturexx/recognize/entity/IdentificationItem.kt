/*
 * Holds one guide entry: a description text paired with its CMS image.
 */
package com.zaldanor.android.picturexx.recognize.entity

import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsImage

data class IdentificationItem(val description: String, val cmsImage: CmsImage)
