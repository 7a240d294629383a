/*
 * Stand-in for the social-game SDK's codec Encoder: turns bytes (such as a password digest) into
 * the lowercase hex text that goes to the server.
 */
package com.wiyun.game.codec;

public class Encoder {
	private static final char[] DIGITS = "0123456789abcdef".toCharArray();

	public static String encode(byte[] data) {
		char[] out = new char[data.length * 2];
		for (int i = 0; i < data.length; i++) {
			out[i * 2] = DIGITS[(data[i] >> 4) & 0xf];
			out[i * 2 + 1] = DIGITS[data[i] & 0xf];
		}
		return new String(out);
	}
}
