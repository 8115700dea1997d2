package com.valleno.learn.vocab.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valleno.learn.vocab.DAO.DatabaseHandler;
import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.customviews.MyImageView;
import com.valleno.learn.vocab.customviews.MyTextView;
import com.valleno.learn.vocab.utils.Constants;
import com.valleno.learn.vocab.utils.FontGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One round: the player rebuilds the word from its shuffled letters before the clock runs out.
 * A solved word opens WordActivity for the next level; the clock at 0 or no word left ends the
 * game, and the level reached is saved under the player's name.
 */
public class GameActivity extends Activity implements View.OnClickListener {

	private int level;
	private float time;
	private String word;
	private int hint;
	private int help;
	private int hintsPerGame = 0;
	private int helpsPerGame = 0;
	private float timeInBetween = 0;
	private int timeEdge = 0;
	private int secondsLeft;
	private int filled = 0;
	private MyTextView[] cells;
	private List<MyTextView> tiles = new ArrayList<MyTextView>();
	private MyImageView hintButton;
	private MyImageView helpButton;
	private TextView timeTextView;
	private ToneGenerator toneGenerator;
	private volatile boolean isOver = false;
	private volatile boolean isAbort = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);

		if (Constants.isEasy) {
			hintsPerGame = Constants.EASY_HINTS_PER_GAME;
			helpsPerGame = Constants.EASY_HELPS_PER_GAME;
			timeInBetween = Constants.EASY_TIME_IN_BETWEEN;
			timeEdge = Constants.EASY_TIME_EDGE;
		} else if (Constants.isMedium) {
			hintsPerGame = Constants.MEDIUM_HINTS_PER_GAME;
			helpsPerGame = Constants.MEDIUM_HELPS_PER_GAME;
			timeInBetween = Constants.MEDIUM_TIME_IN_BETWEEN;
			timeEdge = Constants.MEDIUM_TIME_EDGE;
		} else if (Constants.isHard) {
			hintsPerGame = Constants.HARD_HINTS_PER_GAME;
			helpsPerGame = Constants.HARD_HELPS_PER_GAME;
			timeInBetween = Constants.HARD_TIME_IN_BETWEEN;
			timeEdge = Constants.HARD_TIME_EDGE;
		}
		// WordActivity hands on the round's state
		Bundle extras = getIntent().getExtras();
		level = extras.getInt("level");
		time = extras.getFloat("time");
		word = extras.getString("word");
		hint = extras.getInt("hint");
		help = extras.getInt("help");
		secondsLeft = (int) time;
		toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
		this.init();
		this.startTheClock();
	}

	private void init() {

		/* Build the empty cells, the shuffled tiles and the hint and help buttons */

		Typeface font = FontGenerator.getTypeface(this,
				Constants.FONT_FOLDER + Constants.COMFORT);
		timeTextView = this.findViewById(R.id.time_textview);
		timeTextView.setTypeface(font);
		timeTextView.setText(String.valueOf(secondsLeft));

		// One row of square cells: their margins add up to one more cell's width.
		int length = word.length();
		float width = getResources().getDisplayMetrics().widthPixels / (float) (length + 1);
		int margin = (int) (width / (2 * length));

		LinearLayout cellsLayout = this.findViewById(R.id.cells_layout);
		cells = new MyTextView[length];
		for (int i = 0; i < length; i++)
			cells[i] = this.addLetter(cellsLayout, R.drawable.cell, width, margin, font);

		List<Character> letters = new ArrayList<Character>();
		for (char ch : word.toCharArray())
			letters.add(ch);
		Collections.shuffle(letters);
		LinearLayout tilesLayout = this.findViewById(R.id.tiles_layout);
		for (char ch : letters) {
			MyTextView tile = this.addLetter(tilesLayout, R.drawable.tile, width, margin, font);
			tile.setText(String.valueOf(ch));
			tile.setOnClickListener(this);
			tiles.add(tile);
		}

		LinearLayout buttonsLayout = this.findViewById(R.id.buttons_layout);
		hintButton = new MyImageView(this, 0, getResources().getDrawable(R.drawable.hintbutton),
				margin, Gravity.CENTER, 0);
		helpButton = new MyImageView(this, 0, getResources().getDrawable(R.drawable.helpbutton),
				margin, Gravity.CENTER, 0);
		hintButton.setOnClickListener(this);
		helpButton.setOnClickListener(this);
		buttonsLayout.addView(hintButton);
		buttonsLayout.addView(helpButton);

		this.findViewById(R.id.save_button).setOnClickListener(this);
	}

	private MyTextView addLetter(LinearLayout layout, int bgId, float width, int margin, Typeface font) {
		MyTextView letter = new MyTextView(this, width,
				width / (2 * getResources().getDisplayMetrics().scaledDensity),
				getResources().getDrawable(bgId), margin, Gravity.CENTER, Color.BLACK);
		letter.setTypeface(font);
		layout.addView(letter);
		return letter;
	}

	/* Start a new thread that ticks every second until the round is over */

	private void startTheClock() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!isOver && !isAbort) {
					try {
						Thread.sleep(1000);
					} catch (Exception e) {

					}
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							tick();
						}
					});
				}
			}
		});
		t.start();
	}

	private void tick() {
		// Ticks posted before the round ended are dropped.
		if (isOver)
			return;
		secondsLeft--;
		timeTextView.setText(String.valueOf(secondsLeft));
		if (secondsLeft <= 0)
			this.gameOver();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.save_button)
			this.saveTheScore();
		else if (isOver)
			return;
		else if (v == hintButton)
			this.useHint();
		else if (v == helpButton)
			this.useHelp();
		else
			this.checkTheLetter((MyTextView) v);
	}

	/* A tile that holds the word's next letter fills the next cell; any other only beeps */

	private void checkTheLetter(MyTextView tile) {
		char ch = tile.getText().charAt(0);
		if (ch != word.charAt(filled)) {
			this.playTheTone();
			return;
		}
		cells[filled].updateState(getResources().getDrawable(R.drawable.cellfilled), ch);
		filled++;
		tile.setVisibility(View.INVISIBLE);
		if (filled == word.length())
			this.wordComplete();
	}

	/* Fill the next letter for the player, as a right tap would */

	private void useHint() {
		if (hint >= hintsPerGame) {
			this.playTheTone();
			return;
		}
		hint++;
		for (MyTextView tile : tiles) {
			if (tile.getVisibility() == View.VISIBLE && tile.getText().charAt(0) == word.charAt(filled)) {
				this.checkTheLetter(tile);
				return;
			}
		}
	}

	/* Show the whole word again for a moment */

	private void useHelp() {
		if (help >= helpsPerGame) {
			this.playTheTone();
			return;
		}
		help++;
		Toast.makeText(this, word, Toast.LENGTH_SHORT).show();
	}

	private void playTheTone() {
		if (Constants.isSoundOn)
			toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
	}

	/* Go on to the next word with a little less time, or end the game when none is left */

	private void wordComplete() {
		level++;
		if (Constants.names.isEmpty()) {
			this.gameOver();
			return;
		}
		isOver = true;
		Intent intent = new Intent(this, WordActivity.class);
		intent.putExtra("level", level);
		intent.putExtra("time", Math.max(time - timeInBetween, timeEdge));
		intent.putExtra("hint", hint);
		intent.putExtra("help", help);
		startActivity(intent);
		finish();
	}

	private void gameOver() {
		isOver = true;
		this.findViewById(R.id.game_over_layout).setVisibility(View.VISIBLE);
	}

	/* Save the level reached under the player's name, then show the scores */

	private void saveTheScore() {
		EditText nameEditText = this.findViewById(R.id.name_edittext);
		String name = nameEditText.getText().toString().trim();
		if (name.length() == 0) {
			Toast.makeText(this, R.string.enter_your_name, Toast.LENGTH_SHORT).show();
			return;
		}
		new DatabaseHandler(this).addScore(name, level);
		startActivity(new Intent(this, ScoresActivity.class));
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.isAbort = true;
		toneGenerator.release();
	}

}
