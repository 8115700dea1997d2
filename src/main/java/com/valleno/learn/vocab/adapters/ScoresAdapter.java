/*
 * Adapts a list of Score entries to list rows that show the player name, the level and, in the top
 * three rows, a medal. The list is kept as passed in, and each row id is the row's position. The
 * inflater is fetched on the first getView call and then reused. Recycled rows are refilled in
 * place, so every field a row shows is set again on each call.
 */
package com.valleno.learn.vocab.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valleno.learn.vocab.R;
import com.valleno.learn.vocab.entities.Score;

import java.util.List;

/* ScoreAdapter for scores list view */

public class ScoresAdapter extends BaseAdapter {

	/**
	 * Needed both for the inflater service and for loading the medal drawables.
	 */
	private Activity context;
	private LayoutInflater inflater;
	private List<Score> scores;

	public ScoresAdapter(Activity context, List<Score> scores) {
		this.context = context;
		this.scores = scores;
	}

	@Override
	public int getCount() {
		return scores.size();
	}

	@Override
	public Object getItem(int position) {
		return scores.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, not the stored score id.
		return position;
	}

	@SuppressLint("InflateParams")
	@SuppressWarnings("deprecation")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
		// A recycled row may still show an earlier score's medal, so every branch below sets the
		// medal's visibility.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_row, null);
		}

		// A null entry leaves a recycled row showing its old contents.
		if (scores.get(position) != null) {
			TextView playernameTextView = convertView.findViewById(R.id.player_name_text_view);
			playernameTextView.setText(scores.get(position).getPlayerName());

			TextView levelNameTextView = convertView.findViewById(R.id.level_text_view);
			// Appending "" passes a string; a plain int would be taken by setText as a resource
			// id.
			levelNameTextView.setText(scores.get(position).getLevel() + "");

			ImageView medalImageView = convertView.findViewById(R.id.medal);
			// Both the row index and the stored rank must match. With getScores ranks, row 0 has
			// rank 1, so it gets gold.
			if (position == 0 && scores.get(position).getPosition() == 1) {
				medalImageView.setVisibility(View.VISIBLE);
				medalImageView.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.gold));

			} else if (position == 1 && scores.get(position).getPosition() == 2) {
				medalImageView.setVisibility(View.VISIBLE);
				medalImageView.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.silver));
			} else if (position == 2 && scores.get(position).getPosition() == 3) {
				medalImageView.setVisibility(View.VISIBLE);
				medalImageView.setBackgroundDrawable(context.getResources()
						.getDrawable(R.drawable.bronze));
			} else {
				// Hides a medal that a recycled row might still carry.
				medalImageView.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}

}
