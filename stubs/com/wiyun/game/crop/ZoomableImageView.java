/*
 * Stand-in for the social-game SDK's ZoomableImageView: an ImageView that fits its image into the
 * view and lets a subclass zoom and pan it, telling the subclass through onZoomChanged and onPanned.
 */
package com.wiyun.game.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
	/** The image shown; its bitmap is null until setImageBitmapResetBase. */
	protected BitmapDrawable displayedImage;
	/** The box, in this view's coordinates, that the view shows. */
	protected int boundLeft, boundTop, boundRight, boundBottom;

	// fits the image into the view
	private final Matrix baseMatrix = new Matrix();
	// what zooming and panning added on top of the fit
	private final Matrix suppMatrix = new Matrix();

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		displayedImage = new BitmapDrawable(context.getResources(), (Bitmap) null);
	}

	/** Shows the bitmap fitted into the view, unzoomed. */
	public void setImageBitmapResetBase(Bitmap bitmap) {
		displayedImage = new BitmapDrawable(getResources(), bitmap);
		setImageDrawable(displayedImage);
		suppMatrix.reset();
		fitImage();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		boundLeft = 0;
		boundTop = 0;
		boundRight = right - left;
		boundBottom = bottom - top;
		if (displayedImage.getBitmap() != null) {
			fitImage();
		}
	}

	private void fitImage() {
		Bitmap bitmap = displayedImage.getBitmap();
		float width = getWidth();
		float height = getHeight();
		baseMatrix.reset();
		if (width > 0 && height > 0) {
			float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
			baseMatrix.postScale(scale, scale);
			baseMatrix.postTranslate((width - bitmap.getWidth() * scale) / 2,
					(height - bitmap.getHeight() * scale) / 2);
		}
		setImageMatrix(displayMatrix());
	}

	private Matrix displayMatrix() {
		Matrix m = new Matrix(baseMatrix);
		m.postConcat(suppMatrix);
		return m;
	}

	/** The zoom over the fitted image: 1 means unzoomed. */
	protected float getScale() {
		float[] values = new float[9];
		suppMatrix.getValues(values);
		return values[Matrix.MSCALE_X];
	}

	/** Zooms to the given scale around a point of the view, then centers the image. */
	protected void zoomTo(float scale, float centerX, float centerY) {
		float delta = scale / getScale();
		suppMatrix.postScale(delta, delta, centerX, centerY);
		setImageMatrix(displayMatrix());
		center(true, true);
		// this view neither rotates the image nor moves the zoom's center point
		onZoomChanged(scale, 0, 0);
	}

	protected void panBy(float dx, float dy) {
		postTranslate(dx, dy);
		setImageMatrix(displayMatrix());
	}

	/**
	 * Centers an image smaller than the view on each asked axis, and pulls a larger one back
	 * so that it leaves no gap at an edge.
	 */
	protected void center(boolean horizontal, boolean vertical) {
		Bitmap bitmap = displayedImage.getBitmap();
		if (bitmap == null) {
			return;
		}
		RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		displayMatrix().mapRect(rect);
		float dx = horizontal ? centerDelta(rect.left, rect.right, getWidth()) : 0;
		float dy = vertical ? centerDelta(rect.top, rect.bottom, getHeight()) : 0;
		if (dx != 0 || dy != 0) {
			panBy(dx, dy);
		}
	}

	private static float centerDelta(float start, float end, int size) {
		if (end - start < size) {
			return (size - (end - start)) / 2 - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	private void postTranslate(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		onPanned(dx, dy);
	}

	/** Called after a zoom with the new scale. */
	protected void onZoomChanged(float zoom, float rotation, float translation) {
	}

	/** Called after the image moved by dx, dy in the view. */
	protected void onPanned(float dx, float dy) {
	}
}
