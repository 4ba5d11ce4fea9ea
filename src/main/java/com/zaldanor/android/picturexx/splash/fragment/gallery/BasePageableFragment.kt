package com.zaldanor.android.picturexx.splash.fragment.gallery

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.base.fragment.BaseFragment

/**
 * A list fed page by page by its view model: the first page loads when the view is made, pull to refresh reloads it,
 * and reaching the end of the list asks for the next page until the view model has no more.
 */
abstract class BasePageableFragment<T, E, B : ViewDataBinding> : BaseFragment<B>() where T : APIBase, T : APIDefinition {

    abstract fun getAdapter(): BaseQuickAdapter<E, out BaseViewHolder>

    abstract fun getViewModel(): PageableViewModel<T, E>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getSwipeRefreshLayout(): SwipeRefreshLayout?

    override fun doCreateView(savedInstanceState: Bundle?) {
        val vm = getViewModel()
        val adapter = getAdapter()
        getRecyclerView().adapter = adapter
        // Bound to the recycler view: reaching the end of the list calls loadMore.
        adapter.setOnLoadMoreListener({ vm.loadMore() }, getRecyclerView())
        // Without a swipe layout there is no pull to refresh, only the first load and load more.
        getSwipeRefreshLayout()?.setOnRefreshListener { vm.reload() }
        vm.getListObservable(vm.getItemClass()).observe(viewLifecycleOwner) { adapter.setNewData(it.data) }
        // Each answer, or failure, ends the load that asked for it.
        vm.getObservable(vm.getApiClass()).observe(viewLifecycleOwner) {
            getSwipeRefreshLayout()?.isRefreshing = false
            // noMore is read after each answer. loadMoreEnd stops further requests, and
            // loadMoreComplete lets the next end-of-list ask again.
            if (vm.noMore) adapter.loadMoreEnd() else adapter.loadMoreComplete()
        }
        // The first page is asked for only after both observers are in place.
        vm.reload()
    }
}
