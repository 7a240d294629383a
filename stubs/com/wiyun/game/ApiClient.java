/*
 * Stand-in for the social-game SDK's ApiClient. The service is not rebuilt: the accounts, the
 * accounts bound to this device, the SNS providers and the leaderboard scores it knows are held in
 * memory, filled by whoever sets a run up, and each call answers from them by its inputs. A call
 * returns its request id at once; once the UI thread has finished what it was doing (so the
 * caller holds the id), the answer goes out on another thread as an Event through EventBus with
 * that id. A failed answer carries its message as the event's data.
 */
package com.wiyun.game;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wiyun.game.codec.Encoder;
import com.wiyun.game.event.Event;
import com.wiyun.game.event.EventBus;
import com.wiyun.game.model.payload.LoginProvider;
import com.wiyun.game.model.payload.RankedScore;
import com.wiyun.game.model.payload.UserProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class ApiClient {
	/** The accounts the service knows. */
	public static final List<UserProfile> users = new CopyOnWriteArrayList<UserProfile>();
	/** Each account's email, by user id. */
	public static final Map<String, String> emails = new ConcurrentHashMap<String, String>();
	/** Each account's password, by user id. */
	public static final Map<String, String> passwords = new ConcurrentHashMap<String, String>();
	/** Ids of the accounts bound to this device. */
	public static final List<String> deviceUserIds = new CopyOnWriteArrayList<String>();
	/** The SNS providers a player can sign in with. */
	public static final List<LoginProvider> snsProviders = new CopyOnWriteArrayList<LoginProvider>();
	/** The scores of each leaderboard (for every app and time span), by leaderboard id. */
	public static final Map<String, List<RankedScore>> scores = new ConcurrentHashMap<String, List<RankedScore>>();
	/** While set, the service cannot be reached and every call fails with this message. */
	public static volatile String outage;

	private static final AtomicLong lastRequestId = new AtomicLong();

	/** Type 3: the accounts bound to this device, or a notice when there are none. */
	public static long listBoundUsers() {
		return request(3, new Callable<Object>() {
			public Object call() {
				if (deviceUserIds.isEmpty()) {
					return "No account is bound to this device";
				}
				List<UserProfile> list = new ArrayList<UserProfile>();
				for (String id : deviceUserIds) {
					list.add(findUser(id));
				}
				return list;
			}
		}, 0);
	}

	/**
	 * Type 5: the account with this email or username (one of them is null) whose password's
	 * encoded digest is encodedPassword.
	 */
	public static long verifyAccount(final String email, final String username, final String encodedPassword) {
		return request(5, new Callable<Object>() {
			public Object call() {
				for (UserProfile u : users) {
					if (email != null ? email.equalsIgnoreCase(emails.get(u.getId())) : username.equals(u.getName())) {
						String password = passwords.get(u.getId());
						if (password == null || !Encoder.encode(AppUtils.digest(password)).equals(encodedPassword)) {
							throw new IllegalArgumentException("Wrong password");
						}
						return u;
					}
				}
				throw new IllegalArgumentException("Unknown account");
			}
		}, 0);
	}

	/** Type 6: signs the account in as WiGame's current account; then type 19 to event listeners. */
	public static long login(final String userId) {
		return request(6, new Callable<Object>() {
			public Object call() {
				WiGame.account = findUser(userId);
				return WiGame.account;
			}
		}, 19);
	}

	/** Type 97: the SNS providers, kept in WiGame.snsProviders. */
	public static long loadSnsProviders() {
		return request(97, new Callable<Object>() {
			public Object call() {
				WiGame.snsProviders = new ArrayList<LoginProvider>(snsProviders);
				return WiGame.snsProviders;
			}
		}, 0);
	}

	/** Type 19: one user's profile. */
	public static long getUser(final String userId) {
		return request(19, new Callable<Object>() {
			public Object call() {
				return findUser(userId);
			}
		}, 0);
	}

	/** Type 26: the users with a location, nearest to the point first, count of them from start. */
	public static long findNearbyUsers(final double latitude, final double longitude, final int start, final int count) {
		return request(26, new Callable<Object>() {
			public Object call() {
				return nearest(users, latitude, longitude, start, count, new Function<UserProfile, double[]>() {
					public double[] apply(UserProfile u) {
						return u.hasLocation() ? new double[] { u.getLatitude(), u.getLongitude() } : null;
					}
				});
			}
		}, 0);
	}

	/** Type 10: a leaderboard's scores with a location, nearest to the point first, count of them from start. */
	public static long findNearbyScores(String appId, final String leaderboardId, String timespan,
			final double latitude, final double longitude, final int start, final int count) {
		return request(10, new Callable<Object>() {
			public Object call() {
				List<RankedScore> board = scores.get(leaderboardId);
				if (board == null) {
					throw new IllegalArgumentException("Unknown leaderboard " + leaderboardId);
				}
				return nearest(board, latitude, longitude, start, count, new Function<RankedScore, double[]>() {
					public double[] apply(RankedScore s) {
						return s.getLatitude() != 0 || s.getLongitude() != 0
								? new double[] { s.getLatitude(), s.getLongitude() } : null;
					}
				});
			}
		}, 0);
	}

	private static UserProfile findUser(String userId) {
		for (UserProfile u : users) {
			if (TextUtils.equals(userId, u.getId())) {
				return u;
			}
		}
		throw new IllegalArgumentException("Unknown user " + userId);
	}

	/** position gives an item's latitude and longitude, or null when it has no location. */
	private static <T> List<T> nearest(List<T> items, double latitude, double longitude, int start, int count,
			Function<T, double[]> position) {
		final Map<T, Float> distances = new IdentityHashMap<T, Float>();
		List<T> found = new ArrayList<T>();
		float[] result = new float[1];
		for (T item : items) {
			double[] p = position.apply(item);
			if (p != null) {
				Location.distanceBetween(latitude, longitude, p[0], p[1], result);
				distances.put(item, result[0]);
				found.add(item);
			}
		}
		// a stable sort: items as far away as each other keep their order
		Collections.sort(found, new Comparator<T>() {
			public int compare(T a, T b) {
				return Float.compare(distances.get(a), distances.get(b));
			}
		});
		return new ArrayList<T>(found.subList(Math.min(start, found.size()), Math.min(start + count, found.size())));
	}

	/**
	 * Answers a request of this type with what answer returns, or with its exception's message as a
	 * failure; a successful answer is followed by an event of finishedType (if not 0) to the event
	 * listeners.
	 */
	private static long request(final int type, final Callable<Object> answer, final int finishedType) {
		final long requestId = lastRequestId.incrementAndGet();
		final CountDownLatch uiDone = new CountDownLatch(1);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				uiDone.countDown();
			}
		});
		Thread t = new Thread() {
			@Override
			public void run() {
				Event e;
				try {
					uiDone.await();
					if (outage != null) {
						throw new IllegalStateException(outage);
					}
					e = new Event(type, requestId, false, answer.call());
				} catch (Exception x) {
					e = new Event(type, requestId, true, x.getMessage());
				}
				EventBus.getInstance().postAccountEvent(e);
				if (!e.failed && finishedType != 0) {
					EventBus.getInstance().postEvent(new Event(finishedType, requestId, false, e.data));
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return requestId;
	}
}
