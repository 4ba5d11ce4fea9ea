/*
 * Shows a titled list of local insects for a set of uids passed in the launching intent. open()
 * packs the uids and title into extras, doCreateView copies them into the companion fields, groups
 * the uids by tag and installs the list fragment, and initView then reads the title from those
 * fields, so it must run after they are set.
 */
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
     * Lazy, so the lookup of R.id.root runs on first use in initView rather than at construction,
     * when no view exists yet.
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
        // The intent outlives the process, so a recreated guide shows what it was opened with.
        uidList = intent.getStringArrayListExtra(EXTRA_UID_LIST).orEmpty()
        // A missing title extra gives an empty toolbar title.
        toolbarTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty()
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
        private const val EXTRA_UID_LIST = "extra_uid_list"
        private const val EXTRA_TITLE = "extra_title"
        /**
         * Companion fields are shared by every instance, so opening another guide overwrites these
         * values.
         */
        var uidList: List<String> = arrayListOf()
        var toolbarTitle = ""
        fun open(context: Context, uidList: List<String>, title: String) {
            // The list is copied into an ArrayList because putStringArrayListExtra only takes that
            // type.
            context.startActivity(Intent(context, LocalFieldGuideActivity::class.java)
                .putStringArrayListExtra(EXTRA_UID_LIST, ArrayList(uidList)).putExtra(EXTRA_TITLE, title))
        }
    }
}
