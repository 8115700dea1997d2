package com.valleno.learn.vocab.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontGenerator {

	/**
	 * Loads a new Typeface from assets on every call.
	 */
	public static Typeface getTypeface(Context ctx, String FONT_COMFORT) {
		return Typeface.createFromAsset(ctx.getAssets(), FONT_COMFORT);
	}

}
