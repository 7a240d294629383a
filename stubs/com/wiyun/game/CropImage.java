/*
 * Stand-in for the social-game SDK's crop screen: shows the image of the intent's data Uri in a
 * CropImageView, with a focused crop highlight over the middle of the image.
 */
package com.wiyun.game;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

import com.wiyun.game.crop.HighlightView;

import java.io.InputStream;

public class CropImage extends Activity {
	/** While set, the image view takes no touches. */
	boolean busy;
	/** Set while the user is to pick one of several highlights. */
	boolean waitingToPick;
	HighlightView selectedHighlight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CropImageView imageView = new CropImageView(this, null);
		setContentView(imageView);

		Bitmap bitmap = null;
		try {
			InputStream in = getContentResolver().openInputStream(getIntent().getData());
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
		}
		if (bitmap == null) {
			finish();
			return;
		}
		imageView.setImageBitmapResetBase(bitmap);

		// a square of four fifths of the shorter side
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight()) * 4 / 5;
		int x = (bitmap.getWidth() - size) / 2;
		int y = (bitmap.getHeight() - size) / 2;
		HighlightView hv = new HighlightView(imageView);
		hv.setup(imageView.getImageMatrix(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
				new RectF(x, y, x + size, y + size));
		hv.setFocus(true);
		imageView.addHighlight(hv);
	}
}
