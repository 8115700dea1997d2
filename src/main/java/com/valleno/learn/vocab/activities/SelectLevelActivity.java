/*
 * Difficulty chooser whose three text labels each record a difficulty in two ways before opening
 * the word screen. Each label sets exactly one of the static flags isEasy, isMedium and isHard,
 * which WordActivity reads to pick a time limit. It also passes the difficulty name as an extra
 * that selects the word list, with fill set to true so a fresh list is loaded. finish() removes
 * this screen, so going back from the word screen does not return here.
 */
package com.valleno.learn.vocab.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;
import com.valleno.learn.vocab.utils.FontGenerator;

public class SelectLevelActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_level);
		this.init();
	}

	private void init() {


		Typeface font = FontGenerator.getTypeface(this,
				Constants.FONT_FOLDER + Constants.COMFORT);
		TextView easyTextView = this.findViewById(R.id.easy_textview);
		TextView mediumTextView = this.findViewById(R.id.medium_textview);
		TextView hardTextView = this.findViewById(R.id.hard_textview);

		easyTextView.setTypeface(font);
		mediumTextView.setTypeface(font);
		hardTextView.setTypeface(font);
		
		easyTextView.setOnClickListener(this);
		mediumTextView.setOnClickListener(this);
		hardTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.easy_textview:
			// All three flags are written so an earlier choice cannot stay set; WordActivity tests
			// them in easy, medium, hard order.
			Constants.isEasy = true;
			Constants.isMedium = false;
			Constants.isHard = false;
			intent = new Intent(this, WordActivity.class);
			intent.putExtra("fill", true);
			// These names must match exactly the strings tested in WordActivity.fillTheNamesList,
			// or no list is loaded.
			intent.putExtra("difficulty", "easy");
			startActivity(intent);
			finish();
			break;
		case R.id.medium_textview:
			Constants.isEasy = false;
			Constants.isMedium = true;
			Constants.isHard = false;
			intent = new Intent(this, WordActivity.class);
			intent.putExtra("fill", true);
			intent.putExtra("difficulty", "medium");
			startActivity(intent);
			finish();
			break;
		case R.id.hard_textview:
			Constants.isEasy = false;
			Constants.isMedium = false;
			Constants.isHard = true;
			intent = new Intent(this, WordActivity.class);
			intent.putExtra("fill", true);
			intent.putExtra("difficulty", "hard");
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

}
