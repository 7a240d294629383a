/*
 * Assembles a user bundle from one JSON object by letting Identity, Details and Extras parse their
 * own parts.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

public class UserBundle {

    private Identity identity;
    private Details details;
    private Extras extras;

    public static UserBundle fromJson(JSONObject json) {
        // Each part is required in turn. The first null stops parsing and returns null, so later
        // parts are not read.
        Identity identity = Identity.fromUserBundle(json);
        if (identity == null) return null;

        Details details = Details.fromUserBundle(json);
        if (details == null) return null;

        Extras extras = Extras.fromUserBundle(json);
        if (extras == null) return null;

        UserBundle v = new UserBundle();
        v.setIdentity(identity);
        v.setDetails(details);
        v.setExtras(extras);
        return v;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
