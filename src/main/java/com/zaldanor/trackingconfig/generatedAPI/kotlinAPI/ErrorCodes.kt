/*
 * Maps integer result codes to enum constants through a SparseArray filled once from every
 * constant when the companion object loads.
 */
package com.zaldanor.trackingconfig.generatedAPI.kotlinAPI

import android.util.SparseArray

enum class ErrorCodes(val value: Int, val title: String) {
    /**
     * 成功
     */
    SUCCESS(1, ""),

    /**
     * 内部错误
     */
    INTERNAL_ERROR(1000, ""),
    ;

    companion object {
        private val codeMap = SparseArray<ErrorCodes>()

        init {
            for (i in values()) {
                codeMap.put(i.value, i)
            }
        }

        fun parse(code: Int): ErrorCodes{
            // Any code not in the table falls back to INTERNAL_ERROR, so parse(42) returns
            // INTERNAL_ERROR rather than null.
            codeMap.get(code)?.let {
                return it
            } ?: return INTERNAL_ERROR
        }
    }
}
