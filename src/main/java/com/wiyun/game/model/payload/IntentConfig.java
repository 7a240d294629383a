/*
 * Mutable holder for the parts of an Android intent. ButtonConfig fills every field from flat JSON
 * keys.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

public final class IntentConfig {

    public String action;
    public String category;
    public String packageName;
    public String className;
    public JSONObject extras;
    public String dataType;
    public String dataUri;

}
