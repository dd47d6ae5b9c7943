package com.nordelin.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.HashSet;
import java.util.Set;

/**
 * Converts between emoji characters and the panel's face keys: a key is the face's code point in
 * hex within brackets, such as "[1f600]" for U+1F600, which EmojiParser draws with
 * R.drawable.emoji_1f600 and turns back into the character.
 */
public class EmojiCodec {
	private static final String NAME_PREFIX = "emoji_";
	private static EmojiCodec instance;
	private final Set<String> codes = new HashSet<String>();

	private EmojiCodec() {
		for (String name : FaceData.names) {
			codes.add(name.substring(NAME_PREFIX.length()));
		}
	}

	public static synchronized EmojiCodec getInstance(Context context) {
		if (instance == null) {
			instance = new EmojiCodec();
		}
		return instance;
	}

	/**
	 * Replaces every emoji of the panel in the text with its key; other characters stay.
	 */
	public String encode(String text) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < text.length(); ) {
			int codePoint = text.codePointAt(i);
			String code = Integer.toHexString(codePoint);
			if (codes.contains(code)) {
				builder.append('[').append(code).append(']');
			} else {
				builder.appendCodePoint(codePoint);
			}
			i += Character.charCount(codePoint);
		}
		return builder.toString();
	}

	/**
	 * The key of a face from its name: "emoji_1f600" gives "[1f600]".
	 */
	public String decode(String name) {
		return "[" + name.substring(NAME_PREFIX.length()) + "]";
	}

	/**
	 * The key as text, drawn as the face's picture; the key is also the span's source, from which
	 * EmojiParser.toPlainText restores the character.
	 */
	public SpannableString createFaceSpan(Context context, int resId, String key) {
		SpannableString span = new SpannableString(key);
		Drawable drawable = ContextCompat.getDrawable(context, resId);
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		span.setSpan(new ImageSpan(drawable, key), 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}
}
