package com.evtevex.server;

/**
 * What ServerInteractTask tells its caller about a request.
 */
public interface AsyncTaskListener {

	/**
	 * Nothing usable came back: no answer, not HTTP 200, or an empty document. Called on the
	 * task's background thread.
	 */
	public void serverFail();

	/**
	 * The server's settings, when its answer had en 0. Called on the main thread.
	 */
	public void setResponse(ServerResponse response);
}
