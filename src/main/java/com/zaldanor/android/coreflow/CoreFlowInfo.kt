/*
 * Holds mutable flow settings: resize sizes, detection strategy, threshold and expansion ratio.
 */
package com.zaldanor.android.coreflow

import com.zaldanor.android.detection.interpreter.Strategy

class CoreFlowInfo {
    var mResizeConfig = ResizeConfig()
    var mDetectStrategy = Strategy.smart
    var mDetectThreshold = 0.5f
    var mExpendRation = 1.0f

}
