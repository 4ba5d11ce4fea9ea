/*
 * Loads a list one page at a time. reload starts again at page 0 and loadMore moves on one page;
 * both go through loadDataInternal, which subscribes to the subclass's loadData. The loading flag
 * drops any overlapping call until a result or an error arrives, and noMore stops loadMore once
 * the last page is reached. Items build up in dataList and are published as a copied list, while
 * the raw response or handled error goes to the API observable.
 */
package com.zaldanor.android.picturexx.splash.vm

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.network.model.Resource

import io.reactivex.Observable

abstract class PageableViewModel<T, E> : BaseViewModel() where T : APIBase, T : APIDefinition {
    var noMore = false
    /**
     * Zero means no page limit. Otherwise, with maxPage 3, noMore is set after page 2 loads.
     */
    var maxPage = 0
    var page = 0
    var dataList = mutableListOf<E>()
    private var loading = false

    open fun reload() {
        if (loading) {
            return
        }
        loading = true
        // dataList is not cleared here; it is cleared only when a page-0 result arrives with a
        // non-null list.
        page = 0
        noMore = false
        loadDataInternal()
    }

    open fun loadMore() {
        if (noMore) {
            return
        }
        if (loading) {
            return
        }

        loading = true
        page += 1
        loadDataInternal()
    }

    fun getCurrentPage(): Int {
        return page
    }

    private fun loadDataInternal() {
        loadData(page)
            .subscribe(
                {
                    val list = parseData(it?.data)
                    // A null parse result leaves dataList and noMore as they were, but the raw
                    // response is still published below.
                    if (list != null) {
                        if (0 == page) {
                            dataList.clear()
                        }
                        dataList.addAll(list)
                        getListObservable(getItemClass()).value = Resource.success(dataList.toList())
                        if (maxPage > 0 && page == maxPage - 1) {
                            noMore = true
                        }
                        // An empty page also ends paging, even when maxPage is zero.
                        if (list.isEmpty()) {
                            noMore = true
                        }
                    }
                    getObservable(getApiClass()).value = it
                    loading = false
                }, {
                    getObservable(getApiClass()).value = ErrorHandler.handleError(it)
                    loading = false
                })
    }

    abstract fun getApiClass(): Class<T>

    abstract fun getItemClass(): Class<E>

    abstract fun getItemId(item: E): Any

    abstract fun parseData(data: T?): List<E>?

    protected abstract fun loadData(page: Int): Observable<Resource<T>>
}
