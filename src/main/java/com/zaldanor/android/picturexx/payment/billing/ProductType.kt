/*
 * Lists subscription product kinds with integer codes and finds one by exact, case-sensitive enum
 * name or by code. Both lookups scan the constants in declaration order and throw
 * ParameterCheckFailException on no match, so None (code 0) is returned only when asked for by its
 * name or by 0.
 */
package com.zaldanor.android.picturexx.payment.billing

import com.zaldanor.android.core.definition.ParameterCheckFailException

enum class ProductType(val value: Int)  {

    None(0),
    Month7DT(1),
    Quarter(2),
    Year(3),
    Month(4),
    Month3DT(5),
    Year7DT(6),
    Week(7),
    Month2(8),
    Month8(9),
    Year19(10),
    Year24(11),
    Year19_7DT(12),
    /**
     * Codes here run 12, 14, 13, so declaration order and value differ, and fromValue(13) returns
     * Year24_7DT.
     */
    Year19_8DT(14),
    Year24_7DT(13)
    ;

    companion object {

        fun fromName(name: String): ProductType {
            values().forEach {
                if (it.name == name) {
                    return it
                }
            }
            throw ParameterCheckFailException("incorrect name $name for enum PaymentProductType")
        }

        fun fromValue(value: Int): ProductType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            throw ParameterCheckFailException("incorrect value $value for enum PaymentProductType")
        }
    }
}
