/*
 * Stand-in for the payment SDK's impl.MironixCommonData: which service a client runs against.
 */
package com.mironix.android.clientapi.impl;

public class MironixCommonData {

	public static enum URLSource {
		LIVE,
	}
}
