/*
 * Image view whose second constructor sets, in one call, a square size cap, equal padding, a
 * background, and wrap-content LinearLayout params with gravity and optional side margins;
 * setParams replaces those params later.
 */
package com.valleno.learn.vocab.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class MyImageView extends ImageView{
	
	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, float widthM, Drawable bg, int margin, int gravity, int padding ) {
		super(context);
		// A widthM of zero or less leaves size uncapped; otherwise it is truncated, so 48.9 caps
		// both sides at 48.
		if (widthM > 0) {
			this.setMaxWidth((int)widthM);
			this.setMaxHeight((int)widthM);
		}

		this.setPadding(padding, padding, padding, padding);

		this.setBackgroundDrawable(bg);

		LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		tvparams.gravity = gravity;

		if (margin > 0) {
			tvparams.setMargins(margin, 0, margin, 0);

		}

		this.setLayoutParams(tvparams);

	}

	public void setParams(LinearLayout.LayoutParams lp)	{
		this.setLayoutParams(lp);
	}
	
	

	
}
