/*
 * Drives a camera capture screen with a live preview, flash, zoom and shutter, plus a gallery pick
 * as an alternative, and it gates shooting on the camera permission and a network connection. A
 * taken picture's bytes may first be saved to disk and are then fed to a CoreFlow. CoreFlow's
 * callback shows the stored bitmap, fills the CoreViewModel's image URIs and opens the result
 * screen, and on completion it uploads the first result's file for recognition. Gallery picks go
 * through vm.onImageSelected, whose observer opens the crop screen. PersistData flags record
 * whether the camera and storage permissions were ever requested, and they decide when the access
 * panel and the permission prompts appear.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.android.coreflow.CoreFlowCallback
import com.zaldanor.android.coreflow.ModelUtils
import com.zaldanor.android.coreflow.ResultInfo
import com.zaldanor.android.detection.Detection
import com.zaldanor.android.detection.interpreter.TFLiteInterpreter
import com.zaldanor.android.picturexx.instructions.InstructionUtils
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.databinding.FragmentCaptureBinding
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.routers.OpenBillingActivityRequest
import com.zaldanor.base.utils.ImagePickerUtil
import com.zaldanor.android.guide.base.StatusBarUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.camera.CameraException
import com.zaldanor.camera.CameraView
import com.zaldanor.camera.ICamera
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import com.zaldanor.data.abtest.AbTestUtil
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.permission.callback.PermissionResultCallback
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.SandboxUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import java.io.File
import java.lang.ref.WeakReference

class CaptureFragment : BaseFragment<FragmentCaptureBinding>() {

    companion object {
        /**
         * simpleName is nullable, so this tag is a String?; it is used for logs and passed to
         * AbTestUtil.toSnapTipsPage.
         */
        private val TAG = CaptureFragment::class.simpleName
    }

    /**
     * The activity is captured at first access, which here happens in initCoreFlow during
     * doCreateView; CoreFlow then reaches it only through the WeakReference.
     */
    private val coreFlow by lazy {
        CoreFlow(
            WeakReference(activity),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_capture
    }

    /**
     * Runs setup in sequence: view listeners, the camera callback and lifecycle hookup, CoreFlow's
     * interpreter and callback, and finally the view-model observers.
     */
    override fun doCreateView(savedInstanceState: Bundle?) {
        initView()
        initCamera()
        initCoreFlow()

        addSubscription()
    }

    /**
     * On first entry the permission prompt is shown at once. After that the access panel reflects
     * only whether the camera permission is currently granted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //when first enter this page, request camera permission first
        if (!PersistData.get("key_has_requested_camera_permission", false)) {
            requestCameraPermission()
        } else {
            // The host activity must be a RuntimePermissionActivity, because the cast throws
            // otherwise.
            if (PermissionUtils.hasPermissions(
                    activity as RuntimePermissionActivity,
                    PermissionUtils.CAMERA
                )
            ) {
                binding.llAccessContainer.visibility = View.GONE
            } else {
                binding.llAccessContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resolved lazily on first use; it carries the image URIs, bestMatch, photoFrom and the
     * recognition calls used by this screen's callbacks and observers.
     */
    private val vm: CoreViewModel by lazy {
        getSharedViewModel(CoreViewModel::class.java)
    }


    /**
     * Kept only in memory: the camera view's flash is set to 2 while this is true and 0 while
     * false, and the icon follows the same value.
     */
    private var isLightOn = false

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        if (InstructionUtils.getInstructionData().isEmpty()) {
            binding.llInstruction.visibility = View.GONE
        } else {
            binding.llInstruction.visibility = View.VISIBLE
        }

        // Only non-VIP users see the unlock entry; addSubscription updates it again whenever
        // vipInfo changes.
        binding.tvUnlock.visibility =
            if (AppViewModel.isVip()) View.GONE else View.VISIBLE

        // The header spacer is sized to the status bar height so the controls below start under
        // it.
        binding.vHeader.layoutParams.height = StatusBarUtil.statusBarHeight
        binding.ivClose.setOnClickListener {
            activity?.finish()
        }
        binding.btnAllowAccess.setOnClickListener {
            requestCameraPermission()
        }
        binding.ivFlash.setSingleClickListener(500) {
            logEvent("photograph_flash")
            if (activity == null) {
                return@setSingleClickListener
            }
            PermissionUtils.checkPermission(
                activity as RuntimePermissionActivity,
                PermissionUtils.CAMERA
            ) {
                // The toggle runs inside the permission check's grant callback, so isLightOn, the
                // flash value and the icon change only once the camera permission is granted.
                isLightOn = !isLightOn
                binding.cv.flash = if (isLightOn) {
                    2
                } else {
                    0
                }
                binding.ivFlash.setImageResource(if (isLightOn) R.drawable.icon_flash_open else R.drawable.icon_flash_close)
            }
        }
        // Touches are consumed, and never reach the view's own tap handling, until the camera
        // permission check passes and the network is up. The permission request fires only on
        // ACTION_DOWN so a single gesture asks once rather than on every move event.
        binding.ivShot.setOnTouchListener { it, event ->
            if (!PermissionUtils
                    .hasPermissions(
                        activity,
                        PermissionUtils.CAMERA
                    )
            ) {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    requestCameraPermission()
                }
                return@setOnTouchListener true
            }
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.error_connect_fail_try_again)
                return@setOnTouchListener true
            }
            // Once both checks pass, the event goes to the view's own onTouchEvent, which is what
            // lets the single-tap listener below fire.
            it.onTouchEvent(event)
        }

        binding.ivShot.setOnSingleTapListener {
            logEvent("photograph_shooting")
            // The bytes arrive later in onPictureTaken, which hands them to CoreFlow.
            binding.cv.takePicture()
        }

        binding.llAlbum.setSingleClickListener(600) {
            logEvent("photograph_album")

            // From TIRAMISU on, the system photo picker needs no storage permission. Older
            // versions go through the storage code and the storage rationale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickVisualMediaRequest.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        .build()
                )
            } else {
                // The rationale text is built only on this older-version path and is shown by the
                // shared callback's settings dialog.
                val permissionRationale =
                    ResUtils.getString(R.string.text_set_permission_in_settings, ResUtils.getString(R.string.text_storage_permission))

                PermissionUtils.checkPermission(
                    activity as RuntimePermissionActivity,
                    PermissionUtils.STORAGE,
                    getPermissionResultCallback(permissionRationale) {
                        ImagePickerUtil.selectSingleImage(
                            this
                        ) {
                            // Results are written to vm.onImageSelected, as the photo picker's
                            // are, so both paths end in the same observer that opens the crop
                            // screen.
                            vm.onImageSelected.value = it
                        }
                    }
                )
            }
        }
        // When AppUtils.isKitKat() is false, the close and flash buttons get a 7 dp top margin;
        // the params are assigned back so that the change is applied.
        if (!AppUtils.isKitKat()) {
            (binding.ivClose.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = ViewUtils.dp2px(7f)
                binding.ivClose.layoutParams = it
            }
            (binding.ivFlash.layoutParams as ConstraintLayout.LayoutParams).let {
                it.topMargin = ViewUtils.dp2px(7f)
                binding.ivFlash.layoutParams = it
            }
        }

        binding.tvUnlock.setSingleClickListener(600) {
            logEvent("photograph_limit")

            // Posts a billing request tagged with the source string limit_photo.
            OpenBillingActivityRequest("limit_photo").post()
        }

        binding.llInstruction.visibility = View.GONE

        binding.llSnapTips.setSingleClickListener {
            // Forced, so the tips open whatever the persisted flag says.
            showSnapTips(true)
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. A cancelled pick delivers a null uri and changes
     * nothing.
     */
    private val pickVisualMediaRequest = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri == null) return@registerForActivityResult
        vm.onImageSelected.value = uri
    }

    private fun initCoreFlow() {
        // The detection interpreter is attached only when the A/B flag is on: it loads
        // detect.tflite with the default Yolov5 options. Otherwise no interpreter is set here.
        if (AbTestUtil.enableDetectInterpreter()) {
            LogUtils.e("We are using Detection Interpreter!!!!")
            val modelIS = ModelUtils.getModelInputStream(requireContext(), "detect.tflite")
            val options = Detection.getDefaultYolov5Options()
            coreFlow.setInterpreter(TFLiteInterpreter(modelIS, "MODEL_KEY_PLACEHOLDER", options))
        } else {
            LogUtils.e("We are NOT using Detection Interpreter!!!!")
        }
        coreFlow.setCallback(object : CoreFlowCallback {
            // Called once CoreFlow has stored the frame. The shutter is hidden, the bitmap is
            // shown, and the raw and crop URIs both point at the same file before the result
            // screen opens.
            override fun onFileStored(file: File, bitmap: Bitmap) {
                binding.ivShot.visibility = View.INVISIBLE
                binding.ivImage.visibility = View.VISIBLE
                binding.ivImage.setImageBitmap(bitmap)
                vm.rawImageUri.value = Uri.fromFile(file)
                vm.cropImageUri.value = Uri.fromFile(file)
                navigate(R.id.action_capture_to_result)
            }

            override fun onFlowComplete(resultInfoList: List<ResultInfo>) {
                // don't hide progress in onProcessFinished
                hideProgress()

                // Without a network connection the results are dropped after a toast, and nothing
                // is uploaded.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                    return
                }

                // firstOrNull yields null for an empty list, which makes uploadFile null and leads
                // to the failure toast below.
                vm.bestMatch = resultInfoList.firstOrNull()

                val uploadFile = vm.bestMatch?.recognizeFile

                if (uploadFile == null) {
                    ToastUtils.showShort(R.string.text_upload_failed)
                } else {
                    // Logs the best confidence, then sets the source to back camera, increments
                    // the recognize count and starts the upload, in that order.
                    logEvent(
                        "videocapture_best_confidence",
                        logEventBundleOf("value" to vm.bestMatch?.confidence)
                    )
                    vm.photoFrom = PhotoFrom.BACK_CAMERA
                    vm.addRecognizeCount()
                    vm.uploadItemToRecognize(uploadFile)
                }
            }

            override fun onProcessFinished(resultInfo: ResultInfo) {
                // Ends the flow as soon as one process finishes; progress is hidden in
                // onFlowComplete instead.
                coreFlow.finishFlow()
            }

        })

        // Observed with the view as owner, so errors posted while it is not started are delivered
        // later, and a null value is ignored.
        CoreFlow.throwable.observe(viewLifecycleOwner, ::onCoreFlowError)
    }

    private fun onCoreFlowError(throwable: Throwable?) {
        // A null value is skipped; any other throwable only shows the upload-failed toast.
        throwable ?: return
        ToastUtils.showShort(R.string.text_upload_failed)
    }

    private fun initCamera() {
        // The log pairs a fixed picture width of 1080 with the configured picture height.
        LogUtils.d(
            TAG, "ScreenWidth: ${AppViewModel.SCREEN_WIDTH},  ScreenHeight: ${AppViewModel.SCREEN_HEIGHT}",
            "PictureWidth: 1080, PictureHeight: ${AppViewModel.PICTURE_HEIGHT}"
        )

        binding.cv.setCallback(object : CameraView.Callback() {
            override fun onCameraOpened(camera: ICamera?) {
                // initSeekBar is posted to the seek bar's queue, so the zoom range is read on the
                // view's thread after this callback returns.
                binding.seekBar.post {
                    initSeekBar()
                }
            }

            override fun onPictureTaken(camera: ICamera?, data: ByteArray?) {
                // A null buffer is dropped and never reaches CoreFlow.
                data ?: return

                LogUtils.d(TAG, "onPictureTaken", Thread.currentThread())

                // Saving is attempted only while the activity is alive; the frame is fed to
                // CoreFlow afterwards in either case.
                if (activity?.isFinishing == false && activity?.isDestroyed == false) {
                    try {
                        // From TIRAMISU on, saving depends only on the auto-save setting. Before
                        // that the storage permission is needed, and if it is missing it is
                        // requested just once, with the save done in the grant callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (PersistData.get("key_enable_auto_save_images", false)) {
                                LogUtils.d(TAG, "save image to the disk")
                                SandboxUtils.saveImage(data, "EvlaVan")
                            }
                        } else {
                            if (!PermissionUtils.hasPermissions(
                                    activity,
                                    PermissionUtils.STORAGE
                                )
                            ) {
                                if (!PersistData.get("key_has_requested_storage_permission", false)) {
                                    // The flag is set before asking, so after a denial this path
                                    // never asks again, and later frames are not saved until the
                                    // permission is granted some other way.
                                    PersistData.set("key_has_requested_storage_permission", true)
                                    PermissionUtils.checkPermission(
                                        activity as RuntimePermissionActivity,
                                        PermissionUtils.STORAGE
                                    ) {
                                        if (PersistData.get(
                                                "key_enable_auto_save_images",
                                                false
                                            )
                                        ) {
                                            LogUtils.d(TAG, "save image to the disk")

                                            SandboxUtils.saveImage(data, "EvlaVan")
                                        }
                                    }
                                }
                            } else {
                                if (PersistData.get("key_enable_auto_save_images", false)) {
                                    LogUtils.d(TAG, "save image to the disk")

                                    SandboxUtils.saveImage(data, "EvlaVan")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Save and permission errors are caught here, with the stack trace logged
                        // only in debug mode, so the frame still reaches CoreFlow.
                        if (AppContext.isDebugMode()) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                    }
                }

                // Runs even when the activity is finishing or the save failed, so every non-null
                // frame is passed to CoreFlow.
                coreFlow.feedData(data)
            }

            override fun onZoomChanged(camera: ICamera, zoom: Int) {
                super.onZoomChanged(camera, zoom)
                logEvent("photograph_zoom")
                // Keeps the seek bar in step with zoom changes that the camera reports.
                binding.seekBar.progress = zoom
            }

            override fun onException(camera: ICamera?, e: CameraException?) {
                super.onException(camera, e)
                // Camera errors are posted as a LogExceptionRequest after the base handling.
                LogExceptionRequest(e).post()
            }

            override fun onFocusTap(camera: ICamera?) {
                super.onFocusTap(camera)
                logEvent("photograph_focus")
            }
        })

        // The camera view observes this fragment's lifecycle, not the view's.
        lifecycle.addObserver(binding.cv)
    }

    /**
     * The range runs from 0 to the camera's max zoom and starts at the current zoom. Only user
     * drags call setZoom; updates from onZoomChanged arrive with fromUser false, so they do not
     * loop back into the camera.
     */
    private fun initSeekBar() {
        val maxZoom = binding.cv.getMaxZoom()
        val zoom = binding.cv.getZoom()
        binding.seekBar.max = maxZoom
        binding.seekBar.progress = zoom
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    binding.cv.setZoom(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun showSnapTips(forceShow: Boolean = false) {
        // For example, forceShow true always opens the tips, while forceShow false opens them only
        // while key_has_shown_snap_tips is still false.
        if (!PersistData.get("key_has_shown_snap_tips", false) || forceShow) {
            AbTestUtil.toSnapTipsPage(TAG, binding.llSnapTips)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.ivShot.resume()
        // Each resume re-runs initCoreFlow, resetting the interpreter and callback, and then
        // clears CoreFlow before new frames arrive.
        initCoreFlow()
        coreFlow.clear()

        LogUtils.d(TAG, "onResume..")
        // Undoes the INVISIBLE set in onFileStored when returning to this screen.
        binding.ivShot.visibility = View.VISIBLE

        // Unlike onActivityCreated, a missing permission shows the panel only after a request has
        // been made at least once.
        if (PermissionUtils.hasPermissions(activity, PermissionUtils.CAMERA)) {
            binding.llAccessContainer.visibility = View.GONE
        } else {
            if (!PersistData.get("key_has_requested_camera_permission", false)) {    //权限都没有创建的时候，不展示权限
                binding.llAccessContainer.visibility = View.GONE
            } else {
                binding.llAccessContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        LogUtils.d(TAG, "onDestroyView()")

        // Clears the shown bitmap so the captured image is not kept by the view once it goes away.
        binding.ivImage.visibility = View.GONE
        binding.ivImage.setImageResource(0)

        super.onDestroyView()

        // Stops the shutter's animations, as the gallery observer also does before navigating.
        binding.ivShot.cancelAllAnimations()
    }

    override fun onDestroy() {
        // Logs the close event before the base teardown.
        logEvent("photograph_close")
        LogUtils.d(TAG, "onDestroy()")

        super.onDestroy()
    }

    /**
     * With the permission held it only shows snap tips, subject to the persisted flag. Otherwise
     * every outcome of the request records the flag and sets the access panel to match the result.
     */
    private fun requestCameraPermission() {
        if (activity != null && PermissionUtils.hasPermissions(
                activity as RuntimePermissionActivity,
                PermissionUtils.CAMERA
            )
        ) {
            showSnapTips()
        } else {
            PermissionUtils.checkPermission(
                activity as RuntimePermissionActivity,
                PermissionUtils.CAMERA,
                object : PermissionResultCallback {
                    override fun onGetAllPermissions() {
                        binding.llAccessContainer.visibility = View.GONE
                        PersistData.set("key_has_requested_camera_permission", true)
                        showSnapTips()
                    }

                    // Shows the access panel and a settings dialog built from the camera rationale
                    // text.
                    override fun showPermissionsRationale(vararg permissions: String): Boolean {
                        binding.llAccessContainer.visibility = View.VISIBLE
                        val permissionRationale = ResUtils.getString(R.string.text_set_permission_in_settings, ResUtils.getString(R.string.text_camera_permission))
                        (activity as RuntimePermissionActivity).showSetPermissionDialog(permissionRationale)
                        PersistData.set("key_has_requested_camera_permission", true)
                        return true
                    }

                    override fun onPermissionNotGranted(vararg permissions: String): Boolean {
                        // A denial still shows snap tips, while the access panel stays visible so
                        // the user can retry through btnAllowAccess.
                        ToastUtils.showShort(R.string.text_permission_denied_try_after)
                        binding.llAccessContainer.visibility = View.VISIBLE
                        PersistData.set("key_has_requested_camera_permission", true)
                        showSnapTips()
                        return true
                    }
                }
            )
        }
    }

    /**
     * Builds the storage callback: a grant runs the given action, a rationale opens the settings
     * dialog with rationaleMessage, and a denial shows a toast. Unlike the camera callback, it
     * changes no view or flag.
     */
    private fun getPermissionResultCallback(
        rationaleMessage: String,
        onGetAllPermissions: () -> Unit
    ): PermissionResultCallback {
        return object : PermissionResultCallback {
            override fun onGetAllPermissions() {
                onGetAllPermissions.invoke()
            }

            override fun showPermissionsRationale(vararg permissions: String): Boolean {
                (activity as RuntimePermissionActivity).showSetPermissionDialog(rationaleMessage)
                return true
            }

            override fun onPermissionNotGranted(vararg permissions: String): Boolean {
                ToastUtils.showShort(R.string.text_permission_denied_try_after)
                return true
            }
        }
    }
    private fun addSubscription() {
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed.
        AppViewModel.instance.vipInfo.observe(viewLifecycleOwner) { _ ->
            if (AppViewModel.isVip()) {
                binding.tvUnlock.visibility = View.GONE
            } else {
                binding.tvUnlock.visibility = View.VISIBLE
            }
        }
        // Both gallery paths end here: the picked URI becomes rawImageUri, the shutter animations
        // stop and the crop screen opens.
        vm.onImageSelected.observe(viewLifecycleOwner) {
            vm.rawImageUri.value = it
            binding.ivShot.cancelAllAnimations()
            navigate(R.id.action_capture_to_crop)
        }
        vm.jumpToScanningPage.observe(viewLifecycleOwner) {
            // Only a true value navigates; false and null are ignored.
            if (it == true) {
                navigate(R.id.action_capture_to_result)
            }
        }
    }
}
