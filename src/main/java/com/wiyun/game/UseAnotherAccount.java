/*
 * Lets a user switch to another account, either with a username or email plus password or through
 * an SNS provider login. Submit validates the fields, shows progress and calls
 * ApiClient.verifyAccount. A successful type-5 event carries a UserProfile whose id goes to
 * ApiClient.login, and a successful type-6 event sets loginDone. The next type-19 event then
 * either opens AccountRetrieval or reports completion to WiGame, and finishes the screen. Cancel,
 * and back when "force" is set, return through launchNextScreen to Login or SwitchAccount
 * depending on "from_login". Both bus listeners are registered in onCreate and removed in
 * onDestroy.
 */
package com.wiyun.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wiyun.game.codec.Encoder;
import com.wiyun.game.event.AccountListener;
import com.wiyun.game.event.Event;
import com.wiyun.game.event.EventBus;
import com.wiyun.game.event.EventListener;
import com.wiyun.game.model.payload.LoginProvider;
import com.wiyun.game.model.payload.UserProfile;

public class UseAnotherAccount extends Activity implements View.OnClickListener,
        EventListener, AccountListener {
    /**
     * Picks the screen launchNextScreen returns to: Login when true, SwitchAccount otherwise.
     */
    private boolean fromLogin;
    /**
     * When true, back goes through launchNextScreen instead of the default handling; it is also
     * passed on to Login.
     */
    private boolean force;
    private boolean noGuest;
    private boolean promptBinding;
    View progressPanel;
    ViewGroup mainPanel;
    private EditText usernameField;
    private EditText passwordField;
    private LinearLayout snsPanel;
    private TextView hintView;
    /**
     * Set only by a successful type-6 login event; gates the type-19 handling.
     */
    private boolean loginDone;
    private boolean backPending;

    public UseAnotherAccount() {
    }

    /**
     * With no providers it returns before touching the hint, so the hint stays visible. Otherwise
     * it hides the hint and adds one button per provider, each with weight 1. A provider type not
     * listed below gets a button with only the background drawable.
     */
    final void bindSnsButtons() {
        if ((WiGame.snsProviders == null) || WiGame.snsProviders.isEmpty()) {
            return;
        }
        this.hintView.setVisibility(View.GONE);
        int index = 0;
        for (final LoginProvider p : WiGame.snsProviders) {
            final ImageButton btn = new ImageButton(this);
            btn.setBackgroundResource(ResourceLookup.drawable("wy_sns_button_bg"));
            final String type = p.getType();
            if ("sina".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_sina"));
            } else if ("qq".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_qq"));
            } else if ("sohu".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_sohu"));
            } else if ("renren".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_renren"));
            } else if ("kaixin".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_kaixin"));
            } else if ("douban".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_douban"));
            } else if ("139".equals(type)) {
                btn.setImageResource(ResourceLookup.drawable("wy_sns_139"));
            }
            // button ids are 10000 plus the provider's index in WiGame.snsProviders
            btn.setId(index++ + 10000);
            btn.setOnClickListener(this);
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            this.snsPanel.addView(btn, lp);
        }
    }

    /**
     * CLEAR_TOP is set on the target. Returning to SwitchAccount passes WiGame.boundUsers and
     * prompt_binding only when boundUsers is non-null. Returning to Login passes force, no_guest
     * and prompt_binding.
     */
    private void launchNextScreen() {
        final Intent intent =
            new Intent(this, fromLogin ? Login.class : SwitchAccount.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!fromLogin && (WiGame.boundUsers != null)) {
            intent.putExtra("bound_users", WiGame.boundUsers);
            intent.putExtra("prompt_binding", this.promptBinding);
        }
        if (fromLogin) {
            intent.putExtra("force", this.force);
            intent.putExtra("no_guest", this.noGuest);
            intent.putExtra("prompt_binding", this.promptBinding);
        }
        this.startActivity(intent);
    }

    @Override
    public void onEvent(final Event e) {
        switch (e.type) {
        case 19:
            if (this.loginDone) {
                // When binding is requested and the new current account is unbound,
                // AccountRetrieval opens with process_pending; otherwise WiGame is told the login
                // completed. Either way this screen finishes.
                if (this.promptBinding &&
                        !WiGame.currentAccount().isBound()) {
                    final Intent i =
                        new Intent(this, AccountRetrieval.class);
                    i.putExtra("process_pending", true);
                    this.startActivity(i);
                } else {
                    WiGame.onLoginCompleted();
                }
                this.finish();
            }
            break;

        }
    }

    @Override
    public void onAccountEvent(final Event e) {
        switch (e.type) {
        case 5:
            if (e.failed) {
                this.runOnUiThread(new UseAnotherAccountVerifyError(this, e));
            } else {
                // Verification success leads straight to a login with the returned profile's id;
                // its result comes back as type 6.
                ApiClient.login(((UserProfile) e.data).getId());
            }
            break;

        case 6:
            if (e.failed) {
                this.runOnUiThread(new UseAnotherAccountLoginError(this, e));
            } else {
                this.loginDone = true;
            }
            e.propagate = false;
            break;

        case 97:
            // The provider-list event is always marked as not propagating, but the UI is updated
            // only on success.
            e.propagate = false;
            if (!e.failed) {
                this.runOnUiThread(new UseAnotherAccountProvidersLoaded(this));
            }
            break;

        }
    }

    @Override
    public void onClick(final View v) {
        final int vid = v.getId();
        if (vid == ResourceLookup.id("wy_b_submit")) {
            final String data = this.usernameField.getText().toString().trim();
            final boolean emailInput = data.indexOf('@') != -1;
            final String password = this.passwordField.getText().toString().trim();
            // The checks run in order: empty input, malformed email, then empty password. The
            // first check that fails shows its toast and stops the submit.
            if (TextUtils.isEmpty(data)) {
                Toast
                .makeText(this,
                          ResourceLookup.stringRes("wy_toast_please_input_bound_info"),
                          Toast.LENGTH_SHORT).show();
            } else if (emailInput && !AppUtils.isValidEmail(data)) {
                Toast.makeText(this,
                               ResourceLookup.stringRes("wy_toast_email_is_invalid"),
                               Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(password)) {
                Toast.makeText(
                    this,
                    ResourceLookup.stringRes("wy_toast_password_cannot_be_empty"),
                    Toast.LENGTH_SHORT).show();
            } else {
                this.progressPanel.setVisibility(View.VISIBLE);
                AppUtils.disableViews(this.mainPanel);
                // The password is never sent as typed: it is passed through AppUtils.digest and
                // then Encoder.encode.
                ApiClient.verifyAccount(emailInput ? data : null, emailInput
                              ? null
                              : data, Encoder.encode(AppUtils.digest(password)));
            }
        } else if (vid == ResourceLookup.id("wy_b_cancel")) {
            this.launchNextScreen();
            this.finish();
        } else if (vid >= 10000) {
            final LoginProvider provider =
                WiGame.snsProviders.get(vid -
                               10000);
            final Intent intent = new Intent(this, OAuth.class);
            intent.putExtra("type", provider.getType());
            intent.putExtra("login", true);
            intent.putExtra("prompt_binding", this.promptBinding);
            intent.putExtra("from_use_another_account", true);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen orientation follows WiGame's setting before the content view is set.
        this.setRequestedOrientation(WiGame.screenOrientation);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(ResourceLookup
                            .layout("wy_activity_use_another_account"));
        final Intent intent = this.getIntent();
        this.fromLogin = intent.getBooleanExtra("from_login", false);
        this.force = intent.getBooleanExtra("force", false);
        this.noGuest = intent.getBooleanExtra("no_guest", false);
        this.promptBinding = intent.getBooleanExtra("prompt_binding", false);
        // Both listeners stay registered until onDestroy, so events delivered while the screen
        // exists reach the handlers above.
        EventBus.getInstance().addAccountListener(this);
        EventBus.getInstance().addEventListener(this);
        this.progressPanel =
            this.findViewById(ResourceLookup.id("wy_ll_progress_panel"));
        this.mainPanel = (ViewGroup) this.findViewById(ResourceLookup
                         .id("wy_ll_main_panel"));
        this.usernameField =
            (EditText) this.findViewById(ResourceLookup.id("wy_et_username"));
        this.passwordField =
            (EditText) this.findViewById(ResourceLookup.id("wy_et_password"));
        this.snsPanel =
            (LinearLayout) this.findViewById(ResourceLookup
                                            .id("wy_ll_sns_panel"));
        this.hintView =
            (TextView) this.findViewById(ResourceLookup.id("wy_tv_hint"));
        ((Button) this.findViewById(ResourceLookup.id("wy_b_cancel")))
        .setOnClickListener(this);
        ((Button) this.findViewById(ResourceLookup.id("wy_b_submit")))
        .setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().removeAccountListener(this);
        EventBus.getInstance().removeEventListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean answer = true;
        // Back is intercepted only in force mode and only on the first key-down, so a held key
        // does not re-arm it.
        if (this.force && (keyCode == KeyEvent.KEYCODE_BACK) &&
                (event.getRepeatCount() == 0)) {
            this.backPending = true;
        } else {
            answer = super.onKeyDown(keyCode, event);
        }
        return answer;
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        boolean answer = true;
        // Completes on key up only after an intercepted key-down, then leaves through
        // launchNextScreen.
        if (this.force && (keyCode == KeyEvent.KEYCODE_BACK) &&
                this.backPending) {
            this.backPending = false;
            this.launchNextScreen();
            this.finish();
        } else {
            answer = super.onKeyUp(keyCode, event);
        }
        return answer;
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has bound snsPanel and hintView, which bindSnsButtons needs.
        this.bindSnsButtons();
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false keeps the search key from opening search on this screen.
        return false;
    }
}
