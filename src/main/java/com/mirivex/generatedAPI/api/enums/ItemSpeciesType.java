/*
 * Gives each ItemSpeciesType constant an int code from 0 to 2, with OTHER as 0. fromName and
 * fromValue scan all constants and throw ParameterCheckFailException on no match.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum ItemSpeciesType {
    OTHER(0),
    PET_CAT(1),
    PET_DOG(2),
    ;

    public final int value;

    private ItemSpeciesType(int value) {
        this.value = value;
    }

    /**
     * Matching is case-sensitive, so "pet_cat" or a null name throws rather than returning
     * PET_CAT.
     */
    public static ItemSpeciesType fromName(java.lang.String name) {
        for (ItemSpeciesType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum ItemSpeciesType");
    }

    public static ItemSpeciesType fromValue(int value) {
        for (ItemSpeciesType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum ItemSpeciesType");
    }
}
