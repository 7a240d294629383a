/*
 * Tests FloatWiBoard, a view whose first child is a title TextView and whose second is a
 * TableLayout of rows, each cell holding a Button and a badge TextView. setUp resets WiGame's
 * static pages, board config, announcement and account, so each test builds from known state.
 * show() builds a board whose close callback counts into closed and makes it the activity's
 * content. The tests check labels, badges from account counts, buttons from a JSON config and the
 * intents they start, and the slide animations.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wiyun.game.model.payload.Announcement;
import com.wiyun.game.model.payload.ButtonConfig;
import com.wiyun.game.model.payload.UserProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatWiBoardTest {
	private Activity activity;
	/**
	 * How many times the board's close callback has run.
	 */
	private int closed;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		WiGame.init(activity.getApplication(), "key", "secret", "1.0", true);
		WiGame.openedPages.clear();
		WiGame.boardConfig = null;
		WiGame.latestAnnouncement = null;
		WiGame.account = null;
	}

	private FloatWiBoard show() {
		FloatWiBoard board = new FloatWiBoard(activity, () -> closed++);
		activity.setContentView(board);
		return board;
	}

	private static TableLayout table(FloatWiBoard board) {
		return (TableLayout) board.getChildAt(1);
	}

	private static List<Button> buttons(FloatWiBoard board) {
		List<Button> list = new ArrayList<Button>();
		TableLayout t = table(board);
		for (int r = 0; r < t.getChildCount(); r++) {
			TableRow row = (TableRow) t.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				list.add((Button) ((ViewGroup) row.getChildAt(c)).getChildAt(0));
			}
		}
		return list;
	}

	private static List<String> labels(List<Button> buttons) {
		List<String> list = new ArrayList<String>();
		for (Button b : buttons) {
			list.add(b.getText().toString());
		}
		return list;
	}

	/**
	 * The badge is the second child of the button's parent; null means it is not visible.
	 */
	private static String badge(Button b) {
		TextView badge = (TextView) ((ViewGroup) b.getParent()).getChildAt(1);
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
	}

	private static TextView title(FloatWiBoard board) {
		return (TextView) board.getChildAt(0);
	}

	@Test
	public void showsBoardAndOpensPages() {
		FloatWiBoard board = show();
		List<Button> buttons = buttons(board);
		// With no config or account there are three default buttons and no badges.
		assertEquals(Arrays.asList("Challenges", "Messages", "Friend requests"), labels(buttons));
		for (Button b : buttons) {
			assertNull(badge(b));
		}
		assertEquals("Game community", title(board).getText().toString());

		// Messages opens the threads page and the title opens annos, each also closing the board.
		buttons.get(1).performClick();
		title(board).performClick();
		assertEquals(2, closed);
		assertEquals(Arrays.asList("threads", "annos"), WiGame.openedPages);
	}

	@Test
	public void configuredButtonsCountsAndAnnouncement() throws Exception {
		WiGame.account = UserProfile.fromJson(new JSONObject(
				"{user_id:'u1',pending_challenge_count:2,pending_friend_count:12}"));
		WiGame.latestAnnouncement = Announcement.fromJson(new JSONObject("{id:'a',title:'News'}"));
		// Site starts a view intent from its fields; Ranks uses GOTO with an intent_action extra
		// naming the page to open.
		WiGame.boardConfig = ButtonConfig.fromJson(new JSONObject("{buttons:["
				+ "{title:'Site',intent_action:'ACTION_VIEW',intent_category:'CATEGORY_BROWSABLE',"
				+ "data_uri:'http://127.0.0.1/x',data_type:'text/html',intent_extra:{k:'v',empty:''}},"
				+ "{title:'Ranks',intent_action:'com.wiyun.game.GOTO',intent_extra:{intent_action:'leaderboard'}}]}"));
		FloatWiBoard board = show();
		List<Button> buttons = buttons(board);
		assertEquals(Arrays.asList("Challenges", "Messages", "Friend requests", "Site", "Ranks"),
				labels(buttons));
		// Five buttons fill three rows here, but only two rows under the Chinese locale below, so
		// the row layout depends on the locale.
		assertEquals(3, table(board).getChildCount());
		// Counts come from the account: 2 challenges shows "2", while 12 friend requests shows
		// "9".
		assertEquals(Arrays.asList("2", null, "9", null, null), Arrays.asList(badge(buttons.get(0)),
				badge(buttons.get(1)), badge(buttons.get(2)), badge(buttons.get(3)), badge(buttons.get(4))));
		// An announcement's title replaces the default title text.
		assertEquals("News", title(board).getText().toString());

		buttons.get(3).performClick();
		Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Arrays.asList(Intent.CATEGORY_BROWSABLE), new ArrayList<String>(started.getCategories()));
		assertEquals("http://127.0.0.1/x", started.getDataString());
		assertEquals("text/html", started.getType());
		assertEquals("v", started.getStringExtra("k"));
		// Extras with empty values are dropped from the intent.
		assertEquals(false, started.hasExtra("empty"));
		// The intent is started from the application, and it carries FLAG_ACTIVITY_NEW_TASK.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		buttons.get(4).performClick();
		assertEquals(2, closed);
		// A GOTO button opens the named page and closes the board, bringing the count to two.
		assertEquals(Arrays.asList("leaderboard"), WiGame.openedPages);

		Locale before = Locale.getDefault();
		Locale.setDefault(Locale.CHINESE);
		try {
			assertEquals(2, table(show()).getChildCount());
		} finally {
			Locale.setDefault(before);
		}
	}

	/**
	 * The first call starts the animation at time 1000 and the second, 1000 ms later, ends it if
	 * it lasts no longer; idling then runs any work posted when it ends.
	 */
	private static void runToEnd(FloatWiBoard board) {
		Animation a = board.getAnimation();
		a.getTransformation(1000, new Transformation());
		a.getTransformation(2000, new Transformation());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void slideInRefreshesAndSlideOutRemoves() throws Exception {
		FloatWiBoard board = show();
		Button challenges = buttons(board).get(0);
		// The account is set after show(), so only the refresh on slideIn can show its count.
		WiGame.account = UserProfile.fromJson(new JSONObject("{user_id:'u1',pending_challenge_count:4}"));
		board.slideIn();
		runToEnd(board);
		assertEquals("4", badge(challenges));

		board.slideOut();
		runToEnd(board);
		// Once sliding out has finished, the board has been removed from its parent.
		assertNull(board.getParent());
	}
}
