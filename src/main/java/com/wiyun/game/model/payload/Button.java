/*
 * Plain holder that pairs a button label with the intent settings ButtonConfig fills in.
 */
package com.wiyun.game.model.payload;

public final class Button {

    public String title; // 按钮显示的名字
    public IntentConfig intent; // 按钮对应的Intent
}
