package com.zaldanor.utils.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.zaldanor.android.core.app.AppContext

@Suppress("DEPRECATION")
object NetworkUtils {

    private fun activeNetwork(): NetworkInfo? =
        (AppContext.peekContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isConnected(): Boolean = activeNetwork()?.isConnected == true

    fun isWifiConnected(): Boolean = activeNetwork()?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true
}
