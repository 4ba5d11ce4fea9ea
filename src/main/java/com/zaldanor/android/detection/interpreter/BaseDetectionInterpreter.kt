/*
 * Runs a TensorFlow Lite detection model on a bitmap and returns ranked, widened boxes. The
 * constructor loads the model bytes, decrypting them first when a key is given, and leaves the
 * interpreter null on any failure. Each detect call scales and normalises the bitmap into a
 * 1×height×width×3 float tensor, runs it into a new output map from getInterpreterOutput, and
 * hands the filled map to parserOutput. The parsed boxes are filtered by score, given a strategy
 * score, sorted, and then widened by extendRegion. Subclasses supply only the output layout and
 * its parsing.
 */
package com.zaldanor.android.detection.interpreter

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.zaldanor.android.detection.api.DetectInfo
import com.zaldanor.android.detection.api.DetectOptions
import com.zaldanor.android.detection.api.DetectOutput
import com.zaldanor.android.detection.api.Strategy
import org.tensorflow.lite.Interpreter
import org.xxtea.XXTEA
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

abstract class BaseDetectionInterpreter(
    private val bytes: ByteArray,
    private val decryptKey: String?,
    private val options: DetectOptions
) {
    /**
     * Stays null if the model could not be loaded, and detect refuses to run in that case.
     */
    private var interpreter: Interpreter? = null

    /**
     * Creates the output map handed to the interpreter, keyed by output tensor index.
     */
    abstract fun getInterpreterOutput(): Map<Int, Any>

    /**
     * Extracts the detection count, the bounding boxes and their scores from the filled output map.
     */
    abstract fun parserOutput(outputMap: Map<Int, Any>): Triple<Int, List<FloatArray>?, List<Float>?>

    init {
        // Every error, including OutOfMemoryError, is logged and caught, so a bad model leaves an
        // unusable instance rather than a failed constructor.
        try {
            var useBytes: ByteArray = bytes
            if (!(decryptKey.isNullOrEmpty())) {
                val decryptBytes = XXTEA.decrypt(bytes, decryptKey) ?: throw IOException("can not decrypt byte data")
                // The decrypted data starts with an 11 byte prefix before the model
                val revertBytes = decryptBytes.copyOfRange(11, decryptBytes.size)
                useBytes = revertBytes
            }
            // The interpreter is given a direct buffer in native byte order that holds the model.
            val buffer: ByteBuffer =
                ByteBuffer.allocateDirect(useBytes.size)
            buffer.order(ByteOrder.nativeOrder())
            buffer.put(useBytes)
            interpreter = Interpreter(buffer)
            Log.d(TAG, "TFLite interpreter initialized successfully!")
        } catch (exception: IOException) {
            Log.e(TAG, "IOException occurred when loading the tflite file. \n ${exception.message}")
            interpreter = null
        } catch (exception: Exception) {
            Log.e(TAG, "Exception occurred when loading the tflite file. \n ${exception.message}")
            interpreter = null
        } catch (exception: OutOfMemoryError) {
            Log.e(TAG, "OutOfMemoryError occurred when loading the tflite file. \n ${exception.message}")
            interpreter = null
        } catch (exception: Throwable) {
            Log.e(TAG, "Throwable occurred when loading the tflite file. \n ${exception.message}")
            interpreter = null
        }
    }

    /**
     * Returns null when the model is not loaded or when scoreThreshold is below options.minScore.
     * A new output map is built on each call, so results from earlier calls are not overwritten.
     */
    fun detect(bitmap: Bitmap, scoreThreshold: Float = 0.5f, strategy: Strategy = Strategy.smart, extend: Float = 1.0f): DetectOutput? {
        if (interpreter == null) {
            Log.e(TAG, "Interpreter NOT initialized!!!")
            return null
        }
        if (scoreThreshold < options.minScore) {
            Log.e(TAG, "ScoreThreshold must large than ${options.minScore}.")
            return null
        }
        val processedBitmap = preProcessBitmap(bitmap)
        val outputMap = getInterpreterOutput()
        interpreter?.runForMultipleInputsOutputs(arrayOf(processedBitmap), outputMap)
        return postProcessResult(bitmap, outputMap, scoreThreshold, strategy, extend)
    }

    private fun preProcessBitmap(bitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        val resizedBitmap = resizeBitmap(bitmap)
        return normalizeBitmap(resizedBitmap)
    }

    private fun resizeBitmap(bitmap: Bitmap): Bitmap {
        // With filter set to false, nearest pixels are sampled. Aspect ratio is not kept, so the
        // image is stretched to the model size.
        return Bitmap.createScaledBitmap(bitmap, options.width, options.height, false)
    }

    /**
     * Fills a [1][height][width][3] RGB tensor with (value - imageMean) / imageStd. With mean and
     * std both 127.5, a channel value of 255 becomes 1 and 0 becomes -1.
     */
    private fun normalizeBitmap(resizedBitmap: Bitmap): Array<Array<Array<FloatArray>>> {
        val processedImage: Array<Array<Array<FloatArray>>> =
            Array(1) { Array(resizedBitmap.height) { Array(resizedBitmap.width) { FloatArray(3) } } }
        for (i in 0 until resizedBitmap.height) {
            for (j in 0 until resizedBitmap.width) {
                // getPixel takes x then y, so j is the column and i is the row.
                val color: Int = resizedBitmap.getPixel(j, i)
                val red = Color.red(color).toFloat()
                val green = Color.green(color).toFloat()
                val blue = Color.blue(color).toFloat()
                processedImage[0][i][j][0] = (red - options.imageMean) / options.imageStd
                processedImage[0][i][j][1] = (green - options.imageMean) / options.imageStd
                processedImage[0][i][j][2] = (blue - options.imageMean) / options.imageStd
            }
        }
        return processedImage
    }


    private fun postProcessResult(bitmap: Bitmap, outputMap: Map<Int, Any>, scoreThreshold: Float, strategy: Strategy, extend: Float): DetectOutput? {
        val (detectCount, boundingBoxes, scores) = parserOutput(outputMap)

        // A non-positive count from parserOutput ends detection with null before the lists are
        // read.
        if (detectCount <= 0) {
            Log.e(TAG, "Cannot find any valid objects in this image...")
            return null
        }

        val detectList: MutableList<DetectInfo> = mutableListOf()
        // If either list is null, the result holds no regions rather than being null.
        if (boundingBoxes != null && scores != null) {
            // Every returned score is tested and must be strictly above the threshold; the count
            // does not limit the loop.
            for ((i, score) in scores.withIndex()) {
                // Set a threshold for detection score.
                if (score > scoreThreshold) {
                    val scoreInfo = scores[i]
                    val region: List<Float> = boundingBoxes[i].toList()
                    val strategyScore = calcStrategyScore(region, strategy)
                    detectList.add(DetectInfo(region, scoreInfo, strategyScore))
                }
            }
            // Nothing passed the threshold: fall back to the first result if it beats the minimum score
            if (detectList.size <= 0 && scores[0] > options.minScore) {
                val region: List<Float> = boundingBoxes[0].toList()
                val scoreInfo = scores[0]
                val strategyScore = calcStrategyScore(region, strategy)
                detectList.add(DetectInfo(region, scoreInfo, strategyScore))
            }
        }

        // center orders by ascending distance, while area and smart order by descending score.
        if (detectList.size > 1) {
            // sortBy is stable, so detections with equal strategy scores keep the model's output
            // order.
            detectList.sortBy {
                when (strategy) {
                    Strategy.center -> it.strategyScore
                    Strategy.area -> -it.strategyScore
                    Strategy.smart -> -it.strategyScore
                }
            }
        }
        // Widening runs after sorting, so the strategy scores and the order come from the
        // unwidened boxes.
        for (detectInfo in detectList) {
            detectInfo.region = extendRegion(detectInfo.region, extend)
        }

        return DetectOutput(detectList, strategy, extend, scoreThreshold)
    }

    /**
     * Treats coordinates 0 and 2 as one axis and 1 and 3 as the other, in a 0..1 range where 0.5
     * is the centre. For example, box [0.4, 0.4, 0.6, 0.6] has distance 0 and area 0.04.
     */
    private fun calcStrategyScore(region: List<Float>, strategy: Strategy): Float {
        return when (strategy) {
            Strategy.center -> {
                val x = (region[0] + region[2]) / 2 - 0.5f
                val y = (region[1] + region[3]) / 2 - 0.5f
                val dist = sqrt((x * x + y * y).toDouble())
                dist.toFloat()
            }
            Strategy.area -> {
                (region[2] - region[0]) * (region[3] - region[1])
            }
            Strategy.smart -> {
                val area = (region[2] - region[0]) * (region[3] - region[1])
                val x = (region[0] + region[2]) / 2 - 0.5f
                val y = (region[1] + region[3]) / 2 - 0.5f
                val dist = sqrt((x * x + y * y).toDouble()).toFloat()
                // The 1e-8 keeps a box centred exactly at 0.5 from dividing by zero. Area 0.04 at
                // distance 0.1 scores 0.4.
                area / (dist + 1e-8f)
            }
        }
    }

    /**
     * Grows each side by half the scaled size, so extend 1.0 doubles width and height and 0 keeps
     * the box unchanged. For example, [0.4, 0.4, 0.6, 0.6] becomes [0.3, 0.3, 0.7, 0.7]. Edges are
     * clamped to 0..1.
     */
    private fun extendRegion(region: List<Float>, extend: Float): List<Float>  {
        var retRegion: List<Float> = region

        val width: Float = (retRegion[2] - retRegion[0]) * extend
        val height: Float = (retRegion[3] - retRegion[1]) * extend

        retRegion = listOf(
            max(0f, retRegion[0] - (width/2)),
            max(0f, retRegion[1] - (height/2)),
            min(1f, retRegion[2] + (width/2)),
            min(1f, retRegion[3] + (height/2)))

        return retRegion
    }

    companion object {

        private const val TAG = "GlDetectionInterpreter"
    }
}
