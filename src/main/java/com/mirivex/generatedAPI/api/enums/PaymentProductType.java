/*
 * Gives each of the fourteen product constants an int code from 0 to 13 in declaration order, with
 * None as 0. fromName matches the exact, case-sensitive constant name and fromValue the code; both
 * throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum PaymentProductType {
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
    Year24_7DT(13),
    ;

    public final int value;

    private PaymentProductType(int value) {
        this.value = value;
    }

    public static PaymentProductType fromName(java.lang.String name) {
        for (PaymentProductType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum PaymentProductType");
    }

    /**
     * The code is the explicit value field, not the ordinal, though here the two agree; for
     * example fromValue(12) returns Year19_7DT and fromValue(14) throws.
     */
    public static PaymentProductType fromValue(int value) {
        for (PaymentProductType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum PaymentProductType");
    }
}
