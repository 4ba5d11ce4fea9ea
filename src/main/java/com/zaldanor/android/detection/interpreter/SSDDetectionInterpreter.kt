/*
 * Follows the same two steps as the CenterNet variant, but with SSD output order: boxes at 0,
 * class indices at 1, scores at 2 and count at 3. Class indices are allocated but are not part of
 * the returned Triple, so callers get only count, boxes and scores.
 */
package com.zaldanor.android.detection.interpreter

import com.zaldanor.android.detection.api.DetectOptions

class SSDDetectionInterpreter(
    private val bytes: ByteArray,
    private val decryptKey: String?,
    private val options: DetectOptions
) : BaseDetectionInterpreter(bytes, decryptKey, options) {
    override fun getInterpreterOutput(): MutableMap<Int, Any> {
        val outputMap = mutableMapOf<Int, Any>()
        /*
         * 一共4个output tensor
         * outputTensor的索引顺序和tensor的shape需与模型的实际输出一致
         * 切换模型时可能需要根据实际的输出进行切换
         * */

        // boxes检测到的所有label的bounding box信息，shape是[1,options.count,4]
        outputMap[0] = Array(1) { Array(options.count) { FloatArray(4) } }

        // classes 检测到的所有label index信息，shape为[1,options.count]
        outputMap[1] = Array(1) { FloatArray(options.count) }

        // score 检测到的所有label的score信息，shape为[1,options.count]
        outputMap[2] = Array(1) { FloatArray(options.count) }

        // count 输出个数，规则是[1]
        outputMap[3] = FloatArray(1)
        return outputMap
    }

    override fun parserOutput(outputMap: Map<Int, Any>): Triple<Int, List<FloatArray>?, List<Float>?> {
        val count = (outputMap[3] as? FloatArray)?.getOrNull(0)?.toInt() ?: 0
        val boxes =
            (outputMap[0] as? Array<Array<FloatArray>>)?.getOrNull(0)?.take(count)
        // take(count) returns the whole row when count exceeds options.count, so boxes and scores
        // hold at most options.count entries. A negative count would make take throw.
        val scores = (outputMap[2] as? Array<FloatArray>)?.getOrNull(0)?.take(count)
        return Triple(count, boxes, scores)
    }
}
