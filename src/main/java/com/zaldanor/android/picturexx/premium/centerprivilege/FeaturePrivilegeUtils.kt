/*
 * Builds a fresh list of four privilege cards on each call. Each card turns a drawable id and a
 * pair of string ids into a FeatureCardModel that carries resolved text.
 */
package com.zaldanor.android.picturexx.premium.centerprivilege

import com.zaldanor.android.picturexx.R
import com.zaldanor.utils.app.ResUtils

/**
 * The privilege cards of the premium centre, one per premium feature; the support card offers contact us.
 */
object FeaturePrivilegeUtils {

    /**
     * Only the last card sets showButton; the other three take the default false.
     */
    fun getFeaturePrivilegeData(): List<FeatureCardModel> = listOf(
        card(R.drawable.premium_icon_unlimited, R.string.premium_center_text_feature_title_1, R.string.premium_center_text_feature_content_1),
        card(R.drawable.premium_icon_expert, R.string.premium_center_text_feature_title_2, R.string.premium_center_text_feature_content_2),
        card(R.drawable.premium_icon_guides, R.string.premium_center_text_feature_title_3, R.string.premium_center_text_feature_content_3),
        card(R.drawable.premium_icon_start, R.string.premium_center_text_vip_support, R.string.premium_center_text_feature_content_4, true),
    )

    /**
     * The title and detail ids are resolved to strings through ResUtils here, while the image
     * stays a drawable id.
     */
    private fun card(image: Int, title: Int, detail: Int, showButton: Boolean = false) =
        FeatureCardModel(image, ResUtils.getString(title), ResUtils.getString(detail), showButton)
}
