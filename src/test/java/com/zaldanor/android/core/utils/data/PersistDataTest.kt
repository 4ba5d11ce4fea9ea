package com.zaldanor.android.core.utils.data

import android.content.Context
import com.zaldanor.android.core.app.AppContext
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistDataTest {

    @Test
    fun keepsAValueForANewReader() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PersistData.set("key_first_recognize_time", 1234L)
        PersistData.set("currentLocationPoint", Date(99L))
        PersistData.set("currentLocationCityName", "serialized: a name")

        assertEquals(1234L, PersistData.get("key_first_recognize_time") as Long?)
        val point: Date? = PersistData.get("currentLocationPoint", null)
        assertEquals(Date(99L), point)
        assertEquals("serialized: a name", PersistData.get("currentLocationCityName"))
        assertEquals(0, PersistData.get("key_start_recognize_count", 0))
    }

    @Test
    fun getCompatReadsANumberStoredAsText() {
        AppContext.init(RuntimeEnvironment.getApplication())
        PersistData.set("convert_retain_count", "2")

        assertEquals(2, PersistData.getCompat("convert_retain_count", 0))
    }
}
