/*
 * Floating panel with a scrolling announcement title above a grid of buttons: three built-in
 * shortcuts with count badges, followed by any buttons from WiGame.boardConfig. The constructor
 * must run loadItems, then buildRows, then refreshCounts, because buildRows attaches each item's
 * badge view and refreshCounts writes to it. A click asks the listener to close the board, then
 * opens a WiGame page or fires an Intent described by a payload button. onMeasure stores the panel
 * size in static fields that slideIn and slideOut use as the slide distance.
 */
package com.wiyun.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wiyun.game.model.payload.IntentConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FloatWiBoard extends LinearLayout implements OnClickListener {

	BoardListener listener;
	private TableLayout buttonTable;
	/**
	 * Button order; buildRows lays these out row by row in this order.
	 */
	private List<BoardItem> items;
	private TextView titleView;

	public FloatWiBoard(Context context, BoardListener listener) {
		super(context);

		this.listener = listener;

		items = new ArrayList<BoardItem>();

		setBackgroundResource(ResourceLookup.getDrawableId("wy_wiboard_bg"));
		setOrientation(LinearLayout.VERTICAL);

		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(14.0f);
		titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// Marquee scrolling only runs on a selected single-line view; onMeasure keeps it selected.
		titleView.setMarqueeRepeatLimit(-1);
		titleView.setFocusable(true);
		titleView.setFocusableInTouchMode(true);
		titleView.setClickable(true);
		titleView.setSingleLine();
		// The title carries no tag, so onClick recognizes it by id 4 and opens the announcements
		// page.
		titleView.setId(4);
		titleView.setOnClickListener(this);

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, (int) DensityUtil
						.dipToPixel(22.0f));
		lp.weight = 1;
		lp.topMargin = (int) DensityUtil.dipToPixel(4.0f);
		lp.leftMargin = (int) DensityUtil.dipToPixel(8.0f);
		lp.rightMargin = (int) DensityUtil.dipToPixel(8.0f);
		addView(titleView, lp);

		buttonTable = new TableLayout(context);
		buttonTable.setStretchAllColumns(true);

		lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		lp.weight = 1;
		lp.leftMargin = (int) DensityUtil.dipToPixel(8.0f);
		lp.rightMargin = (int) DensityUtil.dipToPixel(11.0f);
		lp.topMargin = (int) DensityUtil.dipToPixel(2.0f);
		lp.bottomMargin = (int) DensityUtil.dipToPixel(8.0f);
		addView(buttonTable, lp);

		loadItems();

		int columns;
		// Chinese-language locales get three buttons per row, all others two.
		final boolean useThreeColumns = "zh".equalsIgnoreCase(Locale.getDefault().getLanguage());
		if (useThreeColumns) {
			columns = 3;
		} else {
			columns = 2;
		}

		buildRows(columns);

		refreshCounts();
	}

	private void buildRows(int columnsPerRow) {
		Context context = getContext();
		int n = items.size();

		// With five items and two columns, i takes 0, 2 and 4, giving rows of 2, 2 and 1. The
		// bound i + j < n ends the last row early.
		for (int i = 0; i < n; i += columnsPerRow) {
			TableRow row = new TableRow(context);
			row.setPadding(0, (int) DensityUtil.dipToPixel(5.0f), 0, 0);
			buttonTable.addView(row, new TableLayout.LayoutParams(
					TableLayout.LayoutParams.FILL_PARENT,
					TableLayout.LayoutParams.WRAP_CONTENT));

			for (int j = 0; j < columnsPerRow && i + j < n; j++) {
				final BoardItem bi = items.get(i + j);

				FrameLayout fl = new FrameLayout(context);
				fl.setPadding(5, 0, 0, 0);

				Button b = new Button(context);
				b.setTag(bi);
				b.setOnClickListener(this);
				b.setBackgroundResource(ResourceLookup.getDrawableId("wy_wiboard_btn"));
				b.setText(bi.label);
				b.setTextAppearance(context,
						android.R.style.TextAppearance_Small_Inverse);
				b.setTextColor(Color.BLACK);

				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER;
				fl.addView(b, lp);

				TextView badge = new TextView(context);
				badge.setBackgroundResource(ResourceLookup.getDrawableId("wy_float_badge"));
				// The badge shows at most 9, so a count of 12 reads 9.
				badge.setText(String.valueOf(Math.min(9, bi.count)));
				badge.setTextSize(10);
				badge.setTextColor(Color.WHITE);
				badge.setIncludeFontPadding(false);
				badge.setGravity(Gravity.CENTER);
				// INVISIBLE rather than GONE keeps the badge's space, so the button layout does
				// not shift when counts change.
				badge.setVisibility(bi.count > 0 ? View.VISIBLE
						: View.INVISIBLE);

				lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
				fl.addView(badge, lp);

				// Kept so refreshCounts can update the badge without rebuilding the rows.
				bi.badge = badge;

				row.addView(fl);
			}
		}
	}

	private void loadItems() {
		BoardItem bi;

		// item types: 1 challenges, 2 messages, 3 friend requests
		bi = new BoardItem();
		bi.type = 1;
		bi.action = BoardAction.OPEN_WIGAME_PAGE;
		bi.label = ResourceLookup.getString("wy_btn_challenge");
		bi.tag = "challenge";
		items.add(bi);

		bi = new BoardItem();
		bi.type = 2;
		bi.action = BoardAction.OPEN_WIGAME_PAGE;
		bi.label = ResourceLookup.getString("wy_btn_message");
		bi.tag = "threads";
		items.add(bi);

		bi = new BoardItem();
		bi.type = 3;
		bi.action = BoardAction.OPEN_WIGAME_PAGE;
		bi.label = ResourceLookup.getString("wy_btn_friend");
		bi.tag = "friendsreq";
		items.add(bi);

		// Config buttons keep type 0, so refreshCounts never sets their count and their badge
		// stays hidden.
		if (WiGame.boardConfig != null) {
			List<com.wiyun.game.model.payload.Button> buttons = WiGame.boardConfig.getButtons();
			for (com.wiyun.game.model.payload.Button button : buttons) {
				bi = new BoardItem();
				bi.action = BoardAction.BY_INTENT;
				bi.label = button.title;
				bi.payload = button;
				items.add(bi);
			}
		}
	}

	/**
	 * Shared by all instances and zero until the first onMeasure, so a slide before any measure
	 * moves nothing.
	 */
	static int measuredHeight = 0;
	static int measuredWidth = 0;

	public void slideIn() {
		TranslateAnimation anim = new TranslateAnimation(
				Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
				Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
				measuredHeight);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setDuration(500);
		// Holds the panel at its end offset after sliding in; slideOut sets no fill, so its end
		// offset is not held.
		anim.setFillAfter(true);
		anim.setAnimationListener(new ShowAnimationListener(this));
		startAnimation(anim);
	}

	public void slideOut() {
		TranslateAnimation anim = new TranslateAnimation(
				Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
				Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
				-measuredHeight);
		anim.setInterpolator(new AccelerateInterpolator());
		anim.setDuration(500);
		anim.setAnimationListener(new HideAnimationListener(this));
		startAnimation(anim);
	}

	/**
	 * Requires buildRows to have run, since it writes each badge. The title shows the latest
	 * announcement or, without one, the default label.
	 */
	final void refreshCounts() {
		for (BoardItem bi : items) {
			switch (bi.type) {
			case 1:
				bi.count = WiGame.getInstance().getPendingChallengeCount();
				bi.badge.setVisibility(bi.count > 0 ? View.VISIBLE
						: View.INVISIBLE);
				break;
			case 3:
				bi.count = WiGame.getInstance().getPendingFriendCount();
				bi.badge.setVisibility(bi.count > 0 ? View.VISIBLE
						: View.INVISIBLE);
				break;
			case 2:
				bi.count = WiGame.getInstance().getUnreadMessageCount();
				bi.badge.setVisibility(bi.count > 0 ? View.VISIBLE
						: View.INVISIBLE);
				break;
			}
			bi.badge.setText(String.valueOf(Math.min(9, bi.count)));
		}
		if (WiGame.latestAnnouncement != null) {
			titleView.setText(WiGame.latestAnnouncement.getTitle());
		} else {
			titleView.setText(ResourceLookup.getStringId("wy_label_wigame"));
		}
	}

	public void onClick(View v) {
		Object tag = v.getTag();
		if (tag == null) {
			switch (v.getId()) {
			case 4:
				listener.closeBoard();
				WiGame.startUI("annos");
				break;
			}
		} else if ((tag instanceof BoardItem)) {
			BoardItem bi = (BoardItem) tag;

			switch (bi.action) {
			case OPEN_WIGAME_PAGE:
				listener.closeBoard();
				WiGame.startUI(bi.tag);
				break;
			case BY_INTENT:
				com.wiyun.game.model.payload.Button btn = bi.payload;
				IntentConfig ic = btn.intent;
				listener.closeBoard();
				try {
					String action = ic.action;
					// Action names starting with ACTION_ are looked up by reflection as static
					// fields of Intent and replaced by their values. An unknown name throws and is
					// swallowed by the outer catch after the board has already closed.
					boolean isSysIntent = ic.action.startsWith("ACTION_");
					if (isSysIntent) {
						action = (String) Intent.class.getField(ic.action).get(
								null);
					}

					String category = null;

					if (isSysIntent) {
						category = ic.category;

						if (!TextUtils.isEmpty(ic.category)
								&& ic.category.startsWith("CATEGORY_")) {
							// The resolved category is written back into the payload, so a later
							// click finds no CATEGORY_ prefix and uses the stored value as is.
							ic.category = (String) Intent.class.getField(
									ic.category).get(null);
							category = ic.category;
						}

						Intent i = new Intent(action);
						i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						if (!TextUtils.isEmpty(category)) {
							i.addCategory(category);
						}

						if (!TextUtils.isEmpty(ic.packageName)
								&& !TextUtils.isEmpty(ic.className)) {
							// Both names set an explicit component; a package alone only restricts
							// which apps can match.
							i.setClassName(ic.packageName, ic.className);
						} else if (!TextUtils.isEmpty(ic.packageName)) {
							i.setPackage(ic.packageName);
						}

						if (ic.extras != null) {
							Iterator<String> it = ic.extras.keys();
							while (it.hasNext()) {
								String key = it.next();
								String value = ic.extras.optString(key);
								// Extras are added as strings, and empty values are dropped.
								if (!TextUtils.isEmpty(value)) {
									i.putExtra(key, value);
								}
							}
						}

						if (!TextUtils.isEmpty(ic.dataUri)) {
							i.setData(Uri.parse(ic.dataUri));
						}

						if (!TextUtils.isEmpty(ic.dataType)) {
							// setDataAndType keeps the data set above, which setType alone would
							// clear.
							i.setDataAndType(i.getData(), ic.dataType);
						}

						try {
							AppContextHolder.getContext().startActivity(i);
						} catch (ActivityNotFoundException e) {
							// With no matching activity the same intent goes out as a broadcast;
							// security and other failures are ignored.
							AppContextHolder.getContext().sendBroadcast(i);
						} catch (SecurityException e) {
						} catch (Throwable e) {
						}
					} else if ("com.wiyun.game.GOTO".equals(ic.action)) {
						// For other actions, only GOTO is handled; it opens the WiGame page named
						// by the intent_action extra.
						WiGame.startUI(ic.extras.optString("intent_action"));
					}
				} catch (Throwable e) {
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width is forced to exactly 320 dip; the height spec uses the unspecified mode, so the
		// children choose their own height.
		super.onMeasure(
				MeasureSpec.makeMeasureSpec((int) DensityUtil.dipToPixel(320.0f),
						MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(LayoutParams.FILL_PARENT, 0));
		// Toggling the selection restarts the title's marquee after each measure.
		titleView.setSelected(false);
		titleView.setSelected(true);
		measuredWidth = getMeasuredWidth();
		measuredHeight = getMeasuredHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Consumes every touch so taps on the panel background never reach the views behind it.
		ev.getAction();
		return true;
	}
}
