/*
 * Loads the A/B testing definitions when an init request is routed here. It reads the persisted
 * definitions string first, and if nothing is stored it uses the bundled asset and persists that
 * too. It then parses the string with Gson and hands the result to AbtestUtils. Whatever happens
 * locally, it finishes by starting a background fetch through AbtestUtils.getAbtestingDefinitions.
 * Read or parse exceptions are only logged.
 */
package com.zaldanor.abtest

import com.zaldanor.abtest.utils.AbtestUtils
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.route.RouteHandler
import com.zaldanor.android.core.route.RouteRequest
import com.zaldanor.android.core.route.abtest.AbtestInitRequest
import com.zaldanor.android.core.route.abtest.UrlAbtest
import com.zaldanor.android.core.route.utils.PersistDataReadRequest
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.utils.stability.LogUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AbtestInitHandler : RouteHandler<Boolean> {
    override fun getUrl(): String {
        return UrlAbtest.URL_ABTEST_INIT
    }

    /**
     * Requests of any other type are ignored silently, and this handler never calls
     * Router.onResponse.
     */
    override fun post(request: RouteRequest<Boolean>) {
        if (request is AbtestInitRequest) {
            try {
                var confResult =
                    PersistDataReadRequest("core_abtesting_definitions").toResult()
                // Both a null read and an empty read fall back to the asset.
                if (confResult.isNullOrEmpty()) {
                    // nothing persisted yet: use the bundled config and persist it
                    val configStr = AbtestUtils.assetFile2Str(AppContext.peekContext(), "abtesting_config")
                    confResult = configStr
                    // If the asset is unreadable, nothing is written and confResult stays null.
                    // Gson.fromJson returns null for null input, so a null message is then set.
                    if (configStr != null) {
                       PersistDataWriteRequest(
                           "core_abtesting_definitions",
                           configStr
                       ).post()
                    }
                }
                AbtestUtils.setAbtestingDefinitionsMessage(
                    Gson().fromJson(
                        confResult,
                        GetAbtestingDefinitionsMessage::class.java
                    )
                )
            } catch (e: Exception) {
                // A JSON syntax error from Gson lands here, so the previously set message is kept.
                LogUtils.e("read abtest configs err =  $e")
            }
            // This runs even when the local load failed. The empty callback and IO launch mean
            // post returns without waiting for the network.
            GlobalScope.launch(Dispatchers.IO) { AbtestUtils.getAbtestingDefinitions { } }
        }
    }
}
