/*
 * Shows a full-window dialog with a sample photo selected by AbTestUtil.sampleId. The photo is
 * looked up as the drawable "sample_<id>" and falls back to R.drawable.sample when none exists.
 * The shot button logs an event, hands the drawable and id to callback.onShot, and dismisses. The
 * close icon logs and dismisses. isAuto picks the event names, and every dismissal ends in
 * callback.onDismiss.
 */
package com.zaldanor.android.picturexx.recognize.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.DialogSampleBinding
import com.zaldanor.base.dialog.BaseCenterDialog
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.stability.LogUtils

class SampleDialog : BaseCenterDialog() {
    /**
     * Set this before the buttons are tapped, because each click handler reads it at click time to
     * choose between the "auto" and plain event names.
     */
    var isAuto: Boolean = false

    interface Callback {
        fun onDismiss()
        fun onShot(@DrawableRes drawableRes: Int, sampleUid: String?)
    }

    var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DialogSampleBinding.inflate(inflater, container, false)
        return binding.root
    }

    private lateinit var binding: DialogSampleBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvHint.text = ResUtils.getString(R.string.text_sample_hint_1) + "\n" + ResUtils.getString(R.string.camera_text_guide_2)
        var sampleUid: String? = AbTestUtil.sampleId
        val name = sampleUid?.let { "sample_$it" }
        val res = getDrawableResourceByName(name)
        // The sample id has no matching drawable, so the default sample is shown without an id
        if (res == R.drawable.sample) {
            sampleUid = null
        }
        binding.btnShot.setSingleClickListener(600L) {
            val name = if (isAuto) "photograph_sample_auto_shooting" else "photograph_sample_shooting"
            // A missing id, or one that was cleared because it had no drawable, is logged as an
            // empty string.
            logEvent(name, bundleOf("id" to (sampleUid ?: "")))
            // onShot runs before dismiss, so the callback gets onShot first and onDismiss
            // afterwards.
            callback?.onShot(res, sampleUid)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            val name = if (isAuto) "photograph_sample_auto_close" else "photograph_sample_close"
            logEvent(name, bundleOf("id" to (sampleUid ?: "")))
            dismiss()
        }
        binding.iv.setImageResource(res)
    }

    /**
     * Resolves a drawable id by reading the static field of that name from the generated
     * R.drawable class. A null or empty name, or a missing field, returns the default sample.
     */
    private fun getDrawableResourceByName(imageName: String?): Int {
        if (imageName.isNullOrEmpty()) {
            return R.drawable.sample
        }
        val res = try {
            val field = R.drawable::class.java.getDeclaredField(imageName)
            // The field is static, so the object argument to getInt is ignored.
            field.getInt(field)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
            R.drawable.sample
        }
        return res
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            // Stretches the dialog window to MATCH_PARENT in both directions, overriding the
            // window's own size.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }
}
