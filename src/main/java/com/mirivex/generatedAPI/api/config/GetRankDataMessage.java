/*
 * Describes one authenticated POST request to v2_4/config/get_rank_data. The caller builds it with
 * a RankType, getParams sends that type's int code, and updateWithJson turns the reply's items
 * array into RankItem objects and stamps the response time. No files are sent and no binary reply
 * is accepted. equals compares both the requested type and the parsed items, while requestEquals
 * compares only the type.
 */
package com.mirivex.generatedAPI.api.config;

import com.zaldanor.android.core.definition.APIBase;
import com.zaldanor.android.core.definition.APIDefinition;
import com.zaldanor.android.core.definition.ParameterCheckFailException;
import com.mirivex.generatedAPI.api.enums.RankType;
import com.mirivex.generatedAPI.api.model.RankItem;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetRankDataMessage extends APIBase implements APIDefinition, Serializable {
    /**
     * Null until updateWithJson succeeds; each successful parse replaces the list rather than
     * appending to it.
     */
    protected List<RankItem>items;
    protected RankType type;

    public static String getApi() {
        return "v2_4/config/get_rank_data";
    }

    @Override
    public String api() {
        return getApi();
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == null)
            return false;
        if(obj instanceof GetRankDataMessage == false)
            return false;
        GetRankDataMessage other = (GetRankDataMessage) obj;
        // Null-safe comparison: two messages whose type is null count as equal here, and the same
        // holds for items below.
        if(type == null && other.type != null)
            return false;
        if(type != null && !type.equals(other.type))
            return false;
        if(items == null && other.items != null)
            return false;
        if(items != null && !items.equals(other.items))
            return false;
        return true;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public Map<String, File> getFiles() {
        return new HashMap<String, File>();
    }

    public List<RankItem> getItems() {
        return this.items;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        // Checked here because type.value below would fail on null, so new
        // GetRankDataMessage(null) only throws when the request is built.
        if (this.type == null) {
            throw new ParameterCheckFailException("type is null in " + getApi());
        }
        // Sends the enum's int code, so RankTypeIdentify goes out as 1.
        params.put("type", this.type.value);
        return params;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    public GetRankDataMessage(RankType type) {
        this.type = type;
    }

    /**
     * Ignores items, so two messages for the same RankType match as requests even when their
     * parsed replies differ.
     */
    @Override
    public boolean requestEquals(Object obj) {
        if(obj == null)
            return false;
        if(obj instanceof GetRankDataMessage == false)
            return false;
        GetRankDataMessage other = (GetRankDataMessage) obj;
        if(type == null && other.type != null)
            return false;
        if(type != null && !type.equals(other.type))
            return false;
        return true;
    }

    public void setType(RankType type) {
        this.type = type;
    }

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject obj) throws Exception {
        // A reply without the key throws before items is touched, so any earlier list stays in
        // place.
        if (obj.has("items") == false) {
            throw new ParameterCheckFailException("items is missing in api GetRankData");
        }

        JSONArray tempArray0 = obj.getJSONArray("items");
        // The list is replaced before the loop, so if a RankItem constructor throws partway, items
        // keeps only the entries built so far.
        this.items = new ArrayList<RankItem>();
        for (int i = 0 ; i < tempArray0.length(); i++) {
            Object tempElement0 = tempArray0.get(i);
            // An empty JSON array in an element's place is read as an empty object, so [[]] yields
            // one RankItem built from {}; any other non-object element fails the cast below.
            if (tempElement0 instanceof JSONArray && ((JSONArray) tempElement0).length() == 0) {
                tempElement0 = new JSONObject();
            }
            RankItem temp1 = new RankItem((JSONObject) tempElement0);
            this.items.add(temp1);
        }
        // Set only after every element has parsed.
        this._response_at = new Date();
    }
}
