/*
 * Shows an article page: a toolbar with the title from the arguments and a back arrow, and a web
 * view that loads the article URL. The open function packs the URL and title into arguments and
 * starts the fragment as a ContainerActivity page. Opening logs an event that carries the URL.
 */
package com.zaldanor.android.picturexx.splash.fragment.article

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.ui.base.FragmentHelper

/**
 * A home article: its page in a web view under its title.
 */
class HomeArticleFragment : Fragment(R.layout.fragment_home_article) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is null if the argument is missing; the event then logs a null URL and nothing
        // loads.
        val url = requireArguments().getString(ARG_ARTICLE_URL)
        LogEventRequest(SplashLogEvents.Home_Article_Open, logEventBundleOf("url" to url)).post()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = requireArguments().getString(ARG_TITLE)
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            // The fragment is the whole page of its activity, so Back on the toolbar finishes that
            // activity.
            setNavigationOnClickListener { requireActivity().finish() }
        }
        url?.let { view.findViewById<WebView>(R.id.web_view).loadUrl(it) }
    }

    companion object {
        private const val ARG_ARTICLE_URL = "arg_article_url"
        private const val ARG_TITLE = "arg_title"

        /** The banner texts are for a CMS banner's page; the popular topics pass none. */
        @Suppress("UNUSED_PARAMETER")
        fun open(activity: Activity, articleUrl: String, title: String, bannerTitle: String, bannerSummary: String) {
            // Only the URL and the title reach the page.
            FragmentHelper.open(HomeArticleFragment::class.java)
                .put(ARG_ARTICLE_URL, articleUrl)
                .put(ARG_TITLE, title)
                .launch(activity)
        }
    }
}
