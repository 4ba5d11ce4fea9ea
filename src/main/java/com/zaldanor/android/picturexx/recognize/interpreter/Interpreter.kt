/*
 * Detects objects in a bitmap with a TensorFlow Lite model from the app assets and returns a crop
 * of the original bitmap around one chosen detection. The constructor memory-maps and loads the
 * model once; if that fails the interpreter stays null and every run call returns null. run scales
 * the bitmap to 320x320, turns its RGB values into a 1x320x320x3 float array, and lets the model
 * fill four preallocated output arrays. It then keeps boxes scoring above 0.5, picks the one whose
 * center is nearest the image center, reshapes it with calculateOuterBox, and scales the result
 * back to source pixels for the crop.
 */
package com.zaldanor.android.picturexx.recognize.interpreter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zaldanor.base.presenter.ILogEvent
import com.zaldanor.utils.stability.LogUtils
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class Interpreter(context: Context) : ILogEvent {

    companion object {
        /**
         * Input size the model is fed; resizeBitmap scales every source bitmap to exactly these
         * dimensions.
         */
        const val WIDTH = 320
        const val HEIGHT = 320
    }

    private var interpreter: org.tensorflow.lite.Interpreter? = null
    /**
     * Set at the start of each run, so the logged time covers preprocessing, inference and
     * postprocessing.
     */
    private var detectStartTime: Long = 0

    init {
        try {
            // Any failure while mapping the asset or building the interpreter is caught below,
            // leaving interpreter null instead of failing construction.
            interpreter = org.tensorflow.lite.Interpreter(loadModelFile(context))
            LogUtils.d("TFLite interpreter initialized successfully!")
        } catch (e: IOException) {
            LogUtils.e("IOException loading the tflite file failed.", e.message)
            interpreter = null
        } catch (e: Exception) {
            LogUtils.e("IOException loading the tflite file failed.", e.message)
            interpreter = null
        }
    }

    override fun logEvent(eventName: String, params: Bundle) {
        super.logEvent(eventName, params)
    }

    /**
     * Builds fresh output buffers for one inference; the map keys 0 to 3 are output tensor
     * indices, so runForMultipleInputsOutputs writes each tensor into the array under its index.
     */
    private fun getInterpreterOutput(): MutableMap<Int, Any> {
        // 1 x 100 x 4 array
        val outputLocations = Array(1) {
            Array(100) {
                FloatArray(4)
            }
        }

        // 1 x 100 array
        val outputClasses = Array(1) {
            FloatArray(100)
        }

        val outputScores = Array(1) {
            FloatArray(100)
        }

        val numDetections = FloatArray(1)

        val outputMap = mutableMapOf<Int, Any>()
        outputMap[0] = outputLocations
        outputMap[1] = outputClasses
        outputMap[2] = outputScores
        outputMap[3] = numDetections

        return outputMap
    }

    fun run(bitmap: Bitmap): Bitmap? {
        detectStartTime = System.currentTimeMillis()
        if (interpreter == null) {
            LogUtils.e("Interpreter NOT initialized!!!")
            return null
        }

        val inputArray = preProcessBitmap(bitmap)

        val outputMap = getInterpreterOutput()

        // Blocks until the model has filled every array in outputMap in place.
        interpreter?.runForMultipleInputsOutputs(arrayOf(inputArray), outputMap)

        // outputMap should be in format of:
        // {2: [[0.8295765, 0.38280272, 0.0521136, 0, 0, ...]], 1: [[2.0, 1.0, 3.0, 0.0, 0.0, ...]], 0: [[[0.328368, 0.198964406, 0.9300045, 0.27807707], [0.33711475, 0.21142353, 0.26625007, 0.22366902], ...]], 3: [4.0]}
        val postProcessResult = postProcessResult(outputMap)
        if (postProcessResult.isNullOrEmpty()) {
            LogUtils.e("No valid detection results found!")
            return null
        }

        val srcWidth = bitmap.width
        val srcHeight = bitmap.height

        // box values are [top, left, bottom, right]
        val left = postProcessResult[1] * srcWidth
        val top = postProcessResult[0] * srcHeight
        val right = postProcessResult[3] * srcWidth
        val bottom = postProcessResult[2] * srcHeight

        val timeCost = System.currentTimeMillis() - detectStartTime
        LogUtils.i("After detecting, a box like -- left: $left, top: $top, right: $right, bottom: $bottom was found")
        LogUtils.i("Detection Time cost: $timeCost ms")

        logEvent("det_to_result", bundleOf("time" to timeCost))
        // The origin is clamped inside the bitmap and the size to at least 1 and at most the space
        // left, so createBitmap gets a valid region even when the box spills over an edge.
        val cropX = left.toInt().coerceIn(0, srcWidth - 1)
        val cropY = top.toInt().coerceIn(0, srcHeight - 1)
        return Bitmap.createBitmap(bitmap, cropX, cropY, (right - left).toInt().coerceIn(1, srcWidth - cropX), (bottom - top).toInt().coerceIn(1, srcHeight - cropY))
    }

    /**
     * Returns null when no score beats 0.5, because bestBox then stays null and calculateOuterBox
     * returns null for it.
     */
    private fun postProcessResult(outputMap: MutableMap<Int, Any>): ArrayList<Float>? {
        val locations = outputMap[0] as Array<Array<FloatArray>>
        val scores = outputMap[2] as Array<FloatArray>

        val boxes = ArrayList<FloatArray>()
        val score = scores.getOrNull(0)
        val resScore = score ?: FloatArray(0)
        // TODO: maybe the threshold needs to be adjusted
        resScore.forEachIndexed { index, f ->
            if (f > 0.5f) {
                val location = locations.getOrNull(0)?.getOrNull(index)
                location?.let {
                    boxes.add(it)
                }
            }
        }

        var minDistanceInRel = Float.MAX_VALUE
        var bestBox: FloatArray? = null
        // On a tie the first box found is kept, because only a strictly smaller distance replaces
        // bestBox.
        boxes.forEach {
            val disToCenter = calculateDistanceToCenter(it)
            if (disToCenter < minDistanceInRel) {
                minDistanceInRel = disToCenter
                bestBox = it
            }
        }

        // With ratio 1 and no minimum length, the box is only reshaped around its center, not
        // enlarged by a factor.
        val outerBox = calculateOuterBox(bestBox, 1F)
        return outerBox
    }

    // Calculate the square of the distance between the center of this box to the center of the outer box
    private fun calculateDistanceToCenter(box: FloatArray): Float {
        if (box.size != 4) {
            return Float.MAX_VALUE
        }

        val left = box[0]
        val right = box[2]
        val top = box[1]
        val bottom = box[3]
        val cx = (left + right) / 2
        val cy = (top + bottom) / 2

        return (((cx - 0.5).pow(2) + (cy - 0.5).pow(2))).toFloat()
    }

    private fun preProcessBitmap(source: Bitmap): Array<Array<Array<FloatArray>>> {
        // TFLite format: [batch, height, width, channel]
        val resizedBitmap = resizeBitmap(source)
        return normalizeBitmap(resizedBitmap)
    }

    private fun normalizeBitmap(source: Bitmap): Array<Array<Array<FloatArray>>> {
        // Shape is [batch, height, width, channel], so row j comes before column k.
        val input = Array(1) { Array(source.height) { Array(source.width) { FloatArray(3) } } }
        for (j in 0 until source.height) {
            for (k in 0 until source.width) {
                val pixel = source.getPixel(k, j)
                // normalize the pixel value ranging from 0 --> 255 to -1.0 --> 1.0
                val red = (Color.red(pixel).toFloat() / 255.0f) * 2 - 1
                val green = (Color.green(pixel).toFloat() / 255.0f) * 2 - 1
                val blue = (Color.blue(pixel).toFloat() / 255.0f) * 2 - 1

                input[0][j][k][0] = red
                input[0][j][k][1] = green
                input[0][j][k][2] = blue
            }
        }
        return input
    }

    private fun resizeBitmap(source: Bitmap): Bitmap {
        // Stretches to 320x320 without keeping the aspect ratio; the false flag turns off bilinear
        // filtering.
        return Bitmap.createScaledBitmap(source, WIDTH, HEIGHT, false)
    }

    @Throws(IOException::class)
    private fun loadModelFile(context: Context): ByteBuffer {
        // openFd reads the asset in place, so it must be stored uncompressed in the package;
        // otherwise it throws and init catches the error.
        val fileDescriptor = context.assets.openFd("detect.tflite")
        val inputStream = FileInputStream(fileDescriptor.fileDescriptor)
        val fileChannel: FileChannel = inputStream.channel
        val startOffset = fileDescriptor.startOffset
        val declaredLength = fileDescriptor.declaredLength
        // Maps only the asset's own byte range inside the package file, read-only, for the
        // interpreter to use directly.
        return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength)
    }

    private fun calculateOuterBox(box: FloatArray?, ratio: Float = 3F, minLengthForMore: Float? = null): ArrayList<Float>? {
        if (box == null) {
            return null
        }

        if (box.size != 4) {
            return null
        }

        val left = box[0]
        val right = box[2]
        val top = box[1]
        val bottom = box[3]

        val cx = (left + right) / 2
        val cy = (top + bottom) / 2

        val width = right - left
        val height = bottom - top

        var nLeft: Float
        var nRight: Float
        var nTop: Float
        var nBottom: Float

        // The span of indices 1 and 3 is compared with the span of indices 0 and 2; ties go to the
        // else branch.
        if (height > width) { // expend on height, new height is the args 'ratio' multiple the old
            var nHeight = height * ratio
            minLengthForMore?.let {
                if (nHeight * 2 < it) {
                    nHeight = it / 2
                }
            }
            val expandOnEachSide = nHeight / 2

            nTop = cy - expandOnEachSide
            nBottom = cy + expandOnEachSide

            // If the region passes 0 it is pinned to 0 and mirrored around cy, so the center stays
            // fixed.
            if (nTop < 0) { // the overflow happened
                nBottom = cy * 2
                nHeight = cy
                nTop = 0F
            }

            if (nBottom > 1) { // the overflow happened
                nHeight = 1F - cy
                nTop = cy - (1F - cy)
                nBottom = 1F
            }

            // Uses the full nHeight on each side here, so the other pair of coordinates covers
            // twice nHeight when no edge clips it.
            nLeft = max(0F, cx - nHeight)
            nRight = min(1F, cx + nHeight)
        } else {
            var nWidth = width * ratio
            minLengthForMore?.let {
                if (nWidth * 2 < it) {
                    nWidth = it / 2
                }
            }

            // Worked example with ratio 1 for [0.2, 0.4, 0.4, 0.5]: cx = 0.3 and nWidth = 0.2 give
            // 0.1 and 0.5, then cy = 0.45 gives 0.25 and 0.65, a 0.4 by 0.4 region on the same
            // center.
            nLeft = cx - nWidth
            nRight = cx + nWidth

            // A region that would pass 0 becomes [0, 2 * cx] and nWidth becomes cx; the check
            // below can still clip the other side at 1.
            if (nLeft < 0) {
                nRight = cx + cx
                nWidth = cx
                nLeft = 0F
            }

            if (nRight > 1) {
                nWidth = 1F - cx
                nLeft = cx - (1F - cx)
                nRight = 1F
            }

            nTop = max(0F, cy - nWidth)
            nBottom = min(1F, cy + nWidth)
        }

        // Results keep the input index order, so each value stays in the slot that run scales by
        // width or height.
        return arrayListOf(nLeft, nTop, nRight, nBottom)
    }
}
