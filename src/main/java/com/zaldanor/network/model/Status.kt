/*
 * The two outcomes a Resource carries: data or an exception.
 */
package com.zaldanor.network.model

enum class Status {
    SUCCESS,
    ERROR,
}
