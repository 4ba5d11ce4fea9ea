package com.zaldanor.abtest.utils

import android.content.Context
import com.google.gson.Gson
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.AbtestingVariable
import com.zaldanor.abtesting.generatedAPI.kotlinAPI.config.GetAbtestingDefinitionsMessage
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest
import com.zaldanor.base.server.ServerConnector
import java.io.IOException

/**
 * The A/B test definitions in use (the user's variable of each test), and their refresh from the server, which
 * persists them for the next start.
 */
object AbtestUtils {
    /**
     * The key under which the last fetched definitions are stored as Gson JSON.
     */
    private const val KEY_DEFINITIONS = "core_abtesting_definitions"

    /**
     * Volatile, so a fetch on a background thread is seen by readers on other threads.
     */
    @Volatile
    private var definitions: GetAbtestingDefinitionsMessage? = null

    /** Whether the definitions have come from the server since the start. */
    @Volatile
    var hadGetHttp = false
        private set

    /** The text of an asset, or null when it can't be read. */
    fun assetFile2Str(context: Context, name: String): String? = try {
        context.assets.open(name).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    /**
     * Expects a message whose updateWithJson has run. A message that hasn't been parsed makes
     * getAbtestingVariable throw UninitializedPropertyAccessException.
     */
    fun setAbtestingDefinitionsMessage(message: GetAbtestingDefinitionsMessage?) {
        definitions = message
    }

    /** Fetches the definitions (blocking; call it off the main thread); [callback] gets whether that worked. */
    fun getAbtestingDefinitions(callback: (Boolean) -> Unit) {
        val message = ServerConnector.appServer.sendMessageBlocking(GetAbtestingDefinitionsMessage()).data
        // A null result stores nothing and keeps the earlier definitions and the hadGetHttp flag.
        if (message != null) {
            PersistDataWriteRequest(KEY_DEFINITIONS, Gson().toJson(message)).post()
            definitions = message
            hadGetHttp = true
        }
        // The callback runs on the caller's thread, after the definitions are set.
        callback(message != null)
    }

    /**
     * Null until definitions are set, and null for a test that is not among them.
     */
    fun getAbtestingVariable(test: String?): AbtestingVariable? = definitions?.abtestingVariables?.get(test)

    /** The user's variable of [test] as a number (a page memo); null when there is none. */
    fun getVariableByTest(test: String?): Int? = getStringVariableByTest(test)?.toIntOrNull()

    /**
     * getVariableByTest turns "3" into 3 and turns a variable such as "b" into null.
     */
    fun getStringVariableByTest(test: String?): String? = getAbtestingVariable(test)?.variable

    /** The data of [variable] in [test]; null unless it is the user's variable. */
    fun getVariableData(test: String, variable: String): String? =
        getAbtestingVariable(test)?.takeIf { it.variable == variable }?.variableData

    /** The id of [test] when [variable] is the user's variable, else "". */
    fun getVariableTestId(test: String, variable: String): String =
        getAbtestingVariable(test)?.takeIf { it.variable == variable }?.abtestingId ?: ""
}
