/*
 * Shows a garden-insect screen with an article card for the "garden_insect" topic from
 * ItemRepository and a LocalInsectListFragment for the current location. doCreateView binds the
 * layout first, and initView then sets up the toolbar and both sections. The article card fills in
 * only when its observed request succeeds.
 */
package com.zaldanor.android.picturexx.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldanor.android.picturexx.splash.databinding.ActivityGardenInsectBinding
import com.zaldanor.android.picturexx.splash.fragment.localinsect.LocalInsectListFragment
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.data.repository.LocalInsectRepository
import com.zaldanor.android.ui.base.BaseActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.model.Status

class GardenInsectActivity : BaseActivity() {
    private lateinit var binding: ActivityGardenInsectBinding

    override fun getLayoutId(): Int = R.layout.activity_garden_insect

    override fun getLogPageName(): String = "gardeninsects"

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Must run before initView, since every section reads the lateinit binding and would throw
        // if it were unset.
        binding = ActivityGardenInsectBinding.bind(findViewById(R.id.root))
        initView()
    }

    private fun initView() {
        val toolbar = binding.naviBar.toolbar
        toolbar.title = "Garden Insect"
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener {
            logEvent("gardeninsects_back_click")
            finish()
        }

        initHowToProtectYourGarden()
        initSeasonalSpecies()
    }

    private fun initSeasonalSpecies() {
        binding.seasonalSpeciesTv.text =
            "Seasonal Species in ${LocalInsectRepository.getCurrentLocationCityName()}"

        val localInsectListFragment = LocalInsectListFragment()
        // The page name and location point are set before the transaction below attaches the
        // fragment.
        localInsectListFragment.setPageName(logPageName)
        localInsectListFragment.setData(
            "Garden Insect",
            LocalInsectRepository.getCurrentLocationPoint()
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, localInsectListFragment)
            .commitAllowingStateLoss()
    }

    private fun initHowToProtectYourGarden() {
        ItemRepository.instance.getHomeArticlesMethod(
            "garden_insect",
            AppViewModel.instance.languageCode,
            AppViewModel.instance.countryCode
        ).observe(this) {
            // Only a SUCCESS result updates the card, and other statuses leave it as it was. A
            // null data or articleList loads an empty list.
            if (it.status == Status.SUCCESS) {
                binding.popularTopicCardLayout.load(it.data?.articleList ?: arrayListOf(), logPageName)
            }
        }


    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, GardenInsectActivity::class.java))
        }
    }
}
