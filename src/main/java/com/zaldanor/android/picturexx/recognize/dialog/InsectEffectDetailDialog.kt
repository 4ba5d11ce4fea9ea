/*
 * Shows an insect's effects on humans, plants and animals as tabbed pages in a dialog pinned to
 * the bottom of the screen. initPagers builds matching lists of title resource ids and sub-pages,
 * only for categories that have entries. It then links the tabs to a ViewPager through a
 * FragmentPagerAdapter backed by the child fragment manager. The optional callback gets onShow
 * when the view is created, onTabClick on each tab selection and onClose on dismiss. The tab
 * listener is attached in initPagers and detached in onPause.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogInsectEffectDetailLayoutBinding
import com.zaldanor.android.picturexx.recognize.entity.InsectEffect
import com.zaldanor.android.picturexx.recognize.fragment.InsectEffectDetailSubPage
import com.zaldanor.android.picturexx.recognize.interfaces.OnDialogLifecycleCallback
import com.zaldanor.base.dialog.BaseDialog
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ViewUtils
import com.google.android.material.tabs.TabLayout

class InsectEffectDetailDialog constructor(
    private val name: String,
    private val initIndex: Int = 0,
    private val humanEffects: List<InsectEffect>,
    private val plantEffects: List<InsectEffect>,
    private val animalEffects: List<InsectEffect>,
    private val onDialogLifecycleCallback: OnInsectEffectDialogLifecycleCallback?
) : BaseDialog() {

    private lateinit var binding: DialogInsectEffectDetailLayoutBinding

    /**
     * Kept in step with fragments, so title[i] labels fragments[i] and both lists always have the
     * same length.
     */
    private val title: MutableList<Int> = mutableListOf()

    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Empty lists make initPagers return early, so this constructor shows only the name and the
     * close button.
     */
    constructor() : this("", 0, emptyList(), emptyList(), emptyList(), null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInsectEffectDetailLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogLifecycleCallback?.onShow()
        // Only the first character is upper-cased. The rest of the name is left as given.
        binding.tvName.text = name.capitalize()
        initListener()
        initPagers()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The dialog is 80% of the screen height, truncated to whole pixels. For example, 2000
            // px gives 1600.
            val screenHeight = ViewUtils.getScreenHeight() * 0.8f
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight.toInt())
            dialog?.window?.setGravity(Gravity.BOTTOM)
        }
    }

    private fun initListener() {
        binding.ivClose.setSingleClickListener {
            dismiss()
        }
    }

    private fun initPagers() {
        // Clearing first keeps pages from being duplicated if the view is created again for the
        // same dialog instance.
        title.clear()
        fragments.clear()
        if (humanEffects.isNotEmpty()) {
            title.add(R.string.cameraresult_impact_forhuman_text)
            fragments.add(InsectEffectDetailSubPage(humanEffects))
        }
        if (plantEffects.isNotEmpty()) {
            title.add(R.string.cameraresult_impact_forplants_text)
            fragments.add(InsectEffectDetailSubPage(plantEffects))
        }
        if (animalEffects.isNotEmpty()) {
            title.add(R.string.cameraresult_impact_foranimal_text)
            fragments.add(InsectEffectDetailSubPage(animalEffects))
        }
        // With no non-empty category, no listener, tab setup or adapter is installed.
        if (fragments.isEmpty()) {
            return
        }
        binding.tabs.addOnTabSelectedListener(tabSelectedListener)
        // The tab strip is hidden when there is only one page, but that page still shows.
        binding.tabs.isVisible = fragments.size > 1
        binding.tabs.setupWithViewPager(binding.vp)
        // If childFragmentManager throws, the error is logged only in debug mode and fm becomes
        // null. The pager then gets no adapter.
        val fm = try {
            childFragmentManager
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            null
        }
        if (fm != null) {
            binding.vp.adapter = object : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getItem(position: Int): Fragment {
                    // A position past the end falls back to the first page instead of throwing.
                    val fragment = fragments.getOrNull(position) ?: fragments.first()
                    return fragment
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    // A failed title lookup is logged in debug mode and yields a null title
                    // instead of crashing the tabs.
                    return try {
                        ResUtils.getString(title[position])
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        null
                    }
                }
            }
        }
        // With at most three pages, a limit of 2 keeps every page alive while the user switches
        // tabs.
        binding.vp.offscreenPageLimit = 2
        binding.vp.currentItem = initIndex
    }

    override fun onPause() {
        super.onPause()
        try {
            // Removal is guarded, and any failure is logged only in debug mode.
            binding.tabs.removeOnTabSelectedListener(tabSelectedListener)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is told after the base class has handled the dismissal.
        onDialogLifecycleCallback?.onClose()
    }

    /**
     * Lazy creation means the same instance is passed to both addOnTabSelectedListener and
     * removeOnTabSelectedListener, so the removal matches the listener that was added.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            /**
             * Fires for programmatic selections as well as taps. Reselecting the current tab does
             * not call onTabClick.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onDialogLifecycleCallback?.onTabClick()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    /**
     * Adds a tab event to the base callback, whose onShow and onClose this dialog also calls.
     */
    interface OnInsectEffectDialogLifecycleCallback : OnDialogLifecycleCallback {
        fun onTabClick()
    }

    companion object {
        @JvmStatic
        fun open(
            fragmentManager: FragmentManager,
            name: String,
            initIndex: Int,
            humanEffects: List<InsectEffect>,
            plantEffects: List<InsectEffect>,
            animalEffects: List<InsectEffect>,
            onDialogLifecycleCallback: OnInsectEffectDialogLifecycleCallback?
        ) {
            // The dialog is always shown under the same fixed tag in the given manager.
            InsectEffectDetailDialog(
                name,
                initIndex,
                humanEffects,
                plantEffects,
                animalEffects,
                onDialogLifecycleCallback
            ).show(fragmentManager, "__insect_effect_detail_dialog__")
        }

    }

}
