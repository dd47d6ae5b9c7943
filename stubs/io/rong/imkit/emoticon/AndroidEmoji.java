/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.emoticon.AndroidEmoji), which no registry serves. The
 * library swaps emoji characters for its own emoji pictures; the stand-in has no such pictures and
 * leaves the characters to the platform's emoji font.
 */
package io.rong.imkit.emoticon;

import android.text.Spannable;
import android.text.SpannableString;

public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        return new SpannableString(input == null ? "" : input);
    }

    public static void ensure(Spannable spannable) {
    }
}
