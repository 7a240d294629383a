/*
 * Connects an app to a separate payments app found through an ACTION_PICK intent with a custom
 * MIME type. initialize creates the Handler and checks for that app. If the app is missing but a
 * network is up, initialize starts a download thread; otherwise it reports the missing network.
 * startPurchase then launches the payments screen with extras from an IMironixPurchase and the
 * params map. Helpers post status back through the shared handler, and addDownloadListener and
 * release pair up to register and unregister the package receiver.
 */
package com.mironix.android.clientapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.mironix.android.clientapi.impl.FileManager;
import com.mironix.android.clientapi.impl.Languages;
import com.mironix.android.clientapi.impl.MironixCommonData.URLSource;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

public class MironixClient {

	static final  String TAG = MironixClient.class.getSimpleName();

	/**
	 * Starts with mironix_running_type set to LIVE. startPurchase forwards only
	 * mironix_web_address, mironix_running_type and mironix_url_address, and only when they are
	 * non-empty.
	 */
	private HashMap params = new HashMap<String, String>();

	private PackageReceiver packageReceiver = new PackageReceiver(this);
	
	/**
	 * Static, so its value is shared by every client in the process.
	 */
	static boolean installChecked = false;

	public static enum InitializeResult {

		/*
		 * Failed to detect any internet connection. The app cannot be
		 * automatically downloaded.
		 */
		INTERNET_CONNECTION_NOT_AVAILABLE,

		/* The app is already installed. */
		OK,

		/*
		 * The app downloading has started. Please subscribe on
		 * IDownloadListener
		 */
		MIRONIX_APP_DOWNLOADING,
	}

	public static enum DownloadStatus {

		DOWNLOAD_STATUS_STARTED,
		DOWNLOAD_STATUS_STOPPED,
		
	}

	/**
	 * Reset to false each time startPurchase launches the payments screen; markPurchaseCompleted
	 * sets it to true.
	 */
	boolean purchaseCompleted = false;

	private boolean purchasePending = false;

	/**
	 * Stays null until initialize runs. postDownloadStatus and postClientNotify dereference it, so
	 * they need initialize first.
	 */
	Handler handler = null;

	/**
	 * installApk builds the apk path from its file name, so it must be set before that call.
	 */
	FileManager fileManager = null;

	private InitializeResult initResult = null;

	String apkName = "MironixAndroid.1.0.2.apk";

	String apkUrl = "";

	Activity activity;

	/**
	 * STOPPED from the constructor, and STARTED only when initialize launches the download thread.
	 */
	MironixClient.DownloadStatus downloadStatus;

	MironixClient self = null;

	Vector listeners = new Vector<IDownloadListener>();

	/**
	 * Create mironix client
	 * 
	 * @param activity
	 */
	public MironixClient( Activity activity) {
		this.activity = activity;
		this.downloadStatus = DownloadStatus.DOWNLOAD_STATUS_STOPPED;
		this.params.put("mironix_running_type", URLSource.LIVE.toString());
		self = this;
		
		Log.e(TAG, "System language: " + Locale.getDefault().getLanguage());
	}

	/**
	 * Static with an explicit client, so worker threads can hand status updates to the thread that
	 * created the handler.
	 */
	static void postDownloadStatus(MironixClient client, MironixClient.DownloadStatus status) {
		client.handler.post(new DownloadStatusRunnable(client, status));
	}

	static void postClientNotify(MironixClient client) {
		client.handler.post(new ClientNotifyRunnable(client));
	}

	/**
	 * Show the install dialog, localized when a text for the system language exists
	 */
	static void showInstallDialog(MironixClient client) {
		String language = Locale.getDefault().getLanguage();
		String message = Languages.getText("installMessage", language);
		String ok = Languages.getText("ok", language);
		// Only an empty localized message triggers the fallback, and then the message and button
		// text both switch to the defaults together.
		if (TextUtils.isEmpty(message)) {
			message = Languages.getDefaultText("installMessage");
			ok = Languages.getDefaultText("ok");
		}
		try {
			// The dialog cannot be cancelled, so it closes only through its button and
			// InstallClickListener. Any exception while showing it is printed, and no dialog
			// appears.
			new AlertDialog.Builder(client.activity).setMessage(message)
					.setPositiveButton(ok, new InstallClickListener(client))
					.setCancelable(false).show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Start the package installer for the downloaded apk
	 */
	static void installApk(MironixClient client) {
		try {
			Intent intent = new Intent();
			File externalStorageDirectory = Environment.getExternalStorageDirectory();
			// This string is used only in the logs; the intent is built from
			// file.getAbsolutePath() instead.
			String path = "file://" + externalStorageDirectory + "/" + client.fileManager.getFileName();
			File file = new File(externalStorageDirectory, client.fileManager.getFileName());
			if (file.exists()) {
				Log.d("FILE_EXISTS", path + " length = " + file.length());
			} else {
				Log.d("FILE_NOT_THERE", "" + path);
			}
			Log.v("FILE_PATH", "" + file.getAbsolutePath());
			intent.setAction(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()),
					"application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// A negative request code makes startActivityForResult behave like startActivity, so
			// no result comes back for the installer.
			client.activity.startActivityForResult(intent, -1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	static boolean markPurchaseCompleted(MironixClient client) {
		client.purchaseCompleted = true;
		return true;
	}

	/**
	 * Returns the live map rather than a copy, so changes made through it reach later
	 * startPurchase calls.
	 */
	public Map getParams() {
		return this.params;
	}

	/**
	 * Add download listener
	 * 
	 * @param listener
	 */
	public void addDownloadListener(IDownloadListener listener) {
		listeners.add(listener);
		Log.d(TAG, "listener added");

		// Package added and replaced broadcasts with the package scheme reach packageReceiver from
		// here until release unregisters it.
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        this.activity.registerReceiver(this.packageReceiver, filter);
	}

	/**
	 * Add param for request
	 * 
	 * @param key
	 * @param val
	 */
	public void putParam(String key, String val) {
		params.put(key, val);
	}

	/**
	 * Start purchase action
	 * 
	 * @param purchase
	 * @return
	 */
	public boolean startPurchase( IMironixPurchase purchase ) {

		// check if mironix app installed
		if ( isServerInstalled() ) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_PICK);
			intent.setType("vnd.mironix.android/vnd.mironix.android-payments");

			intent.putExtra("secret", purchase.getSecret());
			intent.putExtra("buttonid", purchase.getButtonId());
			intent.putExtra("myid", purchase.getParam(PurchaseParam.MY_ID));
			intent.putExtra("productname", purchase.getParam(PurchaseParam.PRODUCT_NAME));

			// optional
			if (!TextUtils.isEmpty(purchase.getParam(PurchaseParam.SERVICE_NAME)))
				intent.putExtra("servicename", purchase.getParam(PurchaseParam.SERVICE_NAME));
			// optional
			if (!TextUtils.isEmpty(purchase.getParam(PurchaseParam.COUNTRY)))
				intent.putExtra("country", purchase.getParam(PurchaseParam.COUNTRY));
			// optional
			if (!TextUtils.isEmpty(purchase.getParam(PurchaseParam.EXTERNAL_UID)))
				intent.putExtra("externaluid", purchase.getParam(PurchaseParam.EXTERNAL_UID));

			// mironix web address
			if (!TextUtils
					.isEmpty((String) this.params.get("mironix_web_address"))) {
				intent.putExtra("mironix_web_address", (String) this.params
						.get("mironix_web_address"));
				Log.v("MIRONIX_WEB_ADDRESS", "MIRONIX_WEB_ADDRESS: "
						+ (String) this.params.get("mironix_web_address"));
			}

			// mironix running type
			if (!TextUtils
					.isEmpty((String) this.params.get("mironix_running_type"))) {
				intent.putExtra("mironix_running_type", (String) this.params
						.get("mironix_running_type"));
				Log.v("MIRONIX_WEB_TYPE", "MIRONIX_WEB_TYPE: "
						+ (String) this.params.get("mironix_running_type"));
			}

			// mironix url address
			if (!TextUtils.isEmpty((String) this.params
					.get("mironix_url_address"))) {
				intent.putExtra("mironix_url_address", (String) this.params
						.get("mironix_url_address"));
				Log.v("MIRONIX_URL_ADDRESS", "MIRONIX_URL_ADDRESS: "
						+ (String) this.params.get("mironix_url_address"));
			}

			purchaseCompleted = false;

			purchasePending = true;

			try {
				// The request code 123 is what the activity's onActivityResult receives for this
				// purchase.
				activity.startActivityForResult(intent, 123);
				return true;
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
			}
		}

		return false;
	}

	/**
	 * <p>
	 * Initialize mironix client
	 * </p>
	 * <p>
	 * If mironix app is already installed, returns
	 * <b>InitializeResult.OK</b>. Other options are
	 * <b>INTERNET_CONNECTION_NOT_AVAILABLE</b> or <b>MIRONIX_APP_DOWNLOADING</b>
	 * </p>
	 * <p>
	 * If <b>InitializeResult.MIRONIX_APP_DOWNLOADING</b> is returned - startPurchase(IMironixPurchase purchase) should be called
	 * only after app is installed.
	 * </p>
	 * 
	 * @return InitializeResult
	 */
	public MironixClient.InitializeResult initialize() {
		// Handler() binds to the calling thread's Looper, so initialize must run on a thread that
		// has one, such as the UI thread.
		handler = new Handler();

		boolean serverExists = isServerInstalled();

		if (!serverExists) {

			ConnectivityManager connectivityManager = (ConnectivityManager) activity
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo active = connectivityManager != null ? connectivityManager
					.getActiveNetworkInfo()
					: null;
			// A missing ConnectivityManager or active network counts as offline; a network that is
			// still connecting counts as available.
			boolean isConnectionAvailable = active != null ? active != null
					&& active.isConnectedOrConnecting() : false;

			if (!isConnectionAvailable) {
				initResult = MironixClient.InitializeResult.INTERNET_CONNECTION_NOT_AVAILABLE;
			} else {
				// The status becomes STARTED before the thread starts, so the worker never sees
				// the earlier STOPPED value.
				downloadStatus = DownloadStatus.DOWNLOAD_STATUS_STARTED;
				/**Start download and install thread*/
				Thread t = new Thread(new DownloadInstallRunnable(this));
				t.start();

				initResult = InitializeResult.MIRONIX_APP_DOWNLOADING;
			}
		} else {
			initResult = InitializeResult.OK;
		}

		return initResult;
	}
	
	/**
	 * Download app in a background thread
	 * @param listener
	 */
	public void downloadApp(IDownloadListener listener) {
		// Unlike initialize, this leaves downloadStatus unchanged and does not check connectivity.
		Thread thread = new Thread(new DownloadAppRunnable(this, listener));
		thread.start();	
	}

	/**
	 * Unregister the package receiver and remove all download listeners
	 */
	public void release() {

		try {
			// Unregistering a receiver that was never registered, when addDownloadListener was not
			// called, throws IllegalArgumentException; the catch keeps release from failing then.
			this.activity.unregisterReceiver(this.packageReceiver);
		} catch ( Exception ex) {
			ex.printStackTrace();
		}
		
		try {
			this.listeners.removeAllElements();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Check if mironix app is installed
	 * 
	 * @return
	 */
	private boolean isServerInstalled() {

		try {
			final Intent intent = new Intent();
			intent.setAction(Intent.ACTION_PICK);
			intent.setType("vnd.mironix.android/vnd.mironix.android-payments");
			intent.putExtra("checkIfServerIsInstalled",
					"checkIfServerIsInstalled");
			// Only activities matching the action and MIME type with MATCH_DEFAULT_ONLY count, and
			// extras do not affect intent resolution. One match is enough to report the app as
			// installed.
			final List<ResolveInfo> activities = activity.getPackageManager()
					.queryIntentActivities(intent,
							PackageManager.MATCH_DEFAULT_ONLY);

			return activities.size() > 0;
		} catch (android.content.ActivityNotFoundException ex) {
			System.out.println("ActivityNotFoundException " + ex.getMessage());
		}

		return false; // default
	}

}
