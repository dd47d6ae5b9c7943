/*
 * Static text helpers: validation checks (letters only, Chinese-range characters, email shape),
 * span helpers that color or resize a substring, and formatters that turn numbers into Chinese
 * numerals, money, distance and year-cycle strings, using app resources for unit words. Chinese
 * numerals come from two paths. toChineseDigitString maps each decimal digit on its own.
 * toChineseNumber splits the value into four-digit sections and spells each one through
 * toChineseSection with place units.
 */
package com.misaren.baselibrary.control;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.misaren.baselibrary.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    private static Pattern EMAIL_PATTERN =
            Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    private static String[] CHINESE_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    /**
     * The index into CHINESE_UNITS is the digit position inside a four-digit section; the index
     * into CHINESE_BIG_UNITS is the section number counted from the right.
     */
    private static String[] CHINESE_UNITS = {"", "十", "百", "千"};
    private static String[] CHINESE_BIG_UNITS = {"", "万", "亿"};
    /**
     * Differs from CHINESE_DIGITS only at index 0, so digit 0 becomes 十 in toChineseDigitString.
     */
    private static final String[] CHINESE_DIGITS_ALT = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * String.matches anchors the whole string, so the trailing * lets an empty string return true;
     * a null str throws NullPointerException.
     */
    public static boolean isAllLetters(String str) {
        String regex = "^[a-zA-Z]*";
        return str.matches(regex);
    }

    /**
     * Returns true as soon as any one of the five character ranges occurs anywhere in word, so a
     * single full-width symbol is enough.
     */
    public static boolean containsChinese(String word) {
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        Pattern pattern1 = Pattern.compile("[\\uFF00-\\uFFEF]+");//全角符
        Pattern pattern2 = Pattern.compile("[\\u2E80-\\u2EFF]+");//部首扩展
        Pattern pattern3 = Pattern.compile("[\\u3000-\\u303F]+");//符号
        Pattern pattern4 = Pattern.compile("[\\u31C0-\\u31EF]+");
        Matcher matcher = pattern.matcher(word);
        Matcher matcher1 = pattern1.matcher(word);
        Matcher matcher2 = pattern2.matcher(word);
        Matcher matcher3 = pattern3.matcher(word);
        Matcher matcher4 = pattern4.matcher(word);
        if (matcher.find()
                || matcher1.find()
                || matcher2.find()
                || matcher3.find()
                || matcher4.find())
            return true;
        else
            return false;
    }

    /**
     * 设置TextView的特定文字颜色
     *
     * @param text       完整文字字符串
     * @param startIndex 开始位置
     * @param endIndex   结束位置
     * @param color      颜色值
     * @return SpannableString
     */
    public static SpannableString colorText(String text, int startIndex, int endIndex, @ColorInt int color) {
        // startIndex is inclusive and endIndex exclusive: colorText("abcd", 1, 3, c) colors "bc".
        SpannableString charSequence = new SpannableString(text);
        //设置文字颜色
        charSequence.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return charSequence;
    }

    /***
     * 设置文字大小
     * */
    public static SpannableString sizeText(String text, int startIndex, int endIndex, float proportion) {
        //设置文字大小
        SpannableString msp = new SpannableString(text);
        // Uses the same index rules as colorText; proportion multiplies the text size of that
        // range.
        msp.setSpan(new RelativeSizeSpan(proportion), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return msp;
    }

    /**
     * 数字转换为中文
     *
     * @param num int 阿拉伯数字
     */
    public static String toChineseDigitString(int num) {
        // Each character is parsed as one digit and mapped on its own, without place units, so 205
        // gives 二, 十, 五. A negative number fails at the '-' character with NumberFormatException.
        char[] valArr = String.valueOf(num).toCharArray();
        StringBuilder chinese = new StringBuilder();
        for (char anArr : valArr) {
            int n = Integer.valueOf(anArr + "");
            chinese.append(CHINESE_DIGITS_ALT[n]);
        }
        return chinese.toString();
    }

    /**
     * Uses three bands. From 10000 up it shows the whole ten-thousands, a dot and the thousands
     * digit of the rest, so 25300 gives ¥2.5 plus tx_yuan. Above 1000 it shows the thousands count
     * after "0.", so 1500 gives ¥0.1 plus tx_yuan. Otherwise it shows the raw double, so 1000
     * gives ¥1000.0 with no unit.
     */
    public static String formatMoney(double price, Context context) {
        String format;
        StringBuilder builder = new StringBuilder();
        if (price >= 10000) {
            int wan = (int) (price / 10000);
            double remainFen = price - wan * 10000;
            format = builder.append("¥").append(wan).append(".").append((int) (remainFen / 1000)).append(context.getString(R.string.tx_yuan)).toString();
        } else if (price > 1000) {
            format = builder.append("¥").append("0.").append((int) (price / 1000)).append(context.getString(R.string.tx_yuan)).toString();
        } else {
            format = builder.append("¥").append(price).toString();
        }
        return format;
    }

    /**
     * Below 1000 the value goes to unit_m unchanged; otherwise it is divided by 1000 with
     * truncation, so 1999 passes 1 to unit_km.
     */
    public static String formatDistance(Context context, int distance) {
        if (distance < 1000) {
            return context.getString(R.string.unit_m, distance);
        } else {
            int km = distance / 1000;
            return context.getString(R.string.unit_km, km);
        }
    }

    /**
     * Offsets from 2008 wrap every 12 years, so 2010 gives index 2. Earlier years count backwards:
     * 2007 gives 12 - 1 = 11, and 1996, a multiple of 12 away, gives 0. The animals array needs at
     * least 12 entries.
     */
    public static String getZodiac(Context context, int year) {
        String[] zodiacs = context.getResources().getStringArray(R.array.animals);
        int index = Math.abs(year - 2008) % 12;
        return year >= 2008 ? zodiacs[index] : zodiacs[12 - (index == 0 ? 12 : index)];
    }

    /**
     * Works on four-digit sections from the right. Each non-zero section gets its spelled digits
     * plus the big unit for its position, and a 零 goes in front of the lower part when that lower
     * section is between 1 and 999. For 100010 the pieces join into 一十万零一十, and the leading 一十 is
     * then shortened to 十. Negative input skips the loop and returns an empty string.
     */
    public static String toChineseNumber(int a) {
        String result = "";
        if (a == 0) return CHINESE_DIGITS[0];
        boolean needZero = false;
        for (int i = 0; a > 0; i++) {
            int section = a % 10000;
            if (needZero) result = CHINESE_DIGITS[0] + result;
            String sectionToChinese = toChineseSection(section);
            result = (section != 0) ? sectionToChinese + CHINESE_BIG_UNITS[i] + result : sectionToChinese + result;
            needZero = (section < 1000 && section > 0);
            a /= 10000;
        }
        // Two- and three-character results such as 一十 or 一十五 drop their first character, giving 十
        // and 十五.
        if ((result.length() == 2 || result.length() == 3) && result.contains("一十")) {
            result = result.substring(1, result.length());
        }
        // Longer values that start with 一十, such as 一十万, keep the rest and lose only the leading
        // 一.
        if (result.indexOf("一十") == 0) {
            result = result.replaceFirst("一十", "十");
        }
        return result;
    }

    /**
     * Spells 0 to 9999 from the lowest digit up, inserting each digit and its unit at the front.
     * Runs of zeros collapse into one 零 and trailing zeros add nothing, so 1005 gives 一千零五, 1000
     * gives 一千, and 0 gives an empty string.
     */
    private static String toChineseSection(int n) {
        StringBuilder result = new StringBuilder();
        int unitPos = 0;
        boolean zero = true;
        while (n > 0) {
            int v = n % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    result.insert(0, CHINESE_DIGITS[v]);
                }
            } else {
                zero = false; // 需要补0
                result.insert(0, CHINESE_UNITS[unitPos]);
                result.insert(0, CHINESE_DIGITS[v]);
            }
            unitPos++;
            n /= 10;
        }
        return result.toString();
    }

    /**
     * Empty and null both come back as "", so callers never receive null.
     */
    public static String nullToEmpty(String str) {
        return !TextUtils.isEmpty(str) ? str : "";
    }

    public static CharSequence nullToEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str) ? str : "";
    }

    /**
     * 判断是否为email格式
     *
     * @param string 字符串email
     * @return {@code true}: 是<br>{@code false}: 不是
     */
    public static boolean isEmail(String string) {
        // Null is turned into an empty string first, so the method returns false instead of
        // reaching the matcher.
        if (TextUtils.isEmpty(nullToEmpty(string))) return false;
        return EMAIL_PATTERN.matcher(string).matches();
    }

    /**
     * A shortened result is maxLen + 2 characters long: maxLen 5 turns abcdefg into abcd....
     * maxLen must be at least 1 when input is longer, since substring(0, -1) throws.
     */
    public static String ellipsize(String input, int maxLen) {
        if (input.length() <= maxLen) {
            return input;
        }
        return input.substring(0, maxLen - 1) + "...";
    }

    /**
     * Unlike nullToEmpty, an empty non-null sequence is returned as the same object.
     */
    public static CharSequence emptyIfNull(CharSequence str) {
        return str == null ? "" : str;
    }
}
