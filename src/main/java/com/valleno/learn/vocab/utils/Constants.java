/*
 * Holds app-wide static values: a font file name and its asset folder, per-level hint, help and
 * time values, mutable sound and level flags, and a shared names list.
 */
package com.valleno.learn.vocab.utils;

import java.util.List;

public class Constants {

	public static final int COUNT_SEC = 3;

	public static final String COMFORT = "comfortaabold.ttf";
	public static boolean isSoundOn = true;
	public static final String FONT_FOLDER = "fonts/";
	
	// Levels
	public static boolean isEasy = false;
	public static boolean isMedium = false;
	public static boolean isHard = false;
	
	public static final int EASY_HINTS_PER_GAME = 5;
	public static final int EASY_HELPS_PER_GAME = 5;
	public static final float EASY_TIME = 60; // secs
	public static final int EASY_TIME_EDGE = 40;
	public static final float EASY_TIME_IN_BETWEEN = 1f; // secs
	
	public static final int MEDIUM_HINTS_PER_GAME = 3;
	public static final int MEDIUM_HELPS_PER_GAME = 3;
	public static final float MEDIUM_TIME = 50; // secs
	public static final int MEDIUM_TIME_EDGE = 35;
	public static final float MEDIUM_TIME_IN_BETWEEN = 1f; // secs
	
	public static final int HARD_HINTS_PER_GAME = 1;
	public static final int HARD_HELPS_PER_GAME = 1;
	public static final float HARD_TIME = 40; // secs
	public static final int HARD_TIME_EDGE = 30;
	public static final float HARD_TIME_IN_BETWEEN = 1f; // secs
	
	/**
	 * Starts null, so it must be assigned before any read.
	 */
	public static List<String> names;

}
