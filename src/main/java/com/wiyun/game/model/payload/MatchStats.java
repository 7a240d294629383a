/*
 * Parses match statistics for one identity from JSON: win, loss, tie and reject counts, plus
 * points won and lost.
 */
package com.wiyun.game.model.payload;

import org.json.JSONObject;

/**
 * 对战的统计信息。
 */
public class MatchStats {

    private Identity identity;
    private int wins;
    private int losses;
    private int ties;
    private int rejects;
    private int winPoints;
    private int lossPoints;

    public static MatchStats fromJson(JSONObject json) {
        // Identity.fromMatchStats decides whether the record is usable. A null identity makes the
        // whole stats object null before any counter is read.
        Identity identity = Identity.fromMatchStats(json);
        if (identity == null) return null;

        MatchStats s = new MatchStats();
        s.setIdentity(identity);
        // Missing counters read as 0, so a player with no recorded matches still gets a full
        // object with all counts at zero.
        s.setWins(json.optInt("win_count"));
        s.setLosses(json.optInt("loss_count"));
        s.setTies(json.optInt("tie_count"));
        s.setRejects(json.optInt("reject_count"));
        s.setWinPoints(json.optInt("win_point"));
        s.setLossPoints(json.optInt("loss_point"));
        return s;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public void setTies(int ties) {
        this.ties = ties;
    }

    public void setRejects(int rejects) {
        this.rejects = rejects;
    }

    public void setWinPoints(int winPoints) {
        this.winPoints = winPoints;
    }

    public void setLossPoints(int lossPoints) {
        this.lossPoints = lossPoints;
    }
}
