/*
 * Tests CropImageView's touch handling inside a real CropImage activity opened on a blank 400x300
 * PNG written to the cache directory. setUp takes the first highlight, and drag() sends a down,
 * move and up through dispatchTouchEvent. cropRect is in image pixels and drawRect in screen
 * pixels, so expected moves scale a screen distance by cropRect width over drawRect width.
 */
package com.wiyun.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.wiyun.game.crop.HighlightView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {
	private CropImage screen;
	private CropImageView view;
	/**
	 * The highlight the activity creates first, read after setUp idles the looper.
	 */
	private HighlightView box;

	@Before
	public void setUp() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Intent i = new Intent(RuntimeEnvironment.getApplication(), CropImage.class).setData(Uri.fromFile(file));
		screen = Robolectric.buildActivity(CropImage.class, i).setup().get();
		// Runs posted work so the view is laid out and holds its highlight before views.get(0) is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		view = (CropImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
		box = view.views.get(0);
	}

	private boolean touch(int action, float x, float y) {
		// Down time and event time are both 0 and meta state is 0; only action and position matter
		// here.
		return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/**
	 * Down, then one move by the whole offset, then up at the end point, which ends the gesture.
	 */
	private void drag(float x, float y, float dx, float dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	@Test
	public void touchInsideMovesHighlight() {
		assertTrue(view.getWidth() > 0);
		RectF before = new RectF(box.cropRect);
		Rect shown = new Rect(box.drawRect);
		assertTrue(shown.width() > 0);

		drag(shown.centerX(), shown.centerY(), 10, 4);
		// If the crop is 300 image pixels wide and shown 150 pixels wide, the ratio is 2, so a
		// 10-pixel drag moves left by 20.
		float ratio = before.width() / shown.width();
		assertEquals(before.left + 10 * ratio, box.cropRect.left, 0.5f);
		assertEquals(before.top + 4 * ratio, box.cropRect.top, 0.5f);
		assertEquals(before.width(), box.cropRect.width(), 0.01f);
		// Lifting the finger clears the active highlight.
		assertEquals(null, view.activeView);

		// far past the image's edge it stops at the edge
		drag(box.drawRect.centerX(), box.drawRect.centerY(), -1000, 0);
		assertEquals(0, box.cropRect.left, 0.01f);
	}

	@Test
	public void touchOnEdgeGrowsHighlight() {
		RectF before = new RectF(box.cropRect);
		Rect shown = new Rect(box.drawRect);
		// Dragging the right edge 30 pixels inward keeps left and shrinks the width by 30 times
		// the ratio.
		drag(shown.right, shown.centerY(), -30, 0);
		assertEquals(before.left, box.cropRect.left, 0.01f);
		assertEquals(before.width() - 30 * before.width() / shown.width(), box.cropRect.width(), 0.5f);

		// a corner grows two edges
		RectF mid = new RectF(box.cropRect);
		// Dragging the top-left corner inward moves both left and top while right stays.
		drag(box.drawRect.left, box.drawRect.top, 10, 10);
		assertTrue(box.cropRect.left > mid.left && box.cropRect.top > mid.top);
		assertEquals(mid.right, box.cropRect.right, 0.01f);

		// a touch that misses, or one while busy, changes nothing
		RectF now = new RectF(box.cropRect);
		// A touch at (1,1) misses the box; while busy is set, down returns false and the move that
		// follows is ignored.
		drag(1, 1, 30, 30);
		screen.busy = true;
		assertFalse(touch(MotionEvent.ACTION_DOWN, box.drawRect.centerX(), box.drawRect.centerY()));
		touch(MotionEvent.ACTION_MOVE, box.drawRect.centerX() + 30, box.drawRect.centerY());
		assertEquals(now, box.cropRect);
	}

	@Test
	public void pickModeSelectsOneOfSeveral() {
		HighlightView small = new HighlightView(view);
		// A second 60x60 highlight at the image's top-right corner.
		small.setup(view.getImageMatrix(), new Rect(0, 0, 400, 300), new RectF(340, 0, 400, 60));
		view.addHighlight(small);
		box.setFocus(false);
		// In pick mode, down focuses the touched highlight and takes focus from the others, and up
		// selects it and leaves pick mode.
		screen.waitingToPick = true;
		Rect shown = new Rect(small.drawRect);

		touch(MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY());
		assertTrue(small.hasFocus());
		assertFalse(box.hasFocus());
		touch(MotionEvent.ACTION_UP, shown.centerX(), shown.centerY());

		assertSame(small, screen.selectedHighlight);
		assertFalse(screen.waitingToPick);
		// the picked one is zoomed to and kept inside the view
		assertTrue(small.drawRect.width() > 2 * shown.width());
		assertTrue(small.drawRect.left >= 0 && small.drawRect.right <= view.getWidth());
		assertNotEquals(1, small.getHit(small.drawRect.centerX(), small.drawRect.centerY()));
	}
}
