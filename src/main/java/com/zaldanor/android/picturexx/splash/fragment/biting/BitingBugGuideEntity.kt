/*
 * Groups an article type with a list of species CMS items and a list of articles as one immutable
 * value.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import com.zaldanor.component.generatedAPI.kotlinAPI.article.Article
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem

data class BitingBugGuideEntity(
    val type: BitingGuideArticleType,
    val speciesList: List<SimpleCmsItem>,
    val articles: List<Article>
)
