/*
 * Supplies the home screen's list of CMS articles to the refreshable base class, which gets the
 * message and item classes, an id for each item, the repository call that loads the message for
 * the current language, and a parser that takes the article list out of it. A separate request
 * fetches home articles filtered by content type, language and country.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import com.zaldanor.android.picturexx.splash.vm.RefreshableViewModel
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.article.GetArticleListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsArticle
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Resource

class HomeViewModel : RefreshableViewModel<GetCmsArticlesMessage, CmsArticle>() {

    override val apiClass: Class<GetCmsArticlesMessage> get() {
        return GetCmsArticlesMessage::class.java
    }

    override val itemClass: Class<CmsArticle> get() {
        return CmsArticle::class.java
    }

    /**
     * The article URL is the item id, so two articles with the same URL share an id, and a null
     * URL gives a null id.
     */
    override fun getItemId(item: CmsArticle): Any? {
        return item.url
    }

    override fun loadData(): LiveData<Resource<GetCmsArticlesMessage>> {
        return ItemRepository.getInstance().getHomeCmsArticlesMethod(AppViewModel.getInstance().languageCode)
    }

    /**
     * A null message gives null, not an empty list.
     */
    override fun parseData(data: GetCmsArticlesMessage?): List<CmsArticle>? {
        return data?.articles
    }

    /**
     * Language and country codes are read from AppViewModel on each call, so every request uses
     * the settings current at that moment.
     */
    fun getHomeArticles(contentType: String): LiveData<Resource<GetArticleListMessage>?> {
        return request(
            GetArticleListMessage::class.java,
            ItemRepository.getInstance().getHomeArticlesMethod(
                contentType,
                AppViewModel.getInstance().languageCode,
                AppViewModel.getInstance().countryCode
            )
        )
    }

}
