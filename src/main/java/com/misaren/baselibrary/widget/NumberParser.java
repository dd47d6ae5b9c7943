/*
 * Parses text into an int or a double without throwing. Null, empty or malformed input such as
 * "12a" or, for parseInt, "3.5" returns 0, after printing the stack trace for malformed input. So
 * a result of 0 cannot be told apart from a failed parse.
 */
package com.misaren.baselibrary.widget;

import android.text.TextUtils;

public class NumberParser {

    public static int parseInt(String numberString) {
        int number = 0;
        if (!TextUtils.isEmpty(numberString)) {
            try {
                number = Integer.valueOf(numberString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return number;
    }

    public static double parseDouble(String numberString) {
        double number = 0;
        if (!TextUtils.isEmpty(numberString)) {
            try {
                number = Double.valueOf(numberString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return number;
    }
}
