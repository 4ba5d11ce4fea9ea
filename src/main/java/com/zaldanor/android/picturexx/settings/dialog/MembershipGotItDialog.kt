package com.zaldanor.android.picturexx.settings.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zaldanor.android.picturexx.settings.R

/** The ticket to end the plan was sent: the answer comes by email; "got it" closes the membership pages. */
class MembershipGotItDialog : DialogFragment() {

    /**
     * Once shown, the dialog stays until "got it" is pressed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back and outside touches cannot dismiss it, so the button's finish is the only way out.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.membership_manage_text_24_hour_back_tip)
            .setPositiveButton(R.string.membership_manage_text_got_it) { _, _ -> activity?.finish() }
            .create()
    }
}
