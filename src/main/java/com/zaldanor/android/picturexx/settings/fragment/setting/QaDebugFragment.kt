/*
 * Fills a debug screen's two text views: one with the engine's latest version and its formatted
 * update time, the other with the user ID from a route request.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import com.zaldanor.android.core.route.network.GetUserIdRequest
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentQaDebugBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.EngineVersionManager

class QaDebugFragment : BaseFragment<FragmentQaDebugBinding>() {
    override fun getLayoutId(): Int =
        R.layout.fragment_qa_debug

    override fun doCreateView(savedInstanceState: Bundle?) {
        val engineVersion = EngineVersionManager.latestEngineVersion
        val engineUpdateTime = EngineVersionManager.engineVersionUpdateFormattedTime
        binding.tvEngine.text = "Latest Update Time: \n${engineUpdateTime}\n\nEngine Version: \n${engineVersion}"

        // The result is nullable, and Kotlin string templates render a null ID as the literal text
        // "null" in the view.
        val userid: Long? = GetUserIdRequest().toResult()
        binding.tvUserid.text = "User ID: ${userid}"
    }


}
