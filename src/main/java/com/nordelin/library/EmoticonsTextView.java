/*
 * Renders bracketed emoji as images by routing every non-empty setText through EmojiCodec.encode
 * and then EmojiParser.toSpannable.
 */
package com.nordelin.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmoticonsTextView extends TextView {

	public EmoticonsTextView(Context context) {
		super(context);
	}

	public EmoticonsTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public EmoticonsTextView(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Null or empty text skips conversion and is set unchanged.
		if(!TextUtils.isEmpty(text)){
			// String.valueOf drops any spans already on the text before it is encoded.
			String textValue = String.valueOf(text);
			CharSequence emoticonsText = toEmoticons(textValue);
			super.setText(emoticonsText, type);
		}else{
			super.setText(text, type);
		}
	}

	private CharSequence toEmoticons(String text) {
		String textWithKey = EmojiCodec.getInstance(getContext()).encode(text);
		return EmojiParser.toSpannable(getContext(), textWithKey);
	}
}
