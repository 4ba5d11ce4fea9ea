package com.zaldanor.base.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language: the one chosen, kept across launches, or else the system's.
 */
class LocaleManager private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Kept whole (language and region), so Traditional and Simplified Chinese stay apart. */
    var locale: Locale
        get() = prefs.getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }
            ?: Resources.getSystem().configuration.locales[0]
        set(value) = prefs.edit().putString(KEY_LANGUAGE, value.toLanguageTag()).apply()

    val language: String
        get() = locale.language

    /**
     * Applies the language to the context's resources and returns a context built on it (for
     * attachBaseContext).
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context?): Context? {
        context ?: return null
        val locale = locale
        // The JVM default follows the choice, so Locale.getDefault() readers such as
        // AppViewModel's language and country see it.
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        // Both the passed context's resources and the returned context carry the language.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }

    companion object {
        private const val PREFS = "locale_manager"
        private const val KEY_LANGUAGE = "language"

        /**
         * Calling getInstance before init has run with a non-null context throws, since instance
         * is lateinit.
         */
        private lateinit var instance: LocaleManager

        @JvmStatic
        fun init(context: Context?) {
            // A null context leaves any earlier instance in place.
            context?.let { instance = LocaleManager(it) }
        }

        @JvmStatic
        fun getInstance(): LocaleManager = instance
    }
}
