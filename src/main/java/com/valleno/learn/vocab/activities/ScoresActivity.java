/*
 * Reads the scores from the database once, when the screen is created, and hands them to a
 * ScoresAdapter behind the list, so a score saved later shows only when the screen is created
 * again.
 */
package com.valleno.learn.vocab.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.valleno.learn.vocab.DAO.DatabaseHandler;
import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.adapters.ScoresAdapter;

/**
 * Lists the saved scores, highest level first.
 */
public class ScoresActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scores);
		ListView scoresListView = this.findViewById(R.id.scores_listview);
		scoresListView.setAdapter(new ScoresAdapter(this, new DatabaseHandler(this).getScores()));
	}

}
