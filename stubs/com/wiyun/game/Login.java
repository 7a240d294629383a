/*
 * Stand-in for the social-game SDK's Login screen (sign in or create an account). Only opened
 * here: it shows nothing.
 */
package com.wiyun.game;

import android.app.Activity;

public class Login extends Activity {
}
