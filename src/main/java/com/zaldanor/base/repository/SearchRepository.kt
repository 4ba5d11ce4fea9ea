/*
 * Sends keyword searches to a search server and returns the reply as LiveData of a Resource
 * holding a CmsSearchMessage. One shared instance is created lazily. Its init block reads the host
 * from app config, validates it and builds an ApiServer for it. build() can later replace that
 * server with one for another host. searchMethod reads the language and country codes from
 * AppViewModel on each call.
 */
package com.zaldanor.base.repository

import androidx.lifecycle.LiveData

import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.cmssearch.CmsSearchMessage
import com.zaldanor.cmssearch.generatedAPI.kotlinAPI.enums.EntranceType
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.network.ApiServer
import com.zaldanor.network.model.Resource

import java.security.InvalidParameterException

class SearchRepository {

    companion object {
        /**
         * Renames the JVM getter so it does not clash with the getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance by lazy {
            SearchRepository()
        }

        fun getInstance() = instance
    }

    private var searchServer: ApiServer? = null

    init {

        val host = AppContext.getConfig("SEARCH_HOST")

        checkHost(host)

        searchServer = ApiServer.Builder()
            .host(host)
            .build()
    }

    private fun checkHost(host: String) {
        // Rejects an empty host and the literal text "null" in any case, such as "NULL".
        if (host.isEmpty() || host.equals("null", true)) {
            throw InvalidParameterException("Cannot find Search host, please specify a valid Search Host in corresponding Gradle file(dev.gradle, stage.gradle, prod.gradle)")
        }
    }

    /**
     * Validates before rebuilding, so an invalid host throws and leaves the current server in
     * place; it returns this so calls can be chained.
     */
    fun build(host: String): SearchRepository {

        checkHost(host)

        searchServer = ApiServer.Builder()
            .host(host)
            .build()
        return this
    }

    /**
     * When no entrance type is given, PLANTS is sent.
     */
    fun searchMethod(keyword: String,entranceType: EntranceType=EntranceType.PLANTS): LiveData<Resource<CmsSearchMessage>> {

        searchServer?.let {
            val languageCode = AppViewModel.instance.languageCode
            val countryCode = AppViewModel.instance.countryCode

            return it.sendMessage(CmsSearchMessage(keyword, languageCode, countryCode,entranceType))
        }
        // Reached only when searchServer is null; the call throws instead of returning an empty
        // result.
        throw UninitializedPropertyAccessException("search Server not Initialized")

    }


}
