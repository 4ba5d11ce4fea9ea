/*
 * Gives each DeviceType constant an int code from 0 to 3 in declaration order, with name and code
 * lookups that throw ParameterCheckFailException instead of returning null.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

@Deprecated
public enum DeviceType {
    ANDROID(0),
    IOS(1),
    WEB(2),
    FBAPP(3),
    ;

    public final int value;

    private DeviceType(int value) {
        this.value = value;
    }

    public static DeviceType fromName(java.lang.String name) {
        for (DeviceType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum DeviceType");
    }

    /**
     * Linear scan over the four constants; for example fromValue(2) returns WEB and fromValue(4)
     * throws.
     */
    public static DeviceType fromValue(int value) {
        for (DeviceType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum DeviceType");
    }
}
