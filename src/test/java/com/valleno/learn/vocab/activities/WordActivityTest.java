/*
 * Starts the word screen on easy and follows it until it opens the game: the shown word must come
 * from the easy list in upper case and be taken out of Constants.names, a pause and resume must
 * not restart anything, and the countdown must start GameActivity once with the first level's
 * extras. GameActivityTest shares waitFor.
 */
package com.valleno.learn.vocab.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WordActivityTest {

	/* Runs what the screens' own threads post, until done or ten seconds pass */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// The screens' own threads sleep in real time and post to the main looper, so each pass
		// sleeps and then runs what was posted; the condition is checked first, so one already met
		// returns at once.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Running out of passes fails here instead of returning quietly.
		assertTrue(done.getAsBoolean());
	}

	@Test
	public void showsAWordCountsDownThenOpensTheGame() throws InterruptedException {
		Constants.isEasy = true;
		Constants.isMedium = false;
		Constants.isHard = false;
		Intent start = new Intent(RuntimeEnvironment.getApplication(), WordActivity.class)
				.putExtra("fill", true).putExtra("difficulty", "easy");
		ActivityController<WordActivity> controller = Robolectric.buildActivity(WordActivity.class, start).setup();
		final WordActivity activity = controller.get();
		String word = ((TextView) activity.findViewById(R.id.the_word_textview)).getText().toString();
		// Leaving and coming back during the countdown keeps the word and its one countdown
		controller.pause().resume();
		assertEquals(word, ((TextView) activity.findViewById(R.id.the_word_textview)).getText().toString());
		List<String> easy = Arrays.asList(activity.getResources().getStringArray(R.array.easy));
		// The list is in lower case while the screen shows upper case, so the word is lowered to
		// look it up.
		assertTrue(easy.contains(word.toLowerCase()));
		assertEquals(word.toUpperCase(), word);
		// The shown word leaves the remaining list, which GameActivity checks to decide whether
		// another word follows.
		assertEquals(easy.size() - 1, Constants.names.size());
		assertFalse(Constants.names.contains(word.toLowerCase()));

		final TextView countDown = activity.findViewById(R.id.countdown_textview);
		waitFor(() -> activity.isFinishing());
		assertEquals("0", countDown.getText().toString());
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getIntExtra("level", 0));
		assertEquals(60f, game.getFloatExtra("time", 0), 0);
		assertEquals(word, game.getStringExtra("word"));
		assertEquals(0, game.getIntExtra("hint", -1));
		assertEquals(0, game.getIntExtra("help", -1));
		// A second countdown would open the game once more
		Thread.sleep(2000);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

}
