/*
 * Serves a result-change screen with two requests made through the base class request: confirming
 * a chosen name for an item and searching by keyword. Each request is returned as LiveData of a
 * Resource.
 */
package com.zaldanor.android.picturexx.recognize.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch.CmsSearchMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ChangeItemCmsNameMessage
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.repository.SearchRepository
import com.zaldanor.network.model.Resource

open class ResultChangeViewModel : BaseViewModel() {

    var searchWord: MutableLiveData<String> = MutableLiveData()
    /**
     * The search repository instance is fetched once at construction and reused for every search.
     */
    private val instance = SearchRepository.getInstance()


    /**
     * The argument order differs from the repository call: uid goes before flowerName.
     */
    fun sendResultConfirmMessage(itemId: Long, flowerName: String, uid: String): LiveData<Resource<ChangeItemCmsNameMessage>> {
        return request(
            ChangeItemCmsNameMessage::class.java,
            ItemRepository.getInstance().confirmItemMethod(itemId, uid, flowerName),
        )
    }

    fun searchResult(keyword: String): LiveData<Resource<CmsSearchMessage>> {
        return request(
            CmsSearchMessage::class.java,
            instance.searchMethod(keyword)
        )
    }
}
