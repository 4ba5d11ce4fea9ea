/*
 * Hosts the membership management screens and tags their analytics events with the caller's origin
 * and the current page type. The start method stores the origin in a companion field before
 * launching, and logMembershipEvent reads that field back for each event.
 */
package com.zaldanor.android.picturexx.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.zaldanor.base.activity.CommonActivity
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.ManagerSubscriptionPageType

class MembershipManageActivity : CommonActivity() {

    companion object {

        /**
         * A null context returns before the origin is stored. The origin is written before the
         * launch, so whichever instance handles the intent reads it.
         */
        fun start(context: Context?, from: String = "") {
            if (context == null) return
            arg_from = from
            val intent = Intent(context, MembershipManageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * This is a companion-level field, so it keeps the last origin passed to start until start
         * runs again.
         */
        var arg_from: String = ""
    }

    override fun getLayoutId(): Int = R.layout.activity_membership_manage

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Do nothing
    }

    /**
     * Only PAGE1 and PAGE2 add a type entry. Entries from bundle are added last, so a from or type
     * key in it replaces these defaults.
     */
    fun logMembershipEvent(event: String, bundle: Bundle? = null) {
        val params = bundleOf("from" to arg_from)
        if (AppViewModel.membershipManageType == ManagerSubscriptionPageType.PAGE1) {
            params.putString("type", "six")
        } else if (AppViewModel.membershipManageType == ManagerSubscriptionPageType.PAGE2) {
            params.putString("type", "seven")
        }
        bundle?.let { params.putAll(it) }
        logEvent(event, params)
    }


}
