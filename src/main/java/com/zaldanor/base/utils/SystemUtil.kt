/*
 * Opens the store listing of the running package through a market: view intent.
 */
package com.zaldanor.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zaldanor.utils.stability.LogUtils

object SystemUtil {

    /** Opens the app's page in the app store. */
    fun startMarket(context: Context?) {
        // A null context does nothing.
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
        // Without an app that handles market: uris, startActivity throws, and that failure is only
        // logged.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.e("no app store", e)
        }
    }
}
