package com.zaldanor.utils.stability

import com.zaldanor.android.picturexx.handler.LogExceptionHandler
import com.zaldanor.utils.store.PathUtils
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashHelperTest {

    @Test
    fun anUncaughtExceptionIsWrittenUnderTheCrashFolder() {
        // MyApplication, created from the manifest, has installed the crash handler.
        thread { throw IllegalStateException("boom") }.join()

        // Each test's application chains one more handler in this JVM, so count at least one file.
        val files = File(PathUtils.getInternalAppDataPath(), "crash").listFiles().orEmpty()
        // A missing crash folder gives an empty list through orEmpty, so the test fails here
        // instead of throwing.
        assertTrue(files.isNotEmpty() && files.all { it.readText().contains("IllegalStateException: boom") })
    }

    @Test
    fun anUncaughtExceptionIsReportedToTheLog() {
        thread { throw IllegalStateException("boom") }.join()

        val reports = ShadowLog.getLogsForTag(LogExceptionHandler.TAG)
        assertTrue(reports.isNotEmpty() && reports.all { it.throwable?.message == "boom" })
    }
}
