/*
 * Provides the shared screen for paged lists built on the `fragment_list` layout. It gives
 * `BasePageableFragment` the `rv` RecyclerView and the optional `srl` refresh layout. Once the
 * base has created the view, it sets a vertical staggered grid whose span count is `columns`.
 * Subclasses supply the adapter and view model.
 */
package com.zaldanor.android.picturexx.splash.fragment.notice

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentListBinding
import com.zaldanor.android.picturexx.splash.fragment.gallery.BasePageableFragment

abstract class PageableListFragment<T, E> : BasePageableFragment<T, E, FragmentListBinding>() where T : APIBase, T : APIDefinition{

    /**
     * Read only when `initView` runs, so it must be set before `doCreateView`. The default of 1
     * gives a single-column list.
     */
    var columns = 1

    /**
     * 初始化RecyclerView
     */
    private fun initView() {
        // Needs the fragment's view to exist. It is reached only from `doCreateView`, after the
        // base has built the view.
        with(view!!.findViewById<RecyclerView>(R.id.rv)) {
            this.layoutManager = StaggeredGridLayoutManager(
                columns,
                StaggeredGridLayoutManager.VERTICAL
            )
        }
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        super.doCreateView(savedInstanceState)
        // Runs after the base setup, so the layout manager is set on a RecyclerView the base has
        // already prepared.
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getRecyclerView(): RecyclerView {
        return view!!.findViewById<RecyclerView>(R.id.rv)
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return view!!.findViewById<SwipeRefreshLayout>(R.id.srl)
    }
}
