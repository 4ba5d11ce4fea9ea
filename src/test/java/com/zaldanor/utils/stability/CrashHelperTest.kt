package com.zaldanor.utils.stability

import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.store.PathUtils
import java.io.File
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashHelperTest {

    @Test
    fun anUncaughtExceptionIsWrittenUnderTheCrashFolder() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val crashDir = File(PathUtils.getInternalAppDataPath(), "crash")
        val reported = ArrayList<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            CrashHelper.init(app, crashDir.path) { _: String?, e -> reported.add(e) }
            thread { throw IllegalStateException("boom") }.join()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }

        val files = crashDir.listFiles().orEmpty()
        assertEquals(1, files.size)
        assertTrue(files[0].readText().contains("IllegalStateException: boom"))
        assertEquals("boom", reported.single().message)
    }
}
