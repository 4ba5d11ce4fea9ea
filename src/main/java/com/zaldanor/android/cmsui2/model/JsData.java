/*
 * update must run before the getters are used; it keeps the whole message text, the action, and a
 * parameter whose class depends on the action. The is methods compare the stored action to fixed
 * names, so before update, or for an unknown action, all of them return false.
 */
package com.zaldanor.android.cmsui2.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message from a CMS web page: {"action": ..., "parameter": {...}}. The parameter is parsed into
 * the class of its action; an action without its own class keeps the parameter's JSON text only.
 */
public class JsData {

    /**
     * Starts as an empty string, so the is methods are false before update and the switch never
     * receives null.
     */
    private String action = "";

    private JsBaseParam parameter;

    private String rawJson;

    public JsData update(JSONObject obj) throws JSONException {
        rawJson = obj.toString();
        action = obj.optString("action");
        // optJSONObject gives null when "parameter" is missing or is not a JSON object.
        JSONObject param = obj.optJSONObject("parameter");
        if (param == null) {
            // In that case getParameter returns null even for a known action.
            parameter = null;
            return this;
        }
        switch (action) {
            // For example, {"action":"image","parameter":{"url":"a"}} produces a JsImgParam whose
            // url is "a".
            case "image":
                parameter = new JsImgParam().update(param);
                break;
            case "page":
                parameter = new JsPageParam().update(param);
                break;
            // "learn_more" and "feedback" both parse into JsFeedbackParam.
            case "learn_more":
            case "feedback":
                parameter = new JsFeedbackParam().update(param);
                break;
            case "open_vip_page":
                parameter = new JsOpenVipPageParam().update(param);
                break;
            // Actions such as "poem" and "click_tab" have is methods but no class of their own, so
            // they keep only the raw parameter text.
            default:
                parameter = new JsBaseParam();
        }
        // Every parsed parameter also keeps its JSON text, so fields that its class does not read
        // can still be reached.
        parameter.setRawJson(param.toString());
        return this;
    }

    public JsBaseParam getParameter() {
        return parameter;
    }

    public String getRawJson() {
        return rawJson;
    }

    public boolean isImage() {
        return "image".equals(action);
    }

    public boolean isPage() {
        return "page".equals(action);
    }

    public boolean isPoem() {
        return "poem".equals(action);
    }

    public boolean isLearnMore() {
        return "learn_more".equals(action);
    }

    public boolean isFeedback() {
        return "feedback".equals(action);
    }

    public boolean isOpenVipPage() {
        return "open_vip_page".equals(action);
    }

    public boolean isClickTab() {
        return "click_tab".equals(action);
    }
}
