/*
 * Only forwards to bindSnsButtons; posting it lets the buttons be built on the UI thread.
 */
package com.wiyun.game;

/**
 * Posted to the UI thread once the SNS providers are in WiGame.snsProviders: adds their buttons.
 */
class UseAnotherAccountProvidersLoaded implements Runnable {
    private final UseAnotherAccount activity;

    UseAnotherAccountProvidersLoaded(final UseAnotherAccount activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.bindSnsButtons();
    }
}
