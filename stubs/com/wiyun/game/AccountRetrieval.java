/*
 * Stand-in for the social-game SDK's AccountRetrieval screen (binds an email or password to an
 * account). Only opened here: it shows nothing.
 */
package com.wiyun.game;

import android.app.Activity;

public class AccountRetrieval extends Activity {
}
