// Stand-in for Umeng push's com.umeng.message.entity.UMessage (UPush >= 6.4 is not served by the
// registry): a push message, read from its JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra;
    private final JSONObject raw;

    public UMessage(JSONObject json) throws JSONException {
        this.raw = json;
        this.msg_id = json.optString("msg_id");
        this.display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            this.title = body.optString("title");
            this.text = body.optString("text");
            this.custom = body.optString("custom");
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.getString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
