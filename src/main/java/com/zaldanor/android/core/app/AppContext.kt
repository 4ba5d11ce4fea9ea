package com.zaldanor.android.core.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.gson.JsonObject
import com.zaldanor.base.BaseApplication
import java.util.Properties

/**
 * The application's context, its top activity, and its settings (the assets file app_config.properties).
 */
object AppContext {

    private const val CONFIG_FILE = "app_config.properties"

    private lateinit var application: Application

    /** Alive activities in the order they were last resumed; the last one is on top. */
    private val activities = ArrayList<Activity>()

    private val config: Properties by lazy {
        Properties().apply { application.assets.open(CONFIG_FILE).use { load(it) } }
    }

    private val buildConfig: JsonObject? by lazy { (application as? BaseApplication)?.getBuildConfig() }

    fun init(app: Application) {
        application = app
        // A new application (each Robolectric test makes one) starts with no activities.
        activities.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activities.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {
                activities.remove(activity)
                activities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** The top activity, or the application when no activity is alive. */
    fun peekContext(): Context = activities.lastOrNull() ?: application

    /** A setting of app_config.properties; "" when it is not set. */
    fun getConfig(key: String): String = config.getProperty(key, "")

    /** DEBUG of the application's BuildConfig. Callers read it both as a property and as a call. */
    @get:JvmName("debugMode")
    val isDebugMode: Boolean
        get() = buildConfig?.get("DEBUG")?.asBoolean ?: false

    fun isDebugMode(): Boolean = isDebugMode

    @get:JvmName("versionNameValue")
    val versionName: String
        get() = getConfig("VERSION_NAME")

    fun getVersionName(): String = versionName
}
