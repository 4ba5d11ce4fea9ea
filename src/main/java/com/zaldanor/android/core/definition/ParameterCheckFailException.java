package com.zaldanor.android.core.definition;

/**
 * A request lacks a required field, or an answer lacks one or holds a value out of its enum.
 */
public class ParameterCheckFailException extends RuntimeException {
    /**
     * Unchecked, so checks can throw it from methods with no throws clause.
     */
    public ParameterCheckFailException(String message) {
        super(message);
    }
}
