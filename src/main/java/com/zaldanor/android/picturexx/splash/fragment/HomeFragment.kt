/*
 * Builds the home tab from its layout. Click listeners send the user to search, the bug guides,
 * CMS articles and the city picker, and each click logs an event first. The view model's article
 * data is observed with the view's lifecycle owner and drives two areas: the popular topics card
 * and a plain list of CMS article titles. After the observers are set up, reload is asked for. The
 * location label reads the cached city and rewrites that cache when the user picks a new one.
 */
package com.zaldanor.android.picturexx.splash.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.search.SearchActivity
import com.zaldanor.android.picturexx.splash.BitingBugsGuideActivity
import com.zaldanor.android.picturexx.splash.FunBugFactActivity
import com.zaldanor.android.picturexx.splash.GardenInsectActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.picturexx.splash.SplashExtraHelper
import com.zaldanor.android.picturexx.splash.adapter.ChooseLocationItem
import com.zaldanor.android.picturexx.splash.dialog.ObservationLocationDialog
import com.zaldanor.android.picturexx.splash.fragment.article.HomeArticleFragment
import com.zaldanor.android.picturexx.splash.vm.main.HomeViewModel
import com.zaldanor.android.picturexx.splash.widget.PopularTopicCardLayout
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsArticle
import com.zaldanor.component.generatedAPI.kotlinAPI.map.Point
import com.zaldanor.data.repository.LocalInsectRepository

/**
 * The home tab: the search box, the observation city, the CMS articles, the guides' entries and the popular topics
 * articles of the home category.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

    /**
     * The view model is created lazily and scoped to this fragment, so it outlives a re-created
     * view.
     */
    private val vm by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SplashExtraHelper.doExtraInitInHome()
        view.findViewById<View>(R.id.tv_home_search).setOnClickListener {
            LogEventRequest(SplashLogEvents.Home_Search_Click).post()
            SearchActivity.start(context, "home")
        }
        val popularTopics = view.findViewById<PopularTopicCardLayout>(R.id.popular_topic_card_layout)
        view.findViewById<View>(R.id.tv_home_biting_bugs).setOnClickListener {
            LogEventRequest(SplashLogEvents.HOMEPAGE_BITINGBUGS_CLICK, Bundle()).post()
            BitingBugsGuideActivity.start(requireContext())
        }
        view.findViewById<View>(R.id.tv_home_fun_bug_facts).setOnClickListener { FunBugFactActivity.open(requireContext()) }
        view.findViewById<View>(R.id.tv_home_garden_insects).setOnClickListener { GardenInsectActivity.open(requireContext()) }
        // Observers are tied to the view's lifecycle and end with it. A null result or null data
        // leaves the topics as they are.
        vm.getHomeArticles(CONTENT_TYPE_HOME).observe(viewLifecycleOwner) { result ->
            result?.data?.let { popularTopics.load(it.articleList, CONTENT_TYPE_HOME) }
        }
        val cmsArticles = view.findViewById<LinearLayout>(R.id.ll_home_cms_articles)
        // Every new article list rebuilds the whole column.
        vm.dataList.observe(viewLifecycleOwner) { showCmsArticles(cmsArticles, it) }
        LogEventRequest(SplashLogEvents.Home_Article_Refresh).post()
        vm.reload(viewLifecycleOwner)
        initLocationView(view.findViewById(R.id.tv_home_location))
    }

    private fun showCmsArticles(list: LinearLayout, articles: List<CmsArticle>) {
        // Old rows are cleared first, so an update replaces the rows instead of adding copies.
        list.removeAllViews()
        articles.forEach { article ->
            list.addView(TextView(list.context).apply {
                text = article.title
                textSize = 16f
                setTextColor(Color.BLACK)
                // The padding is 24 pixels above and below each title.
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    // An article without a URL ignores clicks and logs no event.
                    val url = article.url ?: return@setOnClickListener
                    LogEventRequest(SplashLogEvents.Home_Article_Action, logEventBundleOf("url" to url)).post()
                    // A null title is passed as an empty string, and both banner texts are always
                    // empty from here.
                    HomeArticleFragment.open(requireActivity(), url, article.title ?: "", "", "")
                }
            })
        }
    }

    /** The city the garden page's seasonal species are for; a click chooses another. */
    private fun initLocationView(location: TextView) {
        location.text = LocalInsectRepository.getCurrentLocationCityName()
        LogEventRequest(SplashLogEvents.homelocationview_show).post()
        location.setOnClickListener {
            LogEventRequest(SplashLogEvents.homelocationview_location_click).post()
            ObservationLocationDialog.show(requireActivity(), object : ObservationLocationDialog.DoneCallBacK {
                override fun callBack(dialog: ObservationLocationDialog, content: ChooseLocationItem) {
                    // The chosen item's coordinates become a Point.
                    val point = Point().apply { latitude = content.la.toDouble(); longitude = content.lo.toDouble() }
                    // The choice is cached before the label changes.
                    LocalInsectRepository.cacheCurrentLocation(content.title, point)
                    location.text = content.title
                }
            })
        }
    }

    companion object {
        /**
         * The same content type is used for the request and for the topics card's load.
         */
        const val CONTENT_TYPE_HOME = "home"
    }
}
