/*
 * Assembles a game bundle from one JSON object by letting Identity, Details and Extras each read
 * their own part of it.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

public class GameBundle {

    private Identity identity;
    private Details details;
    private Extras extras;

    public static GameBundle fromJson(JSONObject json) {
        // The parts are read in order, and the first null stops parsing. A bundle is therefore
        // returned only when all three parts parse.
        Identity identity = Identity.fromGameBundle(json);
        if (identity == null) return null;

        Details details = Details.fromGameBundle(json);
        if (details == null) return null;

        Extras extras = Extras.fromGameBundle(json);
        if (extras == null) return null;

        GameBundle g = new GameBundle();
        g.setIdentity(identity);
        g.setDetails(details);
        g.setExtras(extras);
        return g;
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
