/*
 * Gives each page category an int code from 0 to 4 in declaration order. fromName needs the exact,
 * case-sensitive constant name and fromValue the code; both throw ParameterCheckFailException when
 * no constant matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum IdentifyPageCategory {
    CategoryAll(0),
    CategoryIdentified(1),
    CategoryUnknown(2),
    CategoryPopular(3),
    CategoryNew(4),
    ;

    public final int value;

    private IdentifyPageCategory(int value) {
        this.value = value;
    }

    public static IdentifyPageCategory fromName(java.lang.String name) {
        for (IdentifyPageCategory e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum IdentifyPageCategory");
    }

    /**
     * For example fromValue(3) returns CategoryPopular, while fromValue(5) or a negative code
     * throws.
     */
    public static IdentifyPageCategory fromValue(int value) {
        for (IdentifyPageCategory e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum IdentifyPageCategory");
    }
}
