/*
 * Takes images as byte arrays or bitmaps and passes them through a rendezvous channel to one
 * background coroutine, which handles them strictly one at a time. For each image it caches a
 * file, loads a downscaled copy through Glide, may run detection and cropping, writes resized
 * files and appends a ResultInfo to resultInfoList. Progress goes to CoreFlowCallback in a fixed
 * order: onFileStored, onLogEvent, then onProcessFinished. onFlowComplete follows the end marker
 * sent by finishFlow, and failures are posted to the shared throwable LiveData. The chained
 * setters write into coreFlowInfo, which is read again for each image, so configure before
 * feeding.
 */
package com.zaldanor.android.coreflow

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.android.detection.Detection
import com.zaldanor.android.detection.interpreter.BaseInterpreter
import com.zaldanor.android.detection.interpreter.Strategy
import com.zaldanor.utils.ui.ImageUtils
import java.io.File
import java.io.IOException
import java.io.InvalidObjectException
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * 图像处理模块类
 *
 * 通过调用链配置后馈入图片数据，处理结果经由[CoreFlowCallback]回调
 */
class CoreFlow(
    private var activityRef: WeakReference<Activity>
) {

    companion object {
        const val TAG = "CoreFlow"
        /**
         * Shared by every instance because it lives in the companion. It gates only the two size
         * logs in startInternal; the success log in proceedToProcess is always written.
         */
        var debugModel = true // 是否为Debug模式，会打印部分合意日志


        /**
         * One LiveData is shared by all instances and written with postValue from background
         * threads. Observers can therefore see only the latest error when several arrive before
         * the main thread runs.
         */
        val throwable: MutableLiveData<Throwable> by lazy {
            MutableLiveData()
        }
    }

    /**
     * When this is null, images are still processed and recorded, but no callback fires.
     */
    private var mCallback: CoreFlowCallback? = null

    /**
     * When this is null, detection is skipped and every result is stored with detectedSuccess =
     * false and confidence 0.
     */
    private var mDetectInterpreter: BaseInterpreter? = null

    /**
     * The getter holds the lock only while it returns the reference. Callers that iterate must
     * lock on the list themselves, as this class does. The list grows by one entry per image until
     * clear() is called.
     */
    val resultInfoList: MutableList<ResultInfo> = mutableListOf()
        get() = synchronized(field) { field }
    /**
     * Resize, threshold, strategy and expand settings are read when each image is processed, not
     * when it is fed.
     */
    private val coreFlowInfo = CoreFlowInfo()

    /**
     * Channel机制，用于背压处理
     */
    private val channel = Channel<IInputData>()

    /**
     * The context has no Job, so CoroutineScope() adds one, and every launch below runs as a child
     * of it.
     */
    private val coroutineScope = CoroutineScope(EmptyCoroutineContext + CoroutineName("coreflow_coroutine_scope"))


    // 初始化的时候启动channel接收机制
    init {
        // Channel() has no buffer, so each send waits until receive takes it. Starting the
        // receiver here means every later send has a consumer.
        this.startChannelReceiving()
    }


    /**
     * 设置识别图片与上传图片的短边尺寸
     */
    fun setResizeConfig(recognizeSize: Int = 512, uploadAwsSize: Int = 1080): CoreFlow {
        // ResizeConfig takes the upload size first. The upload short edge controls the Glide load
        // and whether the raw file is rewritten, and the recognize short edge controls the
        // recognition files.
        this.coreFlowInfo.mResizeConfig = ResizeConfig(uploadAwsSize, recognizeSize)
        return this
    }

    /**
     * 设置检测使用的解释器
     */
    fun setInterpreter(interpreter: BaseInterpreter): CoreFlow {
        // The interpreter is called from the IO thread that processes each image.
        this.mDetectInterpreter = interpreter
        return this
    }

    /**
     * The strategy is passed unchanged to BaseInterpreter.detect.
     */
    fun setDetectStrategy(strategy: Strategy) = this.apply { coreFlowInfo.mDetectStrategy = strategy }

    /**
     * The threshold is passed as detectThreshold to detect.
     */
    fun setDetectThreshold(threshold: Float) = this.apply { coreFlowInfo.mDetectThreshold = threshold }

    fun setCallback(callback: CoreFlowCallback): CoreFlow {
        this.mCallback = callback
        return this
    }

    /**
     * The ratio is passed as expandRatio to detect.
     */
    fun setExpendRation(expendRatio: Float): CoreFlow {
        this.coreFlowInfo.mExpendRation = expendRatio
        return this
    }

    /**
     * 调用过程完成，等待结果回调
     */
    fun finishFlow() {
        // The receiver joins each image's job before it takes the next item, so onFlowComplete
        // fires only after every image queued earlier has finished. Unlike feedData, this send is
        // not guarded by isClosedForSend.
        coroutineScope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            channel.send(InputDataEnd())
        }
    }

    /**
     * 重置结果列表
     */
    fun clear() {
        // Results are not cleared when a flow completes, so call this between flows to avoid
        // mixing in earlier results.
        synchronized(this.resultInfoList) { this.resultInfoList.clear() }
    }

    /**
     * 管道数据馈入，准备开始接受工作任务
     */
    fun feedData(byteArray: ByteArray, strictMode: Boolean = false, location: Location = Location(0.0, 0.0)) {
        // UNDISPATCHED runs up to send on the calling thread, so sends from one thread queue in
        // the order of the calls while the caller itself returns at once.
        coroutineScope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            /**
             * 此处获取到的肯定是一个byte[]，没有类型问题
             */
            val data = InputData(byteArray, location, strictMode)
            // If the channel were closed, the image would be dropped silently instead of send
            // throwing.
            if (!channel.isClosedForSend) channel.send(data)
        }
    }

    /**
     * 管道数据馈入，准备开始接受工作任务
     */
    fun feedData(bitmap: Bitmap, strictMode: Boolean = false, location: Location = Location(0.0, 0.0)) {
        // Same queuing as the byte-array overload; only the payload type differs.
        coroutineScope.launch(Dispatchers.Default, start = CoroutineStart.UNDISPATCHED) {
            /**
             * 此处获取到的肯定是一个Bitmap，没有类型问题
             */
            val data = InputData(bitmap, location, strictMode)
            if (!channel.isClosedForSend) channel.send(data)
        }
    }

    /**
     * 接受任务管道数据
     */
    private fun startChannelReceiving() {
        // 创建一个协程，接受数据并处理
        coroutineScope.launch(Dispatchers.Default) {
            // The loop never exits, so the receiver lives as long as the scope.
            while (true) {
                // 此处有背压管理机制
                val data = channel.receive()
                // On the end marker, the callback gets the live list while the lock is held on the
                // main thread.
                if (data is InputDataEnd) {
                    withContext(Dispatchers.Main) {
                        synchronized(resultInfoList) { mCallback?.onFlowComplete(resultInfoList) }
                    }
                } else if (data is InputData) {
                    // Join makes processing sequential. While an image is in progress nothing is
                    // received, so feeders suspend in send; this is the backpressure. Payloads of
                    // any other type are skipped.
                    when (val inputData = data.data) {
                        is ByteArray -> this@CoreFlow.feedDataImpl(
                            inputData,
                            data.location,
                            data.strictMode
                        ).join()
                        is Bitmap -> this@CoreFlow.feedDataImpl(
                            inputData,
                            data.location,
                            data.strictMode
                        ).join()
                    }
                }
            }
        }
    }


    /**
     * 开始接受工作并处理，注意输入的byte[]不可为空!
     *
     * 管道数据流入，此处代表具体工作执行流程
     */
    private fun feedDataImpl(byteArray: ByteArray, location: Location, strictMode: Boolean) =
        coroutineScope.launch(Dispatchers.IO) {

            /**
             * 第一步，存储ByteArray文件以供Glide使用
             */
            val rawFileUri = FileHelper.cacheImageFile(byteArray)
            /**
             * 针对非法参数的抛出异常，去除断言减少重复抛出异常的次数
             */
            if (rawFileUri == null || !rawFileUri.toFile().exists()) {
                // 说明这次图片有问题
                throwable.postValue(IOException("This raw image file cannot be stored or found..."))
                // This image produces no result or onProcessFinished, but the loop moves on to the
                // next item.
                return@launch
            }
            // Any exception from startInternal, including the strict-mode InvalidObjectException,
            // is caught here and posted to throwable instead of ending the receiver loop.
            runCatching {
                startInternal(rawFileUri.toFile(), location, strictMode)
            }.also { result ->
                if (result.isSuccess) {
                    // Processing is sequential, so lastOrNull is the entry this run just appended.
                    withContext(Dispatchers.Main) {
                        synchronized(resultInfoList) {
                            // resultInfoList此刻赋值完成，调用finishCallback
                            resultInfoList.lastOrNull()?.let { result ->
                                mCallback?.onProcessFinished(result)
                            }
                        }
                    }
                } else {
                    // 出现了异常处理结果
                    throwable.postValue(result.exceptionOrNull())
                }
            }
        }

    /**
     * 直接输入Bitmap的重载方法
     */
    private fun feedDataImpl(bitmap: Bitmap, location: Location, strictMode: Boolean) =
        coroutineScope.launch(Dispatchers.IO) {
            /**
             * 第一步，存储Bitmap文件以供Glide使用
             */
            val rawFileUri = FileHelper.cacheImageFile(bitmap)
            /**
             * 针对非法参数的抛出异常，去除断言减少重复抛出异常的次数
             */
            if (rawFileUri == null || !rawFileUri.exists()) {
                // 说明这次图片有问题
                throwable.postValue(IOException("This raw image file cannot be stored or found..."))
                // FileHelper returns a File for bitmaps, so exists() is checked directly, without
                // the toFile() used for the byte-array Uri.
                return@launch
            }
            // Same success and failure handling as the byte-array overload.
            runCatching {
                startInternal(rawFileUri, location, strictMode)
            }.also { result ->
                if (result.isSuccess) {
                    withContext(Dispatchers.Main) {
                        synchronized(resultInfoList) {
                            // resultInfoList此刻赋值完成，调用finishCallback
                            resultInfoList.lastOrNull()?.let { result ->
                                mCallback?.onProcessFinished(result)
                            }
                        }
                    }

                } else {
                    // 出现了异常处理结果
                    throwable.postValue(result.exceptionOrNull())
                }
            }
        }



    /**
     * Raw image processing flow
     *
     * @param rawFile the original raw file
     * @param location
     * @param strictMode true would throw an exception if no Region can be found
     */
    @Throws(IOException::class)
    internal suspend fun startInternal(rawFile: File, location: Location, strictMode: Boolean) {
        // inJustDecodeBounds reads only the dimensions, without allocating pixels.
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(rawFile.path, options)
        if (debugModel) {
            Log.d(TAG, "The raw file stored at : ${rawFile.absolutePath}, width : ${options.outWidth}, height: ${options.outHeight}")
        }

        val scaledBitmap = runCatching {
            // Loading through Glide needs a live Activity. If it is gone or destroyed, null falls
            // through to the IOException below.
            if (activityRef.get() != null && activityRef.get()?.isDestroyed == false) {
                // submit().get() blocks this IO thread until Glide finishes, and a disk cache is
                // skipped because the file is already local.
                Glide.with(activityRef.get()!!)
                    .asBitmap()
                    .load(rawFile)
                    .override(minOf(options.outHeight, min(options.outHeight, coreFlowInfo.mResizeConfig.uploadAwsImageShortEdgeSize)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit()
                    .get()
            } else {
                null
            }
        }.getOrNull() ?: throw IOException("Cannot load image file...")

        if (debugModel) {
            Log.d(TAG, "The bitmap read from raw file: width : ${scaledBitmap.width}, height: ${scaledBitmap.height}")
        }

        // Example with an upload size of 1080: a 3000×4000 raw has short edge 3000 > 1080, so the
        // raw file is deleted and the scaled bitmap is saved at quality 100. An 800×600 raw has
        // short edge 600, so the raw file is kept.
        val uploadAwsFile = if (min(options.outHeight, options.outWidth) > coreFlowInfo.mResizeConfig.uploadAwsImageShortEdgeSize) {
            // 当文件大小足够大时，进行存储
            rawFile.apply { delete() }
            FileHelper.cacheImageFile(scaledBitmap, 100)
        } else {
            // 否则直接沿用原始文件
            rawFile
        } ?: throw IOException("Cannot save the scaled bitmap")

        // Listeners get the upload file and bitmap before detection starts.
        withContext(Dispatchers.Main) {
            mCallback?.onFileStored(uploadAwsFile, scaledBitmap)
        }
        // This runs on the same IO coroutine, so the interpreter and file writes block that
        // thread.
        proceedToProcess(scaledBitmap, uploadAwsFile, location, strictMode)
    }

    /**
     * 后半部分数据更新启动图片流程
     *
     * Proceed to the next step rely on the flag
     *
     * @param bitmap the original bitmap
     * @param awsFile the AWS File followed by
     * @param location
     * @param strictMode to allow no detection Bitmap found, if true, an exception will be thrown
     */
    private fun proceedToProcess(bitmap: Bitmap, awsFile: File, location: Location, strictMode: Boolean) {
        // The time covers only detection and cropping.
        val startTime = System.currentTimeMillis() // 记录初始时间
        // Only the first region is used. The result is null when there is no interpreter or no
        // region.
        val finalResult = mDetectInterpreter?.detect(
            originalBitmap = bitmap,
            detectThreshold = this.coreFlowInfo.mDetectThreshold,
            strategy = this.coreFlowInfo.mDetectStrategy,
            expandRatio = this.coreFlowInfo.mExpendRation
        )?.regions?.getOrNull(0)

        val region = finalResult?.region
        // Confidence defaults to 0 when nothing was detected.
        val reliability = finalResult?.detectionScore ?: 0f

        val croppedBitmap = region?.let { Detection.cropImage(bitmap, it) }
        val processTime = System.currentTimeMillis() - startTime
        val bundle = bundleOf(
            "name" to if (croppedBitmap == null) "result_fail" else "result_success",
            "time" to processTime.toDouble()
        )
        // The event is sent even without an interpreter, and is then always result_fail.
        mCallback?.onLogEvent("gl_detection_helper", bundle)

        if (mDetectInterpreter == null) {
            // 没有设置detect处理，原图直接做Identify
            val recognizedBitmapFile: File = if (min(bitmap.height, bitmap.width) > coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize) {
                // 识别文件长度过长，需要存储裁剪并返回
                saveBitmapToImageFile(bitmap, coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize, 100)
            } else {
                // 直接为原始图片
                awsFile
            } ?: throw IOException("Cannot save bitmap to the disk...")
            synchronized(resultInfoList) {
                resultInfoList.add(
                    ResultInfo(
                        detectedSuccess = false,
                        recognizeFile = recognizedBitmapFile,
                        recognizeOriginalFile = null,
                        originalFile = awsFile,
                        location = location,
                        originalBitmap = bitmap,
                        croppedBitmap = null,
                        region = emptyArray(),
                        confidence = 0f
                    )
                )
            }
        } else {
            // 设置了Detect处理，如果没找到检测信息，按策略采取措施
            when (croppedBitmap) {
                null -> {
                    // The exception reaches runCatching in feedDataImpl, so no ResultInfo is added
                    // and onProcessFinished is not called.
                    if (strictMode) throw InvalidObjectException("No Valid Object could be found...")

                    // Same resizing rule as the no-interpreter branch.
                    val recognizedBitmapFile: File = if (min(bitmap.height, bitmap.width) > coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize) {
                        // 识别文件长度过长，需要存储裁剪并返回
                        saveBitmapToImageFile(bitmap, coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize, 100)
                    } else {
                        // 直接为原始图片
                        awsFile
                    } ?: throw IOException("Cannot save bitmap to the disk...")
                    synchronized(resultInfoList) {
                        resultInfoList.add(
                            ResultInfo(
                                detectedSuccess = false,
                                recognizeFile = recognizedBitmapFile,
                                recognizeOriginalFile = null,
                                originalFile = awsFile,
                                location = location,
                                originalBitmap = bitmap,
                                croppedBitmap = null,
                                region = emptyArray(),
                                confidence = 0f
                            )
                        )
                    }
                }
                else -> {
                    // Target is min(crop height, crop width, recognize size); the scale is capped
                    // at 1 in any case. A 300×400 crop is saved unscaled. An 800×1000 crop with
                    // 512 is scaled by 0.64 to 512×640.
                    Log.d(TAG, "Detection has been done successfully.")
                    //通过存储到本地的方式，使用原图回显；
                    val recognizedBitMapFile =
                        saveBitmapToImageFile(croppedBitmap, min(croppedBitmap.height, min(croppedBitmap.width, coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize)), 100)
                            ?: throw IOException("Cannot save bitmap to the disk...")
                    // When the crop was downscaled, its full-size copy is saved separately.
                    // Otherwise the recognize file already holds the crop unscaled and is reused.
                    val originalRecognizeImageFile: File? = if (min(croppedBitmap.height, croppedBitmap.width) > coreFlowInfo.mResizeConfig.recognizeImageShortEdgeSize) {
                        // 裁剪图大于识别尺寸时，另存一份未缩放的裁剪图
                        FileHelper.cacheImageFile(croppedBitmap, 100)
                    } else {
                        // 裁剪之后已经存过文件了，为省略工作量，直接返回裁剪文件信息即可
                        recognizedBitMapFile
                    } ?: throw IOException("Cannot save recognize original bitmap to disk while processing the cropped bitmap")
                    // The appended entry is what onProcessFinished later receives as lastOrNull.
                    synchronized(resultInfoList) {
                        resultInfoList.add(
                            ResultInfo(
                                detectedSuccess = true,
                                recognizeFile = recognizedBitMapFile,
                                recognizeOriginalFile = originalRecognizeImageFile,
                                originalFile = awsFile,
                                location = location,
                                originalBitmap = bitmap,
                                croppedBitmap = croppedBitmap,
                                region = region,
                                confidence = reliability
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * 将图片按较短边缩放（不放大）后存储为文件
     *
     * @param bitmap the original bitmap
     * @param shorterScale target size of the shorter edge
     * @param quality compression quality
     * @return the cached [File], or null if scaling or saving failed
     */
    private fun saveBitmapToImageFile(bitmap: Bitmap, shorterScale: Int, quality: Int = 100): File? {
        // Taking the larger of the two ratios makes the shorter edge equal shorterScale, and the
        // cap prevents enlarging. For 1080×1440 with 512, the ratios are 0.474 and 0.356, so 0.474
        // gives 512×683.
        val initialScale = max(shorterScale.toFloat() / bitmap.width.toFloat(), shorterScale.toFloat() / bitmap.height.toFloat()).coerceAtMost(1f)
        // A scaling failure returns null, and every caller turns null into an IOException.
        val scaledBitmap = runCatching { ImageUtils.scale(bitmap, initialScale, initialScale) }
            .getOrNull() ?: return null

        // Callers here always pass quality 100.
        return FileHelper.cacheImageFile(scaledBitmap, quality)
    }
}
