/*
 * Builds the settings list in code: item() makes each row as a SettingItem and appends it to
 * ll_settings in a fixed order. Two of the rows depend on conditions that are read once each time
 * the view is created. A click may post a log event, then opens a page, a dialog or, through a
 * router request, the membership screen. The rows go into a freshly inflated view every time, so
 * they are never added twice.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.dialog.SelectLanguageDialog
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.routers.OpenManageMembershipActivityRequest
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.SettingItem
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.ManagerSubscriptionPageType

/**
 * The settings page of the me tab: edit profile, the app's language, the membership management of a
 * member and, in debug builds, the QA debug page. A language chosen is kept and applied, and the page is built again in it.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.settings_toolbar).apply {
            setTitle(R.string.setting_text_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            // Back closes the whole host activity, not just this page.
            setNavigationOnClickListener { activity?.finish() }
        }
        val list = view.findViewById<LinearLayout>(R.id.ll_settings)
        list.addView(item(R.string.setting_text_edit_profile) {
            LogEventRequest("settings_edit_profile").post()
            FragmentHelper.open(ProfileFragment::class.java).launch(requireActivity())
        })
        list.addView(item(R.string.setting_text_set_language) {
            LogEventRequest("settings_language").post()
            SelectLanguageDialog().setListener { locale ->
                LocaleManager.getInstance().locale = locale
                LocaleManager.getInstance().setLocale(requireActivity().application)
                requireActivity().recreate()
            }.show(requireActivity())
        })
        // This is read when the view is created, so a change in membership shows only after the
        // page is rebuilt.
        if (AppViewModel.getMembershipManageType() != ManagerSubscriptionPageType.NONE) {
            list.addView(item(R.string.settings_manageaccount_text) {
                OpenManageMembershipActivityRequest("settings").post()
            })
        }
        // Only in debug mode, so release users never see the QA row.
        if (AppContext.isDebugMode()) {
            list.addView(item(R.string.setting_text_qa_debug) {
                FragmentHelper.open(QaDebugFragment::class.java).launch(requireActivity())
            })
        }
    }

    private fun item(title: Int, onClick: () -> Unit) = SettingItem(requireContext()).apply {
        setTitle(getString(title))
        setOnClickListener { onClick() }
    }
}
