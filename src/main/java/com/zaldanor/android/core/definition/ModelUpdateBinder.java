package com.zaldanor.android.core.definition;

/**
 * Called with a model each time it is updated.
 */
public interface ModelUpdateBinder<T> {
    /**
     * Gets the model just updated; nothing is returned to the updater.
     */
    void bind(T model);
}
