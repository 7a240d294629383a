/*
 * Stand-in for the social-game SDK's OAuth screen (sign in through an SNS provider). Only opened
 * here: it shows nothing.
 */
package com.wiyun.game;

import android.app.Activity;

public class OAuth extends Activity {
}
