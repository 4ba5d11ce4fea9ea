package com.zaldanor.android.core.definition;

import androidx.databinding.BaseObservable;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the models that messages carry. Not Serializable itself: a model that writes its own fields writes _created_at.
 */
public abstract class APIModelBase<T> extends BaseObservable {
    /**
     * Date is mutable, so cloneTo gives the copy its own instance instead of sharing this one.
     */
    public Date _created_at = new Date();

    public abstract Map<String, Object> getJsonMap();

    /**
     * Casts o, so any o that is not an APIModelBase throws ClassCastException.
     */
    protected void cloneTo(Object o) {
        ((APIModelBase<?>) o)._created_at = cloneField(_created_at);
    }

    /** Dates and models are copied; strings, numbers, booleans and enums are immutable and shared. */
    @SuppressWarnings("unchecked")
    protected <V> V cloneField(V value) {
        if (value instanceof Date) {
            return (V) ((Date) value).clone();
        }
        if (value instanceof APIModelBase) {
            try {
                // A nested model that cannot be cloned surfaces as an unchecked
                // IllegalStateException.
                return (V) ((APIModelBase<?>) value).clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Any other value, lists and maps included, is returned as is and so shared with the copy.
        return value;
    }

    /** The server sends booleans as true/false or as 1/0. */
    protected Boolean parseBoolean(JSONObject obj, String key) throws JSONException {
        // A missing key throws JSONException instead of giving null.
        Object value = obj.get(key);
        if (value instanceof Number) {
            // Any non-zero number is true: 1 and 2 give true, 0 gives false, and 0.5 truncates to
            // 0 and so gives false.
            return ((Number) value).intValue() != 0;
        }
        return obj.getBoolean(key);
    }
}
