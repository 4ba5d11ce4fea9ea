/*
 * Builds the me tab. It has profile, settings and premium centre entries, and each opens a
 * ContainerActivity page through FragmentHelper after logging an event. A RecyclerView shows the
 * user's collections from the view model, wrapped as multi-type entries, and a trailing empty-type
 * entry is added after them. Child clicks in the list go to SplashExtraHelper, which calls back
 * into showMoreActionDialog or deleteCollection. Deleting asks for confirmation, then calls the
 * view model and reloads on success. SplashExtraHelper's extra init and destroy bracket the view's
 * lifetime.
 */
package com.zaldanor.android.picturexx.splash.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanor.android.cmsui2.BaseMultiEntity
import com.zaldanor.android.core.route.analysis.LogEventRequest
import com.zaldanor.android.picturexx.payment.fragment.PremiumCenterFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.ProfileFragment
import com.zaldanor.android.picturexx.settings.fragment.setting.SettingsFragment
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.SplashExtraHelper
import com.zaldanor.android.picturexx.splash.logevents.SplashLogEvents
import com.zaldanor.android.picturexx.splash.vm.main.MeViewModel
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.component.generatedAPI.kotlinAPI.item.SimpleItem
import com.zaldanor.network.model.Status

/**
 * The me tab: the profile and my collections, with a take-a-picture row; a collection can be deleted. The
 * profile row opens the profile page, the settings entry the settings page, the premium centre entry that page.
 */
class MeFragment : Fragment(R.layout.fragment_me) {

    /**
     * The view model is lazy and tied to this fragment, so it is not rebuilt with the view.
     */
    private val vm by lazy { ViewModelProvider(this)[MeViewModel::class.java] }
    /**
     * The adapter is a field, made once per fragment instance and reused when the view is
     * re-created.
     */
    private val adapter = SplashExtraHelper.Adapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogEventRequest(SplashLogEvents.Me_Page).post()
        SplashExtraHelper.doExtraInitInMe(requireContext())
        view.findViewById<View>(R.id.ll_me_profile).setOnClickListener {
            LogEventRequest(SplashLogEvents.Me_Profile).post()
            FragmentHelper.open(ProfileFragment::class.java).launch(requireActivity())
        }
        view.findViewById<View>(R.id.tv_me_settings).setOnClickListener {
            LogEventRequest(SplashLogEvents.Me_Settings).post()
            FragmentHelper.open(SettingsFragment::class.java).launch(requireActivity())
        }
        view.findViewById<View>(R.id.tv_me_premium_center).setOnClickListener {
            LogEventRequest(SplashLogEvents.Me_PremiumCenter).post()
            // The premium centre receives "me" under ARG_FROM as its entry point.
            FragmentHelper.open(PremiumCenterFragment::class.java).put(PremiumCenterFragment.ARG_FROM, "me")
                .launch(requireActivity())
        }
        view.findViewById<RecyclerView>(R.id.rv_me_collections).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // The helper gets the clicked view's id, the entry, the view and the position, plus the
        // two actions it may run.
        adapter.setOnItemChildClickListener { _, v, position ->
            SplashExtraHelper.handleItemChildClickListener(
                v.id, adapter.getItem(position), v, position, ::showMoreActionDialog, ::deleteCollection
            )
        }
        // Each list update appends exactly one TYPE_EMPTY entry. For example, 3 collections give 4
        // entries, and no collections give the empty entry alone.
        vm.dataList.observe(viewLifecycleOwner) { items ->
            adapter.setNewData(items.map { BaseMultiEntity(SplashExtraHelper.TYPE_ITEM, it) } +
                BaseMultiEntity(SplashExtraHelper.TYPE_EMPTY))
        }
        // Name and avatar change only when the result holds a user. The placeholder shows while
        // the avatar loads or when it fails.
        vm.getMeProfile().observe(viewLifecycleOwner) { result ->
            result.data?.user?.let { user ->
                view.findViewById<TextView>(R.id.tv_me_name).text = user.nickname
                Glide.with(this).load(user.avatarUrl).placeholder(R.drawable.default_picture_square)
                    .into(view.findViewById<ImageView>(R.id.iv_me_avatar))
            }
        }
        vm.reload(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // The helper's extra teardown runs before the fragment's own.
        SplashExtraHelper.doExtraDestroyInMe()
        super.onDestroyView()
    }

    private fun showMoreActionDialog(position: Int, anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            // The menu has a single delete item. Returning true marks the click as handled.
            menu.add(R.string.start_delete).setOnMenuItemClickListener { deleteCollection(position); true }
        }.show()
    }

    private fun deleteCollection(position: Int) {
        // The method returns quietly when the position has no entry or the entry's item is not a
        // SimpleItem, as with the trailing empty entry.
        val item = adapter.getItem(position)?.item as? SimpleItem ?: return
        LogEventRequest(SplashLogEvents.Me_DeleteItem).post()
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.start_delete_confirm)
            .setNegativeButton(R.string.start_cancel, null)
            .setPositiveButton(R.string.start_delete) { _, _ ->
                LogEventRequest(SplashLogEvents.Me_DeleteItemConfirm).post()
                // The list reloads only after a successful delete. On failure the list is left as
                // it was.
                vm.deleteItem(item.itemId).observe(viewLifecycleOwner) {
                    if (it.status == Status.SUCCESS) vm.reload(viewLifecycleOwner)
                }
            }
            .show()
    }
}
