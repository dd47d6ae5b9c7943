/*
 * Formats doubles as currency for a locale or through a DecimalFormat pattern, creating a new
 * formatter on every call.
 */
package com.misaren.baselibrary.control;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatUtils {
    /**
     * 按默认地区格式化货币
     *
     * @return 格式化后的货币金额. 示例: CN: ￥1. US: $1.
     */
    public static String formatCurrency(double d) {
        return formatCurrencyLocale(Locale.getDefault(), d);
    }

    /**
     * @param l 地区
     * @return 格式化后的货币金额. 示例: CN: ￥1. US: $1.
     */
    public static String formatCurrencyLocale(Locale l, double d) {
        // The currency symbol, separators and decimal places all come from the given locale.
        NumberFormat format = NumberFormat
                .getCurrencyInstance(l);
        return format.format(d);
    }

    /**
     * 格式化为金额, 两位小数
     */
    public static String formatDecimal(double d) {
        // "0.00" forces exactly two decimals and at least one integer digit; for example 0.5 gives
        // "0.50" and 3.456 gives "3.46".
        return formatWithPattern("0.00", d);
    }

    /**
     * 根据自定义模板格式化数字
     */
    public static String formatWithPattern(String pattern, double d) {
        DecimalFormat decimalFormat = new DecimalFormat(
                pattern);
        return decimalFormat.format(d);
    }
}
