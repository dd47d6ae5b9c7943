/*
 * Input filter for a text field that limits how many characters may follow the decimal point.
 */
package com.misaren.baselibrary.widget;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalInputFilter implements InputFilter {

    private int maxDecimals = 0;

    public DecimalInputFilter(int decimals) {
        this.maxDecimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {

        // A lone '.' typed into an empty field is replaced by "0.".
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        if (dest.toString().contains(".")) {
            int index = dest.toString().indexOf(".");
            String mValue = dest.toString().substring(index);
            // Returning an empty string rejects the edit once the text from the point onward
            // already has maxDecimals + 1 characters. With 2 decimals, "3.14" blocks further
            // input. Returning null keeps the edit as typed.
            if (mValue.length() >= maxDecimals + 1) {
                return "";
            }
        }
        return null;
    }

}
