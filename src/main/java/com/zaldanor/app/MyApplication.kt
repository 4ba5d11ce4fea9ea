/*
 * Sets up the application at startup: it installs an updated security provider in the background
 * when isLollipop() is false, saves crashes under an internal crash folder, starts network
 * tracking, and registers an activity callback that may open the NpsPopupController dialog on
 * resume. It also wraps the base context with the LocaleManager locale, reapplies that locale on
 * configuration changes, and exposes BuildConfig as a Gson JSON object.
 */
package com.zaldanor.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.analysis.LogExceptionRequest
import com.zaldanor.android.netpromoterscore.ActivityResumeLifecycleCallbacks
import com.zaldanor.android.netpromoterscore.NpsPopupController
import com.zaldanor.base.BaseApplication
import com.zaldanor.base.utils.LocaleManager
import com.zaldanor.network.NetworkTracker
import com.zaldanor.network.RetryPolicy
import com.zaldanor.utils.app.AppUtils
import com.zaldanor.utils.stability.CrashHelper
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.store.PathUtils
import com.zaldanor.utils.ui.ToastUtils
import com.google.android.gms.security.ProviderInstaller
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.lang.reflect.Modifier
import javax.net.ssl.SSLContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyApplication: BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // The work runs in a coroutine, so onCreate continues before the provider check finishes.
        installSSLProviderIfNeeded()

        // For each crash, a LogExceptionRequest is posted and the crash info is logged.
        CrashHelper.init(this, File(PathUtils.getInternalAppDataPath(), "crash").path) { crashInfo: String?, e ->
            LogExceptionRequest(e).post()
            LogUtils.e(crashInfo)
        }

        NetworkTracker.Builder()
            .retryPolicy(RetryPolicy.INCREASE)
            .build()
            .start()

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

    }

    override fun getBuildConfig(): JsonObject {
        // Transient fields are skipped; the fields are serialized to JSON text, then parsed back
        // into a Gson tree.
        val gsonStr = GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create().toJson(BuildConfig())
        return JsonParser().parse(gsonStr).asJsonObject
    }

    private fun installSSLProviderIfNeeded() {
        // Returns early when isLollipop() is true, so the provider install only runs otherwise.
        if (AppUtils.isLollipop()) {
            return
        }
        GlobalScope.launch {
            try {
                Log.d("CheckInstallSSLProvider", "start..")
                ProviderInstaller.installIfNeeded(this@MyApplication)
                // Building a TLSv1.2 context and engine after the install makes a failure throw
                // here, which shows the toast.
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (e: Exception) {
                if(AppContext.isDebugMode) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("Please install or update your Google Play Service.")
                }
            }
            // This line is outside the try, so it is also logged after a failure.
            Log.d("CheckInstallSSLProvider", "success..")
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The locale must be applied before super.attachBaseContext so the application's base
        // context carries it.
        LocaleManager.init(base)
        val locale = LocaleManager.getInstance()
        val configurationContext = locale.setLocale(base)
        super.attachBaseContext(configurationContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.getInstance().setLocale(this)
    }

    companion object {
        private const val TAG = "MyApplication"

        /**
         * Held in the companion object, so one callback instance serves the whole process.
         */
        private val activityLifecycleCallbacks = object : ActivityResumeLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                LogUtils.e("onActivityResumed: $activity, ${activity.javaClass}")
                if (activity is AppCompatActivity && NpsPopupController.check(activity)) {
                    NpsPopupController.openNpsDialog(activity)
                }
            }
        }
    }

}
