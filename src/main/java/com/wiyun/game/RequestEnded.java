/*
 * Base for the runnables that end a waiting state on the UI thread; subclasses add a toast, a list
 * refresh or an overlay refresh around this run.
 */
package com.wiyun.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs on the UI thread when a request a screen waited for has been answered: hides the progress
 * panel and enables the views of the main panel again (a screen without one passes null).
 */
class RequestEnded implements Runnable {
    /**
     * Package-visible so subclasses can use it for a toast or cast it to their own screen.
     */
    final Activity activity;
    private final View progressPanel;
    private final ViewGroup mainPanel;

    RequestEnded(final Activity activity, final View progressPanel, final ViewGroup mainPanel) {
        this.activity = activity;
        this.progressPanel = progressPanel;
        this.mainPanel = mainPanel;
    }

    public void run() {
        // progressPanel must not be null; only mainPanel is optional.
        this.progressPanel.setVisibility(View.GONE);
        if (this.mainPanel != null) {
            AppUtils.enableViews(this.mainPanel);
        }
    }
}
