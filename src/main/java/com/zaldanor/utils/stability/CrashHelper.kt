package com.zaldanor.utils.stability

import android.app.Application
import android.os.Build
import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception to a file in the crash folder, hands the report to a callback,
 * then passes the exception on to the handler that was there before.
 */
object CrashHelper {

    fun init(app: Application, crashDir: String, onCrash: (crashInfo: String?, e: Throwable) -> Unit) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            val time = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(Date())
            val crashInfo = "time: $time\napp: ${app.packageName}\n" +
                "device: ${Build.MANUFACTURER} ${Build.MODEL}, SDK ${Build.VERSION.SDK_INT}\n" +
                "thread: ${thread.name}\n" + Log.getStackTraceString(e)
            try {
                File(crashDir).apply { mkdirs() }.resolve("crash_$time.txt").writeText(crashInfo)
            } catch (io: Exception) {
                Log.e("CrashHelper", "cannot write the crash file", io)
            }
            onCrash(crashInfo, e)
            previous?.uncaughtException(thread, e)
        }
    }
}
