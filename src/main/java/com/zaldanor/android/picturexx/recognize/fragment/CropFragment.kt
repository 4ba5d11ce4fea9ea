/*
 * Shows the gallery picture held in the shared view model's rawImageUri and, on confirm, reads its
 * bytes and feeds them to CoreFlow. The flow's callbacks do the rest. A stored file becomes
 * cropImageUri and opens the result page. A finished process ends the flow. The completed flow's
 * first result is uploaded as an album recognition.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.navigateUp
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.android.coreflow.CoreFlowCallback
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCropBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.utils.ui.ToastUtils
import java.io.File
import java.lang.ref.WeakReference

/**
 * A picture picked from the gallery: shown until the user asks to identify it, then sent through
 * the same flow as a photo taken.
 */
class CropFragment : BaseFragment<FragmentCropBinding>() {

    private val vm: CoreViewModel by lazy { getSharedViewModel(CoreViewModel::class.java) }

    private val coreFlow by lazy { CoreFlow(WeakReference(activity)) }

    override fun getLayoutId() = R.layout.fragment_crop

    override fun doCreateView(savedInstanceState: Bundle?) {
        // With no picture nothing is bound, not even the back button.
        val uri = vm.rawImageUri.value ?: return
        Glide.with(this).load(uri).into(binding.ivImage)
        binding.ivBack.setSingleClickListener { navigateUp() }
        binding.tvConfirm.setSingleClickListener {
            logEvent("crop_identify")
            // Reads the whole picture into memory; a null stream from the resolver gives null and
            // leads to the failure toast.
            val bytes = requireContext().contentResolver.openInputStream(uri)?.use { it.readBytes() }
            if (bytes == null) {
                ToastUtils.showShort(R.string.text_upload_failed)
                return@setSingleClickListener
            }
            showProgress()
            // Set again on each tap, on the one flow the lazy property keeps.
            coreFlow.setCallback(object : CoreFlowCallback {
                override fun onFileStored(file: File, bitmap: Bitmap) {
                    vm.cropImageUri.value = Uri.fromFile(file)
                    navigate(R.id.action_crop_to_result)
                }

                override fun onFlowComplete(resultInfoList: List<ResultInfo>) {
                    hideProgress()
                    // The first result counts as the best match; an empty list leaves it null and
                    // ends in the toast below.
                    vm.bestMatch = resultInfoList.firstOrNull()
                    val file = vm.bestMatch?.recognizeFile
                    if (file == null) {
                        ToastUtils.showShort(R.string.text_upload_failed)
                        return
                    }
                    // Only a result with a file is marked as from the album, counted and uploaded.
                    vm.photoFrom = PhotoFrom.ALBUM
                    vm.addRecognizeCount()
                    vm.uploadItemToRecognize(file)
                }

                override fun onProcessFinished(resultInfo: ResultInfo) {
                    coreFlow.finishFlow()
                }
            })
            coreFlow.feedData(bytes)
        }
    }
}
