/*
 * Maps each sample type to an integer code. Both lookups scan values() in declaration order and
 * throw ParameterCheckFailException when nothing matches.
 */
package com.zaldanor.android.cmsui2.model.enum_

import com.zaldanor.android.core.definition.ParameterCheckFailException

/**
 * 病虫害-样本类型
 */
enum class DiseaseLevel(val value: Int) {
    /**
     * 0-健康样本
     */
    HEALTHY(0),

    /**
     * 1-轻症样本
     */
    MILD(1),

    /**
     * 2-重症样本
     */
    SEVERE(2),;

    companion object {
        fun fromValue(value: Int): DiseaseLevel {
            for (e in values()) {
                if (e.value == value) {
                    return e
                }
            }
            throw ParameterCheckFailException("incorrect value $value for enum DiseaseLevel")
        }

        /**
         * The name match is exact and case-sensitive, so "MILD" gives MILD and "mild" throws.
         */
        fun fromName(name: String): DiseaseLevel {
            for (e in values()) {
                if (e.name == name) {
                    return e
                }
            }
            throw ParameterCheckFailException("incorrect name $name for enum DiseaseLevel")
        }

        /**
         * A null list gives an empty list, and order and duplicates are kept, so [SEVERE, SEVERE]
         * gives [2, 2].
         */
        fun getJsonArrayMap(array: List<DiseaseLevel>?): List<Int> {
            val list = mutableListOf<Int>()
            array?.forEach {
                list.add(it.value)
            }
            return list
        }
    }
}
