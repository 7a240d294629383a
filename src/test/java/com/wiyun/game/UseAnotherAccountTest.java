/*
 * Tests the UseAnotherAccount form, which signs in by email or username and a password checked
 * against ApiClient.emails and ApiClient.passwords. Input that fails the local checks is refused
 * at once with a toast and no progress. Otherwise the panel shows and the submit button stays
 * disabled until the background answer arrives. The screen also shows one button per loaded login
 * provider and, on cancel or forced back, returns to the screen it came from.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wiyun.game.model.payload.LoginProvider;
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
public class UseAnotherAccountTest {
    private UserProfile alice;

    @Before
    public void setUp() {
        Runs.reset();
        // Alice has an email, a password and a usable password; Carol, added in one test, gets
        // only a password.
        alice = Runs.user("a", "Alice", 0, 0);
        alice.setHasUsablePassword(true);
        ApiClient.emails.put("a", "alice@example.com");
        ApiClient.passwords.put("a", "secret");
        // Two providers are added in this order, so provider button 1 is qq.
        for (String type : new String[] {"sina", "qq"}) {
            LoginProvider p = new LoginProvider();
            p.setType(type);
            ApiClient.snsProviders.add(p);
        }
    }

    private static ActivityController<UseAnotherAccount> open(String... flags) {
        return Runs.open(UseAnotherAccount.class, new Intent(), flags);
    }

    private static void submit(UseAnotherAccount u, String name, String password) {
        ((TextView) u.findViewById(ResourceLookup.id("wy_et_username"))).setText(name);
        ((TextView) u.findViewById(ResourceLookup.id("wy_et_password"))).setText(password);
        u.findViewById(ResourceLookup.id("wy_b_submit")).performClick();
    }

    @Test
    public void signsInByEmailWithAKnownAccount() throws Exception {
        ActivityController<UseAnotherAccount> c = open();
        UseAnotherAccount u = c.get();
        // Spaces around both fields and a capital A still succeed, so the input is trimmed and the
        // email is matched regardless of case.
        submit(u, " Alice@example.com ", " secret ");
        // This is checked right after the click, before any wait: the panel shows before the
        // answer arrives.
        assertEquals(View.VISIBLE, u.progressPanel.getVisibility());
        assertFalse(u.findViewById(ResourceLookup.id("wy_b_submit")).isEnabled());
        Runs.assertLoggedIn(u, "a");
        c.destroy();
    }

    @Test
    public void refusesBadInputAndWrongPasswordsAndSendsUnboundAccountsToBinding() throws Exception {
        UserProfile carol = Runs.user("c", "Carol", 0, 0);
        ApiClient.passwords.put("c", "pw");
        ActivityController<UseAnotherAccount> c = open("prompt_binding");
        UseAnotherAccount u = c.get();
        // Each row holds a name, a password and the expected toast; these inputs are refused
        // before any request, so the panel never shows.
        String[][] refused = {{" ", "x", "Please enter the bound email or username"},
            {"alice@", "x", "The email address is not valid"},
            {"alice@example.com", " ", "Please enter the password"}};
        for (String[] input : refused) {
            submit(u, input[0], input[1]);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, u.progressPanel.getVisibility());
        }
        // First Alice by username with a wrong password, then Bob, who is not registered; after
        // each attempt the submit button is enabled again.
        String[][] failed = {{"Alice", "secret!", "Wrong password"}, {"Bob", "pw", "Unknown account"}};
        for (String[] input : failed) {
            submit(u, input[0], input[1]);
            Runs.waitUntil(() -> u.progressPanel.getVisibility() == View.GONE);
            assertEquals(input[2], ShadowToast.getTextOfLatestToast());
            assertTrue(u.findViewById(ResourceLookup.id("wy_b_submit")).isEnabled());
        }
        submit(u, "Carol", "pw");
        Runs.assertSentToBinding(u);
        // The account is set to Carol even though the login result waits for binding.
        assertEquals(carol, WiGame.currentAccount());
        c.destroy();
    }

    @Test
    public void providerButtonsAppearOnceLoadedAndOpenOAuth() throws Exception {
        ActivityController<UseAnotherAccount> c = open();
        UseAnotherAccount u = c.get();
        ViewGroup panel = u.findViewById(ResourceLookup.id("wy_ll_sns_panel"));
        View hint = u.findViewById(ResourceLookup.id("wy_tv_hint"));
        // There are no provider buttons until the providers are loaded.
        assertEquals(0, panel.getChildCount());
        // SwitchAccount starts this load when no providers are cached
        ApiClient.loadSnsProviders();
        // The buttons follow the order of ApiClient.snsProviders, and the hint is hidden once they
        // exist.
        Runs.waitUntil(() -> panel.getChildCount() == 2);
        assertEquals(View.GONE, hint.getVisibility());
        panel.getChildAt(1).performClick();
        Intent next = shadowOf(u).getNextStartedActivity();
        assertEquals(OAuth.class.getName(), next.getComponent().getClassName());
        assertEquals("qq", next.getStringExtra("type"));
        // The OAuth screen gets the provider type and the login flag set, and this screen
        // finishes.
        assertTrue(next.getBooleanExtra("login", false));
        assertTrue(u.isFinishing());
        c.destroy();
    }

    @Test
    public void cancelAndForcedBackGoToTheScreenItCameFrom() {
        // Cancel hands WiGame.boundUsers back to SwitchAccount as its bound_users extra, along
        // with prompt_binding.
        WiGame.boundUsers = new ArrayList<UserProfile>(Arrays.asList(alice));
        ActivityController<UseAnotherAccount> c = open("prompt_binding");
        UseAnotherAccount u = c.get();
        u.findViewById(ResourceLookup.id("wy_b_cancel")).performClick();
        Intent next = shadowOf(u).getNextStartedActivity();
        assertEquals(SwitchAccount.class.getName(), next.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set, whatever other flags are also set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(Arrays.asList(alice), next.getParcelableArrayListExtra("bound_users"));
        assertTrue(next.getBooleanExtra("prompt_binding", false));
        assertTrue(u.isFinishing());
        c.destroy();

        // When the screen came from Login with force set, forced back opens Login again and
        // carries force and no_guest along.
        c = open("from_login", "force", "no_guest");
        u = c.get();
        Runs.pressForcedBack(u);
        next = shadowOf(u).getNextStartedActivity();
        assertEquals(Login.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("force", false));
        assertTrue(next.getBooleanExtra("no_guest", false));
        c.destroy();
    }
}
