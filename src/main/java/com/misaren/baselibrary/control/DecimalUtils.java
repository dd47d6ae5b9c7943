/*
 * Arithmetic and rounding on doubles done through BigDecimal. The WithScale methods, round, divide
 * and formatDecimal read each double via Double.toString, so 0.1 counts as exactly 0.1, then round
 * half up to the given number of decimals. The plain add, subtract, multiply and remainder use
 * each double's exact binary value and only convert the result back to a double. Each WithScale
 * method except multiplyWithScale rejects a negative scale itself; multiplyWithScale does so
 * through round.
 */
package com.misaren.baselibrary.control;

import java.math.BigDecimal;

/**
 * 提供精确的小数位四舍五入处理
 */
public final class DecimalUtils {

    //默认除法运算精度
    private static final int DEFAULT_SCALE = 10;

    public static String formatTwoDecimals(double value) {
        return formatDecimal(value, 2);
    }

    /**
     * Example: formatDecimal(2.675, 2) reads "2.675" and rounds half up to "2.68". A scale above
     * the digits pads with zeros, so formatDecimal(1.5, 2) gives "1.50".
     */
    public static String formatDecimal(double value, int newScal) {
        BigDecimal x = new BigDecimal(Double.toString(value));
        return x.setScale(newScal, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double addWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: addWithScale(0.1, 0.2, 2) gives 0.3 + scale 2 = 0.30, returned as the double
        // 0.3, which drops the trailing zero.
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    public static double subtractWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    public static double multiplyWithScale(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product is turned back into a double before round applies the scale, and round
        // throws for a negative scale. Example: 2.5 × 1.25 = 3.125, which rounds at scale 2 to
        // 3.13.
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    public static double divide(double v1, double v2) {
        // Ten decimals, so divide(1, 3) gives 0.3333333333.
        return divideWithScale(v1, v2, DecimalUtils.DEFAULT_SCALE);
    }

    public static double divideWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor makes BigDecimal.divide throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double remainder(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The sign follows the dividend, so remainder(-7, 3) is -1. A zero divisor throws
        // ArithmeticException.
        return b1.remainder(b2).doubleValue();
    }

    public static double remainderWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 比较第一个参数是否大于第二个参数
     */
    public static boolean isGreaterThan(String value1, String value2) {
        BigDecimal b1 = new BigDecimal(value1);
        BigDecimal b2 = new BigDecimal(value2);
        // compareTo ignores scale, so "1.0" against "1.00" counts as equal and gives false.
        // Strings that are not numbers throw NumberFormatException.
        return b1.compareTo(b2) > 0;
    }
}
