/*
 * Parses a taxonomy name from a JSON object and writes it back as a key-value map, with equals and
 * hashCode over all four fields. The JSON constructor requires preferred_name and latin_name and
 * throws ParameterCheckFailException if either is absent or null, while common_names and type
 * simply stay null when absent. getJsonMap turns the rank back into its integer, so a parsed
 * object maps back to the same keys it was read from.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.cms

import com.zaldanor.android.core.definition.APIModelBase
import com.zaldanor.android.core.definition.ParameterCheckFailException
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.TaxonomyType
import java.io.Serializable
import org.json.JSONObject

/**
 * A name at one taxonomy rank: the preferred and Latin names, common names, and the rank.
 */
data class TaxonomyName(private val unused: Int = 0) : APIModelBase<TaxonomyName>(), Serializable, Cloneable {
    lateinit var preferredName: String
    lateinit var latinName: String
    var commonNames: MutableList<String>? = null
    var type: TaxonomyType? = null

    /**
     * Fields are filled in key order, so a missing latin_name fails only after preferredName was
     * read; the exception means no half-built object reaches the caller.
     */
    constructor(obj: JSONObject) : this() {
        if (!obj.has("preferred_name") || obj.isNull("preferred_name")) {
            throw ParameterCheckFailException("preferredName is missing in model TaxonomyName")
        }
        preferredName = obj.getString("preferred_name")
        if (!obj.has("latin_name") || obj.isNull("latin_name")) {
            throw ParameterCheckFailException("latinName is missing in model TaxonomyName")
        }
        latinName = obj.getString("latin_name")
        if (obj.has("common_names") && !obj.isNull("common_names")) {
            val commonNamesArray = obj.getJSONArray("common_names")
            val commonNamesList = mutableListOf<String>()
            for (i in 0 until commonNamesArray.length()) {
                commonNamesList.add(commonNamesArray.getString(i))
            }
            commonNames = commonNamesList
        }
        if (obj.has("type") && !obj.isNull("type")) {
            // The rank arrives as an integer: 0 gives FAMILY, 1 gives GENUS, and any other number
            // throws ParameterCheckFailException from fromValue.
            type = TaxonomyType.fromValue(obj.getInt("type"))
        }
    }

    fun getJsonMap(keepNull: Boolean): Map<String, Any?> {
        val map = HashMap<String, Any?>()
        map["preferred_name"] = preferredName
        map["latin_name"] = latinName
        val commonNames = this.commonNames
        // With keepNull false an absent list leaves the key out; with keepNull true it maps to
        // null, so the key is always present.
        if (commonNames != null) map["common_names"] = commonNames else if (keepNull) map["common_names"] = null
        val type = this.type
        if (type != null) map["type"] = type.value else if (keepNull) map["type"] = null
        return map
    }

    /**
     * The interface form never writes null entries.
     */
    override fun getJsonMap(): Map<String, Any?> = getJsonMap(false)

    override fun equals(other: Any?): Boolean {
        if (other !is TaxonomyName) return false
        if (preferredName != other.preferredName) return false
        if (latinName != other.latinName) return false
        if (commonNames != other.commonNames) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + preferredName.hashCode()
        result = 31 * result + latinName.hashCode()
        result = 31 * result + (commonNames?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
