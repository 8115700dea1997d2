/*
 * Stores player scores in one SQLite table and reads them back ranked by level. The helper creates
 * the table on first open; on a version change it drops the table and recreates it, and all stored
 * rows are lost. addScore and getScores each open a connection and close it before they return, so
 * callers need no setup or teardown. getScores gives each row a 1-based rank from its place in the
 * descending order.
 */
package com.valleno.learn.vocab.DAO;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.valleno.learn.vocab.entities.Score;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "ScoresDB";
	private static final String TABLE_SCORES = "scores";
	private static final String KEY_ID_SCORE = "idscore";
	private static final String KEY_PLAYER_NAME = "playername";
	private static final String KEY_LEVEL = "level";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// idscore is INTEGER PRIMARY KEY, so SQLite assigns it on insert, and addScore never
		// supplies it.
		String create_scores_table = "CREATE TABLE " + TABLE_SCORES + "("
				+ KEY_ID_SCORE + " INTEGER PRIMARY KEY," + KEY_PLAYER_NAME
				+ " TEXT," + KEY_LEVEL + " INTEGER" + ")";
		db.execSQL(create_scores_table);

	}

	// Upgrading database

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_SCORES);

		// Create tables again
		onCreate(db);

	}

	/* Add a new score to the score table currently opened */

	public void addScore(String playerName, int level) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_PLAYER_NAME, playerName);
		values.put(KEY_LEVEL, level);

		// Inserting Row
		db.insert(TABLE_SCORES, null, values);
		db.close(); // Closing database connection

	}

	/* List all the scores in the score table currently opened */

	public List<Score> getScores() {
		List<Score> scoreList = new ArrayList<Score>();
		// Select all query

		String selectQuery = "SELECT * FROM " + TABLE_SCORES
				+ " ORDER BY level DESC";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// On an empty table moveToFirst fails and isAfterLast is already true, so the loop is
		// skipped and an empty list is returned.
		cursor.moveToFirst();
		int position = 0;
		while (!cursor.isAfterLast()) {
			Score score = new Score();

			// SELECT * returns columns in CREATE TABLE order, so indexes 0, 1 and 2 are id, player
			// name and level; reordering the columns breaks these reads.
			score.setId(cursor.getInt(0));
			score.setPlayerName(cursor.getString(1));
			score.setLevel(cursor.getInt(2));
			// The rank counts rows, so the highest level gets 1 and the next gets 2. Equal levels
			// still get distinct ranks.
			position = position + 1;
			score.setPosition(position);

			scoreList.add(score);

			cursor.moveToNext();
		}

		cursor.close();
		db.close();

		return scoreList;
	}

}
