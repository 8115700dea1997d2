/*
 * Shows the rules screen and gives its text the app's own font, loaded through FontGenerator from
 * the font folder.
 */
package com.valleno.learn.vocab.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;
import com.valleno.learn.vocab.utils.FontGenerator;

/**
 * Shows the rules of the game.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		TextView helpTextView = this.findViewById(R.id.help_textview);
		helpTextView.setTypeface(FontGenerator.getTypeface(this, Constants.FONT_FOLDER + Constants.COMFORT));
	}

}
