/*
 * Parses a login provider entry from JSON into its type, display name and authentication method.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

public class LoginProvider {

    private String type;
    private String name;
    private String authMethod;

    public static LoginProvider fromJson(JSONObject json) {
        // No key is required, so this never returns null. Missing keys become empty strings, and
        // only type can be read back.
        LoginProvider v = new LoginProvider();
        v.setType(json.optString("type"));
        v.setName(json.optString("name"));
        v.setAuthMethod(json.optString("auth_method"));
        return v;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAuthMethod(String authMethod) {
        this.authMethod = authMethod;
    }
}
