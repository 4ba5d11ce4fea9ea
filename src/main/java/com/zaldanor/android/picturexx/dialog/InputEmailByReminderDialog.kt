/*
 * Shows a bottom dialog whose body is a Compose view that asks for an email. The choice made there
 * is forwarded to an optional listener. open() creates the dialog and shows it under a fixed tag.
 * onCreateView inflates the binding, and onViewCreated then hosts the Compose content in it. Both
 * callbacks receive the dialog itself.
 */
package com.zaldanor.android.picturexx.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import com.zaldanor.android.picturexx.databinding.DialogInputEmailByReminderBinding
import com.zaldanor.base.dialog.BaseBottomDialog
import com.zaldanor.base.dialog.BaseDialog

/**
 * The listener comes in through the constructor. When it is null, a submit or a decline does
 * nothing.
 */
class InputEmailByReminderDialog(private val onEmailReminderListener: OnEmailReminderListener? = null) :
    BaseBottomDialog() {

    /**
     * Set in onCreateView and read in onViewCreated. Reading it before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogInputEmailByReminderBinding

    interface OnEmailReminderListener {
        fun onEmailSubmit(dialog: BaseDialog, email: String)
        fun onNoNeed(dialog: BaseDialog)
    }

    companion object {
        fun open(listener: OnEmailReminderListener, fragmentManager: FragmentManager?) {
            // With no manager the call returns quietly and nothing is shown.
            if (fragmentManager == null) return
            val dialog = InputEmailByReminderDialog(listener)
            dialog.show(fragmentManager, "__input_email_by_reminder_dialog__")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogInputEmailByReminderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setContent lambda has no receiver, so this refers to the dialog. The typed email is
        // passed on unchanged.
        binding.composeView.setContent {
            InputEmailByReminderDialogView(
                modifier = Modifier,
                onEmailInput = { email ->
                    onEmailReminderListener?.onEmailSubmit(this, email)
                }, onNoNeed = {
                    onEmailReminderListener?.onNoNeed(this)
                }
            )
        }
    }
}
