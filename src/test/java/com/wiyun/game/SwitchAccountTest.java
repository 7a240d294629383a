/*
 * Tests the SwitchAccount screen, which gets bound accounts in the bound_users extra, runs a check
 * in the background while its progress panel shows, and logs in with the tapped row. Every test
 * resets shared state and passes alice as the one bound account. Each test waits for the panel to
 * go GONE before touching the list, since the check can add rows or show an error. Outcomes are
 * read from toasts, WiGame.currentAccount(), WiGame.loginResults and the next started activity.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wiyun.game.model.payload.UserProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {
    /**
     * Alice is registered with ApiClient and also passed in the extra, so clearing ApiClient.users
     * later leaves her row in the list while the service no longer knows her.
     */
    private UserProfile alice;

    @Before
    public void setUp() {
        Runs.reset();
        alice = Runs.user("a", "Alice", 0, 0);
        alice.setLastAppName("Chess");
        alice.setPoint(7);
    }

    private ActivityController<SwitchAccount> open(String... flags) {
        return Runs.open(SwitchAccount.class, new Intent()
                .putParcelableArrayListExtra("bound_users", new ArrayList<UserProfile>(Arrays.asList(alice))), flags);
    }

    private static String text(View row, String id) {
        return ((TextView) row.findViewById(ResourceLookup.id(id))).getText().toString();
    }

    @Test
    public void listsBoundAccountsAndLogsInWithTheTappedOne() throws Exception {
        // Bob is not in the extra: only his device id lets the check add him as a second row.
        Runs.user("b", "Bob", 0, 0);
        ApiClient.deviceUserIds.add("b");
        ActivityController<SwitchAccount> c = open();
        SwitchAccount s = c.get();
        Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
        assertTrue(s.findViewById(ResourceLookup.id("wy_b_cancel")).isEnabled());

        ListView list = s.getListView();
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Alice", text(first, "wy_tv_name"));
        // The hint is "Last played: " followed by the last app name, and the honor column shows
        // point 7.
        assertEquals("Last played: Chess", text(first, "wy_tv_hint"));
        assertEquals("7", text(first, "wy_tv_honor"));
        // Passing the first row as the view to reuse shows that the hint is hidden for Bob, who
        // has no last app, even on a row that showed Alice's hint.
        View second = list.getAdapter().getView(1, first, list);
        assertEquals("Bob", text(second, "wy_tv_name"));
        assertEquals(View.GONE, second.findViewById(ResourceLookup.id("wy_tv_hint")).getVisibility());

        // Row 1 is Bob, so the login must end with account b, not Alice.
        shadowOf(list).performItemClick(1);
        assertEquals(View.VISIBLE, s.progressPanel.getVisibility());
        assertEquals("Logging in…", text(s.progressPanel, "wy_tv_progress_hint"));
        assertFalse(s.findViewById(ResourceLookup.id("wy_b_cancel")).isEnabled());
        Runs.assertLoggedIn(s, "b");
        c.destroy();
    }

    @Test
    public void failedCheckAndFailedLoginShowTheirErrors() throws Exception {
        ApiClient.users.clear();
        // The check fails with this text and leaves only the passed row in the list.
        ApiClient.outage = "Network unavailable";
        ActivityController<SwitchAccount> c = open();
        SwitchAccount s = c.get();
        Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
        assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
        assertEquals(1, s.getListView().getAdapter().getCount());

        // the service does not know the bound account any more
        ApiClient.outage = null;
        // Clearing outage alone is not enough: ApiClient.users is still empty, so the login fails
        // and the screen stays open with cancel enabled again.
        shadowOf(s.getListView()).performItemClick(0);
        Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
        assertEquals("Unknown user a", ShadowToast.getTextOfLatestToast());
        assertTrue(s.findViewById(ResourceLookup.id("wy_b_cancel")).isEnabled());
        assertFalse(s.isFinishing());
        assertNull(WiGame.currentAccount());
        c.destroy();
    }

    @Test
    public void unboundAccountIsSentToBindingWhenPrompted() throws Exception {
        ActivityController<SwitchAccount> c = open("prompt_binding");
        SwitchAccount s = c.get();
        // no account is bound to this device: the check answers a notice and the list stays
        Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
        assertEquals(1, s.getListView().getAdapter().getCount());
        // With prompt_binding set, tapping alice ends at binding and reports no login result yet.
        shadowOf(s.getListView()).performItemClick(0);
        Runs.assertSentToBinding(s);
        c.destroy();
    }

    @Test
    public void footerButtonsOpenTheOtherScreensOrCancel() throws Exception {
        // Each case is a button id and the class it should start, with null meaning no screen is
        // started.
        String[][] cases = {{"wy_b_use_bound_account", UseAnotherAccount.class.getName()},
            {"wy_b_new_account", Login.class.getName()}, {"wy_b_cancel", null}};
        for (String[] button : cases) {
            // A fresh screen is opened for each case, since every button finishes the screen.
            ActivityController<SwitchAccount> c = open("prompt_binding", "no_guest");
            SwitchAccount s = c.get();
            Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
            s.findViewById(ResourceLookup.id(button[0])).performClick();
            assertTrue(s.isFinishing());
            Intent next = shadowOf(s).getNextStartedActivity();
            if (button[1] == null) {
                assertNull(next);
            } else {
                assertEquals(button[1], next.getComponent().getClassName());
                assertTrue(next.getBooleanExtra("prompt_binding", false));
                // no_guest is passed on only to Login: endsWith("Login") is true for Login's class
                // name and false for UseAnotherAccount's.
                assertEquals(button[1].endsWith("Login"), next.getBooleanExtra("no_guest", false));
            }
            c.destroy();
        }
        // Three screens give one result: only the cancel button reports cancelled, and the other
        // two hand over without reporting anything.
        assertEquals(Arrays.asList("cancelled"), WiGame.loginResults);
    }

    @Test
    public void backInForcedModeWithNoAccountsAbortsTheLogin() throws Exception {
        // There is no bound_users extra at all, so the list has no accounts.
        ActivityController<SwitchAccount> c = Runs.open(SwitchAccount.class, new Intent(), "enable_force");
        SwitchAccount s = c.get();
        Runs.waitUntil(() -> s.progressPanel.getVisibility() == View.GONE);
        Runs.pressForcedBack(s);
        // Forced back reports both results, with cancelled first.
        assertEquals(Arrays.asList("cancelled", "forced_login_aborted"), WiGame.loginResults);
        c.destroy();
    }
}
