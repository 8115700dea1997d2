/*
 * Shows one randomly drawn word and counts down from Constants.COUNT_SEC on a background thread.
 * When the count ends it hands the word to GameActivity and closes. A fresh round (fill true)
 * loads the difficulty's word list into the static Constants.names and takes its time limit from
 * the difficulty flags. A continuing round reads level, time, hint and help from the extras and
 * draws from what is left in the shared list. Each drawn word is removed from the list, so it
 * cannot come up again until the list is refilled.
 */
package com.valleno.learn.vocab.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;
import com.valleno.learn.vocab.utils.FontGenerator;

import java.util.ArrayList;
import java.util.Arrays;

public class WordActivity extends Activity {

	private int level = 1;
	private float time;
	private int hint = 0;
	private int help = 0;
	private String word;
	TextView countDownTextView;
	private int count;
	/**
	 * Set by onDestroy. The countdown thread checks it on each tick and again before starting the
	 * game.
	 */
	private boolean isAbort = false;
	private boolean fillTheList = false;
	private String difficulty = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_word);
		
		// If no flag is set, time stays 0 unless the extras below supply it.
		if(Constants.isEasy)
			time = Constants.EASY_TIME;
		else if(Constants.isMedium)
			time = Constants.MEDIUM_TIME;
		else if(Constants.isHard)
			time = Constants.HARD_TIME;
		// Check the arguments
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			fillTheList = extras.getBoolean("fill");
			difficulty = extras.getString("difficulty");
			// A continuing round's extras override the defaults above, including the time taken
			// from the flags.
			if (!fillTheList) {
				level = extras.getInt("level");
				time = extras.getFloat("time");
				hint = extras.getInt("hint");
				help = extras.getInt("help");
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Only the first resume picks a word and starts the countdown; a return to the
		// foreground keeps both.
		if (word != null)
			return;
		// pickTheName needs Constants.names to hold at least one word.
		if (fillTheList)
			this.fillTheNamesList();
		word = this.pickTheName();
		this.cleanUpTheList();
		this.init();
	}

	/* Fill the word list */
	
	private void fillTheNamesList(){
		// A difficulty matching none of the three names leaves Constants.names unchanged.
		if(difficulty.equals("easy"))
			Constants.names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.easy)));
		else if(difficulty.equals("medium"))
			Constants.names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.medium)));
		else if(difficulty.equals("hard"))
			Constants.names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.hard)));
	}
	
	private void init() {

		/* Initialize the view and startup a new thread for counting down */

		Typeface font = FontGenerator.getTypeface(this,
				Constants.FONT_FOLDER + Constants.COMFORT);
		TextView theWordIsTextView = this.findViewById(R.id.the_word_is_textview);
		TextView theWordTextView = this.findViewById(R.id.the_word_textview);
		countDownTextView = this.findViewById(R.id.countdown_textview);

		theWordIsTextView.setTypeface(font);
		theWordTextView.setTypeface(font);
		countDownTextView.setTypeface(font);

		theWordTextView.setText(word);
		startCountDown(Constants.COUNT_SEC);
	}

	/* Start a new thread that counts down for the specified seconds */

	private void startCountDown(final int seconds) {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs seconds + 1 ticks; for 3 it shows 3, 2, 1 and 0 and sleeps after each, so
				// the game starts about 4 s later.
				for (int i = seconds; i >= 0; i--) {
					count = i;
					if (!isAbort) {
						try {
							runOnUiThread(new Runnable() {
								// Copies count now, because the thread may lower it before this
								// runnable runs on the UI thread.
								final int value = count;

								@Override
								public void run() {
									countDownTextView.setText(String
											.valueOf(value));
								}
							});
							// Once isAbort is set, the remaining iterations skip both the display
							// and the sleep, so the loop ends at once.
							Thread.sleep(1000);
						} catch (Exception e) {

						}
					}

				}
				if (!isAbort) {
					Intent intent = new Intent(WordActivity.this,
							GameActivity.class);
					intent.putExtra("level", level);
					intent.putExtra("time", time);
					intent.putExtra("word", word);
					intent.putExtra("hint", hint);
					intent.putExtra("help", help);
					startActivity(intent);
					finish();
				}

			}
		});
		t.start();
	}

	/* Randomly pick a name from the name list */

	@SuppressLint("DefaultLocale")
	private String pickTheName() {
		int random;

		// Math.random() is in [0, 1), so the index runs from 0 to size-1; for example, size 10 and
		// 0.57 give 5.
		random = (int) (Math.random() * Constants.names.size());

		// Easy words are shown upper-cased. cleanUpTheList compares ignoring case, so the entry is
		// still found and removed.
		if (Constants.isEasy)
			return Constants.names.get(random).toUpperCase();

		else
			return Constants.names.get(random);
	}

	/* Deletes the word that was picked from the name list */

	private void cleanUpTheList() {
		int count;
		// Only the first match is removed, so a duplicate entry stays in the list.
		for (count = 0; count < Constants.names.size(); count++) {
			if (Constants.names.get(count).equalsIgnoreCase(word)) {
				Constants.names.remove(count);
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.isAbort = true;
	}

}
