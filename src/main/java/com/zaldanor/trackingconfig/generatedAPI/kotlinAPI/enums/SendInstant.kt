/*
 * Converts between the track instant-report constants and their integer codes or names, and each
 * lookup scans the constants in declaration order.
 */
package com.zaldanor.trackingconfig.generatedAPI.kotlinAPI.enums

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * track 是否立即上报
 **/
enum class SendInstant (val value: Int){
    /**
     * 未定义
     **/
    NOT_INSTANT(0),
    /**
     * 立即上传
     **/
    INSTANT(1),
    ;

    companion object {
        fun fromValue(value: Int): SendInstant {
            for (type in SendInstant.values()) {
                if (type.value == value) {
                    return type
                }
            }
            // Unknown codes take this fallback, so fromValue(7) returns NOT_INSTANT rather than
            // throwing.
            for (type in SendInstant.values()) {
                if (type.value == NOT_INSTANT.value) {
                    return type
                }
            }
            throw ParameterCheckFailException("incorrect value ${value} for enum SendInstant")
        }

        fun fromName(name: String): SendInstant {
            for (type in SendInstant.values()) {
                // The match is case-sensitive on the constant name, so "INSTANT" matches but
                // "instant" throws.
                if (type.name == name) {
                    return type
                }
            }
            throw ParameterCheckFailException("incorrect name ${name} for enum SendInstant")
        }

        fun getJsonArrayMap(array: List<SendInstant>?): List<Int> {
            val temp = mutableListOf<Int>()
            // A null list yields an empty list, and input order is kept, so [INSTANT, NOT_INSTANT]
            // gives [1, 0].
            array?.forEach {
                temp.add(it.value)
            }
            return temp
        }
    }
}
