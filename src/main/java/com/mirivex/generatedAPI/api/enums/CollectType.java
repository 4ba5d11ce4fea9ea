/*
 * Gives each CollectType constant an int code from 0 to 3 in declaration order. fromName matches
 * the exact, case-sensitive constant name and fromValue the code, each scanning all constants in
 * turn.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum CollectType {
    TypeHomepage(0),
    TypeItem(1),
    TypeLibName(2),
    TypeLibVideos(3),
    ;

    public final int value;

    private CollectType(int value) {
        this.value = value;
    }

    public static CollectType fromName(java.lang.String name) {
        for (CollectType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        // Reached for an unknown or null name, so callers get an exception and never a null
        // result.
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CollectType");
    }

    public static CollectType fromValue(int value) {
        for (CollectType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CollectType");
    }
}
