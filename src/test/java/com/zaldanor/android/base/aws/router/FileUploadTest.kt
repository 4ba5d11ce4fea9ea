package com.zaldanor.android.base.aws.router

import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.core.route.fileupload.UpdateCredentialsRequest
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/**
 * The upload route (FileUploadHandler, registered by the application): a file to the bucket, registered with the server
 * (SurveyAddToMmsHandler), answered as the server's id of it to its url.
 */
@RunWith(RobolectricTestRunner::class)
class FileUploadTest {
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() = server.stop()

    private fun upload(file: File?): Map<Long, String> {
        // The uploader takes the current user's credentials.
        UpdateCredentialsRequest().post()
        var answer: Map<Long, String>? = null
        FileUploadRequest(file?.path, "item", "INSECT", "album", mapOf("note" to "wing")).subscribe({ answer = it }) { throw it }
        awaitMain { answer != null }
        return answer!!
    }

    @Test
    fun aFileIsUploadedAndItsUrlAnswered() {
        server.signIn()
        val bytes = byteArrayOf(1, 2, 3, 4)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "wing.jpg").apply { writeBytes(bytes) }

        val answer = upload(file)

        val (id, url) = answer.entries.single()
        assertArrayEquals(bytes, server.store.files.getValue(url.substringAfter("/files/")))
        val registered = server.store.mmsImages.getValue(id)
        assertEquals(listOf("insect", url, "album"), listOf("item_type", "image_url", "photo_from").map { registered[it].asString })
        assertEquals("wing", registered["fields"].asJsonObject["note"].asString)
    }

    @Test
    fun aFailedUploadOrAMissingFileIsAnsweredEmpty() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "wing.jpg").apply { writeBytes(byteArrayOf(1)) }
        // Not signed in: the bucket refuses the file.
        assertEquals(emptyMap<Long, String>(), upload(file))
        assertEquals(emptyMap<Long, String>(), upload(null))
        assertTrue(server.store.mmsImages.isEmpty())
    }
}
