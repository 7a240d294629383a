/*
 * Runs the base steps first, so the screen is usable again while the toast shows. The message is
 * shown exactly as passed.
 */
package com.wiyun.game;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Ends a request like RequestEnded, then shows the error message of the failure.
 */
class RequestFailed extends RequestEnded {
    private final String message;

    RequestFailed(final Activity activity, final View progressPanel, final ViewGroup mainPanel,
                  final String message) {
        super(activity, progressPanel, mainPanel);
        this.message = message;
    }

    @Override
    public void run() {
        super.run();
        Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
    }
}
