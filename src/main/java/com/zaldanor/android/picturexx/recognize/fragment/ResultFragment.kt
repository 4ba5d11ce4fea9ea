/*
 * Shows the captured photo, plays an opening slide-up, and then runs a progress scan while the
 * shared CoreViewModel waits for a recognition result. The result arrives through the view model's
 * RecognizeMessage observable. On success, addSubscriptions copies the names, probabilities and
 * similar-image groups into vm, uploads the original images and may ask through a low-quality
 * dialog before onUploadSuccess. onUploadSuccess fills baseCmsViewModel.observationDataMap with
 * monthly counts per uid, then either navigates to the result screen or shows the retake panel. A
 * failed or empty outcome swaps the list's empty view to an error or retake panel. Three pieces of
 * state tie the methods together: isRecognizing decides whether the scan starts after the open
 * animation, the retake field picks where quitPage goes, and scanAnim lets stopScanAnim cancel the
 * progress.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.animation.doOnCancel
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.data.logEventBundleOf
import com.zaldanor.android.core.ext.navigate
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.android.coreflow.CoreFlow
import com.zaldanor.android.coreflow.IFileUploader
import com.zaldanor.android.coreflow.utils.SHAHelper
import com.zaldanor.android.picturexx.recognize.R
import com.zaldanor.android.picturexx.recognize.adapter.ResultItemAdapter
import com.zaldanor.android.picturexx.recognize.databinding.FragmentResultBinding
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyErrorViewBinding
import com.zaldanor.android.picturexx.recognize.databinding.IdentifyingViewBinding
import com.zaldanor.android.picturexx.recognize.dialog.LowQualityWarningDialog
import com.zaldanor.android.picturexx.recognize.vm.BaseCmsViewModel
import com.zaldanor.android.picturexx.recognize.vm.CoreViewModel
import com.zaldanor.android.ui.base.RuntimePermissionActivity
import com.zaldanor.base.databinding.EmptyViewBinding
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.base.utils.EngineVersionManager
import com.zaldanor.android.guide.base.StatusBarUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.base.widget.ImageViewerFragment
import com.zaldanor.component.generatedAPI.kotlinAPI.item.DeleteItemMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.map.HeatMapResult
import com.zaldanor.component.generatedAPI.kotlinAPI.recognize.RecognizeMessage
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.android.base.aws.s3.AwsFileUploader
import com.zaldanor.android.base.aws.s3.Scope
import com.zaldanor.network.model.Status
import com.zaldanor.utils.app.ResUtils
import com.zaldanor.utils.device.NetworkUtils
import com.zaldanor.utils.permission.PermissionUtils
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list in binding.rv carries no rows during recognition; what the user sees is its empty view,
 * which is one of three inflated panels (identifying, retake, error) swapped as the state changes.
 */
class ResultFragment : BaseFragment<FragmentResultBinding>() {
    companion object {
        private const val TAG = "ResultFragment"

    }

    /**
     * Set only by retake() and read by quitPage(), which clears it afterwards; true pops back to
     * capture_fragment instead of finishing the activity.
     */
    private var retake = false
    /**
     * Keeps the current progress animator so stopScanAnim() can cancel it; each startScanAnim()
     * call replaces it.
     */
    private var scanAnim: ObjectAnimator? = null
    /**
     * Shared view model whose observationDataMap is cleared and refilled per recognized uid in
     * onUploadSuccess.
     */
    protected val baseCmsViewModel: BaseCmsViewModel by lazy {
        getSharedViewModel(BaseCmsViewModel::class.java)
    }


    /**
     * Obtained through getSharedViewModel, so reset() in quitPage and the lists filled on success
     * are the same instance other screens read.
     */
    internal val vm: CoreViewModel by lazy { getSharedViewModel(CoreViewModel::class.java) }
    /**
     * Created without data; every visible state on this page is set through setEmptyView.
     */
    private val adapter = ResultItemAdapter(null)
    /**
     * Inflated against binding.rv without attaching, so the adapter can add it as its empty view;
     * lazy, so binding must already exist. Its tvIdentifying shows the scan percentage.
     */
    private val identifyingViewBinding: IdentifyingViewBinding by lazy {
        DataBindingUtil.inflate<IdentifyingViewBinding>(
            layoutInflater,
            R.layout.identifying_view,
            binding.rv,
            false
        )
    }
    /**
     * Panel shown when recognition returns no names; it offers retake and identify-anyway.
     */
    private val identifyRetakeViewBinding: IdentifyErrorViewBinding by lazy {
        DataBindingUtil.inflate<IdentifyErrorViewBinding>(
            layoutInflater,
            R.layout.identify_error_view,
            binding.rv,
            false
        )
    }

    /**
     * Panel shown on upload failure or lost connection; its button retries recognition.
     */
    private val identifyErrorViewBinding: EmptyViewBinding by lazy {
        DataBindingUtil.inflate<EmptyViewBinding>(
            layoutInflater,
            R.layout.empty_view,
            binding.rv,
            false
        )
    }

    /**
     * Both upload paths send the file through AwsFileUploader with the ITEM scope and differ only
     * in what they record once a URL comes back; upload errors are only logged.
     */
    private val fileUploader: IFileUploader by lazy {
        object : IFileUploader {
            override fun uploadOriginFile(itemId: Long, file: File, sha1: String) {
                AwsFileUploader.uploadImageFile(
                    file.absolutePath,
                    Scope.ITEM.value,
                    object : AwsFileUploader.ResultListener {
                        override fun onSuccess(url: String?) {
                            // A null or empty URL records nothing on the view model.
                            if (!url.isNullOrEmpty()) {
                                LogUtils.e(
                                    "The image uploaded to: ", url
                                )
                                // Stores the uploaded URL with the item id and local path through
                                // the view model.
                                vm.uploadOriginalImage(itemId, url, file.absolutePath)
                            }
                        }

                        override fun onError(msg: String?) {
                            LogUtils.e(msg)
                        }

                    })
            }

            override fun uploadDetectOriginFile(itemId: Long, file: File, sha1: String) {
                AwsFileUploader.uploadImageFile(
                    file.absolutePath,
                    Scope.ITEM.value,
                    object : AwsFileUploader.ResultListener {
                        override fun onSuccess(url: String?) {
                            if (!url.isNullOrEmpty()) {
                                LogUtils.e(
                                    "The origin image uploaded to: ", url
                                )
                                // uploadDetectOriginImage is suspending, so it runs in a coroutine
                                // on IO; its status only feeds logging, and statuses other than
                                // SUCCESS and ERROR fall into the empty branch.
                                GlobalScope.launch(Dispatchers.IO) {
                                    val result =
                                        vm.uploadDetectOriginImage(
                                            itemId,
                                            url,
                                            file.absolutePath,
                                            sha1
                                        )
                                    when (result.status) {
                                        Status.SUCCESS -> {
                                            LogUtils.e("Uploading Detect Raw image Successfully!..")
                                        }
                                        Status.ERROR -> {
                                            LogUtils.e("Fail to uploading Detect Raw image..")
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }

                        override fun onError(msg: String?) {
                            LogUtils.e(msg)
                        }

                    })

            }

        }
    }

    /**
     * Starts true because recognition is already running when the page opens. Success and error
     * results clear it, and a retry sets it again. startOpenAnim starts the scan only while it is
     * still true.
     */
    internal var isRecognizing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d(TAG, "onCreate")
        // The callback is tied to this fragment's lifecycle and routes the system back press
        // through goBack, so the scan stops and vm is reset before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }

    override fun getLayoutId() = R.layout.fragment_result

    override fun doCreateView(savedInstanceState: Bundle?) {
        // Asks for storage permission at most once across app runs, and only below Android 13. The
        // persisted flag is set before asking, so a denial is not asked again on later visits.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && activity != null
            && !PermissionUtils.hasPermissions(
                activity as Activity,
                PermissionUtils.STORAGE
            )
            && !PersistData.get(
                "key_has_requested_storage_permission",
                false
            )
        ) {
            PersistData.set("key_has_requested_storage_permission", true)
            // The empty callback means the answer to the request does not change this page.
            PermissionUtils.checkPermission(
                activity as RuntimePermissionActivity,
                PermissionUtils.STORAGE
            ) {
            }
        }

        // Any non-null throwable from CoreFlow ends the scan. With a connection it is handled as a
        // no-result outcome (retake panel); without one, as an upload failure (error panel).
        // onPause sets the value back to null.
        CoreFlow.throwable.observe(this) {
            if (it != null) {
                if (NetworkUtils.isConnected()) {
                    onUploadSuccess(true)
                } else {
                    onUploadFailed()
                }
            }
        }

        // initView runs first so the adapter and empty views exist before any result is delivered
        // to the observer.
        initView()

        addSubscriptions()
    }


    private fun initView() {
        // Sizes the header spacer to the status bar height so the content sits below it.
        binding.vHeader.layoutParams.height = StatusBarUtil.getStatusBarHeight()

        // Uses the cropped image if there is one, otherwise the raw one; with neither, nothing is
        // loaded and the open animation does not start here.
        getRawImageUri()?.let {
            LogUtils.d(TAG, "set ${it.path} to ivImage")
            val startTs = System.currentTimeMillis()
            // Glide's submit().get() blocks, so decoding runs on IO. A failed load yields a null
            // bitmap, which still goes to ivRaw and still starts the open animation.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val bitmap = try {
                        Glide.with(this@ResultFragment).asBitmap().load(it).submit().get()
                    } catch (e: Exception) {
                        if (AppContext.isDebugMode) {
                            LogUtils.e(Log.getStackTraceString(e))
                        }
                        null
                    }
                    val endTs = System.currentTimeMillis()
                    LogUtils.d(TAG, "end ts: ${endTs - startTs}")

                    // Setting the bitmap and starting animators must happen on the main thread.
                    withContext(Dispatchers.Main) {
                        val setImageStartTs = System.currentTimeMillis()
                        binding.ivRaw.setImageBitmap(bitmap)
                        LogUtils.d(
                            TAG,
                            "set Image bitmap ts: ${System.currentTimeMillis() - setImageStartTs}"
                        )
                        startOpenAnim()
                    }
                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }

        }

        // Both header buttons ignore repeat taps within 600 ms.
        binding.ivBack.setSingleClickListener(600L) {
            goBack()
        }
        binding.llRetake.setSingleClickListener(600L) {
            logEvent("identifying_retake")
            retake()
        }


        // Places rv one full screen height down and makes it 70% of the screen tall; startOpenAnim
        // later lifts it by 0.7 screen height. Example: screen 2000 px gives height 1400 and top
        // margin 2000, and after the -1400 translation it spans 600 to 2000.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        binding.rv.layoutParams = layoutParams.apply {
            height = (AppViewModel.SCREEN_HEIGHT * 0.7).toInt()
            topMargin = AppViewModel.SCREEN_HEIGHT
        }

        adapter.bindToRecyclerView(binding.rv)
        // Vertical scrolling is turned off so the full-size empty-view panel stays still.
        binding.rv.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter.openLoadAnimation(3)
        identifyRetakeViewBinding.llInstructionRetake.setSingleClickListener {
            logEvent("result_no_result_retake")
            retake()
        }

        // Marks fromIdentifyAnyway so the success handler logs the extra event, then re-sends
        // bestMatch's recognizeFile with true. With no bestMatch or no file, it falls back to
        // retake.
        identifyRetakeViewBinding.tvIdentifyAnyway.setSingleClickListener {
            logEvent("identifying_continueidentify_click")

            // Set before the upload so it is already true when the next RecognizeMessage arrives.
            vm.fromIdentifyAnyway = true
            vm.bestMatch?.let {
                val file = it.recognizeFile
                if (file != null) {
                    adapter.setEmptyView(identifyingViewBinding.root)
                    startScanAnim()
                    isRecognizing = true
                    vm.uploadItemToRecognize(file, true)
                } else {
                    retake()
                }
            } ?: retake()

        }

        // Renders InstructView with vm.bestMatch inside the retake panel.
        identifyRetakeViewBinding.composeView.setContent {
            InstructView(vm.bestMatch)
        }

        // Retry follows the same path as identify-anyway but leaves fromIdentifyAnyway untouched.
        identifyErrorViewBinding.btn.setSingleClickListener(600L) {
            logEvent("photograph_no_networking_retry")
            vm.bestMatch?.let {
                val file = it.recognizeFile
                if (file != null) {
                    adapter.setEmptyView(identifyingViewBinding.root)
                    startScanAnim()
                    isRecognizing = true
                    vm.uploadItemToRecognize(file, true)
                } else {
                    retake()
                }
            } ?: retake()

        }
        // The identifying panel is the default until a result or error swaps it.
        adapter.setEmptyView(identifyingViewBinding.root)

        binding.ivRaw.setSingleClickListener(600L) {
            logEvent("identifying_raw_image")
            // With no image URI, the click returns without opening the viewer.
            ImageViewerFragment.open(
                context,
                arrayListOf(getRawImageUri() ?: return@setSingleClickListener)
            )
        }
    }

    private fun addSubscriptions() {
        // Observed with the fragment as lifecycle owner; ResponseUtil sends each resource to
        // success or error below.
        vm.getObservable(RecognizeMessage::class.java)
            .observe(this) {
                ResponseUtil.handleResult(
                    it,
                    object : DefaultResponseHandler<RecognizeMessage>() {
                        override fun success(data: RecognizeMessage?) {
                            super.success(data)
                            // Logs milliseconds since vm.detectionStartTime; for example, a start
                            // at 10000 and a current time of 12500 logs 2500.
                            logEvent(
                                "det_to_identify_result",
                                bundleOf("time" to System.currentTimeMillis() - vm.detectionStartTime)
                            )
                            isRecognizing = false
                            // A null payload is handled as an upload failure, with a toast.
                            if (data == null) {
                                ToastUtils.showShort(R.string.text_upload_failed)
                                onUploadFailed()
                                return
                            }

                            LogUtils.d("RecognizeMessage Requested Successfully!")
                            val uid = data.itemId
                            val names = data.cmsNames
                            val percents = data.probabilities
                            // Engine versions are stored before the result is processed, whatever
                            // the outcome.
                            EngineVersionManager.setEngineVersion(data.engineVersions)
                            vm.isSample = false

                            if (vm.fromIdentifyAnyway) {
                                logEvent(
                                    "identify_continueidentifyrecorditem_click",
                                    logEventBundleOf("id" to uid)
                                )
                            }
                            // vm.uuid is set before the branch, so it holds the item id even when
                            // no names came back.
                            vm.uuid = uid
                            // No names means nothing was recognized: show the retake panel and
                            // upload no images.
                            if (names.isEmpty()) {
                                onUploadSuccess(true)
                            } else {
                                // Uploads start only once the server item id is known, because
                                // every upload is keyed by it.
                                uploadItemOriginalImage(uid)
                                // The lists are cleared and refilled in place, so readers of the
                                // same list objects see the new results; cmsNameList order sets
                                // the uid order used in onUploadSuccess.
                                vm.cmsNameList.clear()
                                vm.cmsNameList.addAll(names)
                                vm.probabilityList.clear()
                                vm.probabilityList.addAll(percents)
                                vm.userSimilarImageGroupList.clear()
                                vm.userSimilarImageGroupList.addAll(data.userSimilarImageGroups)

                                // Saves the top-1 probability, or 0.0 when the list is empty.
                                saveConfidence(percents.firstOrNull() ?: 0.0)

                                logEvent(
                                    "lowquality_quality_click", logEventBundleOf(
                                        "number" to vm.areaRatio
                                    )
                                )
                                  // The low-quality check picks between showing the dialog and
                                  // going straight to the result page.
                                  if (vm.checkIfIsLowQualityPicture()) {
                                    val listener = object : LowQualityWarningDialog.OnDialogOptionClickListener {
                                        // Continue keeps the item and goes on to the normal result
                                        // navigation.
                                        override fun onContinueClick(dialog: DialogFragment) {
                                            logEvent(
                                                "lowquality_continue_click", logEventBundleOf(
                                                    "id" to uid
                                                )
                                            )
                                            onUploadSuccess(false)
                                            dialog.dismiss()
                                        }

                                        // Retake first deletes the item just created. A successful
                                        // delete goes back to capture; a failed delete shows the
                                        // results anyway.
                                        override fun onRetakeClick(dialog: DialogFragment) {
                                            logEvent(
                                                "lowquality_yes_click", logEventBundleOf(
                                                    "id" to uid
                                                )
                                            )
                                            showProgress()
                                            ItemRepository.getInstance().deleteItemMethod(uid)
                                                .observe(this@ResultFragment) { deleteItemMessageResource ->
                                                    ResponseUtil.handleResult(
                                                        deleteItemMessageResource,
                                                        object : DefaultResponseHandler<DeleteItemMessage>(){
                                                            override fun success(data: DeleteItemMessage?) {
                                                                super.success(data)
                                                                hideProgress()
                                                                retake()
                                                                dialog.dismiss()
                                                            }

                                                            override fun error(e: Throwable?) {
                                                                super.error(e)
                                                                hideProgress()
                                                                dialog.dismiss()
                                                                onUploadSuccess(false)
                                                            }
                                                        }
                                                    )
                                                }

                                        }

                                    }
                                    logEvent("lowquality_exposure", logEventBundleOf(
                                        "id" to uid
                                    ))
                                    // Uses the activity's fragment manager, so a null activity
                                    // passes null through to the dialog.
                                    LowQualityWarningDialog.start(
                                        activity?.supportFragmentManager,
                                        vm.displayImageUri?.toString(),
                                        listener
                                    )

                                } else {
                                    onUploadSuccess(false)
                                }
                            }
                        }

                        // Any request error ends recognition and shows the error panel.
                        override fun error(e: Throwable?) {
                            super.error(e)
                            isRecognizing = false
                            e?.printStackTrace()
                            LogUtils.e("RecognizeMessage Requested Failure!: \n${e?.message}")
                            onUploadFailed()
                        }

                    })
            }
    }

    /**
     * Stops the scan before leaving so the animator no longer updates this page's views.
     */
    private fun goBack() {
        stopScanAnim()
        quitPage()
    }

    /**
     * Only sets the flag; quitPage does the navigation.
     */
    internal fun retake() {
        retake = true
        goBack()
    }

    /**
     * Keeps the last two top-1 confidences as "new:previous". Example: stored "0.8:0.5" and a new
     * 0.9 give "0.9:0.8". A first field that cannot be parsed counts as 0.0.
     */
    internal fun saveConfidence(confidence: Double) {
        val localConfidence =
            PersistData.get("key_last_top_1_confidence", "0:0").split(":")
        val oldConfidence = localConfidence.firstOrNull()?.toDoubleOrNull() ?: 0.0
        PersistData.set("key_last_top_1_confidence", "$confidence:$oldConfidence")
    }

    /**
     * vm.reset() runs on both exits. Retake pops to capture_fragment and keeps it on the stack;
     * otherwise the activity finishes with RESULT_OK and an empty intent. The flag is cleared
     * afterwards.
     */
    private fun quitPage() {
        vm.reset()
        if (retake) {
            findNavController().popBackStack(R.id.capture_fragment, false)
        } else {
            val intent = Intent()
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
        retake = false
    }

    /**
     * Re-shows the identifying panel, then plays four animators together for 400 ms: the image
     * rises by 30% of the screen, the list rises by 70%, and the back and retake buttons fade in.
     * Example: on a 2000 px screen the image moves -600 and the list -1400.
     */
    internal fun startOpenAnim() {
        adapter.setEmptyView(identifyingViewBinding.root)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(
                binding.ivRaw,
                View.TRANSLATION_Y,
                0f,
                -AppViewModel.SCREEN_HEIGHT * 0.3f
            ),
            ObjectAnimator.ofFloat(
                binding.rv,
                View.TRANSLATION_Y,
                0f,
                -AppViewModel.SCREEN_HEIGHT * 0.7f
            ),
            ObjectAnimator.ofFloat(
                binding.ivBack,
                View.ALPHA,
                0f,
                1f
            ),
            ObjectAnimator.ofFloat(
                binding.llRetake,
                View.ALPHA,
                0f,
                1f
            ),
        )

        animatorSet.duration = 400L
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Starts the scan only if no result arrived during the 400 ms slide.
            override fun onAnimationEnd(animation: Animator) {
                if (isRecognizing)
                    startScanAnim()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorSet.start()
    }

    /**
     * Shrinks the mask's scaleX from 1 to 0.02 over 5 s. The text shows (1 - scale) * 100 and
     * changes only in whole-percent steps; scale 0.75 gives "25%". The scale stops at 0.02, so the
     * text never goes past 98%.
     */
    private fun startScanAnim() {
        binding.mask.scaleX = 1f
        var lastProgress = 0f
        // The pivot is at the screen's right edge, so the mask shrinks toward the right.
        binding.mask.pivotX = ViewUtils.getScreenWidth().toFloat()
        scanAnim = ObjectAnimator.ofFloat(binding.mask, "scaleX", 1f, 0.02f)?.apply {
            duration = 5000L
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val cu = (it.animatedValue as Float)
                val currentProgress: Float = ((1 - cu) * 100)
                // The text is updated only after at least one percentage point of gain, not on
                // every animation frame.
                if (currentProgress - lastProgress >= 1f) {
                    lastProgress = currentProgress
                    identifyingViewBinding.tvIdentifying.text = ResUtils.getString(
                        R.string.text_auto_recognizing,
                        "${lastProgress.toInt()}%"
                    )
                }
            }
            doOnCancel {
                lastProgress = 0f
            }
            start()
        }
        binding.mask.visibility = View.VISIBLE

    }

    /**
     * The mask is hidden in every case, whether or not the animator was running.
     */
    private fun stopScanAnim() {
        scanAnim?.let {
            if (it.isRunning) {
                it.cancel()
                binding.mask.visibility = View.GONE
            }
        }
        binding.mask.visibility = View.GONE
    }

    /**
     * The parameter shadows the retake field: true shows the retake panel here instead of leaving
     * the page. The coroutine runs in lifecycleScope, and each uid's heat-map fetch runs one after
     * another, in cmsNameList order.
     */
    internal fun onUploadSuccess(retake: Boolean) {
        lifecycleScope.launch {
            try {
                // Cleared first so uids from an earlier recognition do not remain.
                baseCmsViewModel.observationDataMap.clear()
            } catch (e: Exception) {
                if (AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
            val uids = vm.cmsNameList.map { it.uid }
            // A uid whose fetch fails maps to an empty list, so zip always pairs every uid.
            val observationDataList : List<List<Int>> = uids.map { prepareObservationList(it) }

            val result = uids.zip(observationDataList)
            result.forEach { (uid, observationData) ->
                LogUtils.e(
                    "thread: "+ Thread.currentThread() +" uid: $uid observationData: $observationData"
                )
                try {
                    baseCmsViewModel.observationDataMap[uid] = observationData

                } catch (e: Exception) {
                    if (AppContext.isDebugMode) {
                        LogUtils.e(Log.getStackTraceString(e))
                    }
                }
            }

            stopScanAnim()
            // Navigating to the result increments the total recognition count, and the own count
            // too when the result is not a sample.
            if (!retake) {
                navigate(R.id.action_result_to_cms)
                PersistData.set(
                    "key_local_recognize_count", PersistData.get(
                        "key_local_recognize_count", 0
                    ) + 1
                )
                if (!vm.isSample) {
                    PersistData.set(
                        "key_local_recognize_own_count", PersistData.get(
                            "key_local_recognize_own_count", 0
                        ) + 1
                    )
                }

            } else {
                // Clears any rows so the retake panel shows as the empty view.
                adapter.setNewData(null)
                adapter.setEmptyView(identifyRetakeViewBinding.root)
                logEvent("result_no_result_page")
            }
        }

    }

    /**
     * Clears the rows so the error panel shows; its button retries with bestMatch.
     */
    internal fun onUploadFailed() {
        stopScanAnim()
        adapter.setNewData(null)
        adapter.setEmptyView(identifyErrorViewBinding.root)
    }

    /**
     * Logs the network type, then uploads from bestMatch. Without a detection crop, only
     * originalFile goes through uploadOriginFile. With a crop, originalFile goes through the
     * detect path and the crop through uploadOriginFile. A null hash becomes "". Without
     * bestMatch, nothing is uploaded.
     */
    internal fun uploadItemOriginalImage(uid: Long) {
        if (NetworkUtils.isWifiConnected()) {
            logEvent("photograph_upload_wifi")
        } else {
            logEvent("photograph_upload_data")
        }
        vm.bestMatch?.let {
            val recognizeOriginalFile = it.recognizeOriginalFile
            if (recognizeOriginalFile == null) {

                val originSha1 = it.originalFile.let { originalFile ->
                    SHAHelper.fileToSHA1(originalFile.absolutePath) ?: ""
                }
                fileUploader.uploadOriginFile(uid, it.originalFile, originSha1)
            } else {
                //上传检测视图
                val originSha1 = it.originalFile.let { originalFile ->
                    SHAHelper.fileToSHA1(originalFile.absolutePath) ?: ""
                }
                fileUploader.uploadDetectOriginFile(uid, it.originalFile, originSha1)
                // Reads recognizeOriginalFile again as non-null for the crop upload.
                val corpFile = it.recognizeOriginalFile ?: return@let
                val corpSha1 = SHAHelper.fileToSHA1(corpFile.absolutePath) ?: ""
                fileUploader.uploadOriginFile(uid, corpFile, corpSha1)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the throwable so a handled error does not fire the observer again when the page
        // becomes active.
        CoreFlow.throwable.value = null
    }

    override fun onDestroy() {
        LogUtils.d(TAG, "onDestroy()")
        logEvent("identifying_close")
        super.onDestroy()
    }

    /**
     * The crop URI has priority over the raw one; null when neither is set.
     */
    private fun getRawImageUri() = vm.cropImageUri.value ?: vm.rawImageUri.value

    /**
     * Returns twelve monthly totals for the uid; a non-success status or missing data gives an
     * empty list.
     */
    internal suspend fun prepareObservationList(uid: String): List<Int> {

        // 异步获取额外数据
        val result = withContext(Dispatchers.IO) {

            ItemRepository.getInstance()
                .getHearMapDataBlockingMethod(
                    uid
                )
        }

        if(result.status == Status.SUCCESS) {
            return result.data?.result?.let { processGeoData(it) } ?: emptyList()
        }
        return emptyList()
    }


    /**
     * Adds each item's monthlyCount into twelve month slots. Shorter arrays add only to the months
     * they have, and entries past twelve are ignored. Example: [1,2] and [3,0,4] give
     * [4,2,4,0,…,0]. No items gives an empty list, not twelve zeros.
     */
    private fun processGeoData(geoData: HeatMapResult): List<Int> {
        val months = 12
        val monthCounts = MutableList(months) { 0 }
        val items = geoData.items
        items.ifEmpty {
            return emptyList()
        }
        items.forEach { item ->
            val monthlyCount = item.monthlyCount
            for (i in 0 until months) {
                if (i < monthlyCount.size) {
                    monthCounts[i] += monthlyCount[i]
                }
            }
        }
        return monthCounts.toList()
    }
}
