/*
 * Runs the search screen, where each trimmed non-empty edit of the keyword field asks the view
 * model to search, and an empty field clears the results and hides their panel. A grid of category
 * tiles, built from resource arrays, asks the view model for category data instead. Two view-model
 * streams deliver results: the GetNameListMessage one is handled inline, and the CmsSearchMessage
 * one goes to a CmsSearchHandler that is given this activity. Results land in vm.dataList, and
 * history in vm.historyList; the adapters are handed these lists once and are then only notified
 * of changes. Whether llSearchResultContainer is visible is the state that back presses read.
 */
package com.zaldanor.android.picturexx.search

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.search.adapter.SearchCategoryAdapter
import com.zaldanor.android.picturexx.search.adapter.SearchCategoryData
import com.zaldanor.android.picturexx.search.adapter.SearchHistoryAdapter
import com.zaldanor.android.picturexx.search.adapter.SearchResultAdapter
import com.zaldanor.android.picturexx.search.data.SearchResultData
import com.zaldanor.android.picturexx.search.databinding.ActivitySearchBinding
import com.zaldanor.android.picturexx.search.databinding.ItemEmptyResultLayoutBinding
import com.zaldanor.android.picturexx.search.utils.SearchHistoryUtils
import com.zaldanor.android.picturexx.search.vm.SearchViewModel
import com.zaldanor.base.activity.BaseBindingActivity
import com.zaldanor.base.routers.OpenDetailActivityRequest
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch.CmsSearchMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetNameListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.Category
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils

class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {
    /**
     * Lazy, so the view model is only fetched on first use, which happens inside doCreateView.
     */
    private val vm by lazy { getViewModel(SearchViewModel::class.java) }
    private val historyAdapter = SearchHistoryAdapter()
    private val maxHistoryLine = 2
    /**
     * Lazy as well, because it reads vm.keyWord and so needs the view model.
     */
    private val resultAdapter by lazy { SearchResultAdapter(vm.keyWord) }
    /**
     * Inflated with no parent, and attached later as the empty view of resultAdapter.
     */
    private val emptyResultBinding by lazy {
        ItemEmptyResultLayoutBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Filled in initView in the same index order as SearchViewModel.categoryList, which
     * setCategorySearchHint relies on to turn a category into its display name.
     */
    private val categoryNameList = mutableListOf<String>()
    private val categoryResList = mutableListOf<Int>()

    private var from = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun getLogPageName(): String {
        return ""
    }

    /**
     * initView runs before addSubscriptions, so the adapters are bound to the view-model lists
     * before any result can arrive.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("search_show")
        from = intent.getStringExtra(EXTRA_FROM).orEmpty()
        initView()
        addSubscriptions()
    }

    private fun initView() {
        mBinding.ivBack.setSingleClickListener {
            logEvent("search_back_click")
            onBackPressed()
        }
        mBinding.etKeyword.requestFocus()
        mBinding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimming makes whitespace-only text take the empty branch.
                val keyWord = s?.toString()?.trim()
                if (!keyWord.isNullOrEmpty()) {
                    vm.keyWord.value = keyWord
                    vm.searchResult(keyWord)
                } else {
                    // Also resets the hint, which undoes any hint set by a category search.
                    vm.keyWord.value = ""
                    vm.dataList.clear()
                    hideResult()
                    setSearchHint(getString(R.string.text_search))
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        mBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            //软键盘搜索键点击事件处理
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftInput()
            }
            // Returning false leaves the editor's own handling of the action in place.
            false
        }
        historyAdapter.bindToRecyclerView(mBinding.rvHistory)
        mBinding.rvHistory.layoutManager = HistoryLayoutManager(this)
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            hideSoftInput()
            (adapter.getItem(position) as? String)?.run {
                logEvent("search_itemhistory_click")
                mBinding.etKeyword.setText(this)
            }
        }
        // The adapter gets vm.historyList while it is still empty, and the stored history is added
        // to that same list afterwards.
        historyAdapter.setNewData(vm.historyList)
        vm.historyList.addAll(SearchHistoryUtils.getHistoryList())
        // The history panel stays hidden until a result click adds an entry.
        if (vm.historyList.isEmpty()) {
            mBinding.clHistory.visibility = View.GONE
        }
        mBinding.ivDeleteHistory.setSingleClickListener {
            logEvent("search_deletehistory_click")
            vm.clearHistory()
            historyAdapter.notifyDataSetChanged()
            mBinding.clHistory.visibility = View.GONE
        }

        val categoryData = mutableListOf<SearchCategoryData>()
        val categoryNames = resources.getStringArray(R.array.search_categories_text)
        val categoryDefaultPics = resources.obtainTypedArray(R.array.search_categories_pic)
        for (index in categoryNames.indices) {
            val name = categoryNames[index]
            val defaultPic = categoryDefaultPics.getResourceId(index, R.drawable.pic_search_category1)
            // When the names array is longer than categoryList, extra tiles fall back to
            // BITE_PEOPLE, so with 8 names and 6 categories, indices 6 and 7 both use it.
            val category = SearchViewModel.categoryList.getOrElse(index) { Category.BITE_PEOPLE }
            categoryData.add(
                SearchCategoryData(
                    name,
                    defaultPic,
                    category
                )
            )

            //记录分类列表
            categoryNameList.add(name)
            categoryResList.add(categoryDefaultPics.getResourceId(index, R.drawable.pic_search_category1))
        }
        val itemSpace = ViewUtils.dp2px(7f)
        val itemMarginHorizontal = ViewUtils.dp2px(16f)
        // Two columns share the screen width minus the middle gap and both side margins. For
        // example, at 3 px per dp on a 1080 px screen, that is (1080 - 21 - 96) / 2 = 481 px wide
        // and 481 / 1.826 = 263 px high.
        val itemWidth = (ViewUtils.getScreenWidth() - itemSpace - itemMarginHorizontal * 2) / 2
        val itemHeight = (itemWidth / 1.826).toInt()
        val adapter = SearchCategoryAdapter(itemWidth, itemHeight)
        adapter.setNewData(categoryData)
        adapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? SearchCategoryData)?.run {
                // The progress indicator is hidden again by the GetNameListMessage observer, on
                // both success and error.
                showProgress()
                vm.getCategoryData(category)
                logEvent("search_itempopular_click", logEventBundleOf("integer1" to position))
            }
        }
        mBinding.rvCategory.adapter = adapter
        mBinding.rvCategory.layoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        mBinding.rvCategory.addItemDecoration(CategoryItemDecoration(itemMarginHorizontal, itemSpace))
        // Recycled only after the loop, because the TypedArray must not be read once recycled.
        categoryDefaultPics.recycle()

        // The adapter shows this view when the list is empty, for example after the error path
        // passes an empty list.
        resultAdapter.setEmptyView(emptyResultBinding.root)
        resultAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as? SearchResultData)?.run {
                logEvent(
                    "searchresult_detail_click",
                    logEventBundleOf("id" to uid, "name" to latinName, "key" to (vm.keyWord.value ?: ""))
                )
                OpenDetailActivityRequest(null, uid).post()
                // A category search leaves keyWord unchanged, so its result clicks add history
                // only when a keyword is also typed.
                vm.keyWord.value?.run {
                    if (isNotEmpty()) {
                        vm.addHistory(this)
                        // The panel may be hidden if the history was empty or has been cleared.
                        if (mBinding.clHistory.visibility != View.VISIBLE) {
                            mBinding.clHistory.visibility = View.VISIBLE
                        }
                        historyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mBinding.rvSearchResult.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        resultAdapter.bindToRecyclerView(mBinding.rvSearchResult)
        resultAdapter.setNewData(vm.dataList)
        val divider =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ResUtils.getDrawable(R.drawable.search_result_divider))
            }
        mBinding.rvSearchResult.addItemDecoration(divider)
        // Results start hidden, which makes isShowResult false and lets the first back press leave
        // the screen.
        mBinding.llSearchResultContainer.visibility = View.GONE
    }

    private fun hideSoftInput() {
        // Acts only while the field has focus, so repeated outside taps don't keep hiding the
        // keyboard.
        if (mBinding.etKeyword.hasFocus()) {
            ViewUtils.hideSoftInput(mBinding.etKeyword)
            mBinding.etKeyword.clearFocus()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            try {
                // Compares the touch point with the field's window-relative rectangle, and any
                // touch outside the field hides the keyboard.
                if (!getViewPosition(mBinding.etKeyword).contains(
                        ev.x.toInt(),
                        ev.y.toInt()
                    )
                ) {
                    hideSoftInput()
                }
            } catch (e: Exception) {
                // Failures are only logged, and only in debug mode; the event is still dispatched
                // below.
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun getViewPosition(view: View): Rect {
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        // For example, a 500x96 field at window position (32, 120) gives Rect(32, 120, 532, 216).
        return Rect(x, y, x + view.width, y + view.height)
    }

    override fun onBackPressed() {
        // While results are visible, back closes them instead of the screen.
        if (isShowResult()) {
            if (!mBinding.etKeyword.text?.toString().isNullOrEmpty()) {
                //有搜索关键字
                mBinding.etKeyword.setText("")
            }
            setSearchHint(null)
            vm.dataList.clear()
            hideResult()
            logEvent("searchresult_back_click")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Null means the default search text.
     */
    private fun setSearchHint(hint: String?) {
        mBinding.etKeyword.hint =
            hint ?: getString(R.string.text_search)
    }

    //set hint by category
    private fun setCategorySearchHint(category: String?) {
        // Looks up the category by its value. A miss (-1), or an index past categoryNameList,
        // falls back to the default text.
        val index = SearchViewModel.categoryList.indexOfFirst { it.value == category }
        mBinding.etKeyword.hint =
            if (index == -1) ResUtils.getString(R.string.text_search) else categoryNameList.getOrElse(
                index
            ) { ResUtils.getString(R.string.text_search) }
    }

    private fun addSubscriptions() {
        vm.getObservable(GetNameListMessage::class.java)
            .observe(this) { listResource ->
                ResponseUtil.handleResult(listResource, object : DefaultResponseHandler<GetNameListMessage>() {
                    override fun success(data: GetNameListMessage?) {
                        super.success(data)
                        hideProgress()
                        data?.run {
                            // Each item becomes one row whose common-name list holds a single
                            // name, and the hint then shows the category's name.
                            handleSearchResult(items.map {
                                SearchResultData(
                                    mutableListOf(it.commonName),
                                    it.latinName,
                                    it.mainImageUrl,
                                    it.uid
                                )
                            }.toMutableList())
                            setCategorySearchHint(category)
                        }
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        hideProgress()
                        // An empty list still shows the panel, and so shows the empty view.
                        handleSearchResult(mutableListOf())
                    }
                })
            }

        vm.getObservable(CmsSearchMessage::class.java)
            .observe(this) { listResource ->
                ResponseUtil.handleResult(listResource, CmsSearchHandler(this))
            }
    }

    private fun hideResult() {
        // Notifies before hiding, so the adapter already reflects a cleared list.
        refreshData()
        mBinding.llSearchResultContainer.visibility = View.GONE
    }

    private fun refreshData() {
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * Empties the shared list and refills it in place, then scrolls back to the top so that a new
     * result set starts at its first row.
     */
    internal fun handleSearchResult(searchResultData: MutableList<SearchResultData>) {
        mBinding.llSearchResultContainer.visibility = View.VISIBLE
        vm.dataList.clear()
        vm.dataList.addAll(searchResultData)
        mBinding.rvSearchResult.scrollToPosition(0)
        refreshData()
    }

    private fun isShowResult(): Boolean {
        // This visibility is the only record of whether results are being shown.
        return mBinding.llSearchResultContainer.visibility == View.VISIBLE
    }


    companion object {

        private const val EXTRA_FROM = "arg_from"

        @JvmStatic
        fun start(context: Context?, from: String) {
            // The intent is built from AppContext.peekContext(), while the given context starts
            // it, so a null context starts nothing.
            val intent = Intent(AppContext.peekContext(), SearchActivity::class.java)
            intent.putExtra(EXTRA_FROM, from)
            context?.startActivity(intent)
        }

    }
}
