/*
 * Shows the first membership management page. Its title is chosen from the app-wide page type, and
 * it has two buttons. Keep my plan closes the activity, and end my plan moves on to the email
 * input step. doCreateView sets the parent activity reference first, because every later event log
 * uses it, including the close event in onDestroy. All events go through the activity's
 * logMembershipEvent, so they carry its origin and page type.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle

import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManagePrivilegePageBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.ManagerSubscriptionPageType

/**
 * 会员管理页面，会员权益描述
 **/
class MembershipManagePrivilegeFragment : BaseFragment<FragmentMembershipManagePrivilegePageBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_membership_manage_privilege_page

    /**
     * This stays null when the host is not a MembershipManageActivity, and then every event log in
     * this fragment is skipped.
     */
    private var parentActivity: MembershipManageActivity? = null

    override fun doCreateView(savedInstanceState: Bundle?) {
        parentActivity = activity as? MembershipManageActivity
        parentActivity?.logMembershipEvent("manage_membership_page")
        initToolbar()
        initView()
        initListener()
    }

    private fun initToolbar() {
        val toolbar = binding.naviBar.toolbar
        toolbar.title = ResUtils.getString(R.string.vip_customer_service_title)
        toolbar.setNavigationIcon(R.drawable.arrow_back_black)
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    private fun initView() {
        LogUtils.d("Manager Subscription Page Type:", AppViewModel.membershipManageType)
        with(binding) {
            when (AppViewModel.membershipManageType) {
                // NONE shares the trial title with PAGE1. Any other page type leaves the title
                // unchanged.
                ManagerSubscriptionPageType.PAGE1, ManagerSubscriptionPageType.NONE -> {
                    tvPrivilegeTitle.setText(R.string.text_manage_membership_trial_title)
                }

                ManagerSubscriptionPageType.PAGE2 -> {
                    tvPrivilegeTitle.setText(R.string.text_manage_membership_no_title)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun initListener() {
        with(binding) {
            tvKeepPlanBtn.setSingleClickListener {
                parentActivity?.logMembershipEvent("keep_my_plan")
                activity?.finish()
            }
            // Unlike the keep button, this does not finish the activity. It follows the navigation
            // action to the email input step.
            tvEndPlanBtn.setSingleClickListener {
                parentActivity?.logMembershipEvent("end_my_plan")
                navigate(R.id.action_membership_manage_privilege_to_email_input)
            }
        }
    }

    /**
     * This also runs when the fragment is destroyed after either finish call above, so those exits
     * log this close event as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        parentActivity?.logMembershipEvent("manage_membership_page_close")
    }
}
