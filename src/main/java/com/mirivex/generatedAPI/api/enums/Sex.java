/*
 * Maps the codes 0, 1 and 2 to constants; fromValue scans values() and throws
 * ParameterCheckFailException for any other code, for example 3.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

/**
 * The integer values are wire codes; 0 means not given.
 */
public enum Sex {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2),
    ;

    public final int value;

    private Sex(int value) {
        this.value = value;
    }

    public static Sex fromValue(int value) {
        for (Sex e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum Sex");
    }
}
