package com.zaldanor.base.repository

import androidx.lifecycle.LiveData

import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsArticlesMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsNameMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.GetItemDetailMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.UpdateItemOriginalImageUrlMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.Location
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeSampleMessage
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
         * One shared instance, created on first access under a lock so concurrent callers get the
         * same object.
         */
        val instance: ItemRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ItemRepository() }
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

    fun getCmsNameDetailMethod(cmsNameId: String): LiveData<Resource<GetCmsNameMessage>> {
        // Language and country are read from AppViewModel at call time, so a later locale change
        // affects only new requests.
        return appServer.sendMessage(GetCmsNameMessage(cmsNameId, AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode))
    }

    fun getHomeArticlesMethod(languageCode: LanguageCode? = null): LiveData<Resource<GetCmsArticlesMessage>> {
        // An explicit languageCode argument overrides the app language; null falls back to it.
        return appServer.sendMessage(GetCmsArticlesMessage(null, languageCode
            ?: AppViewModel.getInstance().languageCode))
    }

    fun getItemDetailMethod(itemId: Long): LiveData<Resource<GetItemDetailMessage>> {
        return appServer.sendMessage(GetItemDetailMessage(itemId, AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode))
    }

    fun uploadItemOriginalImageMethod(itemId: Long, imageUrl: String): LiveData<Resource<UpdateItemOriginalImageUrlMessage>> {
        return appServer.sendMessage(UpdateItemOriginalImageUrlMessage(itemId, imageUrl))
    }

    fun uploadItemToSaveMethod(itemImage: File, photoFrom: PhotoFrom, wifi: Boolean?, shootLocation: Location?, uploadLocation: Location?, shootDate: Date?): LiveData<Resource<RecognizeMessage>> {
        // A null wifi flag is sent as true. The recognize count comes from PersistData under
        // key_start_recognize_count, defaulting to 0 when unset. Results are requested in markdown
        // format.
        return appServer.sendMessage(RecognizeMessage(AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode, CmsFormat.MARKDOWN,itemImage, shootLocation, uploadLocation, shootDate, photoFrom, wifi
            ?: true, PersistData.get("key_start_recognize_count", 0)))
    }

    /**
     * 用于上传样例图的接口
     *
     * @param sampleUid 要使用样例图的 uid
     */
    fun uploadSampleItemToSaveMethod(sampleUid: String? = null): LiveData<Resource<RecognizeSampleMessage>> {
        // A null sampleUid is passed through to the message as it is.
        return appServer.sendMessage(RecognizeSampleMessage(AppViewModel.getInstance().languageCode, AppViewModel.getInstance().countryCode, sampleUid))
    }

    @Deprecated("This method has been deprecated")
    fun getNearbyItems(longitude: Double, latitude: Double, distance: Double, scaleLevel: Int, page: Int): Observable<Resource<GetNearbyItemsMessage>> {
        // Every emitted response is wrapped as a success Resource; errors travel as Observable
        // errors instead.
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
        return ServerConnector.sendMessage(GetIdentifyItemsMessage(page, category)).map { Resource.success(it) }
    }

    @Deprecated("This method has been deprecated")
    fun submitItemSuggestion(itemId: Long?, flowerName: String, identifyType: Int): Observable<Resource<SubmitItemSuggestionMessage>> {
        // The final argument to the suggestion message is always true.
        return ServerConnector.sendMessage(SubmitItemSuggestionMessage(itemId, flowerName, identifyType, true)).map { Resource.success(it) }
    }
}
