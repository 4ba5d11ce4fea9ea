package com.zaldanor.data.map

import com.zaldanor.component.generatedAPI.kotlinAPI.map.GetHeatMapItemsMessage

/**
 * The heat-map answers already loaded, by species uid, for the app's run.
 */
object MapDataCache {
    /**
     * Entries are never evicted. A later put for the same uid replaces the earlier answer.
     */
    private val cache = HashMap<String, GetHeatMapItemsMessage>()

    fun get(uid: String): GetHeatMapItemsMessage? = cache[uid]

    fun put(uid: String, data: GetHeatMapItemsMessage) {
        cache[uid] = data
    }
}
