/*
 * Fetches one page of Item records tied to a given uid through an authenticated POST to the path
 * from getApi. uid and page come from the constructor or the setters. getParams rejects either one
 * when null and sends them under the keys uid and page. updateWithJson fills items from the
 * reply's items array before setting _response_at. requestEquals compares uid and page only, while
 * equals also compares the parsed items.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Item;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetItemsByUidMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/item/get_items_by_uid";
	}
	
	/**
	 * Compared with String.equals, so values differing only in case or whitespace count as
	 * different requests.
	 */
	protected String uid;
	protected Integer page;
	protected List<Item> items;
	
	public GetItemsByUidMessage(String uid, Integer page) {
		this.uid = uid;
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
		if (obj == null)
            return false;
        
        if (!(obj instanceof GetItemsByUidMessage))
            return false;
        
        GetItemsByUidMessage other = (GetItemsByUidMessage)obj;
        
        if ((uid == null) && (other.uid != null))
            return false;
        
        if ((uid != null) && !uid.equals(other.uid))
            return false;
        
        if ((page == null) && (other.page != null))
            return false;
        
        if ((page != null) && !page.equals(other.page))
            return false;
        
        // With items included, a message holding a parsed reply never equals an otherwise
        // identical one that has not been parsed.
        if ((items == null) && (other.items != null))
            return false;
        
        if ((items != null) && !items.equals(other.items))
            return false;
        
        return true;
	}
	
	public boolean forceHttps() {
		return false;
	}
	
	public Map<String,File> getFiles() {
		return new HashMap<String,File>();
	}
	
		
	public List<Item> getItems() {
		return items;
	}
	
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		// uid is validated before page, so with both null the exception names uid; the throw
		// discards the partly filled local map.
		if (uid == null) {
			throw new ParameterCheckFailException("uid is null in " + getApi());
		}
		params.put("uid", uid);	
		if (page == null) {
			throw new ParameterCheckFailException("page is null in " + getApi());
		}
		params.put("page", page);	
		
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
	
	/**
	 * Compares only the two request inputs, so it gives the same answer before and after a reply
	 * arrives.
	 */
	public boolean requestEquals(Object obj) {
		if (obj == null)
            return false;
        if (!(obj instanceof GetItemsByUidMessage))
            return false;
        GetItemsByUidMessage other = (GetItemsByUidMessage)obj;
        if ((uid == null) && (other.uid != null))
            return false;
        if ((uid != null) && !uid.equals(other.uid))
            return false;
        if ((page == null) && (other.page != null))
            return false;
        if ((page != null) && !page.equals(other.page))
            return false;
        return true;
	}
		
	public void setPage(Integer page) {
		this.page = page;
	}
	
	public void setUid(String uid) {
		this.uid = uid;
	}
	
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	public void updateWithJson(JSONObject json) throws Exception {
		
		// The items key is mandatory; its absence throws before the previous list is replaced.
		if (!json.has("items")) throw new ParameterCheckFailException("items is missing in api GetItemsByUid");
		
		JSONArray items_json = json.getJSONArray("items");
		// A fresh list per call, so parsing twice keeps only the latest reply; a failure inside
		// the loop leaves a partial list.
		items = new ArrayList<Item>();
		for (int i = 0; i < items_json.length(); i++) {
			Object items_obj = items_json.get(i);
			// An element that is an empty JSON array is parsed as {}, while any other non-object
			// element fails the cast.
			if (items_obj instanceof JSONArray && ((JSONArray)items_obj).length() == 0) items_obj = new JSONObject();
			Item items_item = new Item((JSONObject)items_obj);
			items.add(items_item);
		}
		
		// Stamped only after the whole array has been converted.
		_response_at = new Date();
    }


}
