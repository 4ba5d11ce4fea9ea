package com.zaldanor.android.picturexx.splash.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.search.SearchActivity
import com.zaldanor.android.picturexx.splash.BitingBugsGuideActivity
import com.zaldanor.android.picturexx.splash.FunBugFactActivity
import com.zaldanor.android.picturexx.splash.GardenInsectActivity
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.picturexx.splash.SplashExtraHelper
import com.zaldanor.android.picturexx.splash.vm.main.HomeViewModel
import com.zaldanor.android.picturexx.splash.widget.PopularTopicCardLayout

/**
 * The home tab: the search box, the guides' entries and the popular topics articles of the home category.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {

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
        vm.getHomeArticles(CONTENT_TYPE_HOME).observe(viewLifecycleOwner) { result ->
            result?.data?.let { popularTopics.load(it.articleList, CONTENT_TYPE_HOME) }
        }
    }

    companion object {
        const val CONTENT_TYPE_HOME = "home"
    }
}
