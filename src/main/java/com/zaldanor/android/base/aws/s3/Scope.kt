package com.zaldanor.android.base.aws.s3

/**
 * The folder of the bucket that an upload goes to.
 */
enum class Scope(val value: String) {
    /**
     * value is the text sent in the upload's "scope" form field.
     */
    ITEM("item")
}
