package com.nordelin.library;

/**
 * The faces of the emoticon panel: names[i] is the drawable name of resIds[i], "emoji_" followed
 * by the face's Unicode code point in hex.
 */
public class FaceData {
	public static final String[] names = {
		"emoji_1f600", "emoji_1f602", "emoji_1f60a", "emoji_1f60d",
		"emoji_1f622", "emoji_1f620", "emoji_1f44d", "emoji_2764"
	};

	public static final int[] resIds = {
		R.drawable.emoji_1f600, R.drawable.emoji_1f602, R.drawable.emoji_1f60a, R.drawable.emoji_1f60d,
		R.drawable.emoji_1f622, R.drawable.emoji_1f620, R.drawable.emoji_1f44d, R.drawable.emoji_2764
	};
}
