/*
 * Gives each notice action an int code from 0 to 3, with NONE as 0. fromName matches the exact
 * constant name and fromValue the code; either throws ParameterCheckFailException when nothing
 * matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum NoticeActionType {
    NONE(0),
    OPEN_ITEM(1),
    OPEN_URL(2),
    OPEN_LETTERS(3),
    ;

    public final int value;

    private NoticeActionType(int value) {
        this.value = value;
    }

    public static NoticeActionType fromName(java.lang.String name) {
        for (NoticeActionType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeActionType");
    }

    /**
     * For example fromValue(2) returns OPEN_URL; any code outside 0 to 3 throws.
     */
    public static NoticeActionType fromValue(int value) {
        for (NoticeActionType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeActionType");
    }
}
