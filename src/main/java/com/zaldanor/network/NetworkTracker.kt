package com.zaldanor.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.utils.stability.LogUtils

/**
 * Logs when the device's default network comes and goes; [retryPolicy] is the
 * spacing of request retries chosen for the app.
 */
class NetworkTracker private constructor(val retryPolicy: RetryPolicy) {

    fun start() {
        // retryWait reads the last tracker started. Before any start, the spacing is a constant
        // 400 ms.
        current = this
        val manager = AppContext.peekContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                LogUtils.d("NetworkTracker", "network available", network)
            }

            override fun onLost(network: Network) {
                LogUtils.d("NetworkTracker", "network lost", network)
            }
        })
    }

    class Builder {
        /**
         * Used when no policy is given.
         */
        private var retryPolicy = RetryPolicy.DEFAULT

        fun retryPolicy(policy: RetryPolicy) = apply { retryPolicy = policy }

        fun build() = NetworkTracker(retryPolicy)
    }

    companion object {
        private const val RETRY_WAIT = 400L
        private var current: NetworkTracker? = null

        /** The wait before retry [retry] (from 0) of the started tracker: the same each time, or doubling under INCREASE. */
        fun retryWait(retry: Int): Long =
            if (current?.retryPolicy == RetryPolicy.INCREASE) RETRY_WAIT shl retry else RETRY_WAIT
    }
}
