package com.zaldanor.android.cmsui2.model;

/**
 * The parameter of a message from a CMS web page; rawJson is the parameter's JSON text.
 */
public class JsBaseParam implements Cloneable {

    private String rawJson;

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    /**
     * Object.clone gives a shallow copy, and subclasses' fields are copied the same way.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
