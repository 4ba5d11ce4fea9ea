/*
 * Collects a message and an email, checks both, and posts a support ticket through UserRepository,
 * reporting the result with a toast. The title and the ticket type come from the arguments that
 * open() writes, so the page must be launched through open(); requireArguments throws when no
 * arguments were given. The type travels as its int value and is turned back into a SupportType
 * with SupportType.fromValue when the ticket is sent.
 */
package com.zaldanor.android.picturexx.settings.fragment.support

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.finish
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.ui.base.FragmentHelper
import com.zaldanor.base.repository.UserRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.SupportType
import com.zaldanor.network.model.Status
import com.zaldanor.utils.ui.ToastUtils

/**
 * The support page of "Contact us" (VIP support) and of the rating dialog's advice (normal support): the user's
 * message and e-mail, sent as a support ticket. An empty message or e-mail is refused.
 */
class SupportFragment : Fragment(R.layout.fragment_support) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = args.getString(ARG_TITLE)
            setNavigationIcon(R.drawable.arrow_back_black)
            setNavigationOnClickListener { finish() }
        }
        val message = view.findViewById<EditText>(R.id.et_message)
        val email = view.findViewById<EditText>(R.id.et_email)
        // Prefilled with the user's email, or left blank when there is none.
        email.setText(AppViewModel.getInstance().user.value?.email.orEmpty())
        view.findViewById<View>(R.id.tv_send).setSingleClickListener {
            val content = message.text.toString().trim()
            val address = email.text.toString().trim()
            // The message is checked before the email, so when both are empty only the message
            // prompt appears.
            when {
                content.isEmpty() -> ToastUtils.showShort(R.string.support_text_input_message)
                address.isEmpty() -> ToastUtils.showShort(R.string.membership_manage_text_input_email)
                else -> send(address, SupportType.fromValue(args.getInt(ARG_TYPE)), content)
            }
        }
    }

    private fun send(email: String, type: SupportType, content: String) {
        // Each emitted resource is checked: SUCCESS thanks the user and finishes, and every other
        // status shows the failure message. The observer follows the view's lifecycle.
        UserRepository.getInstance().sendSupportTicketMethod(email, type, content).observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                ToastUtils.showShort(R.string.text_thank_you_for_feedback)
                finish()
            } else {
                ToastUtils.showShort(R.string.membership_manage_text_cancel_request_failed)
            }
        }
    }

    companion object {
        /**
         * These keys are private: only open() writes them, and onViewCreated reads them back.
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_TYPE = "arg_type"

        /** Opens the page over the top activity; false when there is none. */
        fun open(title: String, type: SupportType): Boolean {
            // Any context that is not an Activity, null included, returns false and opens nothing.
            val activity = AppContext.peekContext() as? Activity ?: return false
            FragmentHelper.open(SupportFragment::class.java).put(ARG_TITLE, title).put(ARG_TYPE, type.value).launch(activity)
            return true
        }
    }
}
