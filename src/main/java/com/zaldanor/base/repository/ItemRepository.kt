/*
 * Wraps item, CMS, article, heat map and recognition server requests, with each method building
 * one generated message object from its arguments and handing it to a sender. Most methods go
 * through the inherited appServer.sendMessage and return LiveData of a Resource to observe. Two
 * use sendMessageBlocking and return the Resource itself, and the three deprecated ones use
 * ServerConnector and return RxJava Observables. Several methods read language and country from
 * the AppViewModel singleton when called instead of taking them as arguments. One shared instance
 * is created lazily in the companion.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData

import com.zaldanor.component.generatedAPI.kotlinAPI.article.GetArticleListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.article.GetBitingArticleListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetNameListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetStaticUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.ListSimpleItemsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalDetImageUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.map.GetHeatMapItemsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.Location
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.survey.AddToMmsMessage
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.server.ServerConnector
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory
import com.mirivex.generatedAPI.api.item.GetIdentifyItemsMessage
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage
import com.mirivex.generatedAPI.api.item.SubmitItemSuggestionMessage

import io.reactivex.Observable

import java.io.File
import java.util.Date

/**
 * 识别相关
 * Item请求接口
 * */
class ItemRepository : BaseRepository() {

    companion object {
        /**
         * The getter is renamed to instanceValue for Java because the JVM name getInstance is
         * taken by the function below. SYNCHRONIZED lazy builds the repository once under a lock,
         * so every thread gets the same object.
         */
        @get:JvmName("instanceValue")
        val instance: ItemRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ItemRepository() }

        fun getInstance() = instance
    }

    fun confirmItemMethod(itemId: Long, cmsNameId: String, cmsNameName: String): LiveData<Resource<ChangeItemCmsNameMessage>> {
        return appServer.sendMessage(ChangeItemCmsNameMessage(itemId, cmsNameId, cmsNameName))
    }

    fun deleteItemMethod(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        return appServer.sendMessage(DeleteItemMessage(itemId))
    }

    fun getAllCollectionsMethod(): LiveData<Resource<ListMyCollectionsMessage>> {
        return appServer.sendMessage(ListMyCollectionsMessage())
    }

    /**
     * Language and country come from AppViewModel at call time, unlike the article methods below,
     * which take them as parameters.
     */
    fun getCmsNameDetailMethod(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        return appServer.sendMessage(GetCmsNameMessage(cmsNameId, AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode))
    }

    /**
     * The first message argument is always null. A null languageCode, which is the default, falls
     * back to AppViewModel's, so getHomeCmsArticlesMethod() uses the app's current language.
     */
    fun getHomeCmsArticlesMethod(languageCode: LanguageCode? = null): LiveData<Resource<GetCmsArticlesMessage>> {
        return appServer.sendMessage(GetCmsArticlesMessage(null, languageCode
            ?: AppViewModel.getInstance().languageCode))
    }

    /**
     * contentType is first in this signature but last in GetArticleListMessage, so the arguments
     * are reordered to the message's positional order.
     */
    fun getHomeArticlesMethod(contentType: String, languageCode: LanguageCode, countryCode: String): LiveData<Resource<GetArticleListMessage>> {
        return appServer.sendMessage(GetArticleListMessage(languageCode, countryCode, contentType))
    }

    fun getBitingArticleListMethod(languageCode: LanguageCode, countryCode: String): LiveData<Resource<GetBitingArticleListMessage>> {
        return appServer.sendMessage(GetBitingArticleListMessage(languageCode, countryCode))
    }

    fun getNameListMethod(languageCode: LanguageCode, countryCode: String, category: String): LiveData<Resource<GetNameListMessage>> {
        return appServer.sendMessage(GetNameListMessage(languageCode, countryCode, category))
    }

    fun getSimpleItemListMethod(languageCode: LanguageCode, countryCode: String, contentType: String): LiveData<Resource<ListSimpleItemsMessage>> {
        return appServer.sendMessage(ListSimpleItemsMessage(languageCode, countryCode, contentType))
    }

    fun getStaticUrlMethod(contentType: String, uid: String, languageCode: LanguageCode, countryCode: String): LiveData<Resource<GetStaticUrlMessage>> {
        return appServer.sendMessage(GetStaticUrlMessage(contentType, uid, languageCode, countryCode))
    }

    /**
     * Asynchronous form of the heat map request; getHearMapDataBlockingMethod sends the same
     * message but returns the Resource itself.
     */
    fun getHeatMapDataMethod(uid: String): LiveData<Resource<GetHeatMapItemsMessage>> {
        return appServer.sendMessage(GetHeatMapItemsMessage(uid))
    }

    /**
     * Returns the Resource directly instead of LiveData, so the result is available when the call
     * returns.
     */
    fun getHearMapDataBlockingMethod(uid: String): Resource<GetHeatMapItemsMessage> {
        return appServer.sendMessageBlocking(GetHeatMapItemsMessage(uid))
    }

    /**
     * Also goes through sendMessageBlocking and, unlike uploadItemOriginalImageMethod, carries the
     * image's sha1 along with the URL.
     */
    fun uploadItemDetectOriginalImageMethod(itemId: Long, imageUrl: String, sha1: String): Resource<UpdateItemOriginalDetImageUrlMessage> {
        return appServer.sendMessageBlocking(UpdateItemOriginalDetImageUrlMessage(itemId, imageUrl, sha1))
    }

    fun getItemDetailMethod(itemId: Long): LiveData<Resource<GetItemDetailMessage>> {
        return appServer.sendMessage(GetItemDetailMessage(itemId, AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode))
    }

    fun uploadItemOriginalImageMethod(itemId: Long, imageUrl: String): LiveData<Resource<UpdateItemOriginalImageUrlMessage>> {
        return appServer.sendMessage(UpdateItemOriginalImageUrlMessage(itemId, imageUrl))
    }

    /**
     * The caller-supplied countryCode, extra, photoFrom and fields are passed through as given,
     * including null, and AppViewModel is not consulted here.
     */
    fun addToMmsMethod(
        itemType: String, imageUrl: String, extra: String?, countryCode: String?, photoFrom: String?, fields: Map<String, String>?
    ): LiveData<Resource<AddToMmsMessage>> {
        return appServer.sendMessage(AddToMmsMessage(itemType, imageUrl, extra, countryCode, photoFrom, fields))
    }

    fun uploadItemToSaveMethod(itemImage: File, photoFrom: PhotoFrom, wifi: Boolean?, shootLocation: Location?, uploadLocation: Location?, shootDate: Date?): LiveData<Resource<RecognizeMessage>> {
        // A null wifi is sent as true, and the format is fixed to Markdown. The count stored under
        // key_start_recognize_count (0 if never stored) is read but not changed here. The message
        // order differs from the parameters: the locations and shootDate come before photoFrom.
        return appServer.sendMessage(RecognizeMessage(AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode, CmsFormat.MARKDOWN,itemImage, shootLocation, uploadLocation, shootDate, photoFrom, wifi
            ?: true, PersistData.get("key_start_recognize_count", 0)))
    }

    /**
     * 用于上传样例图的接口
     *
     * @param sampleUid 要使用样例图的 uid
     */
    fun uploadSampleItemToSaveMethod(sampleUid: String? = null): LiveData<Resource<RecognizeSampleMessage>> {
        // sampleUid defaults to null and is sent unchanged, while language and country come from
        // AppViewModel.
        return appServer.sendMessage(RecognizeSampleMessage(AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode, sampleUid))
    }

    @Deprecated("This method has been deprecated")
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Observable<Resource<GetNearbyItemsMessage>> {
        // map wraps each emitted message in Resource.success, so a failure from ServerConnector
        // stays an Observable error rather than becoming a failed Resource.
        return ServerConnector.sendMessage(GetNearbyItemsMessage(longitude, latitude, distance, scaleLevel, page)).map { Resource.success(it) }
    }

    /**
     * 获取广场数据接口
     *
     * @see IdentifyPageCategory enums 类型请参照此处常量值
     *
     * @param category 标识广场请求类型
     */
    @Deprecated("This method has been deprecated")
    fun getIdentifyItems(page: Int?, category: IdentifyPageCategory): Observable<Resource<GetIdentifyItemsMessage>> {
        // page may be null and is passed through unchanged.
        return ServerConnector.sendMessage(GetIdentifyItemsMessage(page, category)).map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun submitItemSuggestion(itemId: Long?, flowerName: String, identifyType: Int): Observable<Resource<SubmitItemSuggestionMessage>> {
        // The fourth message argument is always true, whatever the caller passes.
        return ServerConnector.sendMessage(SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true)).map { Resource.success(it) }
    }
}
