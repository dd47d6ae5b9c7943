/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: a GregorianCalendar that also answers the Chinese lunar year, month (negative for the
 * leap month) and date, as numbers and as Chinese text.
 */
package cn.carbs.android.gregorianlunarcalendar.library.data;

import cn.carbs.android.gregorianlunarcalendar.library.util.Lunar;
import cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter;
import cn.carbs.android.gregorianlunarcalendar.library.util.Solar;
import cn.carbs.android.gregorianlunarcalendar.library.util.Util;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class ChineseCalendar extends GregorianCalendar {
    public static final int CHINESE_YEAR = 801;
    public static final int CHINESE_MONTH = 802;
    public static final int CHINESE_DATE = 803;

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";

    public ChineseCalendar(Calendar calendar) {
        super(calendar.get(YEAR), calendar.get(MONTH), calendar.get(DATE));
    }

    /** isChinese: y/m/d are lunar (m 1-12, negative for the leap month); else Gregorian (m 0-11). */
    public ChineseCalendar(boolean isChinese, int y, int m, int d) {
        if (isChinese) {
            Solar solar = LunarSolarConverter.LunarToSolar(new Lunar(m < 0, d, Math.abs(m), y));
            set(solar.solarYear, solar.solarMonth - 1, solar.solarDay, 0, 0, 0);
        } else {
            set(y, m, d, 0, 0, 0);
        }
        set(MILLISECOND, 0);
    }

    private Lunar lunar() {
        return LunarSolarConverter.SolarToLunar(
                new Solar(super.get(YEAR), super.get(MONTH) + 1, super.get(DATE)));
    }

    @Override
    public int get(int field) {
        if (field == CHINESE_YEAR) {
            return lunar().lunarYear;
        } else if (field == CHINESE_MONTH) {
            Lunar lunar = lunar();
            return lunar.isleap ? -lunar.lunarMonth : lunar.lunarMonth;
        } else if (field == CHINESE_DATE) {
            return lunar().lunarDay;
        }
        return super.get(field);
    }

    public String getChinese(int field) {
        Lunar lunar = lunar();
        if (field == CHINESE_YEAR) {
            int i = lunar.lunarYear - 4;
            return "" + STEMS.charAt(i % 10) + BRANCHES.charAt(i % 12) + "年";
        } else if (field == CHINESE_MONTH) {
            return (lunar.isleap ? "闰" : "") + Util.getLunarNameOfMonth(lunar.lunarMonth);
        } else if (field == CHINESE_DATE) {
            return Util.getLunarNameOfDay(lunar.lunarDay);
        }
        return String.valueOf(super.get(field));
    }
}
