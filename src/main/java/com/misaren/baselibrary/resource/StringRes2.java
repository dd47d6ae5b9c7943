package com.misaren.baselibrary.resource;

import com.misaren.baselibrary.R;
/**
 * String resources of the base library read by date and zodiac helpers; each field is the R value
 * of the same name.
 */
public final class StringRes2 {
    public static final int before_day = R.string.before_day;
    public static final int before_hour = R.string.before_hour;
    public static final int before_min = R.string.before_min;
    public static final int day = R.string.day;
    public static final int solar_month_1 = R.string.solar_month_1;
    public static final int solar_month_10 = R.string.solar_month_10;
    public static final int solar_month_11 = R.string.solar_month_11;
    public static final int solar_month_12 = R.string.solar_month_12;
    public static final int solar_month_2 = R.string.solar_month_2;
    public static final int solar_month_3 = R.string.solar_month_3;
    public static final int solar_month_4 = R.string.solar_month_4;
    public static final int solar_month_5 = R.string.solar_month_5;
    public static final int solar_month_6 = R.string.solar_month_6;
    public static final int solar_month_7 = R.string.solar_month_7;
    public static final int solar_month_8 = R.string.solar_month_8;
    public static final int solar_month_9 = R.string.solar_month_9;
    public static final int week_fri = R.string.week_fri;
    public static final int week_mon = R.string.week_mon;
    public static final int week_sat = R.string.week_sat;
    public static final int week_sun = R.string.week_sun;
    public static final int week_thu = R.string.week_thu;
    public static final int week_tue = R.string.week_tue;
    public static final int week_wed = R.string.week_wed;
    public static final int xingzuo1 = R.string.xingzuo1;
    public static final int xingzuo10 = R.string.xingzuo10;
    public static final int xingzuo11 = R.string.xingzuo11;
    public static final int xingzuo12 = R.string.xingzuo12;
    public static final int xingzuo2 = R.string.xingzuo2;
    public static final int xingzuo3 = R.string.xingzuo3;
    public static final int xingzuo4 = R.string.xingzuo4;
    public static final int xingzuo5 = R.string.xingzuo5;
    public static final int xingzuo6 = R.string.xingzuo6;
    public static final int xingzuo7 = R.string.xingzuo7;
    public static final int xingzuo8 = R.string.xingzuo8;
    public static final int xingzuo9 = R.string.xingzuo9;
}
