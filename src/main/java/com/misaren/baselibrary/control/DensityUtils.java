/*
 * Stateless static helpers used across screens. They convert dp and sp to whole pixels, measure
 * text with Paint, show and hide the soft keyboard through InputMethodManager, format text with
 * null safety, handle comma-joined lists and create random ids. Many methods only forward to one
 * implementation, so behaviour changes belong in dp2px, hideKeyboard, showKeyboard,
 * toggleKeyboard, nullToEmpty, format, encode, joinList or createId.
 */
package com.misaren.baselibrary.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers the screens share: dp/sp to pixels, the soft keyboard, text formatting, ids.
 */
public class DensityUtils {

    // ---- sizes ----

    public static int dp2px(Context context, float dp) {
        // applyDimension multiplies dp by the display density, and the cast truncates. Example:
        // 10dp at density 2.75 gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        // SP uses the scaled density, so the user's font size setting also enlarges the result.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isTablet(Context context) {
        // The masked size bucket is compared by value, so both LARGE and XLARGE screens count as
        // tablets.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Width in pixels of text drawn at the text size of the given dimension. */
    public static float getTextWidth(Context context, String text, int textSizeRes) {
        Paint paint = new Paint();
        // getDimension returns the resource in pixels for the current display. Null text measures
        // as empty, giving 0.
        paint.setTextSize(context.getResources().getDimension(textSizeRes));
        return paint.measureText(text == null ? "" : text);
    }

    /** Height in pixels of one line of text at the given text size. */
    public static float textHeight(float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative above the baseline, so subtracting it adds both parts. Example:
        // ascent -20 and descent 5 give 25.
        return fm.descent - fm.ascent;
    }

    // ---- soft keyboard ----

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(Context context, View view) {
        if (view != null) {
            imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies the window token, so the keyboard can
        // still be hidden.
        hideKeyboard(activity, view == null ? activity.getWindow().getDecorView() : view);
    }

    public static void closeKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftInput(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideKeyboard(context, view);
    }

    public static void showKeyboard(Context context, View view) {
        if (view != null) {
            view.requestFocus();
            imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Context context, View view) {
        showKeyboard(context, view);
    }

    public static void showKeyboard(Context context) {
        // With no view to target, this toggles the keyboard with SHOW_FORCED, so a call while the
        // keyboard is open may hide it instead.
        imm(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showSoftInput(Context context) {
        showKeyboard(context);
    }

    public static void toggleKeyboard(Context context) {
        // Opens the keyboard if hidden and hides it if shown. HIDE_NOT_ALWAYS keeps a keyboard
        // that was forced open from being hidden.
        imm(context).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void toggleSoftInput(Context context, View view) {
        if (view != null) {
            view.requestFocus();
        }
        toggleKeyboard(context);
    }

    // ---- text ----

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String nonNullString(String s) {
        return nullToEmpty(s);
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String safeText(String s) {
        return nullToEmpty(s);
    }

    public static String ensureText(String s) {
        return nullToEmpty(s);
    }

    public static String formatText(String s) {
        return nullToEmpty(s);
    }

    public static String formatName(String s) {
        return nullToEmpty(s);
    }

    public static String formatMobile(String s) {
        return nullToEmpty(s);
    }

    public static String parseAddress(String s) {
        return nullToEmpty(s);
    }

    public static String formatUrl(String s) {
        return nullToEmpty(s);
    }

    /** Cuts the text to max characters, marking the cut with "...". */
    public static String truncate(String s, int max) {
        if (s == null) {
            return "";
        }
        // Example: truncate("abcdef", 4) gives "abcd...". A text no longer than max is returned
        // unchanged, so a result can be up to max + 3 characters.
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /** A label without a placeholder, such as a counter's "粉丝", is followed by the value. */
    public static String format(String format, Object value) {
        // Without any % the value is appended after a space, so format("Likes", 12) gives "Likes
        // 12". Otherwise String.format applies the default locale, so "%d likes" with 12 gives "12
        // likes".
        if (!format.contains("%")) {
            return format + " " + value;
        }
        return String.format(Locale.getDefault(), format, value);
    }

    public static String formatCount(String format, Object count) {
        return format(format, count);
    }

    public static String formatWithCount(String format, Object count) {
        return format(format, count);
    }

    public static String formatWithPrefix(String prefix, Object value) {
        // Plain concatenation with no separator: formatWithPrefix("No.", 7) gives "No.7", and a
        // null value leaves only the prefix.
        return nullToEmpty(prefix) + (value == null ? "" : value);
    }

    public static String encode(String s) {
        try {
            // Spaces become "+" as in form encoding, and null is encoded as an empty string.
            return URLEncoder.encode(nullToEmpty(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return nullToEmpty(s);
        }
    }

    public static String encodeValue(String s) {
        return encode(s);
    }

    // ---- lists kept as comma separated text ----

    public static String joinList(List<String> list) {
        // Example: [a, b] gives "a,b". An element holding a comma is not escaped, so splitToList
        // would return more elements than were joined.
        return list == null ? "" : TextUtils.join(",", list);
    }

    public static String convertAvatarList(List<String> list) {
        return joinList(list);
    }

    public static List<String> splitToList(String s) {
        List<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(s)) {
            // String.split drops trailing empty strings, so "a,b," gives [a, b] while ",a" gives
            // ["", a]. Empty or null text gives an empty list.
            list.addAll(Arrays.asList(s.split(",")));
        }
        return list;
    }

    // ---- ids ----

    public static String createId() {
        // Removing the four dashes leaves the 32 hexadecimal characters of a random UUID.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String createKey() {
        return createId();
    }

    public static String generateId() {
        return createId();
    }
}
