/*
 * Builds a user snapshot from JSON out of an Identity part and a Details part. Extras are not read
 * here and are appended afterwards through addExtra.
 */
package com.wiyun.game.model.payload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserSnapshot {

    private Identity identity;
    private Details details;
    /**
     * Starts empty, so addExtra can append straight away. Each call adds one Extras in call order.
     */
    private List extras = new ArrayList();

    public static UserSnapshot fromJson(JSONObject json) {
        // If either part parses to null, the snapshot is null, and Details is not tried when
        // Identity fails.
        Identity identity = Identity.fromSnapshot(json);
        if (identity == null) return null;
        Details details = Details.fromSnapshot(json);
        if (details == null) return null;

        UserSnapshot u = new UserSnapshot();
        u.setIdentity(identity);
        u.setDetails(details);
        return u;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void addExtra(Extras extras) {
        this.extras.add(extras);
    }
}
