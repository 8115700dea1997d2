/*
 * Builds a Typeface from an asset path, such as FONT_FOLDER plus COMFORT, on each call.
 */
package com.valleno.learn.vocab.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontGenerator {

	public static Typeface getTypeface(Context ctx, String fontPath) {
		return Typeface.createFromAsset(ctx.getAssets(), fontPath);
	}

}
