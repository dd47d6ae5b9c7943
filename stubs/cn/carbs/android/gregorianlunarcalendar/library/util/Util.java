/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: leap month and Chinese names of lunar months and days.
 */
package cn.carbs.android.gregorianlunarcalendar.library.util;

public class Util {
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The leap month of the lunar year, 0 when it has none. */
    public static int getMonthLeapByYear(int year) {
        return LunarSolarConverter.leapMonth(year);
    }

    /** month 1-12, e.g. 5 gives 五月. */
    public static String getLunarNameOfMonth(int month) {
        return (month <= 10 ? NUMBERS[month - 1] : "十" + NUMBERS[month - 11]) + "月";
    }

    /** day 1-30, e.g. 3 gives 初三, 21 gives 廿一. */
    public static String getLunarNameOfDay(int day) {
        if (day <= 10) {
            return "初" + NUMBERS[day - 1];
        } else if (day < 20) {
            return "十" + NUMBERS[day - 11];
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + NUMBERS[day - 21];
        }
        return "三十";
    }
}
