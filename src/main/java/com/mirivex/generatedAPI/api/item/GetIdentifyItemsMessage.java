/*
 * Requests a page of Item records filtered by an IdentifyPageCategory through an authenticated
 * POST to the path from getApi. The constructor or the setters fill page and category. getParams
 * checks both for null and sends the category's value field rather than the enum object.
 * updateWithJson requires an items array in the reply, rebuilds items from it and stamps
 * _response_at. equals also compares the parsed items, whereas requestEquals looks only at page
 * and category.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.IdentifyPageCategory;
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

public class GetIdentifyItemsMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/item/get_identify_items";
	}
	
	protected Integer page;
	/**
	 * Enum on the object, but only its value field is placed into the request map.
	 */
	protected IdentifyPageCategory category;
	/**
	 * Null until a reply is parsed by updateWithJson.
	 */
	protected List<Item> items;
	
	public GetIdentifyItemsMessage(Integer page, IdentifyPageCategory category) {
		this.page = page;
		this.category = category;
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
        
        if (!(obj instanceof GetIdentifyItemsMessage))
            return false;
        
        GetIdentifyItemsMessage other = (GetIdentifyItemsMessage)obj;
        
        if ((page == null) && (other.page != null))
            return false;
        
        if ((page != null) && !page.equals(other.page))
            return false;
        
        if ((category == null) && (other.category != null))
            return false;
        
        if ((category != null) && !category.equals(other.category))
            return false;
        
        // Because items is compared, a parsed message never equals a fresh one with the same
        // inputs: null against non-null fails whichever side holds the list.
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
		
		// Page is checked and put before category, so when both are null the exception names page.
		if (page == null) {
			throw new ParameterCheckFailException("page is null in " + getApi());
		}
		params.put("page", page);	
		
		if (category == null) {
			throw new ParameterCheckFailException("category is null in " + getApi());
		}
		// The category's value field is what the request carries, not the enum constant itself.
		params.put("category", category.value);	
		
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
	 * Request-only comparison over page and category, unaffected by any parsed items.
	 */
	public boolean requestEquals(Object obj) {
		if (obj == null)
            return false;
        if (!(obj instanceof GetIdentifyItemsMessage))
            return false;
        GetIdentifyItemsMessage other = (GetIdentifyItemsMessage)obj;
        if ((page == null) && (other.page != null))
            return false;
        if ((page != null) && !page.equals(other.page))
            return false;
        if ((category == null) && (other.category != null))
            return false;
        if ((category != null) && !category.equals(other.category))
            return false;
        return true;
	}
		
	public void setCategory(IdentifyPageCategory category) {
		this.category = category;
	}
	
	public void setPage(Integer page) {
		this.page = page;
	}
	
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	public void updateWithJson(JSONObject json) throws Exception {
		
		// The check runs before items is reassigned, so a reply without the key throws and leaves
		// any earlier list in place.
		if (!json.has("items")) throw new ParameterCheckFailException("items is missing in api GetIdentifyItems");
		
		JSONArray items_json = json.getJSONArray("items");
		items = new ArrayList<Item>();
		for (int i = 0; i < items_json.length(); i++) {
			Object items_obj = items_json.get(i);
			// Empty-array elements become empty objects: {"items": [[], {...}]} gives two Items,
			// the first built from {}.
			if (items_obj instanceof JSONArray && ((JSONArray)items_obj).length() == 0) items_obj = new JSONObject();
			Item items_item = new Item((JSONObject)items_obj);
			items.add(items_item);
		}
		
		// Reached only when every element parsed; an exception in the loop leaves items partially
		// filled and the timestamp unchanged.
		_response_at = new Date();
    }


}
