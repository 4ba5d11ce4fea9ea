/*
 * Shows an update prompt whose button opens the app market through SystemUtil. setForced decides
 * whether the dialog can be cancelled. It is read only in onViewCreated, so it must be called
 * before the view is created.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogForceUpdateBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.utils.SystemUtil

class ForceUpdateDialog : BaseCenterDialog() {

    private lateinit var binding: DialogForceUpdateBinding
    private var isForced: Boolean = false

    fun setForced(isForced: Boolean): ForceUpdateDialog {
        this.isForced = isForced
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvContent.setText(R.string.warning_text_update)
        // When forced, back presses and outside touches do not close the dialog.
        isCancelable = !isForced
        binding.tvUpdate.setSingleClickListener(600L) {
            SystemUtil.startMarket(activity)
            // A forced dialog stays open after the market opens, so the user cannot get past it.
            if (isCancelable) {
                dismiss()
            }
        }
    }
}
