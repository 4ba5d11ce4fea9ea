package com.zaldanor.android.core.definition;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * A call to the app's server: its path, HTTP methods, parameters and files, and how its answer is read back.
 */
public interface APIDefinition {
    String api();

    String[] methods();

    Map<String, Object> getParams();

    Map<String, File> getFiles();

    /**
     * Fills this message from the server's JSON answer; any failure propagates to the caller.
     */
    void updateWithJson(JSONObject obj) throws Exception;

    void updateWithBinary(byte[] response) throws Exception;

    boolean needAuth();

    boolean mustAuth();

    boolean forceHttps();

    /**
     * Whether the answer comes as bytes for updateWithBinary rather than as JSON.
     */
    boolean binaryResponse();

    /** Whether other asks the server the same thing as this message, whatever answers either holds. */
    boolean requestEquals(Object other);
}
