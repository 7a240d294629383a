/*
 * Adds nothing to RequestEnded; with no adapter notice, the list keeps showing what it had.
 */
package com.wiyun.game;

/**
 * Posted to the UI thread when the account check answered with a notice instead of accounts: the
 * list keeps the rows it has and the screen is usable again.
 */
class SwitchAccountListMessage extends RequestEnded {
    SwitchAccountListMessage(final SwitchAccount activity) {
        super(activity, activity.progressPanel, activity.mainPanel);
    }
}
