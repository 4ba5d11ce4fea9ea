package com.zaldanor.android.base.aws.router

import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.Router
import com.zaldanor.android.core.route.fileupload.FileUploadRequest
import com.zaldanor.android.core.route.fileupload.UpdateCredentialsRequest
import com.zaldanor.android.core.route.surveyEvent.SurveyAddToMmsRequest
import com.zaldanor.android.core.route.surveyEvent.UrlSurveyEvent
import com.zaldanor.android.picturexx.awaitMain
import com.zaldanor.android.picturexx.signIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

/** The upload route (FileUploadHandler, registered by the application): a file to the bucket, its url answered. */
@RunWith(RobolectricTestRunner::class)
class FileUploadTest {
    private val server = StubServer()
    private val added = ArrayList<SurveyAddToMmsRequest>()

    @Before
    fun setUp() {
        server.start()
        // The survey module that records an upload is not in the tree: a recorder answers its id.
        Router.register(object : RouteHandler<Long> {
            override fun getUrl() = UrlSurveyEvent.URL_ADD_TO_MMS
            override fun execute(request: RouteRequest<Long>): Long {
                added += request as SurveyAddToMmsRequest
                return 41L + added.size
            }
        })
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

        val url = answer.getValue(42L)
        assertArrayEquals(bytes, server.store.files.getValue(url.substringAfter("/files/")))
        assertEquals(listOf("insect" to url), added.map { it.itemType to it.imageUrl })
    }

    @Test
    fun aFailedUploadOrAMissingFileIsAnsweredEmpty() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "wing.jpg").apply { writeBytes(byteArrayOf(1)) }
        // Not signed in: the bucket refuses the file.
        assertEquals(emptyMap<Long, String>(), upload(file))
        assertEquals(emptyMap<Long, String>(), upload(null))
        assertEquals(emptyList<SurveyAddToMmsRequest>(), added)
    }
}
