/*
 * Gives each content kind an int code from 0 to 8 in declaration order; fromName matches the
 * exact, case-sensitive constant name and fromValue the code, and both throw
 * ParameterCheckFailException when nothing matches.
 */
package com.mirivex.generatedAPI.api.enums;

import com.zaldanor.android.core.definition.ParameterCheckFailException;

public enum CmsContentType {
    Section(0),
    PhotoTextMixed(1),
    Image(2),
    String(3),
    IdentifyConfusionIllustration(4),
    Name(5),
    Faq(6),
    NameStory(7),
    Dict(8),
    ;

    public final int value;

    private CmsContentType(int value) {
        this.value = value;
    }

    /**
     * java.lang.String is written out because the constant String hides the simple name inside
     * this enum; a null name matches nothing and throws.
     */
    public static CmsContentType fromName(java.lang.String name) {
        for (CmsContentType e : values()) {
            if (e.name().equals(name)) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect name " + name + " for enum CmsContentType");
    }

    public static CmsContentType fromValue(int value) {
        for (CmsContentType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        throw new ParameterCheckFailException("incorrect value " + value + " for enum CmsContentType");
    }
}
