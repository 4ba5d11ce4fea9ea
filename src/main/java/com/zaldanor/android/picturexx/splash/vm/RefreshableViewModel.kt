/*
 * Drives paged list loading: reload or loadMore calls the subclass's loadData, observes the result
 * with the given lifecycle owner, and turns a success into a list through parseData. The list goes
 * to dataList and the itemClass list observable, the response to the apiClass observable.
 */
package com.zaldanor.android.picturexx.splash.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource
import com.zaldanor.network.model.Status

abstract class RefreshableViewModel<T : APIBase, E> : BaseViewModel() where T : APIDefinition {
    /**
     * Becomes true after any success whose parse gives a non-null list; loadMore then returns
     * early, and reload clears it.
     */
    var noMore = false
    private var loading = false

    val dataList by lazy { MutableLiveData<List<E>>() }

    abstract fun getItemId(item: E): Any?

    abstract fun loadData(): LiveData<Resource<T>>

    abstract val apiClass: Class<T>

    abstract val itemClass: Class<E>

    fun reload(lifecycleOwner: LifecycleOwner?) {
        // A call made while a load is pending is dropped.
        if (loading) return
        if (lifecycleOwner == null) return
        loading = true
        noMore = false
        loadDataImpl(lifecycleOwner)
    }

    fun loadMore(lifecycleOwner: LifecycleOwner?) {
        if (noMore || loading) return
        if (lifecycleOwner == null) return
        loadDataImpl(lifecycleOwner)
    }

    private fun loadDataImpl(lifecycleOwner: LifecycleOwner) {
        val liveData = loadData()
        liveData.observe(lifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    @Suppress("UNCHECKED_CAST")
                    val dataList = parseData(it.data as T)
                    // A null parse result leaves dataList and noMore unchanged; a new list
                    // replaces the old one instead of extending it.
                    dataList?.toMutableList()?.let { list ->
                        this.dataList.value = list
                        this.getListObservable(itemClass).value = Resource.success(
                            this.dataList.value
                        )
                        noMore = true
                    }
                    this.getObservable(apiClass).value = it
                    loading = false
                }
                Status.ERROR -> {
                    this.getObservable(apiClass).value = ErrorHandler.handleError(it.exception)
                    loading = false
                }
                else -> loading = false
            }
        }
    }

    abstract fun parseData(data: T?): List<E>?
}
