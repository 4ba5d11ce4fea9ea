/*
 * Supplies the refreshable list of the user's own collection items, loaded through ItemRepository
 * and unwrapped from ListMyCollectionsMessage. It also offers one-shot requests for the user
 * profile and for deleting an item, both routed through the inherited request helper. identified
 * appends an item to the shown list locally, without a reload.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import androidx.lifecycle.LiveData
import com.zaldanor.android.picturexx.splash.vm.RefreshableViewModel
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.ListMyCollectionsMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Resource

class MeViewModel : RefreshableViewModel<ListMyCollectionsMessage, SimpleItem>() {
    override fun getItemId(item: SimpleItem): Any {
        return item.itemId
    }

    override val apiClass: Class<ListMyCollectionsMessage>
        get() = ListMyCollectionsMessage::class.java

    override val itemClass: Class<SimpleItem>
        get() = SimpleItem::class.java

    override fun loadData(): LiveData<Resource<ListMyCollectionsMessage>> {
        return ItemRepository.instance.getAllCollectionsMethod()
    }

    /**
     * A null response gives a null list, not an empty one.
     */
    override fun parseData(data: ListMyCollectionsMessage?): List<SimpleItem>? {
        return data?.items
    }

    fun getMeProfile(): LiveData<Resource<GetUserMessage>> {
        return request(
            GetUserMessage::class.java,
            UserRepository.instance.getUserProfileMethod()
        )
    }

    fun deleteItem(itemId: Long): LiveData<Resource<DeleteItemMessage>> {
        return request(
            DeleteItemMessage::class.java,
            ItemRepository.instance.deleteItemMethod(itemId)
        )
    }

    /**
     * Adds the item to the current list in place. The same list is then reassigned, so LiveData
     * observers are notified even though no new list instance exists. Finally, a success Resource
     * wrapping that list is pushed to the SimpleItem list observable.
     */
    fun identified(item: SimpleItem) {
        (dataList.value as? MutableList)?.add(item)
        dataList.value = dataList.value
        getListObservable(SimpleItem::class.java).value = Resource.success(dataList.value)
    }
}
