/*
 * Builds a row or column of tappable article cards. load clears the layout and inflates one card
 * per article, sized from the screen width and the layout's orientation. Each tap logs an event
 * named after the given page name, with the article title and feeds id, and then opens the article
 * page with its link and title.
 */
package com.zaldanor.android.picturexx.splash.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularTopicCardBinding
import com.zaldanor.android.picturexx.splash.fragment.article.HomeArticleFragment
import com.zaldanor.base.utils.DialogUtil
import com.zaldanor.component.generatedAPI.kotlinAPI.article.Article
import com.zaldanor.utils.ui.ViewUtils

class PopularTopicCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Each call replaces all earlier cards, and an empty list leaves the layout empty.
     */
    fun load(articleList: List<Article>, logPageName: String) {
        removeAllViews()
        articleList.forEachIndexed { index, article ->
            val binding = obtainHomePopularTopicCard(article).also { binding ->
                binding.clHomePopularTopicCard.setSingleClickListener {
                    DialogUtil.logEvent(
                        "${logPageName}_article_click",
                        logEventBundleOf(

                            "name" to article.title,

                            "id" to article.feedsId
                        )
                    )
                    // The view's context is cast to Activity, so this layout must be inflated with
                    // an Activity as its context.
                    HomeArticleFragment.open(
                        this@PopularTopicCardLayout.context as Activity,
                        articleUrl = article.linkUrl,
                        title = article.title,
                        bannerTitle = "",
                        bannerSummary = ""
                    )
                }
            }
            addView(binding.root)
        }


    }

    private fun obtainHomePopularTopicCard(article: Article): ItemHomePopularTopicCardBinding {
        val binding =
            ItemHomePopularTopicCardBinding.inflate(LayoutInflater.from(context), null, false)
        // In a horizontal layout the width is the screen width divided by 1.5, so 1080 px gives
        // 720 px and part of the next card stays visible. In a vertical layout each card takes the
        // full width and gets x14 padding on every side.
        val maxItemPerRow = if (orientation == HORIZONTAL) {
            1.5f
        } else {
            binding.root.apply {
                val padding = resources.getDimensionPixelOffset(R.dimen.x14)
                setPadding(padding, padding, padding, padding)
            }
            1f
        }
        val width = (ViewUtils.getScreenWidth() / maxItemPerRow).toInt()
        binding.root.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.tvHomePopularTopicCardTitle.text = article.title
        // The default drawable is loaded as a thumbnail request, so it can show while the main
        // image is still loading.
        Glide.with(context)
            .load(article.mainImageUrl)
            .centerCrop()
            .thumbnail(Glide.with(context).load(R.drawable.default_picture_rect).centerCrop())
            .into(binding.tvHomePopularTopicCardImage)
        return binding
    }
}
