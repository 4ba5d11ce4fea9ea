/*
 * Describes an authenticated POST that uploads a picture file with language, country, content
 * format, optional places and date, photoFrom, Wi-Fi state and a count, and parses the answer into
 * an item id and four lists. getParams and getFiles build the two halves of the request, and
 * updateWithJson fills the response fields, which stay unset until it runs. Every response key is
 * required; a missing or null one throws ParameterCheckFailException at the point it is reached,
 * after earlier fields were already assigned. Equality covers the request and, through
 * responseLists, whichever response lists are set.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.recognize

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.cms.CmsName
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.CmsFormat
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.PhotoFrom
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Uploads a picture for recognition; the answer is the new item and its candidate names with their probabilities.
 */
data class RecognizeMessage(
    var languageCode: LanguageCode,
    var countryCode: String,
    var cmsFormat: CmsFormat,
    var itemImage: File,
    var shootLocation: Location?,
    var uploadLocation: Location?,
    var shootDate: Date?,
    var photoFrom: PhotoFrom,
    var wifi: Boolean,
    var recognizeCount: Int
) : APIBase(), APIDefinition, Serializable {
    /**
     * itemId is 0 until a response is parsed, and the four lists below throw on read until then.
     */
    var itemId: Long = 0L
    lateinit var cmsNames: MutableList<CmsName>
    lateinit var probabilities: MutableList<Double>
    lateinit var engineVersions: MutableList<String>
    lateinit var userSimilarImageGroups: MutableList<UserSimilarImageGroup>

    /**
     * Fields are assigned in key order, so a failure at probabilities leaves itemId and cmsNames
     * from this response but the later lists from before, or unset.
     */
    override fun updateWithJson(obj: JSONObject) {
        if (!obj.has("item_id") || obj.isNull("item_id")) {
            throw ParameterCheckFailException("itemId is missing in api Recognize")
        }
        itemId = obj.getLong("item_id")
        if (!obj.has("cms_names") || obj.isNull("cms_names")) {
            throw ParameterCheckFailException("cmsNames is missing in api Recognize")
        }
        val cmsNamesArray = obj.getJSONArray("cms_names")
        val cmsNamesList = mutableListOf<CmsName>()
        for (i in 0 until cmsNamesArray.length()) {
            var item = cmsNamesArray.get(i)
            // An empty-array element becomes an empty object before the cast; any other non-object
            // element makes the cast throw ClassCastException.
            if (item is JSONArray && item.length() == 0) item = JSONObject()
            cmsNamesList.add(CmsName(item as JSONObject))
        }
        cmsNames = cmsNamesList
        if (!obj.has("probabilities") || obj.isNull("probabilities")) {
            throw ParameterCheckFailException("probabilities is missing in api Recognize")
        }
        // Each entry is read with getDouble, so an entry that is not a number throws
        // JSONException.
        val probabilitiesArray = obj.getJSONArray("probabilities")
        val probabilitiesList = mutableListOf<Double>()
        for (i in 0 until probabilitiesArray.length()) {
            probabilitiesList.add(probabilitiesArray.getDouble(i))
        }
        probabilities = probabilitiesList
        if (!obj.has("engine_versions") || obj.isNull("engine_versions")) {
            throw ParameterCheckFailException("engineVersions is missing in api Recognize")
        }
        val engineVersionsArray = obj.getJSONArray("engine_versions")
        val engineVersionsList = mutableListOf<String>()
        for (i in 0 until engineVersionsArray.length()) {
            engineVersionsList.add(engineVersionsArray.getString(i))
        }
        engineVersions = engineVersionsList
        // Even an empty group list must be present; only an absent or null key fails.
        if (!obj.has("user_similar_image_groups") || obj.isNull("user_similar_image_groups")) {
            throw ParameterCheckFailException("userSimilarImageGroups is missing in api Recognize")
        }
        val userSimilarImageGroupsArray = obj.getJSONArray("user_similar_image_groups")
        val userSimilarImageGroupsList = mutableListOf<UserSimilarImageGroup>()
        for (i in 0 until userSimilarImageGroupsArray.length()) {
            var item = userSimilarImageGroupsArray.get(i)
            if (item is JSONArray && item.length() == 0) item = JSONObject()
            userSimilarImageGroupsList.add(UserSimilarImageGroup(item as JSONObject))
        }
        userSimilarImageGroups = userSimilarImageGroupsList
        _response_at = Date()
    }

    override fun updateWithBinary(response: ByteArray) {
        throw ParameterCheckFailException("this message does not have binary response")
    }

    /**
     * Optional inputs are added only when set, so a null place or date leaves its key out rather
     * than sending null.
     */
    override fun getParams(): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["language_code"] = languageCode.value
        params["country_code"] = countryCode
        params["cms_format"] = cmsFormat.value
        // Each place goes as a nested map of latitude and longitude, not as flat keys.
        shootLocation?.let { params["shoot_location"] = it.getJsonMap() }
        uploadLocation?.let { params["upload_location"] = it.getJsonMap() }
        // The date goes as whole seconds: 1,500,999 ms becomes 1500.
        shootDate?.let { params["shoot_date"] = it.time / 1000 }
        params["photo_from"] = photoFrom.value
        // The flag goes as 1 or 0, not as a JSON boolean.
        params["wifi"] = if (wifi) 1 else 0
        params["recognize_count"] = recognizeCount
        return params
    }

    /**
     * The picture is the only file part, sent under item_image.
     */
    override fun getFiles(): Map<String, File> {
        val files = HashMap<String, File>()
        files["item_image"] = itemImage
        return files
    }

    /**
     * Compares only the inputs, so two uploads of the same file with the same settings are one
     * request whatever their answers; File equality compares paths, not contents.
     */
    override fun requestEquals(other: Any?): Boolean {
        if (other !is RecognizeMessage) return false
        if (languageCode != other.languageCode) return false
        if (countryCode != other.countryCode) return false
        if (cmsFormat != other.cmsFormat) return false
        if (itemImage != other.itemImage) return false
        if (shootLocation != other.shootLocation) return false
        if (uploadLocation != other.uploadLocation) return false
        if (shootDate != other.shootDate) return false
        if (photoFrom != other.photoFrom) return false
        if (wifi != other.wifi) return false
        if (recognizeCount != other.recognizeCount) return false
        return true
    }

    /**
     * On top of the request, equals needs the same item id and the same four lists, with unset
     * lists matching only unset ones.
     */
    override fun equals(other: Any?): Boolean {
        if (!requestEquals(other)) return false
        other as RecognizeMessage
        if (itemId != other.itemId) return false
        if (responseLists(this) != responseLists(other)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + languageCode.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + cmsFormat.hashCode()
        result = 31 * result + itemImage.hashCode()
        result = 31 * result + (shootLocation?.hashCode() ?: 0)
        result = 31 * result + (uploadLocation?.hashCode() ?: 0)
        result = 31 * result + (shootDate?.hashCode() ?: 0)
        result = 31 * result + photoFrom.hashCode()
        result = 31 * result + wifi.hashCode()
        result = 31 * result + recognizeCount.hashCode()
        result = 31 * result + itemId.hashCode()
        // Hashes the same list that equals compares, so unset fields hash as nulls and stay
        // consistent with equals.
        result = 31 * result + responseLists(this).hashCode()
        return result
    }

    /**
     * Wraps the four lateinit lists in one list, putting null for any that is unset, so equals and
     * hashCode can compare them without throwing; for an unparsed message this is [null, null,
     * null, null].
     */
    private fun responseLists(m: RecognizeMessage): List<Any?> = listOf(
        if (m::cmsNames.isInitialized) m.cmsNames else null,
        if (m::probabilities.isInitialized) m.probabilities else null,
        if (m::engineVersions.isInitialized) m.engineVersions else null,
        if (m::userSimilarImageGroups.isInitialized) m.userSimilarImageGroups else null
    )

    override fun api(): String = api

    override fun methods(): Array<String> = arrayOf("post")

    override fun needAuth(): Boolean = true

    override fun mustAuth(): Boolean = true

    override fun forceHttps(): Boolean = true

    override fun binaryResponse(): Boolean = false

    companion object {
        val api: String
            get() = "v3/recognize/recognize"
    }
}
