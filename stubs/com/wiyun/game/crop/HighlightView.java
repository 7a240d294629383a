/*
 * Stand-in for the social-game SDK's HighlightView: a crop box over the image of a
 * ZoomableImageView, which a touch moves (inside it) or grows (on an edge).
 */
package com.wiyun.game.crop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

public class HighlightView {
	/** getHit codes: a miss, the edges (combined at a corner) and inside the box. */
	public static final int GROW_NONE = 1;
	public static final int GROW_LEFT_EDGE = 2;
	public static final int GROW_RIGHT_EDGE = 4;
	public static final int GROW_TOP_EDGE = 8;
	public static final int GROW_BOTTOM_EDGE = 16;
	public static final int MOVE = 32;

	/** How near to an edge, in view pixels, a touch takes that edge. */
	private static final float HYSTERESIS = 20;
	/** The smallest width and height of the box, in image pixels. */
	private static final float MIN_SIZE = 25;

	public enum ModifyMode {
		None, Move, Grow
	}

	/** The box in image coordinates. */
	public RectF cropRect;
	/** The box in view coordinates, as the matrix puts it. */
	public Rect drawRect;
	/** Maps the image into the view. */
	public Matrix matrix;
	public boolean focused;

	private View context;
	private RectF imageRect;
	private boolean hidden;
	private ModifyMode mode = ModifyMode.None;
	private final Paint outlinePaint = new Paint();

	public HighlightView(View context) {
		this.context = context;
		outlinePaint.setStyle(Paint.Style.STROKE);
		outlinePaint.setStrokeWidth(3);
	}

	public void setup(Matrix m, Rect imageRect, RectF cropRect) {
		this.matrix = new Matrix(m);
		this.imageRect = new RectF(imageRect);
		this.cropRect = cropRect;
		drawRect = computeLayout();
	}

	private Rect computeLayout() {
		RectF r = new RectF(cropRect);
		matrix.mapRect(r);
		return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right),
				Math.round(r.bottom));
	}

	public void invalidate() {
		drawRect = computeLayout();
	}

	public int getHit(float x, float y) {
		Rect r = computeLayout();
		boolean vertical = y >= r.top - HYSTERESIS && y < r.bottom + HYSTERESIS;
		boolean horizontal = x >= r.left - HYSTERESIS && x < r.right + HYSTERESIS;
		int hit = 0;
		if (Math.abs(r.left - x) < HYSTERESIS && vertical) {
			hit |= GROW_LEFT_EDGE;
		}
		if (Math.abs(r.right - x) < HYSTERESIS && vertical) {
			hit |= GROW_RIGHT_EDGE;
		}
		if (Math.abs(r.top - y) < HYSTERESIS && horizontal) {
			hit |= GROW_TOP_EDGE;
		}
		if (Math.abs(r.bottom - y) < HYSTERESIS && horizontal) {
			hit |= GROW_BOTTOM_EDGE;
		}
		if (hit == 0) {
			return r.contains((int) x, (int) y) ? MOVE : GROW_NONE;
		}
		return hit;
	}

	/** Moves the box, or the edges in the hit code, by a drag of dx, dy view pixels. */
	public void handleMotion(int edge, float dx, float dy) {
		if (edge == GROW_NONE) {
			return;
		}
		Rect shown = computeLayout();
		dx *= cropRect.width() / shown.width();
		dy *= cropRect.height() / shown.height();
		if (edge == MOVE) {
			cropRect.offset(dx, dy);
			cropRect.offset(Math.max(0, imageRect.left - cropRect.left),
					Math.max(0, imageRect.top - cropRect.top));
			cropRect.offset(Math.min(0, imageRect.right - cropRect.right),
					Math.min(0, imageRect.bottom - cropRect.bottom));
		} else {
			RectF r = new RectF(cropRect);
			if ((edge & GROW_LEFT_EDGE) != 0) {
				r.left += dx;
			}
			if ((edge & GROW_RIGHT_EDGE) != 0) {
				r.right += dx;
			}
			if ((edge & GROW_TOP_EDGE) != 0) {
				r.top += dy;
			}
			if ((edge & GROW_BOTTOM_EDGE) != 0) {
				r.bottom += dy;
			}
			// the box stays on the image and keeps its smallest size
			if (r.intersect(imageRect) && r.width() >= MIN_SIZE && r.height() >= MIN_SIZE) {
				cropRect.set(r);
			}
		}
		drawRect = computeLayout();
		context.invalidate();
	}

	public void draw(Canvas canvas) {
		if (hidden) {
			return;
		}
		if (focused) {
			// darken the image around the box
			canvas.save();
			canvas.clipRect(drawRect, Region.Op.DIFFERENCE);
			canvas.drawColor(0x88000000);
			canvas.restore();
		}
		outlinePaint.setColor(mode != ModifyMode.None ? 0xffffa500 : focused ? 0xffffffff : 0xff808080);
		canvas.drawRect(drawRect, outlinePaint);
	}

	public void setMode(ModifyMode mode) {
		this.mode = mode;
		context.invalidate();
	}

	public void setFocus(boolean focused) {
		this.focused = focused;
	}

	public boolean hasFocus() {
		return focused;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}
}
