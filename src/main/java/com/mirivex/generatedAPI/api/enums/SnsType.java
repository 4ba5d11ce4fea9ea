/*
 * Gives each SnsType constant an int code from 0 to 5, with None as 0. fromName matches the exact,
 * case-sensitive constant name and fromValue the code, both throwing ParameterCheckFailException
 * on no match.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum SnsType {
    None(0),
    Facebook(1),
    Messenger(2),
    Google(3),
    Line(4),
    Apple(5),
    ;

    public final int value;

    private SnsType(int value) {
        this.value = value;
    }

    /**
     * For example "Google" returns Google, while "google" or a null name throws.
     */
    public static SnsType fromName(java.lang.String name) {
        for (SnsType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum SnsType");
    }

    public static SnsType fromValue(int value) {
        for (SnsType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum SnsType");
    }
}
