/*
 * Exercises MironixClient under Robolectric with a local HTTP server that serves a fixed apk body
 * at /app.apk. The tests cover initialize() downloading the app when no payment activity resolves,
 * the install dialog starting the package installer, downloads that fail, startPurchase building a
 * pick intent for the payments type, and package broadcasts reaching download listeners until
 * release(). Listener events are kept as strings in a Recorder, so their order can be compared in
 * one assertion. waitFor pumps the main looper because callbacks and dialogs arrive through it.
 */
package com.mironix.android.clientapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.mironix.android.clientapi.MironixClient.DownloadStatus;
import com.mironix.android.clientapi.MironixClient.InitializeResult;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MironixClientTest {

	/**
	 * MIME type of the pick intent that registerPaymentApp makes resolvable and that startPurchase
	 * must send.
	 */
	private static final String PAY_TYPE = "vnd.mironix.android/vnd.mironix.android-payments";
	private static final byte[] APK = "apk bytes".getBytes();

	private HttpServer server;
	private Activity activity;
	private MironixClient client;

	/**
	 * Records each download status by its enum name and each install as "installed".
	 */
	private static class Recorder implements IDownloadListener {
		final List<String> heard = new ArrayList<String>();

		public void onDownloadStatusChanged(DownloadStatus status) {
			heard.add(status.toString());
		}

		public void onAppInstalled() {
			heard.add("installed");
		}
	}

	@Before
	public void setUp() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/app.apk", exchange -> {
			exchange.sendResponseHeaders(200, APK.length);
			exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
		// A fully set-up activity gives the client a context that can show dialogs, receive
		// broadcasts and start activities.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		client = new MironixClient(activity);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/**
	 * Polls for up to 10 s, idling the main looper each round, then asserts so that a timeout
	 * fails the test.
	 */
	private void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(5);
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Makes the package manager resolve ACTION_PICK of PAY_TYPE to test.pay; after this
	 * initialize() returns OK and startPurchase proceeds, as the tests show.
	 */
	private void registerPaymentApp() {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "test.pay";
		info.activityInfo.name = "test.pay.PayActivity";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_PICK).setType(PAY_TYPE), info);
	}

	@Test
	public void initializeDownloadsTheAppAndItsDialogStartsTheInstaller() throws Exception {
		Recorder listener = new Recorder();
		client.addDownloadListener(listener);
		client.putParam("apk_url", url("/app.apk"));
		// With nothing resolving the payment intent, initialize() starts downloading the apk and
		// reports that.
		assertEquals(InitializeResult.MIRONIX_APP_DOWNLOADING, client.initialize());
		waitFor(() -> listener.heard.size() == 2);
		assertEquals("[DOWNLOAD_STATUS_STARTED, DOWNLOAD_STATUS_STOPPED]", listener.heard.toString());
		// The download is saved under external storage with the client's apkName.
		File apk = new File(Environment.getExternalStorageDirectory(), client.apkName);
		assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));

		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog's positive button must start ACTION_VIEW on the saved file with the
		// package-archive type.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitForIdle();
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());

		// An added-package broadcast reaches the listener as a third event.
		activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:test.pay")));
		waitForIdle();
		assertEquals("[DOWNLOAD_STATUS_STARTED, DOWNLOAD_STATUS_STOPPED, installed]", listener.heard.toString());
	}

	@Test
	public void noNetworkStopsInitializeAndFailedDownloadsOfferNoInstall() throws Exception {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, initialize() stops before downloading.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertEquals(InitializeResult.INTERNET_CONNECTION_NOT_AVAILABLE, client.initialize());

		// a failed download (no apk_url, then a missing file) reports its end but offers no install
		Recorder listener = new Recorder();
		// Without apk_url the download still reports started then stopped, two events per attempt.
		client.downloadApp(listener);
		waitFor(() -> listener.heard.size() == 2);
		client.putParam("apk_url", url("/missing.apk"));
		client.downloadApp(listener);
		// A 404 for the missing file gives the same two events, bringing the total to four.
		waitFor(() -> listener.heard.size() == 4);
		assertEquals(DownloadStatus.DOWNLOAD_STATUS_STOPPED, client.downloadStatus);
		shadowOf(Looper.getMainLooper()).idle();
		// Neither failed download may show the install dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void startPurchaseIsUnpaidWithoutTheAppAndSendsThePurchaseToIt() {
		IMironixPurchase purchase = new IMironixPurchase() {
			public String getSecret() {
				return "s3";
			}

			public String getButtonId() {
				return "b1";
			}

			public String getParam(PurchaseParam param) {
				// COUNTRY returns an empty string and every other parameter its enum name in lower
				// case; the asserts show empty values are left out of the intent.
				return param == PurchaseParam.COUNTRY ? "" : param.name().toLowerCase();
			}
		};
		// Without a payment app the purchase is refused and no activity starts.
		assertFalse(client.startPurchase(purchase));
		assertNull(shadowOf(activity).getNextStartedActivity());

		registerPaymentApp();
		client.putParam("mironix_url_address", "http://127.0.0.1:1/pay");
		assertTrue(client.startPurchase(purchase));
		IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
		// The purchase is started for a result with request code 123.
		assertEquals(123, sent.requestCode);
		Intent i = sent.intent;
		assertEquals(Intent.ACTION_PICK, i.getAction());
		assertEquals(PAY_TYPE, i.getType());
		assertEquals("s3 b1 my_id product_name service_name external_uid LIVE http://127.0.0.1:1/pay",
				i.getStringExtra("secret") + " " + i.getStringExtra("buttonid") + " " + i.getStringExtra("myid")
				+ " " + i.getStringExtra("productname") + " " + i.getStringExtra("servicename") + " "
				+ i.getStringExtra("externaluid") + " " + i.getStringExtra("mironix_running_type") + " "
				+ i.getStringExtra("mironix_url_address"));
		assertFalse(i.hasExtra("country") || i.hasExtra("mironix_web_address"));
		// The running type defaults to LIVE and is also stored in the client's params.
		assertEquals("LIVE", client.getParams().get("mironix_running_type"));
	}

	@Test
	public void installBroadcastTellsListenersUntilRelease() {
		Recorder listener = new Recorder();
		client.addDownloadListener(listener);
		registerPaymentApp();
		assertEquals(InitializeResult.OK, client.initialize());
		Intent replaced = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:test.pay"));
		activity.sendBroadcast(replaced);
		waitForIdle();
		assertEquals("[installed]", listener.heard.toString());

		// After release() the same broadcast is ignored and the listener list is empty.
		client.release();
		activity.sendBroadcast(replaced);
		waitForIdle();
		assertEquals("[installed]", listener.heard.toString());
		assertTrue(client.listeners.isEmpty());
	}

	private void waitForIdle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
