package com.valleno.learn.vocab.entities;

/**
 * One row of the scores table, with its rank in the list.
 */
public class Score {

	private int id;
	private String playerName;
	private int level;
	private int position;

	public void setId(int id) {
		this.id = id;
	}

	public String getPlayerName() {
		return playerName;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

}
