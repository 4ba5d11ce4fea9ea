/*
 * Gives each of the ten NoticeType constants an int code from 0 to 9 in declaration order.
 * fromName matches the exact, case-sensitive name and fromValue the code, both throwing
 * ParameterCheckFailException on no match.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum NoticeType {
    NONE(0),
    COMMENT(1),
    IDENTIFIED(2),
    SYSTEM(3),
    CHANGE_NAME(4),
    ITEM_IDENTIFIED(5),
    UPGRADE(6),
    ILLEGAL(7),
    FIRST_OPEN(8),
    SYSTEM_OPEN(9),
    ;

    public final int value;

    private NoticeType(int value) {
        this.value = value;
    }

    public static NoticeType fromName(java.lang.String name) {
        for (NoticeType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum NoticeType");
    }

    /**
     * For example fromValue(5) returns ITEM_IDENTIFIED and fromValue(10) throws.
     */
    public static NoticeType fromValue(int value) {
        for (NoticeType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum NoticeType");
    }
}
