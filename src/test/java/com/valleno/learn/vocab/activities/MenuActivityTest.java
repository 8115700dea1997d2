/*
 * Starts MenuActivity from the package's launcher intent and presses its buttons, reading which
 * screen each opens from the next started intent; the sound test also reads the static sound flag
 * and the drawable resource the button image was created from.
 */
package com.valleno.learn.vocab.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/* Starts the app as its launcher would, from the manifest */
	private MenuActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.valleno.learn.vocab");
		// Fails if the manifest's launcher entry is not MenuActivity.
		assertEquals(MenuActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MenuActivity.class, launcher).setup().get();
	}

	private Intent click(MenuActivity menu, int id) {
		menu.findViewById(id).performClick();
		// getNextStartedActivity removes the intent it returns, so consecutive clicks each see
		// only their own.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void soundButtonFlipsTheSoundAndItsImage() {
		// The flag is static and may be off from an earlier test, so it is set on before the menu
		// picks its image.
		Constants.isSoundOn = true;
		ImageView sound = launch().findViewById(R.id.sound_button);
		assertEquals(R.drawable.soundbutton, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertFalse(Constants.isSoundOn);
		assertEquals(R.drawable.nosoundbutton, shadowOf(sound.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void buttonsOpenTheirScreens() {
		MenuActivity menu = launch();
		assertEquals(SelectLevelActivity.class.getName(), click(menu, R.id.start_button).getComponent().getClassName());
		assertEquals(ScoresActivity.class.getName(), click(menu, R.id.scores_button).getComponent().getClassName());
		Intent rate = click(menu, R.id.rate_button);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.valleno.learn.vocab", rate.getDataString());
	}

	@Test
	public void helpShowsTheRules() {
		Intent intent = click(launch(), R.id.help_button);
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class, intent).setup().get();
		TextView rules = help.findViewById(R.id.help_textview);
		assertTrue(rules.isShown());
		// Only checks that the rules text mentions level, not its full wording.
		assertTrue(rules.getText().toString().contains("level"));
	}

}
