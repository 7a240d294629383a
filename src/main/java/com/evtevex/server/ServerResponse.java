/*
 * Carries the values parseXML reads from the server's XML reply, one field per tag. A tag that is
 * absent or unparsable leaves its field at the Java default, 0 for ints and null for strings.
 */
package com.evtevex.server;

public class ServerResponse {
	/**
	 * Taken from <en>. In responses delivered by ServerInteractTask it is always 0, because
	 * parseXML runs only after <en> reads "0".
	 */
	public int errno;
	public int adId;
	public int awardId;
	public int acmId;
	public int specialId;
	public int specialAdTimes;
	public int specialAdInterval;
	/**
	 * The explicit 0 equals the int default, so a reply without <fu> gives 0.
	 */
	public int forceUpdate = 0;
	public int hasPromo;
	/**
	 * These three strings are copied verbatim from the first child node of their tags, without
	 * trimming or checking.
	 */
	public String updateUrl;
	public String promoPicUrl;
	public String promoDownUrl;
	
	public int getAcmId() {
		return acmId;
	}
	public int getAdId() {
		return adId;
	}
	public int getAwardId() {
		return awardId;
	}
	public int getErrno() {
		return errno;
	}
	public int getForceUpdate() {
		return forceUpdate;
	}
	public int getHasPromo() {
		return hasPromo;
	}
	public String getPromoDownUrl() {
		return promoDownUrl;
	}
	public String getPromoPicUrl() {
		return promoPicUrl;
	}
	public int getSpecialAdInterval() {
		return specialAdInterval;
	}
	public int getSpecialAdTimes() {
		return specialAdTimes;
	}
	public int getSpecialId() {
		return specialId;
	}
	public String getUpdateUrl() {
		return updateUrl;
	}
	public void setAcmId(int acmId) {
		this.acmId = acmId;
	}
	public void setAdId(int adId) {
		this.adId = adId;
	}
	public void setAwardId(int awardId) {
		this.awardId = awardId;
	}
	public void setErrno(int errno) {
		this.errno = errno;
	}
	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}
	public void setHasPromo(int hasPromo) {
		this.hasPromo = hasPromo;
	}
	public void setPromoDownUrl(String promoDownUrl) {
		this.promoDownUrl = promoDownUrl;
	}
	public void setPromoPicUrl(String promoPicUrl) {
		this.promoPicUrl = promoPicUrl;
	}
	public void setSpecialAdInterval(int specialAdInterval) {
		this.specialAdInterval = specialAdInterval;
	}
	public void setSpecialAdTimes(int specialAdTimes) {
		this.specialAdTimes = specialAdTimes;
	}
	public void setSpecialId(int specialId) {
		this.specialId = specialId;
	}
	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}
	
	
}
