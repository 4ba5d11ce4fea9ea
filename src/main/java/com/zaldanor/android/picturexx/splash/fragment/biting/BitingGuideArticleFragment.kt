/*
 * Shows one article in a web view managed by AgentWeb, with like, dislike, share and back
 * controls. The Article arrives as a Serializable argument under the key written by buildBundle.
 * If it is missing, or the web view cannot be built, mAgentWeb stays null and the lifecycle
 * forwarding does nothing. likeStatus holds the exclusive like or dislike choice. Each analytics
 * event goes through logEventOf, which adds the article id and title.
 */
package com.zaldanor.android.picturexx.splash.fragment.biting

import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.FragmentBitingGuideArticleBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.widget.FixedWebView
import com.zaldanor.component.generatedAPI.kotlinAPI.article.Article
import com.zaldanor.share.international.ShareMore
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient

class BitingGuideArticleFragment :
    BaseFragment<FragmentBitingGuideArticleBinding>() {

    private var mAgentWeb: AgentWeb? = null
    private var article: Article? = null
    private var likeStatus: LikeStatus? = null

    override fun getLayoutId(): Int = R.layout.fragment_biting_guide_article

    override fun doCreateView(savedInstanceState: Bundle?) {
        initListener()
        // A missing argument or one of another type yields null, and no page is loaded.
        article = arguments?.getSerializable(EXTRA_KEY_ARTICLE) as? Article
        article?.run {
            try {
                initWebView(this)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        logEventOf("bitesarticle_show")
    }

    private fun initWebView(article: Article) {

        // Any exception from building the web view becomes null. The method then logs and returns
        // without creating AgentWeb.
        val webView: WebView? = kotlin.runCatching {
            FixedWebView(activity)
        }.getOrNull()

        if (webView == null) {
            LogUtils.e("webView is null")
            return
        }

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The web view fills flWebContainer, and a default progress indicator in the theme color
        // is shown. go then loads the article's linkUrl.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.flWebContainer, params)
            .useDefaultIndicator(ResUtils.getColor(R.color.Theme), 2)
            .setWebChromeClient(mWebChromeClient)
            .setWebView(webView)
            .createAgentWeb()
            .ready()
            .go(article.linkUrl)
    }

    /**
     * Only logs progress. It is a property initialized at construction, so it already exists when
     * initWebView runs.
     */
    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            LogUtils.d("onProgressChanged:$newProgress  view:")
        }
    }

    /**
     * Like and dislike form a three-state toggle. Tapping like moves none to LIKE, LIKE to none
     * and DISLIKE to LIKE. Choosing one side deselects the other.
     */
    private fun initListener() {
        binding.ivLike.setSingleClickListener {
            val newLikeStatus = when (likeStatus) {
                null -> LikeStatus.LIKE
                LikeStatus.LIKE -> null
                LikeStatus.DISLIKE -> LikeStatus.LIKE
            }
            likeStatus = newLikeStatus
            binding.ivLike.isSelected = newLikeStatus == LikeStatus.LIKE
            if (newLikeStatus == LikeStatus.LIKE) {
                binding.ivDislike.isSelected = false
            }
            // The logged status is the like button's selected state after the change.
            logEventOf("articledetail_like_click", logEventBundleOf("status" to binding.ivLike.isSelected))
        }
        binding.ivDislike.setSingleClickListener {
            val newLikeStatus = when (likeStatus) {
                null -> LikeStatus.DISLIKE
                LikeStatus.LIKE -> LikeStatus.DISLIKE
                LikeStatus.DISLIKE -> null
            }
            likeStatus = newLikeStatus
            binding.ivDislike.isSelected = newLikeStatus == LikeStatus.DISLIKE
            if (newLikeStatus == LikeStatus.DISLIKE) {
                binding.ivLike.isSelected = false
            }
            logEventOf("articledetail_dislike_click", logEventBundleOf("status" to binding.ivDislike.isSelected))
        }
        binding.ivShare.setSingleClickListener {
            logEventOf("articledetail_share_click")
            val url = ResUtils.getString(R.string.app_name) + ": " + article?.title + " " + article?.linkUrl
            // When there is no context, the share is skipped.
            ShareMore(context ?: return@setSingleClickListener, url).share()
        }
        binding.ivBack.setSingleClickListener {
            navigateUp()
        }
    }

    override fun onStop() {
        super.onStop()
        logEventOf("bitesarticle_hide")
    }

    override fun onDestroyView() {
        // Forwarded before super. The null check covers the case where no web view was created.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    companion object {
        private const val EXTRA_KEY_ARTICLE = "__extra_key_article"
        fun buildBundle(
            article: Article
        ) = bundleOf(
            EXTRA_KEY_ARTICLE to article,
        )
    }

    enum class LikeStatus {
        LIKE, DISLIKE
    }

    /**
     * The base bundle always carries id and title. putAll then adds the caller's extras, such as
     * "status", and an extra with the same key replaces the base value.
     */
    private fun logEventOf(event: String, bundle: Bundle? = null) {
        val curBundle = logEventBundleOf(
            "id" to article?.feedsId,
            "content" to article?.title
        )
        bundle?.run { curBundle.putAll(this) }
        logEvent(event, curBundle)
    }
}
