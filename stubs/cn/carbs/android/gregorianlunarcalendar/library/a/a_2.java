/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves. The app calls this helper only under its shrunk name, whose real name cannot be made
 * out: a(Calendar) gives the calendar's date as a Solar.
 */
package cn.carbs.android.gregorianlunarcalendar.library.a;

import cn.carbs.android.gregorianlunarcalendar.library.util.Solar;

import java.util.Calendar;

public class a_2 {
    public static Solar a(Calendar calendar) {
        return new Solar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }
}
