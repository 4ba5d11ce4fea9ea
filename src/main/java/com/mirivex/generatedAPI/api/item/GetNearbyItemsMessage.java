/*
 * Asks for items around a geographic point within a distance at a scale level, one page at a time,
 * through an authenticated POST to the path from getApi. All five inputs are required: getParams
 * throws on the first null in the order longitude, latitude, distance, scaleLevel, page. It also
 * renames scaleLevel to scale_level. The reply may carry items, item_distributions, both or
 * neither. updateWithJson parses each one present into Item or ItemDistribution objects and sets
 * each absent one to null. requestEquals compares the five inputs, and equals adds both parsed
 * lists.
 */
package com.mirivex.generatedAPI.api.item;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemDistribution;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetNearbyItemsMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/item/get_nearby_items";
	}
	
	/**
	 * Double.equals compares bit patterns, so in equals and requestEquals 0.0 and -0.0 count as
	 * different while NaN matches NaN.
	 */
	protected Double longitude;
	protected Double latitude;
	protected Double distance;
	/**
	 * Stored in camelCase but sent under the key scale_level.
	 */
	protected Integer scaleLevel;
	protected Integer page;
	/**
	 * Either list may be null after a parse, because a reply without its key sets it to null.
	 */
	protected List<Item> items;
	protected List<ItemDistribution> itemDistributions;
	
	public GetNearbyItemsMessage(Double longitude, Double latitude, Double distance, Integer scaleLevel, Integer page) {
		this.longitude = longitude;
		this.latitude = latitude;
		this.distance = distance;
		this.scaleLevel = scaleLevel;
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
        
        if (!(obj instanceof GetNearbyItemsMessage))
            return false;
        
        GetNearbyItemsMessage other = (GetNearbyItemsMessage)obj;
        
        if ((longitude == null) && (other.longitude != null))
            return false;
        
        if ((longitude != null) && !longitude.equals(other.longitude))
            return false;
        
        if ((latitude == null) && (other.latitude != null))
            return false;
        
        if ((latitude != null) && !latitude.equals(other.latitude))
            return false;
        
        if ((distance == null) && (other.distance != null))
            return false;
        
        if ((distance != null) && !distance.equals(other.distance))
            return false;
        
        if ((scaleLevel == null) && (other.scaleLevel != null))
            return false;
        
        if ((scaleLevel != null) && !scaleLevel.equals(other.scaleLevel))
            return false;
        
        if ((page == null) && (other.page != null))
            return false;
        
        if ((page != null) && !page.equals(other.page))
            return false;
        
        // Both parsed lists take part, so a parsed message and an unparsed one with identical
        // inputs are unequal.
        if ((items == null) && (other.items != null))
            return false;
        
        if ((items != null) && !items.equals(other.items))
            return false;
        
        if ((itemDistributions == null) && (other.itemDistributions != null))
            return false;
        
        if ((itemDistributions != null) && !itemDistributions.equals(other.itemDistributions))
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
	
	public List<ItemDistribution> getItemDistributions() {
		return itemDistributions;
	}
	
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		// Checks follow the field order; with longitude set and latitude null the exception names
		// latitude, and the longitude already put into the local map is discarded by the throw.
		if (longitude == null) {
			throw new ParameterCheckFailException("longitude is null in " + getApi());
		}
		params.put("longitude", longitude);	
		if (latitude == null) {
			throw new ParameterCheckFailException("latitude is null in " + getApi());
		}
		params.put("latitude", latitude);	
		if (distance == null) {
			throw new ParameterCheckFailException("distance is null in " + getApi());
		}
		params.put("distance", distance);	
		if (scaleLevel == null) {
			throw new ParameterCheckFailException("scaleLevel is null in " + getApi());
		}
		// Here alone the map key differs from the field name.
		params.put("scale_level", scaleLevel);	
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
	 * Covers the five request inputs and neither parsed list.
	 */
	public boolean requestEquals(Object obj) {
		if (obj == null)
            return false;
        if (!(obj instanceof GetNearbyItemsMessage))
            return false;
        GetNearbyItemsMessage other = (GetNearbyItemsMessage)obj;
        if ((longitude == null) && (other.longitude != null))
            return false;
        if ((longitude != null) && !longitude.equals(other.longitude))
            return false;
        if ((latitude == null) && (other.latitude != null))
            return false;
        if ((latitude != null) && !latitude.equals(other.latitude))
            return false;
        if ((distance == null) && (other.distance != null))
            return false;
        if ((distance != null) && !distance.equals(other.distance))
            return false;
        if ((scaleLevel == null) && (other.scaleLevel != null))
            return false;
        if ((scaleLevel != null) && !scaleLevel.equals(other.scaleLevel))
            return false;
        if ((page == null) && (other.page != null))
            return false;
        if ((page != null) && !page.equals(other.page))
            return false;
        return true;
	}
		
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	
	public void setPage(Integer page) {
		this.page = page;
	}
	
	public void setScaleLevel(Integer scaleLevel) {
		this.scaleLevel = scaleLevel;
	}
	
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	public void updateWithJson(JSONObject json) throws Exception {
		
		// Unlike the other endpoints, a missing items key is not an error; items becomes null,
		// which also clears a list kept from an earlier parse.
		if (json.has("items")) {
			JSONArray items_json = json.getJSONArray("items");
			items = new ArrayList<Item>();
			for (int i = 0; i < items_json.length(); i++) {
				Object items_obj = items_json.get(i);
				// An empty JSON array standing in for an element is parsed as {}; any other
				// non-object element fails the cast.
				if (items_obj instanceof JSONArray && ((JSONArray)items_obj).length() == 0) items_obj = new JSONObject();
				Item items_item = new Item((JSONObject)items_obj);
				items.add(items_item);
			}
		} else {
			items = null;
		}
		
		// Parsed independently of items, so a reply holding only item_distributions leaves items
		// null and fills this list.
		if (json.has("item_distributions")) {
			JSONArray itemDistributions_json = json.getJSONArray("item_distributions");
			itemDistributions = new ArrayList<ItemDistribution>();
			for (int i = 0; i < itemDistributions_json.length(); i++) {
				Object itemDistributions_obj = itemDistributions_json.get(i);
				// Same empty-array rule as for items: [[]] gives one ItemDistribution built from
				// {}.
				if (itemDistributions_obj instanceof JSONArray && ((JSONArray)itemDistributions_obj).length() == 0) itemDistributions_obj = new JSONObject();
				ItemDistribution itemDistributions_item = new ItemDistribution((JSONObject)itemDistributions_obj);
				itemDistributions.add(itemDistributions_item);
			}
		} else {
			itemDistributions = null;
		}
		
		// Reached only if both blocks finish; a bad element in either array throws before the
		// timestamp moves, possibly after items has already been replaced.
		_response_at = new Date();
    }


}
