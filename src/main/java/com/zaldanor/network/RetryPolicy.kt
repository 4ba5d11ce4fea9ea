/*
 * Two retry policy choices, DEFAULT and INCREASE, with no attached values.
 */
package com.zaldanor.network

enum class RetryPolicy {
    DEFAULT,
    INCREASE,

}
