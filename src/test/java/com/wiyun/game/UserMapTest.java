/*
 * Tests the UserMap screen, whose int mode extra picks what it shows: 1 a coordinate, 2 one user,
 * 3 users near the device, 4 one marker per user of a leaderboard's scores. With no mode the
 * screen finishes at once. open() waits until the progress panel is GONE, which happens after both
 * success and failure, so the assertions see a finished load. The device position comes from the
 * LocationManager's last known network location, set before each test, and coordinate mode names
 * its place through a shadowed Geocoder.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.sun.net.httpserver.HttpServer;
import com.wiyun.game.model.payload.RankedScore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class UserMapTest {
    /** A geocoder that names the place after the coordinate asked for. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.US);
            // For 31.25,121.5 the line reads Place at 31.25,121.5, which is the text the marker
            // title is checked against.
            a.setAddressLine(0, "Place at " + latitude + "," + longitude);
            return Arrays.asList(a);
        }
    }

    @Before
    public void setUp() {
        Runs.reset();
        // This is the default device position, 39.75,116.5, which nearby mode centres on.
        locateDevice(39.75, 116.5);
    }

    /** Gives the device a last known location, as the host's location service would. */
    private static void locateDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    private static ActivityController<UserMap> open(Intent extras) throws Exception {
        ActivityController<UserMap> c = Runs.open(UserMap.class, extras);
        Runs.waitUntil(() -> c.get().progressPanel.getVisibility() == View.GONE);
        return c;
    }

    private static Intent mode(int mode) {
        return new Intent().putExtra("mode", mode);
    }

    private static void assertMarkers(UserMap m, String... titles) {
        // Checks both the number of markers and their order.
        assertEquals(titles.length, m.markerOverlay.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], m.markerOverlay.getItem(i).getTitle());
        }
    }

    private static RankedScore score(String id, String userId, double latitude, double longitude) {
        RankedScore s = new RankedScore();
        s.setId(id);
        s.setUserId(userId);
        // The name is the upper-cased user id, so user x's marker is titled X.
        s.setUsername(userId.toUpperCase(Locale.US));
        s.setLatitude(latitude);
        s.setLongitude(longitude);
        return s;
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void coordinateModeShowsTheGeocodedPlace() throws Exception {
        ActivityController<UserMap> c = open(mode(1).putExtra("latitude", 31.25).putExtra("longitude", 121.5));
        UserMap m = c.get();
        assertEquals(14, m.mapView.getZoomLevel());
        // GeoPoint takes microdegrees: 31.25 becomes 31250000 and 121.5 becomes 121500000.
        assertEquals(new GeoPoint(31250000, 121500000), m.mapView.getMapCenter());
        assertMarkers(m, "Place at 31.25,121.5");
        assertEquals(new GeoPoint(31250000, 121500000), m.markerOverlay.getItem(0).getPoint());
        c.destroy();
    }

    @Test
    public void userModeShowsTheUserAtMaximumZoom() throws Exception {
        Runs.user("b", "Bob", 10.5, 20.25);
        ActivityController<UserMap> c = open(mode(2).putExtra("user_id", "b"));
        UserMap m = c.get();
        // User mode zooms to 21, against 14 for coordinate and nearby mode.
        assertEquals(21, m.mapView.getZoomLevel());
        assertEquals(new GeoPoint(10500000, 20250000), m.mapView.getMapCenter());
        assertMarkers(m, "Bob");
        // Bob's marker keys its image as p_b.
        assertEquals("p_b", ((UserMarker) m.markerOverlay.getItem(0)).getImageKey());
        c.destroy();
    }

    @Test
    public void nearbyModeShowsTheUsersNearThePlayer() throws Exception {
        Runs.user("f", "Far", 41, 117);
        Runs.user("n", "Near", 39.75, 116.25);
        // Nowhere, at 0,0, gets no marker.
        Runs.user("x", "Nowhere", 0, 0);
        ActivityController<UserMap> c = open(mode(3));
        UserMap m = c.get();
        assertEquals(14, m.mapView.getZoomLevel());
        assertEquals(new GeoPoint(39750000, 116500000), m.mapView.getMapCenter());
        // Markers are ordered by distance from the device: at 39.75,116.5, Near is 0.25° of
        // longitude away and Far more than 1°, so Near comes first.
        assertMarkers(m, "Near", "Far");
        c.destroy();

        // Moved to 41.25,117, the device is 0.25° of latitude from Far, so the order flips and the
        // map recentres.
        locateDevice(41.25, 117);
        c = open(mode(3));
        assertEquals(new GeoPoint(41250000, 117000000), c.get().mapView.getMapCenter());
        assertMarkers(c.get(), "Far", "Near");
        c.destroy();
    }

    @Test
    public void scoresModeShowsOneMarkerPerUser() throws Exception {
        RankedScore best = score("1", "x", 39.75, 116.25);
        // x has two scores and y has one; the list order is 3, 2, then best.
        ApiClient.scores.put("lb", Arrays.asList(score("3", "x", 39.5, 117), score("2", "y", 39.5, 116.5), best));
        ActivityController<UserMap> c = open(mode(4).putExtra("leaderboard_id", "lb").putExtra("app_id", "app")
                .putExtra("timespan", "all"));
        UserMap m = c.get();
        // The map is centred on the device, not on any score.
        assertEquals(new GeoPoint(39750000, 116500000), m.mapView.getMapCenter());
        assertMarkers(m, "X", "Y");
        // X comes first because x appears first in the list, yet its marker holds best, the later
        // of x's two scores.
        assertSame(best, ((ScoreMarker) m.markerOverlay.getItem(0)).score);
        c.destroy();
    }

    @Test
    public void failedLookupsShowTheirErrorAndAnUnknownModeFinishes() throws Exception {
        // Parallel arrays: an unknown user id and an unknown leaderboard, each paired with the
        // toast it should show.
        Intent[] failing = {mode(2).putExtra("user_id", "zz"), mode(4).putExtra("leaderboard_id", "nope")};
        String[] errors = {"Unknown user zz", "Unknown leaderboard nope"};
        for (int i = 0; i < failing.length; i++) {
            ActivityController<UserMap> c = open(failing[i]);
            assertEquals(errors[i], ShadowToast.getTextOfLatestToast());
            // A failed lookup leaves the map without markers.
            assertEquals(0, c.get().markerOverlay.size());
            c.destroy();
        }
        ApiClient.outage = "Network unavailable";
        open(mode(3)).destroy();
        assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());

        // The screen is built with no Intent extras, so there is no mode and it finishes during
        // setup.
        ActivityController<UserMap> c = Robolectric.buildActivity(UserMap.class).setup();
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test
    public void downloadedAvatarLandsOnItsMarker() throws Exception {
        // A real PNG from the app's resources is used, so the download decodes into a Bitmap.
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/wy_screen_indicator_on.png"));
        // Port 0 lets the system pick a free port, which is read back below to build the avatar
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/b.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            Runs.user("b", "Bob", 10.5, 20.25).setAvatar("http://127.0.0.1:" + server.getAddress().getPort() + "/b.png");
            ActivityController<UserMap> c = open(mode(2).putExtra("user_id", "b"));
            UserMarker marker = (UserMarker) c.get().markerOverlay.getItem(0);
            // The avatar arrives in the background after the screen has loaded.
            Runs.waitUntil(() -> marker.getAvatar() != null);
            Bitmap avatar = marker.getAvatar();
            c.destroy();
            // Destroying the screen recycles the downloaded bitmap and clears it from the marker,
            // which is why the bitmap was read before destroy.
            assertTrue(avatar.isRecycled());
            assertNull(marker.getAvatar());
        } finally {
            // The server is stopped in finally so a failing assert does not leave it running; 0
            // means no delay.
            server.stop(0);
        }
    }
}
