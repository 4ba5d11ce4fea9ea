/*
 * Describes one authenticated POST to the item suggestion endpoint. getParams turns the four
 * fields into the request map, and equals and hashCode compare those same fields. updateWithJson
 * only stamps the response time, because nothing is read from the reply. A request built with a
 * null name, type or vote throws as soon as getParams is called.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Suggests a name for an item; itemId may be null, the other fields are required.
 */
public class SubmitItemSuggestionMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/item/submit_item_suggestion";
	}

	protected Long itemId;
	protected String flowerName;
	protected Integer identifyType;
	protected Boolean voted;

	public SubmitItemSuggestionMessage(Long itemId, String flowerName, Integer identifyType, Boolean voted) {
		this.itemId = itemId;
		this.flowerName = flowerName;
		this.identifyType = identifyType;
		this.voted = voted;
	}

	public String api() {
		return getApi();
	}

	public boolean binaryResponse() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		return requestEquals(obj);
	}

	@Override
	public int hashCode() {
		// Hashes the class together with the four fields that requestEquals compares, so equal
		// requests hash alike.
		return java.util.Objects.hash(getClass(), itemId, flowerName, identifyType, voted);
	}

	public boolean forceHttps() {
		return false;
	}

	public Map<String, File> getFiles() {
		return new HashMap<String, File>();
	}

	/**
	 * Builds a fresh map on each call. item_id is left out when itemId is null, while a null in
	 * any other field throws ParameterCheckFailException naming that field and the endpoint.
	 */
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		if (itemId != null) {
			params.put("item_id", itemId);
		}
		if (flowerName == null) {
			throw new ParameterCheckFailException("flowerName is null in " + getApi());
		}
		params.put("flower_name", flowerName);
		if (identifyType == null) {
			throw new ParameterCheckFailException("identifyType is null in " + getApi());
		}
		params.put("identify_type", identifyType);
		if (voted == null) {
			throw new ParameterCheckFailException("voted is null in " + getApi());
		}
		// The Boolean goes out as a number: voted=true gives voted=1, and false gives 0.
		params.put("voted", voted ? 1 : 0);
		return params;
	}

	public String[] methods() {
		String[] m = {"post"};
		return m;
	}

	public boolean mustAuth() {
		return true;
	}

	public boolean needAuth() {
		return true;
	}

	public boolean requestEquals(Object obj) {
		if (!(obj instanceof SubmitItemSuggestionMessage))
			return false;
		SubmitItemSuggestionMessage other = (SubmitItemSuggestionMessage)obj;
		return java.util.Objects.equals(itemId, other.itemId) && java.util.Objects.equals(flowerName, other.flowerName)
				&& java.util.Objects.equals(identifyType, other.identifyType) && java.util.Objects.equals(voted, other.voted);
	}

	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	public void updateWithJson(JSONObject json) throws Exception {
		// Nothing in the reply is read; only _response_at is set to the current time.
		_response_at = new Date();
	}
}
