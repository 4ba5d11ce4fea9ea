/*
 * Fetches tag configurations, per-location insect lists and CMS names from the app server, keeps
 * each in an in-memory cache, and persists the current city and point through PersistData.
 * loadDataOnlyUidList runs the tag and insect requests concurrently on the IO dispatcher and posts
 * uid groups of insects that are in season this month. groupUidListByTag reads only the caches, so
 * it finds nothing until getTagConfigList and getLocalInsect have filled them. CMS name lookups
 * check uidCmsNameMap first and run on a single background thread.
 */
package com.zaldanor.data.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.utils.data.PersistData
import com.zaldanor.base.repository.BaseRepository
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.GetCmsNameListMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.map.GetLocalInsectMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.map.LocalInsect
import com.zaldanor.component.generatedAPI.kotlinAPI.map.Point
import com.zaldanor.component.generatedAPI.kotlinAPI.map.TagConfig
import com.zaldanor.component.generatedAPI.kotlinAPI.map.TagConfigListMessage
import com.zaldanor.utils.stability.LogUtils
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object LocalInsectRepository: BaseRepository() {

    /**
     * Null means not fetched yet or the last fetch failed, and getTagConfigList calls the server
     * again while it stays null.
     */
    private var tagConfigListCache: List<TagConfig>? = null
    /**
     * Keyed by the "latitude,longitude" string from getLocalInsect, and only successful non-null
     * results are stored, so failed points are requested again.
     */
    private var localInsectCache: MutableMap<String, List<LocalInsect>> = mutableMapOf()

    private var uidCmsNameMap: MutableMap<String, CmsName> = mutableMapOf()
    /**
     * A single thread runs getCmsNameListAsync requests one at a time, in the order they are
     * submitted.
     */
    private val queryCmsNameListThread = Executors.newSingleThreadExecutor()

    fun groupUidListByTag(uidList: List<String>, type: String): LinkedHashMap<String, List<String>> {
        // If tag configs have not been loaded, this list is empty and the method returns an empty
        // map.
        val tagTypeList = tagConfigListCache?.filter { it.types.contains(type) }?.map { it.configTag } ?: mutableListOf()
        val tagList = LinkedHashMap<String, List<String>>()
        // Walks every cached point, so an insect cached under several points is appended once for
        // each point, and tags appear in the order they are first met.
        for (list in localInsectCache.values) {
            for (localInsect in list) {
                for (tag in localInsect.tags) {
                    if (uidList.contains(localInsect.uid) && tagTypeList.contains(tag)) {
                        if (tagList.containsKey(tag)) {
                            tagList[tag] = tagList[tag]!! + localInsect.uid
                        } else {
                            tagList[tag] = listOf(localInsect.uid)
                        }
                    }
                }
            }
        }
        return tagList
    }

    /**
     * Returns the LiveData at once, and the grouped map is posted to it later from the IO
     * coroutine.
     */
    fun loadDataOnlyUidList(tagType: String, point: Point, addMostCommon: Boolean): MutableLiveData<LinkedHashMap<String, List<String>>> {
        val result = MutableLiveData<LinkedHashMap<String, List<String>>>()
        CoroutineScope(Dispatchers.IO).launch {
            val tagRequest = async {
                getTagConfigList()?.filter {
                    it.types.contains(tagType)
                }
            }
            val localInsectRequest = async {
                getLocalInsect(point)
            }
            // Failed or null fetches become empty lists, so the posted map can hold only "Most
            // Common" or nothing at all.
            val tagConfigList = tagRequest.await() ?: mutableListOf()
            val localInsectList = localInsectRequest.await() ?: mutableListOf()
            // Calendar.MONTH is zero-based (January is 0), which is used directly as the index
            // into monthlyCount.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
            // An insect is kept only when both its count for this month and its overall count are
            // positive.
            val filterPeakSeasonList = localInsectList.filter { it.monthlyCount[currentMonth].toInt() > 0 && it.count > 0 }

            val map = LinkedHashMap<String, List<String>>()

            if (addMostCommon) {
                // Caps the group size, for example 350 in-season insects give 200 and 50 give 50.
                val topCount = min(200, filterPeakSeasonList.size)
                // An ascending sort followed by takeLast keeps the highest monthly counts, with
                // the most common last, and toSet drops repeated uids while keeping that order.
                val mostCommon = filterPeakSeasonList.sortedBy { it.monthlyCount[currentMonth] }.takeLast(topCount)
                    .map { it.uid }.toSet().toList()
                // Inserted before the tag groups so the LinkedHashMap iterates it first.
                map["Most Common"] = mostCommon
            }

            // A later config with the same configTag overwrites the earlier group under that key.
            for (tagConfig in tagConfigList) {
                map[tagConfig.configTag] = filterPeakSeasonList.filter { it.tags.contains(tagConfig.configTag) }
                    .map { it.uid }.toSet().toList()
            }
            result.postValue(map)
        }
        return result
    }

    /**
     * The server is called only while the cache is null, null entries are dropped from a response,
     * and exceptions are logged only in debug mode, leaving the cache null.
     */
    fun getTagConfigList(): List<TagConfig>? {
        if (tagConfigListCache == null) {
            try {
                tagConfigListCache =
                    (appServer.sendMessageBlocking(TagConfigListMessage()).data as TagConfigListMessage?)?.result?.filterNotNull()
            } catch (e: Exception) {
                if (AppContext.isDebugMode()) {
                    LogUtils.e(Log.getStackTraceString(e))
                }
            }
        }
        return tagConfigListCache
    }

    fun getLocalInsect(point: Point): List<LocalInsect>? {
        // For example, latitude 40.7856 and longitude -74.0093 give the key "40.7856,-74.0093".
        val key = "${point.latitude},${point.longitude}"
        if (localInsectCache.containsKey(key)) {
            return localInsectCache[key]
        }
        try {
            return (appServer.sendMessageBlocking(GetLocalInsectMessage(
                AppViewModel.instance.countryCode,
                AppViewModel.instance.languageCode,
                point
            )).data as GetLocalInsectMessage?)?.result?.also {
                // Only a non-null result reaches this cache write.
                localInsectCache[key] = it
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
        // Reached when the call throws or the response carries no result.
        return null
    }

    private fun getCmsNameList(uidList: List<String>): List<CmsName> {
        val cmsNameList = mutableListOf<CmsName>()
        // Cached names come first in the result, in uidList order, and fetched names are appended
        // after them.
        cmsNameList.addAll(uidList.mapNotNull {
            uidCmsNameMap[it]
        })

        // Only uids without a cached name are sent to the server.
        val emptyUidList = uidList.filter { !uidCmsNameMap.keys.contains(it) }.toMutableList()
        try {
            val list = (appServer.sendMessageBlocking(
                GetCmsNameListMessage(
                    emptyUidList,
                    AppViewModel.instance.languageCode,
                    AppViewModel.instance.countryCode,
                )
            ).data as GetCmsNameListMessage?)?.cmsNameList ?: mutableListOf()
            cmsNameList.addAll(list)
            for (item in list) {
                // Caches each fetched name by uid so later lookups skip the server.
                uidCmsNameMap[item.uid] = item
            }
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }

        return cmsNameList
    }

    fun getCmsNameListAsync(list: List<String>): MutableLiveData<List<CmsName>> {
        val result: MutableLiveData<List<CmsName>> = MutableLiveData()
        queryCmsNameListThread.execute {
            result.postValue(getCmsNameList(list))
        }
        return result
    }

    fun cacheCurrentLocation(cityName: String, point: Point) {
        PersistData.set("currentLocationCityName", cityName)
        PersistData.set("currentLocationPoint", point)
    }

    fun getCurrentLocationCityName(): String {
        // If nothing is stored yet, falls back to the display name of the current country code in
        // the default locale.
        return PersistData.get("currentLocationCityName", Locale("", AppViewModel.instance.countryCode).displayCountry)
    }

    fun getCurrentLocationPoint(): Point {
        // Tries the stored point first, then the main city of the current country, then the US
        // entry.
        var point: Point? = PersistData.get("currentLocationPoint", null)
        if (point == null) point = defaultCountryMainCityMap[AppViewModel.instance.countryCode]
        if (point == null) point = defaultCountryMainCityMap["US"]!!
        return point
    }

    // Fallback location per country code when no location has been cached
    private val defaultCountryMainCityMap = mutableMapOf(
        "US" to Point().apply { latitude = 40.7856; longitude = -74.0093 },
        "CN" to Point().apply { latitude = 39.904; longitude = 116.4075 },
        "JP" to Point().apply { latitude = 35.6839; longitude = 139.7744 },
        "KR" to Point().apply { latitude = 37.56; longitude = 126.99 },
        "DE" to Point().apply { latitude = 52.52; longitude = 13.405 },
        "FR" to Point().apply { latitude = 48.8566; longitude = 2.3522 },
        "GB" to Point().apply { latitude = 51.5072; longitude = -0.1275 },
        "IT" to Point().apply { latitude = 41.8931; longitude = 12.4828 },
    )



}
