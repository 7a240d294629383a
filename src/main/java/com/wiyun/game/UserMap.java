/*
 * Shows users or leaderboard scores as markers on a map, in the mode set by the "mode" extra. Mode
 * 1 centres on given coordinates and reverse-geocodes them on a background thread, 2 loads one
 * user, 3 finds nearby users and 4 finds nearby scores. onCreate reads that mode's extras and sets
 * up the map and the marker overlay. onPostCreate shows the progress panel, starts the mode's work
 * and keeps the request id, so onAccountEvent handles only matching type 10, 19 and 26 replies. An
 * image-download receiver is registered for the activity's lifetime, and updateAvatar puts a
 * delivered bitmap on the marker with the matching key. onDestroy tears these down in reverse.
 */
package com.wiyun.game;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.wiyun.game.event.AccountListener;
import com.wiyun.game.event.Event;
import com.wiyun.game.event.EventBus;
import com.wiyun.game.model.payload.RankedScore;
import com.wiyun.game.model.payload.UserProfile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserMap extends MapActivity implements AccountListener {
    View progressPanel;
    MapView mapView;
    /**
     * 1 to 4 as read in onCreate; any other value finishes the activity.
     */
    private int mode;
    /**
     * Only set in mode 1, where the map centres here and the point is reverse-geocoded.
     */
    private double latitude;
    private double longitude;
    private String userId;
    private String leaderboardId;
    private String timespan;
    private String appId;
    private List overlays;
    UserMarkerOverlay markerOverlay;
    UserLocationOverlay locationOverlay;
    /**
     * Id of the request started in onPostCreate; replies with another id are ignored in every
     * handled case.
     */
    private long requestId;
    private BroadcastReceiver imageReceiver = new UserMapImageReceiver(this);
    private int zoomLevel;
    Geocoder geocoder;

    public UserMap() {
    }

    // sets a downloaded avatar on the marker whose image key matches
    static void updateAvatar(final UserMap map, final Bitmap bitmap, final String key) {
        // A null bitmap is ignored; otherwise only the first AvatarMarker whose key matches is
        // updated.
        if (bitmap != null) {
            for (final Object overlayItem : map.markerOverlay.getItems()) {
                if (overlayItem instanceof AvatarMarker) {
                    final AvatarMarker item = (AvatarMarker) overlayItem;
                    if (key.equals(item.getImageKey())) {
                        item.setAvatar(bitmap);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Coordinates become integer microdegrees by multiplying by 1,000,000 and truncating, so
     * 39.9042 becomes 39904200.
     */
    private void addAccountMarker(final UserProfile profile) {
        final UserMarker item = new UserMarker(this, new GeoPoint((int)
                (profile.getLatitude() * 1000000), (int) (profile.getLongitude() * 1000000)),
                profile.getName(), profile);
        // No cache is passed, and the call may return null; the marker then has no avatar yet.
        final Bitmap b = AppUtils.loadAvatar(null, false,
                         AppUtils.buildKey("p_", profile.getId()), profile.getAvatarUrl(),
                         profile.isFemale());
        if (b != null) {
            item.setAvatar(b);
        }
        // The key is set even without a bitmap, so updateAvatar can find this marker when the
        // image arrives.
        item.setImageKey(AppUtils.buildKey("p_", profile.getId()));
        this.markerOverlay.addItem(item);
    }

    @Override
    public void onAccountEvent(final Event e) {
        switch (e.type) {
        case 10:
            if (this.requestId != e.requestId) {
                break;
            }
            if (e.failed) {
                this.runOnUiThread(new UserMapScoresError(this, e));
            } else {
                final List scoreList = (List) e.data;
                // The overlay is cleared, then only each user's first score in list order gets a
                // marker: scores by A, B, A give two markers. knownUsers is used only as a set of
                // seen ids.
                this.markerOverlay.clearItems();
                final Map knownUsers = new HashMap();
                final Iterator iterator = scoreList.iterator();
                while (iterator.hasNext()) {
                    final RankedScore rs = (RankedScore) iterator.next();
                    if (knownUsers.containsKey(rs.getUserId())) {
                        continue;
                    }
                    final ScoreMarker item = new ScoreMarker(this, new GeoPoint((
                                                    int) (rs.getLatitude() * 1000000), (int) (rs.getLongitude() * 1000000)), rs
                                              .getUsername(), rs);
                    final Bitmap b = AppUtils.loadAvatar(null, false,
                                     AppUtils.buildKey("p_", rs.getUserId()), rs.getAvatarUrl(), rs
                                     .isFemale());
                    if (b != null) {
                        item.setAvatar(b);
                    }
                    item.setImageKey(AppUtils.buildKey("p_", rs.getUserId()));
                    this.markerOverlay.addItem(item);
                    knownUsers.put(rs.getUserId(), rs.getUserId());
                }
                // refresh runs once after all markers are added, then progress and UI updates are
                // posted.
                this.markerOverlay.refresh();
                this.runOnUiThread(new UserMapScoresLoaded(this));
            }
            break;

        case 19:
            if (this.requestId != e.requestId) {
                break;
            }

            if (e.failed) {
                this.runOnUiThread(new UserMapUserError(this, e));
            } else {
                final UserProfile account = (UserProfile) e.data;
                // This case adds to the existing markers without clearing them. The camera jumps
                // to maximum zoom at the user's position on the UI thread.
                this.addAccountMarker(account);
                final MapController mc = this.mapView.getController();
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        mc.setZoom(UserMap.this.mapView.getMaxZoomLevel());
                        mc.animateTo(new GeoPoint((int) (account
                                                  .getLatitude() * 1000000), (int) (account.getLongitude() * 1000000)));
                    }
                });
                this.runOnUiThread(new UserMapUserLoaded(this));
            }
            break;

        case 26:
            if (this.requestId != e.requestId) {
                break;
            }

            if (e.failed) {
                this.runOnUiThread(new UserMapNearbyError(this, e));
            } else {
                final List list = (List) e.data;
                // Nearby users replace every existing marker, one marker per returned profile.
                this.markerOverlay.clearItems();
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final UserProfile account = (UserProfile) iterator.next();
                    this.addAccountMarker(account);
                }

                this.markerOverlay.refresh();
                this.runOnUiThread(new UserMapNearbyLoaded(this));
            }
            break;
        }
    }

    /**
     * No route is drawn on this map.
     */
    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (WiGame.fullScreen) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        this.setContentView(ResourceLookup.layout("wy_activity_usermap"));
        final Intent intent = this.getIntent();
        this.mode = intent.getIntExtra("mode", 0);
        // An unknown mode finishes the activity, but the setup below still runs; onPostCreate
        // starts no work for it. Mode 3 needs no extras because it uses WiGame's position.
        switch (this.mode) {
        case 1:
            this.latitude = intent.getDoubleExtra("latitude", 0.0D);
            this.longitude = intent.getDoubleExtra("longitude", 0.0D);
            break;

        case 2:
            this.userId = intent.getStringExtra("user_id");
            break;

        case 3:
            break;

        case 4:
            this.leaderboardId = intent.getStringExtra("leaderboard_id");
            this.timespan = intent.getStringExtra("timespan");
            this.appId = intent.getStringExtra("app_id");
            break;

        default:
            this.finish();
        }
        final IntentFilter filter =
            new IntentFilter("com.wiyun.game.IMAGE_DOWNLOADED");
        // Unregistered in onDestroy, which also removes the bus listener added next.
        this.registerReceiver(this.imageReceiver, filter);
        EventBus.getInstance().addAccountListener(this);
        this.mapView = (MapView) this.findViewById(ResourceLookup.id("wy_mapview"));
        progressPanel = this.findViewById(ResourceLookup
                                          .id("wy_ll_progress_panel"));
        this.mapView.setBuiltInZoomControls(true);
        final MapController mc = this.mapView.getController();
        // The starting zoom is two thirds of the maximum in integer maths: a maximum of 21 gives
        // 42 / 3 = 14, and 19 gives 38 / 3 = 12.
        this.zoomLevel = this.mapView.getMaxZoomLevel() * 2 / 3;
        mc.setZoom(this.zoomLevel);
        this.overlays = this.mapView.getOverlays();
        this.markerOverlay =
            new UserMarkerOverlay(this, this.getResources().getDrawable(ResourceLookup.drawable("wy_screen_indicator_on")));
        this.overlays.add(this.markerOverlay);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered first; then the overlay is detached and each marker's
        // avatar is recycled unless it is null or already recycled, and the reference is cleared.
        this.unregisterReceiver(this.imageReceiver);
        this.overlays.remove(this.markerOverlay);
        final List items = this.markerOverlay.getItems();
        for (final Object overlayItem : items) {
            if (overlayItem instanceof AvatarMarker) {
                final AvatarMarker item = (AvatarMarker) overlayItem;
                final Bitmap b = item.getAvatar();
                if ((b != null) && !b.isRecycled()) {
                    b.recycle();
                }
                item.setAvatar(null);
            }
        }

        EventBus.getInstance().removeAccountListener(this);
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final MapController mc = this.mapView.getController();
        switch (this.mode) {
        case 1:
            progressPanel.setVisibility(View.VISIBLE);
            // The geocoder is created before the thread that uses it is started, with the same
            // coordinates the map animates to.
            this.geocoder = new Geocoder(this);
            new ReverseGeocodeThread(this, this.latitude, this.longitude).start();
            mc.animateTo(new GeoPoint((int) (this.latitude * 1000000),
                                      (int) (this.longitude * 1000000)));
            break;

        case 2:
            progressPanel.setVisibility(View.VISIBLE);
            // The reply arrives as a type-19 event matched by this id.
            this.requestId = ApiClient.getUser(this.userId);
            break;

        case 3:
            progressPanel.setVisibility(View.VISIBLE);
            this.requestId =
                ApiClient.findNearbyUsers(WiGame.getLatitude(), WiGame.getLongitude(), 0, 25);
            mc.animateTo(new GeoPoint((int)
                                      (WiGame.getLatitude() *
                                       1000000),
                                      (int) (WiGame.getLongitude() * 1000000)));
            break;

        case 4:
            progressPanel.setVisibility(View.VISIBLE);
            // Scores are looked up for the leaderboard, timespan and app id read in onCreate; the
            // reply arrives as type 10.
            this.requestId =
                ApiClient.findNearbyScores(this.appId, this.leaderboardId, this.timespan,
                               WiGame.getLatitude(), WiGame.getLongitude(), 0, 25);
            mc.animateTo(new GeoPoint((int)
                                      (WiGame.getLatitude() *
                                       1000000),
                                      (int) (WiGame.getLongitude() * 1000000)));
            break;
        }
    }
}
