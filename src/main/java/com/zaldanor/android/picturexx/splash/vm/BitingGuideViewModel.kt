/*
 * Fetches biting-bug content for the current language and region and groups articles by type. Each
 * of the three request methods reads languageCode and countryCode from the shared AppViewModel
 * instance and passes an ItemRepository call to the inherited request, which returns LiveData of a
 * Resource. processBitingArticleData uses bitingSimpleItemList, which nothing in this class fills,
 * so callers must load it before grouping if the biting-bugs group is to carry simple items.
 */
package com.zaldanor.android.picturexx.splash.vm

import androidx.lifecycle.LiveData

import com.zaldanor.android.picturexx.splash.fragment.biting.BitingBugGuideEntity
import com.zaldanor.android.picturexx.splash.fragment.biting.BitingGuideArticleType
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.article.Article
import com.zaldanor.component.generatedAPI.kotlinAPI.article.GetBitingArticleListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetStaticUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.SimpleCmsItem
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Resource

class BitingGuideViewModel : BaseViewModel() {

    var detailSimpleCmsItem: SimpleCmsItem? = null

    val bitingSimpleItemList = mutableListOf<SimpleCmsItem>()

    /**
     * Always asks for the companion's fixed content type, unlike requestStaticUrlData, which takes
     * its type from the caller.
     */
    fun requestSimpleItemData(): LiveData<Resource<ListSimpleItemsMessage>> {
        val languageCode = AppViewModel.getInstance().languageCode
        val regionCode = AppViewModel.getInstance().countryCode
        return request(
            ListSimpleItemsMessage::class.java,
            ItemRepository.getInstance()
                .getSimpleItemListMethod(languageCode, regionCode, contentType)
        )
    }

    fun requestBitingData(): LiveData<Resource<GetBitingArticleListMessage>> {
        val languageCode = AppViewModel.getInstance().languageCode
        val regionCode = AppViewModel.getInstance().countryCode
        return request(
            GetBitingArticleListMessage::class.java,
            ItemRepository.getInstance()
                .getBitingArticleListMethod(languageCode, regionCode)
        )
    }

    /**
     * Output order is fixed (biting bugs, dog parasites, bed bugs), a type with no articles is
     * left out, and articles of any other type are dropped. For example, two bed-bug articles and
     * one biting-bug article give two entities, biting bugs first; each filter keeps the input
     * order.
     */
    fun processBitingArticleData(articleList: List<Article>): List<BitingBugGuideEntity> {
        val bitingBugList = articleList.filter { it.type == BitingGuideArticleType.BITING_BUGS.type }
        val dogParasiteList = articleList.filter { it.type == BitingGuideArticleType.DOG_PARASITES.type }
        val bedBugList = articleList.filter { it.type == BitingGuideArticleType.BED_BUGS.type }
        val entityList = mutableListOf<BitingBugGuideEntity>()
        if (bitingBugList.isNotEmpty()) {
            // Only the biting-bugs entity gets the simple items; the other two types get empty
            // lists.
            entityList.add(BitingBugGuideEntity(BitingGuideArticleType.BITING_BUGS, bitingSimpleItemList, bitingBugList))
        }
        if (dogParasiteList.isNotEmpty()) {
            entityList.add(BitingBugGuideEntity(BitingGuideArticleType.DOG_PARASITES, emptyList(), dogParasiteList))
        }
        if (bedBugList.isNotEmpty()) {
            entityList.add(BitingBugGuideEntity(BitingGuideArticleType.BED_BUGS, emptyList(), bedBugList))
        }
        return entityList
    }

    /**
     * The contentType parameter shadows the companion constant, so the caller's value is the one
     * sent.
     */
    fun requestStaticUrlData(contentType: String, uid: String): LiveData<Resource<GetStaticUrlMessage>> {
        val languageCode = AppViewModel.getInstance().languageCode
        val regionCode = AppViewModel.getInstance().countryCode
        return request(
            GetStaticUrlMessage::class.java, ItemRepository.getInstance()
                .getStaticUrlMethod(contentType, uid, languageCode, regionCode)
        )
    }

    companion object {
        private const val contentType = "biting_bug"
    }

}
