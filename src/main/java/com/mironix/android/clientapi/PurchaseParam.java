/*
 * Only the constant names are used; the enum carries no values of its own.
 */
package com.mironix.android.clientapi;

/**
 * The values a purchase may carry. MY_ID and PRODUCT_NAME are always sent; the others only when
 * set.
 */
public enum PurchaseParam {
	MY_ID,
	PRODUCT_NAME,
	SERVICE_NAME,
	COUNTRY,
	EXTERNAL_UID,
}
