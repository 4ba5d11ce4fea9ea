package com.zaldanor.android.core.definition;

import java.util.Date;

/**
 * Base of every message; a message sets _response_at when its answer has been read.
 */
public abstract class APIBase {
    /**
     * Null until an answer has been read.
     */
    public Date _response_at;
}
