/*
 * Holds the six string values that ServerInteractTask appends, in fixed order, to the request URL.
 * Every field starts null and changes only through its setter.
 */
package com.evtevex.server;

public class ServerRequest {

	private String url;
	private String gameId;
	private String channelId;
	private String imei;
	private String version;
	private String level;
	
	
	public String getChannelId() {
		return channelId;
	}
	public String getDpi() {
		return dpi;
	}
	public String getGameId() {
		return gameId;
	}
	public String getImei() {
		return imei;
	}
	public String getLevel() {
		return level;
	}
	/**
	 * Base address placed before the "?"; the other five getters plus getDpi supply the joined
	 * values.
	 */
	public String getUrl() {
		return url;
	}
	public String getVersion() {
		return version;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public void setDpi(String dpi) {
		this.dpi = dpi;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	private String dpi;
	
	
}
