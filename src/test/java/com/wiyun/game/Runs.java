package com.wiyun.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wiyun.game.model.payload.UserProfile;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Sets the SDK stand-in up for a run the way the host app would, and waits for its answers. */
final class Runs {
    static void reset() {
        WiGame.init(RuntimeEnvironment.getApplication(), "key", "secret", "1.0", false);
        ApiClient.users.clear();
        ApiClient.emails.clear();
        ApiClient.passwords.clear();
        ApiClient.deviceUserIds.clear();
        ApiClient.snsProviders.clear();
        ApiClient.scores.clear();
        ApiClient.outage = null;
        WiGame.snsProviders = null;
        WiGame.boundUsers = null;
        WiGame.account = null;
        WiGame.loginResults.clear();
    }

    static UserProfile user(String id, String name, double latitude, double longitude) {
        UserProfile u = new UserProfile();
        u.setUserId(id);
        u.setUsername(name);
        u.setLatitude(latitude);
        u.setLongitude(longitude);
        ApiClient.users.add(u);
        return u;
    }

    /** Runs the UI thread's work until done holds (the stand-in answers on its own threads). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }
}
