/*
 * Allocates output buffers for a model with four output tensors and reads them back as a detection
 * count, boxes and scores. parserOutput reads the same index keys that getInterpreterOutput fills:
 * scores at 0, boxes at 1 and count at 2. Output 3 is allocated but never read.
 */
package com.zaldanor.android.detection.interpreter

import com.zaldanor.android.detection.api.DetectOptions

class CenternetDetectionInterpreter(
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

        // scores 检测到的所有目标的score信息，shape为[1,options.count]
        outputMap[0] = Array(1) { FloatArray(options.count) }

        // boxes 检测到的所有目标的bounding box信息，shape为[1,options.count,4]
        outputMap[1] = Array(1) { Array(options.count) { FloatArray(4) } }

        // count 输出个数，shape为[1]
        outputMap[2] = FloatArray(1)

        // 第4个输出，shape为[1,options.count]，解析时未使用
        outputMap[3] = Array(1) { FloatArray(options.count) }
        return outputMap
    }

    override fun parserOutput(outputMap: Map<Int, Any>): Triple<Int, List<FloatArray>?, List<Float>?> {
        // The count arrives as a float and is truncated, so 3.9 becomes 3. A missing or wrongly
        // typed entry gives 0, and then boxes and scores come back empty.
        val count = (outputMap[2] as? FloatArray)?.getOrNull(0)?.toInt() ?: 0
        val boxes =
            (outputMap[1] as? Array<Array<FloatArray>>)?.getOrNull(0)?.take(count)
        val scores = (outputMap[0] as? Array<FloatArray>)?.getOrNull(0)?.take(count)
        return Triple(count, boxes, scores)
    }
}
