/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: a Gregorian date (month 1-12).
 */
package cn.carbs.android.gregorianlunarcalendar.library.util;

public class Solar {
    public int solarDay;
    public int solarMonth;
    public int solarYear;

    public Solar(int solarYear, int solarMonth, int solarDay) {
        this.solarYear = solarYear;
        this.solarMonth = solarMonth;
        this.solarDay = solarDay;
    }
}
