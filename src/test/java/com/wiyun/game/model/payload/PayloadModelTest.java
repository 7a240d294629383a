/*
 * Checks the payload models' fromJson factories and UserProfile's round trip through a Parcel.
 * Each factory maps the service's JSON keys to fields, fills in defaults for missing keys, and
 * gives null when its required key is absent. Fields without getters are read by reflection
 * through f(), and j() builds the JSON input.
 */
package com.wiyun.game.model.payload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadModelTest {

    /** Reads a field that only fromJson sets (the models have no getter for it). */
    private static Object f(Object o, String name) throws Exception {
        // getDeclaredField only sees a class's own fields, so the search climbs the superclass
        // chain and throws only when no class declares the name.
        for (Class c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field fd = c.getDeclaredField(name);
                fd.setAccessible(true);
                return fd.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static JSONObject j(String s) throws Exception {
        // org.json's parser is lenient, so the tests can write unquoted keys and single-quoted
        // strings.
        return new JSONObject(s);
    }

    @Test
    public void fromJsonBuildsModelsAndGivesNullWithoutTheirIds() throws Exception {
        UserProfile p = UserProfile.fromJson(j("{user_id:'u1',username:'ann',point:42,avatar:'http://a/1.png',"
                + "last_app_name:'Memo',lat:39.9,lon:116.4,gender:'f',has_usable_password:true,"
                + "pending_challenge_count:2,pending_friend_count:3,unread_message_count:4}"));
        // user_id maps to getId, point to getHonor and avatar to getAvatarUrl.
        assertEquals("u1", p.getId());
        assertEquals("ann", p.getName());
        assertEquals(42, p.getHonor());
        assertEquals("http://a/1.png", p.getAvatarUrl());
        assertEquals("Memo", p.getLastAppName());
        assertEquals(39.9, p.getLatitude(), 0);
        assertEquals(116.4, p.getLongitude(), 0);
        // Gender f makes isFemale true, has_usable_password makes the profile bound, and with no
        // share_status key, location sharing is on.
        assertTrue(p.isFemale() && p.isBound() && p.hasLocation() && p.isShareLocation());
        assertEquals(2, p.getPendingChallengeCount());
        assertEquals(3, p.getPendingFriendCount());
        assertEquals(4, p.getUnreadMessageCount());
        // brand is not in the JSON and defaults to unknown.
        assertEquals("unknown", f(p, "brand"));
        UserProfile guest = UserProfile.fromJson(j("{user_id:'u2',lat:0,lon:30,gender:'m'}"));
        // A zero latitude counts as no location even with longitude 30, and a missing
        // has_usable_password means unbound.
        assertFalse(guest.isBound() || guest.hasLocation() || guest.isFemale());
        // Without user_id there is no profile.
        assertNull(UserProfile.fromJson(j("{username:'x'}")));

        RankedScore rs = RankedScore.fromJson(j("{id:'s1',user_id:'u1',username:'ann',avatar:'av',lat:1.5,"
                + "lon:2.5,gender:'F',score:900,rank:3,ext_value:'x'}"));
        assertEquals("u1", rs.getUserId());
        assertEquals("ann", rs.getUsername());
        assertEquals("av", rs.getAvatarUrl());
        assertEquals(1.5, rs.getLatitude(), 0);
        assertEquals(2.5, rs.getLongitude(), 0);
        // Gender matches in either case: F is female here, as f was above.
        assertTrue(rs.isFemale());
        // Comparing with a boxed int shows that score and rank are int fields; a long would not be
        // equal.
        assertEquals(900, f(rs, "score"));
        assertEquals(3, f(rs, "rank"));
        assertNull(RankedScore.fromJson(j("{id:'s1'}")));
        // Both id and user_id are required.
        assertNull(RankedScore.fromJson(j("{user_id:'u1'}")));

        GameConfig cfg = GameConfig.fromJson(j("{achievements:[{id:'a1',name:'Five',point:10},7,{name:'no id'}],"
                + "leaderboards:[{id:'l1',name:'Best'}]}"));
        // When the keys are missing, hint register defaults to true and cancelable to false.
        assertTrue(cfg.isHintRegister());
        assertFalse(cfg.isRegisterCancelable());
        List as = cfg.getAchievements();
        // Three entries give two list elements, a1 and then null, so getAchievements can hold null
        // elements.
        assertEquals(2, as.size());
        assertEquals("Five", f(as.get(0), "name"));
        assertEquals(10, f(as.get(0), "point"));
        assertNull(as.get(1));
        assertEquals("Best", f(cfg.getLeaderboards().get(0), "name"));
        // A missing leaderboards key gives an empty list, not null.
        assertTrue(GameConfig.fromJson(j("{}")).getLeaderboards().isEmpty());

        UserBundle ub = UserBundle.fromJson(j("{user_id:'u1',username:'ann',point:5,friends_count:6,ext_value:'e'}"));
        // Each bundle splits into identity, details and extras; details.count comes from
        // friends_count here, favorite_count for games and app_count for snapshots.
        assertEquals("ann", f(f(ub, "identity"), "name"));
        assertEquals(6, f(f(ub, "details"), "count"));
        assertEquals("e", f(f(ub, "extras"), "extValue"));
        // UserBundle requires user_id, so an id key alone is not enough; GameBundle below is the
        // reverse.
        assertNull(UserBundle.fromJson(j("{id:'g1'}")));
        GameBundle gb = GameBundle.fromJson(j("{id:'g1',name:'Memo',point:8,favorite_count:9}"));
        assertEquals("Memo", f(f(gb, "identity"), "name"));
        assertEquals(9, f(f(gb, "details"), "count"));
        // A missing ext_value gives an empty string, not null.
        assertEquals("", f(f(gb, "extras"), "extValue"));
        assertNull(GameBundle.fromJson(j("{user_id:'u1'}")));
        UserSnapshot us = UserSnapshot.fromJson(j("{user_id:'u1',app_count:2}"));
        assertEquals(2, f(f(us, "details"), "count"));
        // Snapshot extras are a list, which is empty when absent.
        assertTrue(((List) f(us, "extras")).isEmpty());
        assertNull(UserSnapshot.fromJson(j("{}")));
        MatchStats ms = MatchStats.fromJson(j("{user_id:'u1',win_count:4,loss_point:7}"));
        assertEquals("u1", f(f(ms, "identity"), "id"));
        assertEquals(4, f(ms, "wins"));
        // win_count maps to wins and loss_point maps to lossPoints.
        assertEquals(7, f(ms, "lossPoints"));
        assertNull(MatchStats.fromJson(j("{win_count:4}")));

        assertEquals("News", Announcement.fromJson(j("{id:'n',title:'News'}")).getTitle());
        assertNull(Announcement.fromJson(j("{id:'n'}")));
        assertEquals("hi", f(ChatMessage.fromJson(j("{id:'c',user_id:'u',message:'hi'}")), "message"));
        assertNull(ChatMessage.fromJson(j("{id:'c'}")));
        assertEquals(3, f(Conversation.fromJson(j("{user_id:'u',unread_message_count:3}")), "unreadCount"));
        assertNull(Conversation.fromJson(j("{}")));
        Game g = Game.fromJson(j("{id:'g',platform:'android,ios'}"));
        // The platform value is split on commas into an array.
        assertArrayEquals(new String[]{"android", "ios"}, (String[]) f(g, "platforms"));
        // myPoint defaults to -1 when absent.
        assertEquals(-1, f(g, "myPoint"));
        assertNull(Game.fromJson(j("{}")));
        // GameFeed and LoginProvider build from JSON with no id key at all.
        assertEquals(5, f(GameFeed.fromJson(j("{friend_game_count:5}")), "friendCount"));
        assertEquals("sina", LoginProvider.fromJson(j("{type:'sina'}")).getType());
        LoginSession ls = LoginSession.fromJson(j("{session_key:'k',point:9}"));
        assertEquals(9, ls.getPoint());
        // A session needs session_key; without a platform key, its platforms default to android
        // alone.
        assertArrayEquals(new String[]{"android"}, (String[]) f(ls, "platforms"));
        assertNull(LoginSession.fromJson(j("{user_id:'u'}")));
    }

    @Test
    public void userProfileSurvivesAParcel() throws Exception {
        UserProfile p = UserProfile.fromJson(j("{user_id:'u1',username:'ann',point:42,coins:7,avatar:'av',"
                + "share_status:false,has_usable_password:true,last_app_id:'g9',status:2,notice_count:5,"
                + "lat:39.9,lon:116.4,score:300,model:'X1',gender:'F'}"));
        // The custom label is set after parsing and is not written to the parcel.
        p.setCustomLabel("not carried");
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // Rewinds to the start so that reading begins where writing did.
        parcel.setDataPosition(0);
        UserProfile q = (UserProfile) UserProfile.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        for (String name : new String[]{"userId", "username", "point", "coins", "avatar", "shareLocation",
                "shareStatus", "hasUsablePassword", "lastAppId", "status", "noticeCount", "latitude",
                "longitude", "score", "brand", "model", "female"}) {
            // The field name is passed as the message, so a failure names the field that did not
            // survive the parcel.
            assertEquals(name, f(p, name), f(q, name));
        }
        assertNull(q.getCustomLabel());
        assertEquals(3, UserProfile.CREATOR.newArray(3).length);
    }
}
