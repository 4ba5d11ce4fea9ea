/*
 * Shows a tips screen with an endlessly swipeable pager of three tips, dot indicators and a tag
 * label that follow the current page, and a card of articles loaded from the repository. The tips
 * are read from assets on the IO dispatcher and handed to the adapter on the main thread.
 * TipsAdapter reports a huge item count and wraps every position modulo the tip count, so page,
 * dot and tag all use position % 3. The two buttons open FunbugsChatbotActivity, either with the
 * current tip plus "Tell me more" or with no starting text.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.databinding.ActivityFunBugFactDetailBinding
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.model.Status
import kotlin.io.readLines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FunBugFactActivity : BaseActivity() {

    companion object {
        /**
         * Starts the screen with no extras, since nothing here reads the intent.
         */
        fun open(context: Context) {
            context.startActivity(Intent(context, FunBugFactActivity::class.java))
        }
    }

    /**
     * Assigned in doCreateView before initView runs, and initView is the first code here that
     * reads it.
     */
    lateinit var binding: ActivityFunBugFactDetailBinding

    private val tagNames = listOf("How to identify?", "How to know?", "Quotes")

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Binds to the root view that is already inflated instead of inflating a new one.
        binding = ActivityFunBugFactDetailBinding.bind(findViewById(R.id.root))
        initView()
    }

    private fun initView() {
        binding.naviBar.toolbar.let {
            it.title = "Fun Bug Fact"
            it.setNavigationIcon(R.drawable.arrow_back_black)
            it.setNavigationOnClickListener {
                logEvent("funbugs_back_click")
                this.finish()
            }
        }

        initTipsView()
        initArticleView()
    }

    private fun initArticleView() {
        // Only SUCCESS updates the card, so loading or error results leave it as it is. Null data
        // loads an empty list.
        ItemRepository.getInstance().getHomeArticlesMethod("chat_bot",
            AppViewModel.getInstance().languageCode,
            AppViewModel.getInstance().countryCode).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.popularTopicCardLayout.load(it.data?.articleList
                        ?: arrayListOf(), getLogPageName())
                }
                else -> {
                }
            }
        }
    }

    private fun initTipsView() {
        val adapter = TipsAdapter()
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                for ((index, it) in binding.dotLl.children.withIndex()) {
                    // Assumes exactly three dots and three tag names. For example, page 7 gives i
                    // = 1, so the second dot is lit and "How to know?" is shown.
                    val i = position % 3
                    if (i == index) {
                        it.background = getDrawable(R.drawable.theme_round_dot_6_x_6)
                    } else {
                        it.background = getDrawable(R.drawable.grey_round_dot_6_x_6)
                    }
                    binding.tagTv.text = tagNames[i]
                }
            }
        })

        // Reads the asset files off the main thread. The pager gets its adapter only after the
        // tips are set on Main, so it never binds while the data is empty.
        lifecycleScope.launch(Dispatchers.IO) {
            val tips = prepareTipsData()
            launch(Dispatchers.Main) {
                adapter.setNewData(tips)
                binding.vp2.adapter = adapter
            }
        }

        binding.tvMore.setSingleClickListener {
            // Before the tips arrive, data is empty and getItem would take a modulo by zero, so
            // the tap is ignored.
            if (adapter.data.isEmpty()) return@setSingleClickListener
            logEvent("funbugs_tellmore_click",
                bundleOf("content" to adapter.getItem(binding.vp2.currentItem),
                    "type" to binding.tagTv.text))
            // The item at currentItem is wrapped through getItem, so a large page index still maps
            // to one of the three tips.
            FunbugsChatbotActivity.open(this,
                adapter.getItem(binding.vp2.currentItem) + "\n\nTell me more")
        }

        binding.chatTv.setSingleClickListener {
            logEvent("funbugs_startchat_click")
            // Passing null opens the chat with no starting message.
            FunbugsChatbotActivity.open(this, null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fun_bug_fact_detail
    }

    override fun getLogPageName(): String {
        return "funbugs"
    }

    /**
     * Tips are in the tags' order (page index modulo 3); each file gives one random line per
     * launch. An empty file makes random() throw.
     */
    private fun prepareTipsData(): MutableList<String> {
        val tips = mutableListOf<String>()
        tips.add(assets.open("how_to_identify.txt").reader().readLines().random())
        tips.add(assets.open("how_to_know.txt").reader().readLines().random())
        tips.add(assets.open("quotes.txt").reader().readLines().random())
        return tips
    }

    class TipsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tips_vp1) {
        override fun convert(helper: BaseViewHolder, item: String) {
            helper.setText(R.id.tv, item)
        }

        override fun getItem(position: Int): String {
            // Maps a pager position onto the loaded tips. For example, position 5 with 3 tips
            // gives index 2.
            return super.getItem(position % data.size)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // Binds the wrapped index so every page shows a real tip.
            super.onBindViewHolder(holder, position % data.size)
        }

        override fun getItemViewType(position: Int): Int {
            super.getItemViewType(position)
            // Every page uses the same single view type, whatever position is asked for.
            return 0
        }

        // Pages never run out; positions wrap around the loaded tips.
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }
    }
}
