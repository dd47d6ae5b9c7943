/*
 * Stand-in for GregorianLunarCalendar (cn.carbs.android:GregorianLunarCalendar), which no registry
 * serves: Gregorian <-> Chinese lunar conversion for the lunar years 1900-2100.
 */
package cn.carbs.android.gregorianlunarcalendar.library.util;

public class LunarSolarConverter {
    static final int FIRST_YEAR = 1900;
    /**
     * One entry per lunar year from 1900: bits 0-3 the leap month (0 = none), bit 4+i set when the
     * i-th month of the year, in order of occurrence (the leap month follows its namesake), has 30
     * days instead of 29.
     */
    static final int[] LUNAR_INFO = {
            0x16d28, 0x7520, 0xea50, 0x164a5, 0x64b0, 0xa9b0, 0x15564, 0x56a0, 0xb590, 0x17522,
            0x7520, 0x1b256, 0xb250, 0xa4b0, 0x14ab5, 0x2ad0, 0x56b0, 0xb693, 0xda90, 0x1d927,
            0xe920, 0xd250, 0x1a4d6, 0xa560, 0x2b60, 0x15b54, 0x6d40, 0xea90, 0x1e922, 0xe920,
            0xd266, 0x52b0, 0xa570, 0x12b65, 0xb5a0, 0x6d40, 0xec93, 0x7490, 0x16937, 0xa930,
            0x52b0, 0xa5b6, 0xaad0, 0x56a0, 0x1b554, 0xba40, 0xb490, 0x1a932, 0xa950, 0x152d7,
            0x5360, 0xaad0, 0x15aa5, 0xdb20, 0xda40, 0x1d493, 0xd4a0, 0xa958, 0xa970, 0x5560,
            0xab56, 0xad50, 0x6d20, 0xea54, 0xea50, 0x64a0, 0xc973, 0xa9b0, 0x155a7, 0x56a0,
            0xb690, 0x17525, 0xb520, 0xb250, 0x164b4, 0xa4b0, 0x14ab8, 0x2ad0, 0x56d0, 0xb696,
            0xda90, 0xd920, 0x1d254, 0xd250, 0x1a4da, 0xa560, 0x2b60, 0x5b57, 0x6d50, 0xea90,
            0x1e925, 0xe920, 0xd260, 0xa563, 0xa570, 0x14d68, 0x35a0, 0x6d50, 0xec95, 0x7490,
            0x6930, 0x152b4, 0x52b0, 0xa5b0, 0x155a2, 0x56a0, 0x1b557, 0xba40, 0xb490, 0x1a935,
            0xa950, 0x52d0, 0xa6d4, 0xab50, 0x15aa9, 0x5d20, 0xda50, 0x1d4a6, 0xe4a0, 0xc950,
            0x152e4, 0x5560, 0xab50, 0x15b22, 0x6d20, 0xea56, 0xf250, 0x64a0, 0xc975, 0x4ab0,
            0x55b0, 0xad63, 0xb690, 0x1752b, 0xb520, 0xb250, 0x1a4b6, 0xa4b0, 0x4ab0, 0x55b5,
            0x5ad0, 0xb6a0, 0x1b522, 0xd920, 0x1d257, 0xd250, 0xa550, 0x14ad5, 0x4b60, 0x5b50,
            0xdaa3, 0xec90, 0x1e928, 0xe920, 0xd260, 0xa566, 0xa570, 0x4d60, 0x6d54, 0x7550,
            0x7490, 0xe933, 0x6930, 0x152b7, 0x52b0, 0xa5b0, 0x155a5, 0x56a0, 0xb650, 0x174a4,
            0xb490, 0x1a958, 0xa950, 0x52d0, 0xaad6, 0xab50, 0x5aa0, 0xba54, 0xda50, 0xd4a0,
            0x1c953, 0xc960, 0x194e7, 0x5560, 0xab50, 0x15b25, 0x6d20, 0xea50, 0xe4a4, 0x68b0,
            0xc978, 0x4ab0, 0x55b0, 0xad66, 0xb6a0, 0x7520, 0x17254, 0xb450, 0xa8b0, 0x149b2,
            0x4ab0,
    };
    /** Lunar new year 1900 fell on 31 January 1900. */
    private static final long FIRST_NEW_YEAR = toEpochDay(1900, 1, 31);

    static int leapMonth(int year) {
        return LUNAR_INFO[year - FIRST_YEAR] & 0xf;
    }

    static int monthCount(int year) {
        return leapMonth(year) == 0 ? 12 : 13;
    }

    /** Days of the index-th month (0-based, in order of occurrence) of the lunar year. */
    static int daysOfMonthIndex(int year, int index) {
        return (LUNAR_INFO[year - FIRST_YEAR] >> (4 + index) & 1) == 1 ? 30 : 29;
    }

    static int daysOfYear(int year) {
        int sum = 0;
        for (int i = 0; i < monthCount(year); i++) {
            sum += daysOfMonthIndex(year, i);
        }
        return sum;
    }

    /** Index in order of occurrence of the month; the leap flag counts only in the year's leap month. */
    static int monthIndex(int year, int month, boolean isleap) {
        int leap = leapMonth(year);
        return month - 1 + (leap != 0 && (month > leap || (month == leap && isleap)) ? 1 : 0);
    }

    static int daysOfMonth(int year, int month, boolean isleap) {
        return daysOfMonthIndex(year, monthIndex(year, month, isleap));
    }

    static long toEpochDay(int year, int month, int day) {
        long y = month <= 2 ? year - 1 : year;
        long era = y / 400;
        long yoe = y - era * 400;
        long doy = (153 * (month + (month > 2 ? -3 : 9)) + 2) / 5 + day - 1;
        long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
        return era * 146097 + doe - 719468;
    }

    static Solar fromEpochDay(long epochDay) {
        long z = epochDay + 719468;
        long era = z / 146097;
        long doe = z - era * 146097;
        long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
        long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
        long mp = (5 * doy + 2) / 153;
        int day = (int) (doy - (153 * mp + 2) / 5 + 1);
        int month = (int) (mp < 10 ? mp + 3 : mp - 9);
        int year = (int) (yoe + era * 400 + (month <= 2 ? 1 : 0));
        return new Solar(year, month, day);
    }

    public static Lunar SolarToLunar(Solar solar) {
        long offset = toEpochDay(solar.solarYear, solar.solarMonth, solar.solarDay) - FIRST_NEW_YEAR;
        int year = FIRST_YEAR;
        while (year < FIRST_YEAR + LUNAR_INFO.length - 1 && offset >= daysOfYear(year)) {
            offset -= daysOfYear(year);
            year++;
        }
        int leap = leapMonth(year);
        int index = 0;
        while (index < monthCount(year) - 1 && offset >= daysOfMonthIndex(year, index)) {
            offset -= daysOfMonthIndex(year, index);
            index++;
        }
        boolean isleap = leap != 0 && index == leap;
        int month = leap != 0 && index >= leap ? index : index + 1;
        return new Lunar(isleap, (int) offset + 1, month, year);
    }

    public static Solar LunarToSolar(Lunar lunar) {
        long days = FIRST_NEW_YEAR;
        for (int y = FIRST_YEAR; y < lunar.lunarYear; y++) {
            days += daysOfYear(y);
        }
        int index = monthIndex(lunar.lunarYear, lunar.lunarMonth, lunar.isleap);
        for (int i = 0; i < index; i++) {
            days += daysOfMonthIndex(lunar.lunarYear, i);
        }
        return fromEpochDay(days + lunar.lunarDay - 1);
    }
}
