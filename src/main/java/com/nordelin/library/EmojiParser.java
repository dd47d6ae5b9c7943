/*
 * Turns bracketed tokens in text into inline images and back. buildSpannable finds each token with
 * the given pattern and maps its inner text to a drawable field named emoji_ plus that text. It
 * then covers the token with an ImageSpan. toSpannable supplies the bracket pattern and falls back
 * to unstyled text on any failure. toPlainText goes the other way: it replaces image spans whose
 * source contains a bracket with characters that decodeEmojiCode builds from hex code points.
 */
package com.nordelin.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiParser {

	private static final String TAG = "EmojiParser";
	/**
	 * Non-greedy, so "[a][b]" gives two matches instead of one spanning both.
	 */
	private static final String EMOJI_REGEX = "\\[(.*?)\\]";
	
	
	public static SpannableStringBuilder buildSpannable(Context context, String text, Pattern emotionPattern) throws Exception {
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		final Matcher matcher = emotionPattern.matcher(text);
		int resId;
		int start;
		int end;
		while (matcher.find()) {
			String key = matcher.group();
			Log.d("Key", key);
			key = key.substring(key.indexOf("[")+1, key.lastIndexOf("]"));
			String faceName = "emoji_" + key;
			// A token with no matching field throws, which ends the whole loop; for example
			// "[smile]" needs R.drawable.emoji_smile.
			resId = Integer.parseInt(R.drawable.class.getDeclaredField(faceName).get(null).toString());
			if (resId != 0) {
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
				BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
				bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
				ImageSpan imageSpan = new ImageSpan(bitmapDrawable);
				start = matcher.start();
				end = matcher.end();
				// The span covers the brackets too, so the underlying text still holds the token.
				builder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return builder;
	}
	
	/**
	 * 表情转换为spannable
	 */
	public static SpannableStringBuilder toSpannable(Context context, String text) {
		Pattern emotionPatter =  Pattern.compile(EMOJI_REGEX, Pattern.CASE_INSENSITIVE);
		try {
			return buildSpannable(context, text, emotionPatter);
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
			// One unknown token therefore leaves the entire text without any images.
			return new SpannableStringBuilder(text);
		}
	}
	
	/**
	 * 表情转换为字符串
	 */
	public static String toPlainText(CharSequence text, Context context){ 
		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		ImageSpan[] spans = builder.getSpans(0, text.length(), ImageSpan.class); 
		String string;
		int start, stop;
		for(int i=0; i< spans.length; i++) { 
			ImageSpan span = spans[i]; 
			string = span.getSource(); 
			// Start and end are read from the builder on each pass, so they stay correct after
			// earlier replacements shift the text.
			start = builder.getSpanStart(span); 
			stop = builder.getSpanEnd(span); 
			if(string != null && string.contains("["))  //因为后面有.png格式，所以不能完全匹配
				builder.replace(start, stop, decodeEmojiCode(string));
		}
		builder.clearSpans(); 
		return builder.toString(); 
	} 
	
	private static String decodeEmojiCode(String emoji){
		
		String substring = emoji.substring(1, (emoji.length() - 1));
		String[] split;
		// Short codes are one hex code point, e.g. "[41]" gives "A"; longer ones are two joined by
		// an underscore, e.g. "[0041_0042]" gives "AB", and only the first two parts are used.
		if (substring.length() < 6) {
			return new String(Character.toChars(Integer.parseInt(substring, 16)));
		}
		split = substring.split("_");
		char[] charArray = Character.toChars(Integer.parseInt(split[0], 16));
		char[] charArray2 = Character.toChars(Integer.parseInt(split[1], 16));
		char[] toEmoji = new char[charArray.length + charArray2.length];
		for (int i = 0; i < charArray.length; i++)
			toEmoji[i] = charArray[i];
		for (int i = charArray.length; i < toEmoji.length; i++) {
			toEmoji[i] = charArray2[i - charArray.length];
		}
		return new String(toEmoji);
	}
}
