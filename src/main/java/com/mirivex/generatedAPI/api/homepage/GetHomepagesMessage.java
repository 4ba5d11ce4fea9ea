/*
 * Describes one authenticated POST call to the endpoint path that getApi returns. Its only request
 * parameter is a page number, and it holds the list of Homepage objects parsed from the reply.
 * getParams validates the page and packs it into a map. updateWithJson later fills homepages from
 * a JSON object and stamps _response_at with the current time. equals compares both the page and
 * the parsed result, while requestEquals compares the page alone.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.model.Homepage;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetHomepagesMessage extends APIBase implements APIDefinition, Serializable {

	public static String getApi() {
		return "v2_4/homepage/get_homepages";
	}
	
	/**
	 * Request input set by the constructor or setPage; it may hold null, but getParams rejects
	 * that.
	 */
	protected Integer page;
	/**
	 * Null until updateWithJson runs; each call replaces it with a new list.
	 */
	protected List<Homepage> homepages;
	
	public GetHomepagesMessage(Integer page) {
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
        
        if (!(obj instanceof GetHomepagesMessage))
            return false;
        
        GetHomepagesMessage other = (GetHomepagesMessage)obj;
        
        // Null-tolerant comparison: two nulls match, while a null against a non-null fails in
        // either direction.
        if ((page == null) && (other.page != null))
            return false;
        
        if ((page != null) && !page.equals(other.page))
            return false;
        
        if ((homepages == null) && (other.homepages != null))
            return false;
        
        if ((homepages != null) && !homepages.equals(other.homepages))
            return false;
        
        return true;
	}
	
	public boolean forceHttps() {
		return false;
	}
	
	public Map<String,File> getFiles() {
		return new HashMap<String,File>();
	}
	
		
	public List<Homepage> getHomepages() {
		return homepages;
	}
	
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<String, Object>();
		
		// Checked before the put so a missing page fails with the endpoint path in the message,
		// for example "page is null in v2_4/homepage/get_homepages".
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
	 * Ignores homepages, so the same message still matches itself before and after its reply has
	 * been parsed.
	 */
	public boolean requestEquals(Object obj) {
		if (obj == null)
            return false;
        if (!(obj instanceof GetHomepagesMessage))
            return false;
        GetHomepagesMessage other = (GetHomepagesMessage)obj;
        if ((page == null) && (other.page != null))
            return false;
        if ((page != null) && !page.equals(other.page))
            return false;
        return true;
	}
		
	public void setPage(Integer page) {
		this.page = page;
	}
	
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}
	
	public void updateWithJson(JSONObject json) throws Exception {
		
		// A missing key throws here; a present key whose value is not an array makes getJSONArray
		// throw instead.
		if (!json.has("homepages")) throw new ParameterCheckFailException("homepages is missing in api GetHomepages");
		
		JSONArray homepages_json = json.getJSONArray("homepages");
		homepages = new ArrayList<Homepage>();
		for (int i = 0; i < homepages_json.length(); i++) {
			Object homepages_obj = homepages_json.get(i);
			// An empty JSON array in an element's place is treated as an empty object, so [[]]
			// yields one Homepage built from {}; any other non-object element fails the cast
			// below.
			if (homepages_obj instanceof JSONArray && ((JSONArray)homepages_obj).length() == 0) homepages_obj = new JSONObject();
			Homepage homepages_item = new Homepage((JSONObject)homepages_obj);
			homepages.add(homepages_item);
		}
		
		// Set only after every element has parsed; a failure midway leaves homepages as a partial
		// list and the timestamp unchanged.
		_response_at = new Date();
    }


}
