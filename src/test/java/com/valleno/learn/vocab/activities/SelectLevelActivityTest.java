/*
 * For each of the three difficulty labels, opens a fresh selection screen, clicks the label and
 * checks that only its static flag is set, that the word screen is started to fill a new word list
 * with that difficulty's name, and that the selection screen finishes.
 */
package com.valleno.learn.vocab.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectLevelActivityTest {

	@Test
	public void eachLevelSetsOnlyItsFlagAndOpensTheWord() {
		int[] ids = { R.id.easy_textview, R.id.medium_textview, R.id.hard_textview };
		String[] difficulties = { "easy", "medium", "hard" };
		for (int i = 0; i < ids.length; i++) {
			// A fresh screen each pass, since the previous one has finished.
			SelectLevelActivity select = Robolectric.setupActivity(SelectLevelActivity.class);
			select.findViewById(ids[i]).performClick();
			assertArrayEquals(new boolean[] { i == 0, i == 1, i == 2 },
					new boolean[] { Constants.isEasy, Constants.isMedium, Constants.isHard });
			Intent intent = shadowOf(select).getNextStartedActivity();
			assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
			assertTrue(intent.getBooleanExtra("fill", false));
			assertEquals(difficulties[i], intent.getStringExtra("difficulty"));
			assertTrue(select.isFinishing());
		}
	}

}
