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

    private val locale: Locale
        get() = prefs.getString(KEY_LANGUAGE, null)?.let { Locale(it) } ?: Resources.getSystem().configuration.locales[0]

    var language: String
        get() = locale.language
        set(value) = prefs.edit().putString(KEY_LANGUAGE, value).apply()

    /**
     * Applies the language to the context's resources and returns a context built on it (for
     * attachBaseContext).
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context?): Context? {
        context ?: return null
        val locale = locale
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return context.createConfigurationContext(config)
    }

    companion object {
        private const val PREFS = "locale_manager"
        private const val KEY_LANGUAGE = "language"

        private lateinit var instance: LocaleManager

        @JvmStatic
        fun init(context: Context?) {
            context?.let { instance = LocaleManager(it) }
        }

        @JvmStatic
        fun getInstance(): LocaleManager = instance
    }
}
