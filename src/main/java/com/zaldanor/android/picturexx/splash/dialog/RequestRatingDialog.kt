/*
 * Shows a centered dialog, built from a view-binding layout, that asks the user to rate the app,
 * send feedback or decline. The binding is inflated in onCreateView and its views are wired in
 * onViewCreated, and every choice ends by dismissing the dialog.
 */
package com.zaldanor.android.picturexx.splash.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.picturexx.splash.R
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.base.routers.OpenFeedbackFragmentRequest
import com.zaldanor.base.utils.SystemUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class RequestRatingDialog : BaseCenterDialog() {

    /**
     * This is assigned in onCreateView and read only from onViewCreated onward, which runs after
     * it.
     */
    private lateinit var binding: DialogRequestRatingBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRequestRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LogUtils.d("RequestRatingDialog Opening")
        super.onViewCreated(view, savedInstanceState)
        binding.tvRequestContent.text = ResUtils.getString(R.string.text_score_alert_content_android, ResUtils.getString(R.string.app_name))
        // Rating logs an event and stores the current time under key_last_rate before opening the
        // store through SystemUtil.startMarket, then closes the dialog.
        binding.tvFiveStars.setSingleClickListener(600) {
            logEvent("RequestRatingDialog_Rate")
            PersistData.set("key_last_rate", System.currentTimeMillis())

            SystemUtil.startMarket(activity)
            dismiss()
        }
        // The feedback path posts a routing request to open the feedback screen and logs no event.
        binding.tvSomeAdvice.setSingleClickListener(600) {
            OpenFeedbackFragmentRequest(backTitle = ResUtils.getString(R.string.setting_text_suggestion)).post()
            dismiss()
        }
        // Cancel uses a plain click listener, unlike the other two buttons.
        binding.tvCancel.setOnClickListener {
            logEvent("RequestRatingDialog_NoThanks")
            dismiss()
        }
    }
}
