/*
 * Implemented by the caller. getParam is asked once for each PurchaseParam and may answer null or
 * empty.
 */
package com.mironix.android.clientapi;

/**
 * One purchase, as startPurchase hands it to the payment app.
 */
public interface IMironixPurchase {

	public String getSecret();

	public String getButtonId();

	/**
	 * @param param
	 * @return the value, or null / "" when the purchase has none
	 */
	public String getParam(PurchaseParam param);
}
