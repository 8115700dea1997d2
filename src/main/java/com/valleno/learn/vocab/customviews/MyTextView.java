/*
 * Text view whose second constructor sets a square size, text size, background, text gravity,
 * colour and wrap-content LinearLayout params with optional side margins; updateState later swaps
 * the background and shows one character.
 */
package com.valleno.learn.vocab.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyTextView extends TextView{
	

	public MyTextView(Context context) {
		super(context);
	}

	public MyTextView(Context context, float widthM, float fontSize, Drawable bg, int margin, int gravity, int color) {
		super(context);
		// Both sides take the truncated widthM, so 40.7 gives a 40 by 40 cell; zero or less keeps
		// default sizing.
		if (widthM > 0) {
			this.setWidth((int)widthM);
			this.setHeight((int)widthM);
		}

		this.setTextSize(fontSize);

		this.setBackgroundDrawable(bg);

		LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		if (margin > 0) {
			tvparams.setMargins(margin, 0, margin, 0);

		}

		this.setLayoutParams(tvparams);

		this.setGravity(gravity);
		this.setTextColor(color);
	}

	public void setParams(LinearLayout.LayoutParams lp)	{
		this.setLayoutParams(lp);
	}

	public void updateState(Drawable bg, char ch) {
		this.setBackgroundDrawable(bg);
		this.setText(ch+"");
	}
}
