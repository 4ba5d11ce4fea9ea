/*
 * Describes one request to the "v3/item/delete_item" endpoint. It sends item_id as its only
 * parameter by POST, forces HTTPS and requires authentication. It reads no fields from the JSON
 * reply. Two requests are equal when their item ids match.
 */
package com.zaldanor.component.generatedAPI.kotlinAPI.item

import com.zaldanor.android.core.definition.APIBase
import com.zaldanor.android.core.definition.APIDefinition
import com.zaldanor.android.core.definition.ParameterCheckFailException
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

data public class DeleteItemMessage public constructor(
	var itemId: Long
): APIBase(), APIDefinition, Serializable {
	override
	fun updateWithJson(obj: JSONObject) {
		// Only the response time is recorded; the reply body is ignored.
		this._response_at = Date()
	}

	override
	/**
	 * This pairs with binaryResponse returning false, and any call here throws.
	 */
	fun updateWithBinary(response: ByteArray) {
		throw ParameterCheckFailException("this message does not have binary response")
	}

	override
	fun binaryResponse(): Boolean{
		return false
	}

	override
	fun forceHttps(): Boolean{
		return true
	}

	override
	fun mustAuth(): Boolean{
		return true
	}

	override
	fun needAuth(): Boolean{
		return true
	}

	override
	fun methods(): Array<String> {
		return arrayOf("post")
	}

	override
	fun getParams(): Map<String, Any> {
		val map = HashMap<String, Any>()
		map.put("item_id", this.itemId)
		return map
	}

	override
	/**
	 * There are no attachments, so the returned map is always empty.
	 */
	fun getFiles(): Map<String, File>{
		val ret = HashMap<String, File>()
		return ret
	}

	override
	fun requestEquals(other: Any?): Boolean {
		if (other == null) {
			return false
		}
		if (other !is DeleteItemMessage) {
			return false
		}
		return this.itemId.equals(other.itemId)
	}

	override
	fun api(): String {
		return DeleteItemMessage.getApi()
	}

	override
	fun equals(other: Any?): Boolean {
		if (other == null || other !is DeleteItemMessage) {
			return false
		}

		return this.itemId.equals(other.itemId)
	}

	override
	fun hashCode(): Int {
		// Mixing in the class hash keeps this consistent with equals, which compares only itemId,
		// so equal ids give equal hashes.
		return this::class.java.hashCode() * 31 + this.itemId.hashCode()
	}

	override
	fun toString(): String {
		return "DeleteItemMessage(itemId=$itemId)"
	}

	public companion object {
		/**
		 * The path lives in the companion so callers can read it without an instance, and api()
		 * delegates here.
		 */
		fun getApi(): String {
			return "v3/item/delete_item"
		}
	}
}
