/*
 * Tests ServerInteractTask against a local HTTP server on a free port. The /cfg handler stores the
 * raw query and replies with whatever answer holds at the time. run() builds a request, executes
 * the task, and pumps the main looper until the task finishes, returning what the listener heard.
 * A failure is recorded as the string "fail" and a response as the ServerResponse itself.
 */
package com.evtevex.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerInteractTaskTest {

	private HttpServer server;
	/**
	 * Volatile because the server's handler thread reads answer and writes query while the test
	 * thread does the opposite.
	 */
	private volatile String answer;
	private volatile String query;
	/**
	 * Listener calls in the order they happened; cleared at the start of each run().
	 */
	private final List<Object> told = new ArrayList<Object>();

	private final AsyncTaskListener listener = new AsyncTaskListener() {
		public void serverFail() {
			told.add("fail");
		}

		public void setResponse(ServerResponse response) {
			told.add(response);
		}
	};

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system choose a free port; a backlog of 0 uses the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/cfg", exchange -> {
			query = exchange.getRequestURI().getRawQuery();
			byte[] body = answer.getBytes("UTF-8");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * The values carry '=' to show they are sent as they stand: the expected query is just the six
	 * values joined by '&', e.g. g=7&c=2&i=99&v=1.0&l=3&d=240.
	 */
	private List<Object> run() throws Exception {
		ServerRequest request = new ServerRequest();
		request.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/cfg");
		request.setGameId("g=7");
		request.setChannelId("c=2");
		request.setImei("i=99");
		request.setVersion("v=1.0");
		request.setLevel("l=3");
		request.setDpi("d=240");
		told.clear();
		ServerInteractTask task = new ServerInteractTask(request, listener);
		task.execute();
		long end = System.currentTimeMillis() + 10000;
		// The listener is called back through the main looper, so the loop idles it and gives up
		// after 10 s; the assertion below then fails on a timeout.
		while (task.getStatus() != AsyncTask.Status.FINISHED && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
		return told;
	}

	@Test
	public void fetchesTheSettingsIntoAServerResponse() throws Exception {
		answer = "<r><en>0</en><ai>11</ai><wi>12</wi><ci>13</ci><si>14</si><st>15</st><sl>16</sl>"
				+ "<fu>1</fu><uu>http://u/app.apk</uu><pc>1</pc><pi>http://u/p.png</pi><pd>http://u/d</pd></r>";
		List<Object> got = run();
		assertEquals("g=7&c=2&i=99&v=1.0&l=3&d=240", query);
		assertEquals(1, got.size());
		ServerResponse r = (ServerResponse) got.get(0);
		assertEquals(0, r.getErrno());
		// Eight getters are joined into one string so a single assertion compares them all.
		assertEquals("11 12 13 14 15 16 1 1", r.getAdId() + " " + r.getAwardId() + " " + r.getAcmId() + " "
				+ r.getSpecialId() + " " + r.getSpecialAdTimes() + " " + r.getSpecialAdInterval() + " "
				+ r.getForceUpdate() + " " + r.getHasPromo());
		assertEquals("http://u/app.apk", r.getUpdateUrl());
		assertEquals("http://u/p.png", r.getPromoPicUrl());
		assertEquals("http://u/d", r.getPromoDownUrl());

		// missing values keep their defaults
		answer = "<r><en>0</en><ai>x</ai></r>";
		r = (ServerResponse) run().get(0);
		assertEquals(0, r.getAdId());
		assertNull(r.getUpdateUrl());
	}

	@Test
	public void otherErrnoGivesNothingAndNoDataFails() throws Exception {
		// A nonzero en gives neither callback.
		answer = "<r><en>3</en><ai>11</ai></r>";
		assertEquals(0, run().size());

		// A reply with no en reports a failure.
		answer = "<r/>";
		assertEquals("[fail]", run().toString());

		// With the server stopped the connection fails, which also reports a failure.
		server.stop(0);
		assertEquals("[fail]", run().toString());
	}
}
