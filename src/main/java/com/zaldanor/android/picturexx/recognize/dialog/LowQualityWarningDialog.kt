/*
 * Asks the user, over a rounded preview of an image, whether to retake it or continue, and hands
 * each choice to the listener together with the dialog itself. Back presses and outside taps can't
 * cancel it, and it never dismisses itself on a button, so the listener decides when it closes.
 * start shows it and swallows any failure.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogLowQualityWarningBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

/**
 * Both values live only in constructor fields, not in the arguments bundle, so a recreated
 * instance has neither the image nor the listener.
 */
class LowQualityWarningDialog(
    private val image: String? = null,
    private val listener: OnDialogOptionClickListener? = null
) : BaseCenterDialog() {

    interface OnDialogOptionClickListener {

        fun onRetakeClick(dialog: DialogFragment)

        fun onContinueClick(dialog: DialogFragment)
    }

    private lateinit var binding: DialogLowQualityWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLowQualityWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        // A dialog recreated by the fragment manager has lost its listener, so it closes itself.
        if (listener == null) dismissAllowingStateLoss()
        initView()
    }

    private fun initView() {
        context?.let {
            try {
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // image that fills the view; exceptions thrown while setting up the load are
                // logged only in debug builds.
                Glide.with(it)
                    .load(image)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ResUtils.getDimension(R.dimen.x20).toInt())
                    )
                    .into(binding.ivCroppedImage)
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        binding.tvRetake.setSingleClickListener {
            // The dialog does not dismiss itself on either button; the listener does.
            listener?.onRetakeClick(this)
        }
        binding.tvContinue.setSingleClickListener {
            listener?.onContinueClick(this)
        }
    }

    companion object {
        fun start(fragmentManager: FragmentManager?, image: String?, listener: OnDialogOptionClickListener?) {
            // Returns silently on a null manager; unlike the debug-only logging in initView, a
            // failure to show is always logged.
            fragmentManager ?: return
            try {
                LowQualityWarningDialog(image, listener).show(fragmentManager, "__low_quality_warning_dialog__")
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }
}
