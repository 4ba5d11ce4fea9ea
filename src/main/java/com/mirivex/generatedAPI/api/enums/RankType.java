/*
 * Gives the two rank kinds int codes 0 and 1; GetRankDataMessage sends this value as its type
 * parameter. Lookups by name or code throw ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum RankType {
    RankTypeObserve(0),
    RankTypeIdentify(1),
    ;

    public final int value;

    private RankType(int value) {
        this.value = value;
    }

    public static RankType fromName(java.lang.String name) {
        for (RankType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum RankType");
    }

    /**
     * Only 0 and 1 resolve; any other code throws.
     */
    public static RankType fromValue(int value) {
        for (RankType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum RankType");
    }
}
