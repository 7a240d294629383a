/*
 * Not a RequestEnded: the screen closes here, so its panels are left as they are.
 */
package com.wiyun.game;

import android.content.Intent;

/**
 * Posted to the UI thread when the login with a tapped account has finished. When binding is
 * prompted and the account is not bound yet, AccountRetrieval opens to bind it; otherwise the
 * login is reported complete. Either way the screen finishes.
 */
class SwitchAccountLoginFinished implements Runnable {
    private final SwitchAccount activity;

    SwitchAccountLoginFinished(final SwitchAccount activity) {
        this.activity = activity;
    }

    public void run() {
        final SwitchAccount a = this.activity;
        // With promptBinding false the bound check never runs and the login is reported complete.
        if (a.promptBinding && !WiGame.currentAccount().isBound()) {
            a.startActivity(new Intent(a, AccountRetrieval.class).putExtra("process_pending", true));
        } else {
            WiGame.onLoginCompleted();
        }
        // Runs after either branch, so the started AccountRetrieval takes the place of this
        // screen.
        a.finish();
    }
}
