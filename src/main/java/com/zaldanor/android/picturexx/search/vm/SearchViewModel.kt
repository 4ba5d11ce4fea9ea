/*
 * Holds the search page state and starts its requests. searchResult and getCategoryData each hand
 * a response class and a repository call to the inherited request method. The history methods
 * write through SearchHistoryUtils first and then update historyList. historyList is a copy of the
 * stored history, so it is reloaded from storage after each add and emptied on clear.
 */
package com.zaldanor.android.picturexx.search.vm

import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.picturexx.search.data.SearchResultData
import com.zaldanor.android.picturexx.search.utils.SearchHistoryUtils
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.base.repository.SearchRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch.CmsSearchMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetNameListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.Category

/** The search page: the keyword, the history and the results shown. */
class SearchViewModel : BaseViewModel() {
    val keyWord = MutableLiveData<String>()
    /**
     * Within this class the list is filled only by addHistory, so it stays empty until the first
     * add made through this view model.
     */
    val historyList = mutableListOf<String>()
    val dataList = mutableListOf<SearchResultData>()

    fun searchResult(keyword: String) {
        request(CmsSearchMessage::class.java, SearchRepository.getInstance().searchMethod(keyword))
    }

    fun getCategoryData(category: Category) {
        val app = AppViewModel.getInstance()
        request(
            GetNameListMessage::class.java,
            ItemRepository.getInstance().getNameListMethod(app.languageCode, app.countryCode, category.value)
        )
    }

    fun addHistory(keyword: String) {
        // Storage is written first and the list reloaded from it, so the copy takes the stored
        // order. For example, with history [a, b, c], adding b leaves [b, a, c], capped at ten
        // entries.
        SearchHistoryUtils.addHistory(keyword)
        historyList.clear()
        historyList.addAll(SearchHistoryUtils.getHistoryList())
    }

    fun clearHistory() {
        SearchHistoryUtils.clearHistory()
        historyList.clear()
    }

    companion object {
        /** The popular categories, in the order of the names in R.array.search_categories_text. */
        val categoryList = listOf(
            Category.BITE_PEOPLE, Category.INDOOR, Category.GARDEN, Category.BENEFICIAL, Category.SPIDER, Category.INVASIVE
        )
    }
}
