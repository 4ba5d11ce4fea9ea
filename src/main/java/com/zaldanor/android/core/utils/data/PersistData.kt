package com.zaldanor.android.core.utils.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.zaldanor.android.core.app.AppContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Values kept across launches. Booleans, numbers and strings are stored as they are; any other
 * value, and a string that itself begins with [OBJECT_PREFIX], must be Serializable and is stored
 * as a Base64 string behind [OBJECT_PREFIX].
 */
object PersistData {

    private const val NAME = "persist_data"
    private const val OBJECT_PREFIX = "serialized:"

    /**
     * This reads through the application context on every access, so no activity context is held.
     */
    private val prefs: SharedPreferences
        get() = AppContext.peekContext().applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = prefs.contains(key)

    private fun encode(value: Serializable): String {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        // NO_WRAP keeps the Base64 on one line, and get decodes it with the same flag.
        return OBJECT_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    /** The stored value, or null. */
    fun get(key: String): Any? {
        // prefs.all gives back what was put, so a Boolean, Int, Long, Float or String keeps its
        // type.
        val value = prefs.all[key]
        // Only prefixed strings are decoded. set encodes every string that starts with the prefix,
        // so such a text comes back unchanged.
        if (value is String && value.startsWith(OBJECT_PREFIX)) {
            val bytes = Base64.decode(value.substring(OBJECT_PREFIX.length), Base64.NO_WRAP)
            return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
        }
        return value
    }

    /** The stored value, or [default] when none is stored; the value must be of the default's type. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, default: T): T = (get(key) ?: default) as T

    /**
     * Like [get], but a value stored under another type (as a number of another size or as text)
     * is converted to the default's type; null when it cannot be.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCompat(key: String, default: T): T? {
        val value = get(key) ?: return default
        val text = value.toString()
        // Example with default 0: a stored Long 5 gives Int 5, and the text "x" gives null, not
        // the default. A default of another type returns the value as it is.
        return when (default) {
            is Int -> (value as? Number)?.toInt() ?: text.toIntOrNull()
            is Long -> (value as? Number)?.toLong() ?: text.toLongOrNull()
            is Float -> (value as? Number)?.toFloat() ?: text.toFloatOrNull()
            is Boolean -> value as? Boolean ?: text.toBooleanStrictOrNull()
            is String -> text
            else -> value
        } as T?
    }

    /** Stores [value]; null removes the key. */
    operator fun set(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, if (value.startsWith(OBJECT_PREFIX)) encode(value) else value)
            else -> editor.putString(key, encode(value as Serializable))
        }
        // apply writes to disk in the background, and reads see the change at once.
        editor.apply()
    }
}
