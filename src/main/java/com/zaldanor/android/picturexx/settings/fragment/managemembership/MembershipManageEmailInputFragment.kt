/*
 * Pre-fills the email field from the signed-in user, logs page and send events through the host
 * activity, and turns a Send tap into a support ticket through the view model. The observer on
 * vm.supportTicket is tied to the view's lifecycle, so it is dropped with the view and registered
 * again on each doCreateView.
 */
package com.zaldanor.android.picturexx.settings.fragment.managemembership

import android.os.Bundle
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.MembershipManageActivity
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentMembershipManageEmailInputBinding
import com.zaldanor.android.picturexx.settings.vm.MembershipManageViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.utils.ui.ToastUtils

/**
 * The email the support team answers to end the plan; an empty address is refused, any other is
 * sent as a support ticket (AddSubscriptionObserver handles the answer).
 */
class MembershipManageEmailInputFragment : BaseFragment<FragmentMembershipManageEmailInputBinding>() {

    /**
     * Created on first access, which happens in doCreateView.
     */
    private val vm by lazy { getViewModel(MembershipManageViewModel::class.java) }

    var parentActivity: MembershipManageActivity? = null
        private set

    override fun getLayoutId(): Int = R.layout.fragment_membership_manage_email_input

    override fun doCreateView(savedInstanceState: Bundle?) {
        // This is null when another activity hosts the page, and the ?. calls below then skip
        // logging.
        parentActivity = activity as? MembershipManageActivity
        parentActivity?.logMembershipEvent("manage_membership_email_page")
        binding.naviBar.toolbar.apply {
            title = getString(R.string.vip_customer_service_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // orEmpty leaves the field blank when there is no user or the user has no email.
        binding.etEmail.setText(AppViewModel.getInstance().user.value?.email.orEmpty())
        vm.supportTicket.observe(viewLifecycleOwner, AddSubscriptionObserver(this))
        binding.tvSend.setSingleClickListener {
            // The text is trimmed, so input of only spaces counts as empty and is refused.
            val email = binding.etEmail.text.toString().trim()
            if (email.isEmpty()) {
                popupErrorToast(getString(R.string.membership_manage_text_input_email))
            } else {
                parentActivity?.logMembershipEvent("send_email")
                showProgress()
                vm.sendSupportTicket(email)
            }
        }
    }

    fun popupErrorToast(message: String) {
        ToastUtils.showShort(message)
    }
}
