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
        if (this.activity.promptBinding && !WiGame.currentAccount().isBound()) {
            this.activity.startActivity(new Intent(this.activity, AccountRetrieval.class).putExtra("process_pending", true));
        } else {
            WiGame.onLoginCompleted();
        }
        this.activity.finish();
    }
}
