/*
 * Image view that draws crop highlight boxes over a zoomable image and lets the user pick, move or
 * resize them. Each HighlightView keeps its own matrix. This view copies the image matrix into it
 * after layout or a zoom, and shifts it by the same delta on every pan, so the boxes stay fixed to
 * the image. While the hosting CropImage is waiting for a pick, touches only move focus, and
 * lifting the finger selects the focused box. Otherwise a down on a box starts a move or a grow,
 * each move feeds it, and the lift zooms to the box.
 */
package com.wiyun.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.wiyun.game.crop.HighlightView;
import com.wiyun.game.crop.ZoomableImageView;

import java.util.ArrayList;

class CropImageView extends ZoomableImageView {

	ArrayList<HighlightView> views = new ArrayList<HighlightView>();
	HighlightView activeView = null;
	/**
	 * Edge code that getHit returned on the last down, passed back to handleMotion on every move.
	 */
	int handleMode;
	/**
	 * Last touch position; each move sends only the delta since this point and then updates it.
	 */
	float touchX;
	float touchY;

	private Context context;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (displayedImage.getBitmap() == null) {
			return;
		}

		// Once the view has its size, bring every highlight in line with the
		// image matrix and center on the focused one.
		for (HighlightView view : views) {
			view.matrix.set(getImageMatrix());
			view.invalidate();
			if (view.focused) {
				zoomToView(view);
			}
		}
	}

	private void zoomToView(HighlightView view) {
		Rect rect = view.drawRect;
		float width = rect.width();
		float height = rect.height();
		// Picks the zoom at which the box fills 60% of the tighter view dimension, never below 1.
		// For example, in a 1000x800 view with a 200x100 box at scale 1: min(1000/200*.6,
		// 800/100*.6) = min(3, 4.8) = 3, so the target scale is 3.
		float scale = Math.max(
				1,
				Math.min(getWidth() / width * .6f,
						getHeight() / height * .6f)
						* getScale());
		// Zooms only when the target differs from the current scale by more than 10% of the target
		// (above, |3-1|/3 = 0.67). The crop center is mapped through the image matrix so the zoom
		// centers on the box on screen.
		if (Math.abs(scale - getScale()) / scale > .1) {
			float[] coordinates = new float[] { view.cropRect.centerX(),
					view.cropRect.centerY() };
			getImageMatrix().mapPoints(coordinates);
			zoomTo(scale, coordinates[0], coordinates[1]);
		}
		keepInside(view);
	}

	/**
	 * Pans just enough to bring the box back within the bounds. For example, with boundLeft 0 and
	 * rect.left -20, panDeltaX1 is 20 and the image shifts 20 pixels right.
	 */
	private void keepInside(HighlightView view) {
		Rect rect = view.drawRect;
		int panDeltaX1 = Math.max(0, boundLeft - rect.left);
		int panDeltaX2 = Math.min(0, boundRight - rect.right);

		int panDeltaY1 = Math.max(0, boundTop - rect.top);
		int panDeltaY2 = Math.min(0, boundBottom - rect.bottom);

		// If the box crosses both edges, the left or top correction wins.
		int panDeltaX = panDeltaX1 != 0 ? panDeltaX1 : panDeltaX2;
		int panDeltaY = panDeltaY1 != 0 ? panDeltaY1 : panDeltaY2;

		if (panDeltaX != 0 || panDeltaY != 0) {
			panBy(panDeltaX, panDeltaY);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (int i = 0; i < views.size(); i++) {
			views.get(i).draw(canvas);
		}
	}

	public void addHighlight(HighlightView view) {
		views.add(view);
		invalidate();
	}

	@Override
	protected final void onZoomChanged(float zoom, float rotation, float translation) {
		super.onZoomChanged(zoom, rotation, translation);
		for (HighlightView view : views) {
			// A zoom changes the whole matrix, so each copy is reset rather than adjusted.
			view.matrix.set(getImageMatrix());
			view.invalidate();
		}
	}

	@Override
	protected final void onPanned(float dx, float dy) {
		super.onPanned(dx, dy);
		for (int i = 0; i < views.size(); i++) {
			HighlightView view = views.get(i);
			// A pan adds the same translation to each box's matrix, so the image matrix is not
			// read again.
			view.matrix.postTranslate(dx, dy);
			view.invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The view must be hosted by a CropImage; any other context makes this cast throw
		// ClassCastException. While busy, returning false leaves the touch unconsumed.
		final CropImage cropImage = (CropImage) this.context;
		if (cropImage.busy) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (cropImage.waitingToPick) {
				updateSelection(event);
			} else {
				for (int i = 0; i < views.size(); i++) {
					HighlightView view = views.get(i);
					int edge = view.getHit(event.getX(), event.getY());
					// GROW_NONE means the touch missed this highlight
					if (edge != HighlightView.GROW_NONE) {
						this.handleMode = edge;
						this.activeView = view;
						this.touchX = event.getX();
						this.touchY = event.getY();
						// MOVE means the touch is inside the box, so it moves
						this.activeView
								.setMode(((edge == HighlightView.MOVE) ? HighlightView.ModifyMode.Move
										: HighlightView.ModifyMode.Grow));
						break;
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (cropImage.waitingToPick) {
				for (int i = 0; i < views.size(); i++) {
					HighlightView view = views.get(i);
					if (view.hasFocus()) {
						// The first focused box becomes the selection, the others are hidden and
						// picking ends. Returning here skips the recentering below.
						cropImage.selectedHighlight = view;
						for (int j = 0; j < views.size(); j++) {
							if (j == i) {
								continue;
							}
							views.get(j).setHidden(true);
						}
						zoomToView(view);
						cropImage.waitingToPick = false;
						return true;
					}
				}
			} else if (activeView != null) {
				zoomToView(activeView);
				activeView
						.setMode(HighlightView.ModifyMode.None);
			}
			// Cleared on every lift, so later moves are ignored until a new down hits a box.
			this.activeView = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (cropImage.waitingToPick) {
				updateSelection(event);
			} else if (this.activeView != null) {
				this.activeView.handleMotion(this.handleMode, event.getX() - this.touchX,
						event.getY() - this.touchY);
				this.touchX = event.getX();
				this.touchY = event.getY();
				this.keepInside(this.activeView);
			}
			break;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// After a lift the image is always recentered; during a move only when it is not
			// zoomed.
			center(true, true);
			break;
		case MotionEvent.ACTION_MOVE:
			if (getScale() == 1) {
				center(true, true);
			}
			break;
		default:
			break;
		}
		return true;
	}

	private void updateSelection(MotionEvent event) {
		// Clears every focus first, so after each call at most one box, the first one hit, is
		// focused.
		for (int i = 0; i < views.size(); i++) {
			final HighlightView view = views
					.get(i);
			view.setFocus(false);
			view.invalidate();
		}

		for (int i = 0; i < views.size(); i++) {
			final HighlightView view = views
					.get(i);
			int edge = view.getHit(event.getX(), event.getY());
			// focus the first highlight that the touch hits
			if (edge != HighlightView.GROW_NONE) {
				if (!view.hasFocus()) {
					view.setFocus(true);
					view.invalidate();
				}
				break;
			}
		}
		invalidate();
	}
}
