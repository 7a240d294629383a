/*
 * Reads per-game settings from JSON: two registration prompt flags, plus lists of Achievement and
 * Leaderboard parsed element by element. fromJson always sets both lists, possibly empty, so their
 * getters do not return null afterwards.
 */
package com.wiyun.game.model.payload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 游戏配置。
 */
public class GameConfig {

    private boolean hintRegister;
    private boolean registerCancelable;
    /**
     * Raw lists. After fromJson they hold Achievement and Leaderboard items respectively, in the
     * order of the JSON arrays.
     */
    private List achievements;
    private List leaderboards;

    public static GameConfig fromJson(JSONObject json) {
        GameConfig cfg = new GameConfig();
        // When absent, hint_register defaults to true and register_cancelable defaults to false.
        cfg.setHintRegister(json.optBoolean("hint_register", true));
        cfg.setRegisterCancelable(json.optBoolean("register_cancelable", false));

        List as = new ArrayList();
        JSONArray jas = json.optJSONArray("achievements");
        // An absent or non-array "achievements" value leaves the list empty.
        if (jas != null) {
            for (int i = 0, i_e = jas.length(); i < i_e; i++) {
                // optJSONObject returns null for elements that are not objects. Those elements are
                // skipped rather than failing the whole config.
                JSONObject ja = jas.optJSONObject(i);
                if (ja != null) {
                    Achievement a = Achievement.fromJson(ja);
                    as.add(a);
                }
            }
        }
        cfg.setAchievements(as);

        List lbs = new ArrayList();
        // Leaderboards are parsed the same way as achievements: non-object entries are skipped,
        // and an absent key leaves an empty list.
        JSONArray jls = json.optJSONArray("leaderboards");
        if (jls != null) {
            for (int i = 0, i_e = jls.length(); i < i_e; i++) {
                JSONObject jl = jls.optJSONObject(i);
                if (jl != null) {
                    Leaderboard lb = Leaderboard.fromJson(jl);
                    lbs.add(lb);
                }
            }
        }
        cfg.setLeaderboards(lbs);

        return cfg;
    }

    public void setAchievements(List achievements) {
        this.achievements = achievements;
    }

    public void setHintRegister(boolean hintRegister) {
        this.hintRegister = hintRegister;
    }

    public boolean isHintRegister() {
        return hintRegister;
    }

    public void setLeaderboards(List leaderboards) {
        this.leaderboards = leaderboards;
    }

    public void setRegisterCancelable(boolean registerCancelable) {
        this.registerCancelable = registerCancelable;
    }

    public boolean isRegisterCancelable() {
        return registerCancelable;
    }

    public List getAchievements() {
        return achievements;
    }

    public List getLeaderboards() {
        return leaderboards;
    }
}
