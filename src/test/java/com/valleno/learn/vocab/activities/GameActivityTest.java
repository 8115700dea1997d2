/*
 * Tests single rounds of GameActivity under Robolectric: start() sets the static difficulty, sound
 * and word-list flags and builds the activity with the extras a word screen passes, tap() and
 * cells() press tiles and read cells through the layouts, and each test checks the views, beeps,
 * toasts or next started intent. Constants is static state shared by every test, so start() sets
 * all of it each time.
 */
package com.valleno.learn.vocab.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.entities.Score;
import com.valleno.learn.vocab.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	/* A round as WordActivity opens it, at level 4, after the next words are picked */
	private GameActivity start(boolean hard, String word, float time, int hint, int help, String... next) {
		// Exactly one difficulty flag is set, so GameActivity's if-else chain picks medium or hard
		// limits; an isEasy left true by another test would win over both.
		Constants.isEasy = false;
		Constants.isMedium = !hard;
		Constants.isHard = hard;
		Constants.isSoundOn = true;
		// An empty next list makes a solved word end the game instead of opening another word.
		Constants.names = new ArrayList<String>(Arrays.asList(next));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
				.putExtra("level", 4).putExtra("time", time).putExtra("word", word)
				.putExtra("hint", hint).putExtra("help", help);
		return Robolectric.buildActivity(GameActivity.class, intent).setup().get();
	}

	/* Taps a tile still shown that holds the letter */
	private void tap(GameActivity game, char letter) {
		LinearLayout tiles = game.findViewById(R.id.tiles_layout);
		for (int i = 0; i < tiles.getChildCount(); i++) {
			TextView tile = (TextView) tiles.getChildAt(i);
			// Solved tiles are made invisible, so isShown skips them; with repeated letters the
			// first shown tile is pressed.
			if (tile.isShown() && tile.getText().charAt(0) == letter) {
				tile.performClick();
				return;
			}
		}
		fail("no tile shows " + letter);
	}

	private String cells(GameActivity game) {
		LinearLayout cells = game.findViewById(R.id.cells_layout);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < cells.getChildCount(); i++)
			text.append(((TextView) cells.getChildAt(i)).getText());
		return text.toString();
	}

	@Test
	public void rightTapsOpenTheNextWordWithLessTimeDownToTheEdge() {
		// Each pair is the start time and the expected next time: 50 drops by one step of
		// timeInBetween to 49, while 35 stays 35 because Math.max holds it at timeEdge.
		float[][] times = { { 50, 49 }, { 35, 35 } };
		for (float[] time : times) {
			GameActivity game = start(false, "cab", time[0], 1, 2, "window");
			tap(game, 'c');
			tap(game, 'a');
			tap(game, 'b');
			assertEquals("cab", cells(game));
			Intent next = shadowOf(game).getNextStartedActivity();
			assertEquals(WordActivity.class.getName(), next.getComponent().getClassName());
			// Level 4 from start() plus one for the solved word.
			assertEquals(5, next.getIntExtra("level", 0));
			assertEquals(time[1], next.getFloatExtra("time", 0), 0);
			assertEquals(1, next.getIntExtra("hint", 0));
			assertEquals(2, next.getIntExtra("help", 0));
			assertTrue(game.isFinishing());
		}

		GameActivity last = start(false, "ab", 50, 0, 0);
		tap(last, 'a');
		tap(last, 'b');
		// No word is left in Constants.names, so wordComplete shows the game over layout and
		// starts nothing.
		assertNull(shadowOf(last).getNextStartedActivity());
		assertEquals(View.VISIBLE, last.findViewById(R.id.game_over_layout).getVisibility());
	}

	@Test
	public void wrongTapFillsNothingAndBeepsOnlyWithSound() {
		GameActivity game = start(false, "cab", 50, 0, 0, "window");
		tap(game, 'b');
		assertEquals("", cells(game));
		// The word starts with 'c', so tapping 'b' only beeps and leaves every cell empty.
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
		tap(game, 'c');
		// The sound flag is read at each wrong tap, so turning it off mid-round silences the next
		// beep and the count stays at one.
		Constants.isSoundOn = false;
		tap(game, 'b');
		assertEquals("c", cells(game));
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
	}

	@Test
	public void hintAndHelpStopAtTheDifficultysLimit() {
		GameActivity game = start(true, "cab", 40, 0, 0, "window");
		LinearLayout buttons = game.findViewById(R.id.buttons_layout);
		// The hint button is added to buttons_layout first and help second; on hard only the first
		// press of each is expected to work, and each second press beeps, making the two tones
		// counted below.
		buttons.getChildAt(0).performClick();
		buttons.getChildAt(0).performClick();
		assertEquals("c", cells(game));
		buttons.getChildAt(1).performClick();
		buttons.getChildAt(1).performClick();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("cab", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToneGenerator.getPlayedTones().size());

		tap(game, 'a');
		tap(game, 'b');
		Intent next = shadowOf(game).getNextStartedActivity();
		// Used hints and helps are carried into the next intent, so the limits hold across the
		// whole game rather than per word.
		assertEquals(1, next.getIntExtra("hint", 0));
		assertEquals(1, next.getIntExtra("help", 0));
	}

	@Test
	public void roundLostToTheClockSavesOnlyANamedScore() throws InterruptedException {
		// A one-second clock ends the round on its first tick; waitFor runs the ticks the clock
		// thread posts to the main thread.
		GameActivity game = start(false, "cab", 1, 0, 0, "window");
		final View gameOver = game.findViewById(R.id.game_over_layout);
		WordActivityTest.waitFor(() -> gameOver.getVisibility() == View.VISIBLE);
		assertEquals("0", ((TextView) game.findViewById(R.id.time_textview)).getText().toString());
		// After game over onClick ignores tiles, so nothing fills.
		tap(game, 'c');
		assertEquals("", cells(game));

		View save = game.findViewById(R.id.save_button);
		// A blank name only shows a toast and opens nothing.
		save.performClick();
		assertEquals(game.getString(R.string.enter_your_name), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(game).getNextStartedActivity());

		((EditText) game.findViewById(R.id.name_edittext)).setText("Zoe");
		save.performClick();
		Intent scores = shadowOf(game).getNextStartedActivity();
		ScoresActivity list = Robolectric.buildActivity(ScoresActivity.class, scores).setup().get();
		ListAdapter rows = ((android.widget.ListView) list.findViewById(R.id.scores_listview)).getAdapter();
		assertEquals(1, rows.getCount());
		assertEquals("Zoe", ((Score) rows.getItem(0)).getPlayerName());
		// The saved level is 4, the level the round started at, since the word was never solved.
		assertEquals(4, ((Score) rows.getItem(0)).getLevel());
	}

}
