/*
 * Saves four scores out of order, opens the scores screen and builds each row through the adapter,
 * checking that rows run from the highest level down and that only the first three carry a medal,
 * gold, silver then bronze.
 */
package com.valleno.learn.vocab.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valleno.learn.vocab.DAO.DatabaseHandler;
import com.valleno.learn.vocab.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoresActivityTest {

	@Test
	public void listsHighestLevelFirstWithMedalsForTheFirstThree() {
		DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
		db.addScore("Ann", 3);
		db.addScore("Bob", 7);
		db.addScore("Cid", 1);
		db.addScore("Dee", 5);
		ListView list = Robolectric.setupActivity(ScoresActivity.class).findViewById(R.id.scores_listview);

		String[] names = { "Bob", "Dee", "Ann", "Cid" };
		String[] levels = { "7", "5", "3", "1" };
		int[] medals = { R.drawable.gold, R.drawable.silver, R.drawable.bronze };
		// Four rows means the list holds only the scores added here.
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			// Passing no convertView asks the adapter for a new row at each position.
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.player_name_text_view)).getText().toString());
			assertEquals(levels[i], ((TextView) row.findViewById(R.id.level_text_view)).getText().toString());
			ImageView medal = row.findViewById(R.id.medal);
			if (i < medals.length) {
				assertEquals(View.VISIBLE, medal.getVisibility());
				assertEquals(medals[i], shadowOf(medal.getBackground()).getCreatedFromResId());
			} else {
				// The fourth row keeps its medal view but hides it, as INVISIBLE rather than GONE.
				assertEquals(View.INVISIBLE, medal.getVisibility());
			}
		}
	}

}
