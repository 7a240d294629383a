/*
 * Builds a list of Button objects from the JSON "buttons" array. Each entry gets its own
 * IntentConfig, filled from flat intent_* and data_* keys on that entry.
 */
package com.wiyun.game.model.payload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按钮的配置。
 */
public class ButtonConfig {

    /**
     * Raw list of Button. It starts empty, so getButtons never returns null, even when parsing
     * fails.
     */
    private List buttons = new ArrayList();

    /**
     * 从JSON中构造出ButtonConfig对象。
     */
    public static ButtonConfig fromJson(JSONObject json) {
        ButtonConfig cfg = new ButtonConfig();
        try {
            // An absent or non-array "buttons" value skips the loop and leaves the list empty.
            JSONArray jsonData = json.optJSONArray("buttons");
            if (jsonData != null) {
                int n = jsonData.length();
                for (int i = 0; i < n; ++i) {
                    // getJSONObject throws on a non-object element, and the catch below then
                    // returns the buttons already collected. For example, an array of [object, 5,
                    // object] yields one button.
                    JSONObject obj = jsonData.getJSONObject(i);
                    Button button = new Button();
                    button.title = obj.optString("title");

                    button.intent = new IntentConfig();
                    button.intent.action = obj.optString("intent_action");
                    button.intent.category = obj.optString("intent_category");
                    button.intent.className = obj.optString("intent_class");
                    button.intent.packageName = obj.optString("intent_package");
                    // extras stays null when intent_extra is missing, unlike the string fields,
                    // which fall back to empty strings.
                    button.intent.extras = obj.optJSONObject("intent_extra");
                    button.intent.dataType = obj.optString("data_type");
                    button.intent.dataUri = obj.optString("data_uri");

                    cfg.buttons.add(button);
                }
                return cfg;
            }
        } catch (Exception e) {
        }
        return cfg;
    }

    public List getButtons() {
        return buttons;
    }
}
