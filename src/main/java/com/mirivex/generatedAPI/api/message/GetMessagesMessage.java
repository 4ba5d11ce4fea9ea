/*
 * Describes one authenticated GET of a page of notices, with the page number as its only
 * parameter; updateWithJson fills messages from the reply's messages array. requestEquals compares
 * only the page, while equals and hashCode also take in the parsed list. So two requests for the
 * same page stop being equal once only one of them has been answered.
 */
package com.mirivex.generatedAPI.api.message;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Message;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One page of the user's notices; messages stays null until updateWithJson parses a response.
 */
public class GetMessagesMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/message/get_messages";
	}

	protected Integer page;
	protected List<Message> messages;

	public GetMessagesMessage(Integer page) {
		this.page = page;
	}

	public String api() {
		return getApi();
	}

	public boolean binaryResponse() {
		return false;
	}

	@Override
	public boolean equals(Object obj) {
		// requestEquals runs first and returns false for other types, so the cast after && only
		// runs on a GetMessagesMessage.
		return requestEquals(obj) && java.util.Objects.equals(messages, ((GetMessagesMessage)obj).messages);
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(getClass(), page, messages);
	}

	public boolean forceHttps() {
		return false;
	}

	public Map<String, File> getFiles() {
		return new HashMap<String, File>();
	}

	public List<Message> getMessages() {
		return messages;
	}

	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		// A null page throws rather than leaving the page parameter out.
		if (page == null) {
			throw new ParameterCheckFailException("page is null in " + getApi());
		}
		params.put("page", page);
		return params;
	}

	public String[] methods() {
		String[] m = {"get"};
		return m;
	}

	public boolean mustAuth() {
		return true;
	}

	public boolean needAuth() {
		return true;
	}

	public boolean requestEquals(Object obj) {
		if (!(obj instanceof GetMessagesMessage))
			return false;
		return java.util.Objects.equals(page, ((GetMessagesMessage)obj).page);
	}

	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	public void updateWithJson(JSONObject json) throws Exception {
		// A reply without the messages key throws before messages is touched, so any earlier list
		// stays. A key holding something other than an array fails in getJSONArray.
		if (!json.has("messages")) throw new ParameterCheckFailException("messages is missing in api GetMessages");
		JSONArray messages_json = json.getJSONArray("messages");
		// Every parse makes a new list, so a reused message keeps only the latest reply's notices.
		messages = new ArrayList<Message>();
		for (int i = 0; i < messages_json.length(); i++) {
			Object messages_obj = messages_json.get(i);
			// an empty array stands for an empty object
			if (messages_obj instanceof JSONArray && ((JSONArray)messages_obj).length() == 0) messages_obj = new JSONObject();
			// Each element other than an empty array must be a JSON object, or this cast throws
			// ClassCastException.
			messages.add(new Message((JSONObject)messages_obj));
		}
		_response_at = new Date();
	}
}
