package com.zaldanor.android.coreflow

/**
 * Defaults: a 1080 short edge for uploads and 512 for recognition.
 */
data class ResizeConfig (
    /**
     * Short edge size of images uploaded to AWS
     */
    val uploadAwsImageShortEdgeSize: Int = 1080,
    /**
     * Short edge size of images sent for recognition
     */
    val recognizeImageShortEdgeSize: Int = 512
)
