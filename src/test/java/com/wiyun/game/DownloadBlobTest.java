/*
 * Tests the DownloadBlob activity against a local server with three handlers over a 20000-byte
 * body. /blob sends a length, /nolength sends none, and /slow sends 1000 bytes and then blocks on
 * the release latch. Each test starts the activity with a url, a message and whether to save to a
 * temporary file, then waitFor pumps the main looper until it finishes or has counted bytes.
 * Results are read from the shadow activity's result code and intent.
 */
package com.wiyun.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadBlobTest {
	/**
	 * Filled with i*7 cut to a byte, so a short or misplaced copy shows in the array comparison.
	 */
	private final byte[] body = new byte[20000];
	/**
	 * Holds /slow halfway; tearDown counts it down so its handler never waits the full 10 s after
	 * a test.
	 */
	private final CountDownLatch release = new CountDownLatch(1);
	private HttpServer server;

	@Before
	public void setUp() throws IOException {
		WiGame.init(RuntimeEnvironment.getApplication(), "key", "secret", "1.0", true);
		for (int i = 0; i < body.length; i++) {
			body[i] = (byte) (i * 7);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/blob", ex -> {
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		// no length: the answer runs until the connection closes
		server.createContext("/nolength", ex -> {
			// Length 0 makes HttpServer send a chunked body, so the client gets no content length.
			ex.sendResponseHeaders(200, 0);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.createContext("/slow", ex -> {
			ex.sendResponseHeaders(200, body.length);
			OutputStream os = ex.getResponseBody();
			os.write(body, 0, 1000);
			os.flush();
			try {
				// Sends the rest only once released, or after 10 s.
				release.await(10, TimeUnit.SECONDS);
				os.write(body, 1000, body.length - 1000);
			} catch (Exception ignored) {
			}
			ex.close();
		});
		server.start();
	}

	@After
	public void tearDown() {
		release.countDown();
		server.stop(0);
	}

	private DownloadBlob start(String url, boolean toFile) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), DownloadBlob.class)
				.putExtra("blob_url", url).putExtra("message", "Loading")
				.putExtra("use_tmp_file", toFile);
		return Robolectric.buildActivity(DownloadBlob.class, i).setup().get();
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Polls up to 1000 times 10 ms; with finishing false it stops as soon as any byte is counted.
	 */
	private static void waitFor(DownloadBlob a, boolean finishing) throws InterruptedException {
		for (int i = 0; i < 1000 && (finishing ? !a.isFinishing() : a.downloadedBytes == 0); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void downloadsIntoMemoryShowingProgress() throws Exception {
		DownloadBlob a = start(url("/blob"), false);
		waitFor(a, true);

		ShadowActivity sa = shadowOf(a);
		assertEquals(Activity.RESULT_OK, sa.getResultCode());
		assertArrayEquals(body, sa.getResultIntent().getByteArrayExtra("blob"));
		// A known length lets progress reach 100 and adds the percent to the hint.
		assertEquals(100, a.progressBar.getProgress());
		assertEquals("Loading 100%", a.hintView.getText().toString());
	}

	@Test
	public void downloadsIntoFileWithoutProgressWhenLengthUnknown() throws Exception {
		DownloadBlob a = start(url("/nolength"), true);
		waitFor(a, true);

		ShadowActivity sa = shadowOf(a);
		assertEquals(Activity.RESULT_OK, sa.getResultCode());
		File file = new File(sa.getResultIntent().getStringExtra("blob_path"));
		assertArrayEquals(body, Files.readAllBytes(file.toPath()));
		// With no length progress stays 0 and the hint is only the message.
		assertEquals(0, a.progressBar.getProgress());
		assertEquals("Loading", a.hintView.getText().toString());
	}

	@Test
	public void failedAddressesEndWithoutResult() throws Exception {
		// Binds a free port and closes it, so nothing listens there when the download tries it.
		int closedPort;
		try (ServerSocket s = new ServerSocket(0)) {
			closedPort = s.getLocalPort();
		}
		// A 404 and a refused connection both finish as cancelled with no result intent.
		for (String u : new String[] { url("/missing"), "http://127.0.0.1:" + closedPort + "/blob" }) {
			DownloadBlob a = start(u, false);
			waitFor(a, true);
			assertTrue(u, a.isFinishing());
			assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
			assertNull(shadowOf(a).getResultIntent());
		}
	}

	@Test
	public void cancelStopsDownload() throws Exception {
		DownloadBlob a = start(url("/slow"), false);
		// Waits only until the first 1000 bytes are counted, while /slow is still held.
		waitFor(a, false);
		assertTrue(a.downloadedBytes > 0);

		a.findViewById(ResourceLookup.getViewId("wy_b_cancel")).performClick();
		assertTrue(a.isFinishing());
		// Releasing the handler and joining the download thread by name makes downloadedBytes
		// final before it is checked.
		release.countDown();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if ("Blob Download Thread".equals(t.getName())) {
				t.join(5000);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();

		// Fewer than all bytes are counted because the cancel stopped the reading.
		assertTrue(a.downloadedBytes < body.length);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertNull(shadowOf(a).getResultIntent());
	}
}
