package com.zaldanor.network

import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.ItemRepository
import com.zaldanor.network.exception.NetworkException
import com.zaldanor.network.model.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetryPolicyTest {

    @Test
    fun underIncreaseEachRetryWaitsTwiceAsLong() {
        // MyApplication has started the NetworkTracker with RetryPolicy.INCREASE.
        PersistData.set("key_access_token", "a-token")
        val start = System.currentTimeMillis()
        // Nothing listens at SERVER_URL: every try fails to connect.
        val result = ItemRepository.getInstance().getHearMapDataBlockingMethod("sp_ladybird")
        val elapsed = System.currentTimeMillis() - start

        assertEquals(Status.ERROR, result.status)
        assertTrue(result.exception is NetworkException)
        // Three retries of 400, 800 and 1600 ms; DEFAULT would wait 400 ms each time.
        assertTrue("waited $elapsed ms", elapsed >= 2800)
    }
}
