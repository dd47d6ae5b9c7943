/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: a Chinese lunar date (month 1-12, isleap for the leap month).
 */
package cn.carbs.android.gregorianlunarcalendar.library.util;

public class Lunar {
    public boolean isleap;
    public int lunarDay;
    public int lunarMonth;
    public int lunarYear;

    public Lunar(boolean isleap, int lunarDay, int lunarMonth, int lunarYear) {
        this.isleap = isleap;
        this.lunarDay = lunarDay;
        this.lunarMonth = lunarMonth;
        this.lunarYear = lunarYear;
    }
}
