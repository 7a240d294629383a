/*
 * Shared set-up and waiting helpers for the screen tests. reset() re-inits WiGame and empties
 * every static collection and cached field on ApiClient and WiGame, so each test's @Before calls
 * it first and then seeds accounts with user(). open() builds and sets up a screen from an Intent.
 * waitUntil() pumps the main looper while answers come back from other threads. The assert helpers
 * then read the outcome from WiGame.loginResults and from the next started activity.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.wiyun.game.model.payload.UserProfile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Sets the SDK stand-in up for a run the way the host app would, and waits for its answers. */
final class Runs {
    /**
     * The cleared fields are static, so without this step one test's users, scores, outage or
     * login results would still be there in the next test.
     */
    static void reset() {
        WiGame.init(RuntimeEnvironment.getApplication(), "key", "secret", "1.0", false);
        ApiClient.users.clear();
        ApiClient.emails.clear();
        ApiClient.passwords.clear();
        ApiClient.deviceUserIds.clear();
        ApiClient.snsProviders.clear();
        ApiClient.scores.clear();
        // Tests set outage to an error text to make service calls fail, with that text shown as
        // the toast; null lets the calls succeed.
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
        // The same object goes into the list, so setters the caller runs later (last app name,
        // point, avatar) are seen by ApiClient too.
        ApiClient.users.add(u);
        return u;
    }

    /** Runs the UI thread's work until done holds (the stand-in answers on its own threads). */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling plus a 5 ms sleep, which is at least about 2.5 seconds
        // before the final assert fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Opens the screen by an Intent with these extras and these flags set. */
    static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent extras, String... flags) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        for (String flag : flags) {
            // These flags are boolean extras set to true, not Intent flags.
            i.putExtra(flag, true);
        }
        return Robolectric.buildActivity(screen, i).setup();
    }

    static void assertLoggedIn(Activity screen, String userId) throws InterruptedException {
        waitUntil(screen::isFinishing);
        assertEquals(userId, WiGame.currentAccount().getId());
        assertEquals(Arrays.asList("completed"), WiGame.loginResults);
    }

    /** The login finished with an unbound account while binding was prompted. */
    static void assertSentToBinding(Activity screen) throws InterruptedException {
        waitUntil(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountRetrieval.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("process_pending", false));
        assertTrue(WiGame.loginResults.isEmpty());
    }

    /** Presses back; in forced mode the screen takes the key and acts when it is let go. */
    static void pressForcedBack(Activity screen) {
        // Key down must be consumed without finishing the screen; only key up finishes it.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());
        assertTrue(screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
    }
}
