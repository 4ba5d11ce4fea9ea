package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.picturexx.splash.databinding.ActivityLocalFieldGuideBinding
import com.zaldanor.android.picturexx.splash.fragment.localinsect.LocalInsectListFragment
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.data.repository.LocalInsectRepository

class LocalFieldGuideActivity : BaseActivity() {
    /**
     * Bound lazily on first use in initView, after the layout is set.
     */
    val binding: ActivityLocalFieldGuideBinding by lazy {
        ActivityLocalFieldGuideBinding.bind(findViewById(R.id.root))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_local_field_guide
    }

    override fun getLogPageName(): String {
        return "fieldguidepage"
    }

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Groups the uids passed to open() by tag under the "Local Field Guide" label before the
        // fragment receives them.
        val tagUidListMap =
            LocalInsectRepository.groupUidListByTag(uidList, "Local Field Guide")
        val localInsectListFragment = LocalInsectListFragment()
        localInsectListFragment.setPageName(logPageName)
        localInsectListFragment.setTagUidListMap(tagUidListMap, uidList)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, localInsectListFragment)
            .commitAllowingStateLoss()
        initView()
    }

    private fun initView() {
        val toolbar = binding.naviBar.toolbar
        toolbar.title = toolbarTitle
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener {
            logEvent("fieldguidepage_back_click")
            finish()
        }
    }

    companion object {
        /**
         * These values live in the companion, not in the Intent, so every open() overwrites them
         * for all instances. After process recreation they return to an empty list and "".
         */
        var uidList: List<String> = arrayListOf()
        var toolbarTitle = ""
        fun open(context: Context, uidList: List<String>, title: String) {
            this.uidList = uidList
            this.toolbarTitle = title
            context.startActivity(Intent(context, LocalFieldGuideActivity::class.java))
        }
    }
}
