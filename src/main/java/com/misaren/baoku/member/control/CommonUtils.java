/*
 * Static helpers for a map zoom level from the distance between two points, a lunar date label, a
 * language check and a fixed disabled flag.
 */
package com.misaren.baoku.member.control;

import cn.carbs.android.gregorianlunarcalendar.library.data.ChineseCalendar;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Calendar;
import java.util.Locale;

public class CommonUtils {
    public static int getScaleLevel(LatLng from, LatLng to) {
        int scaleOffset = 0;
        int scaleArray[] = {20, 50, 100, 100, 500, 1000, 2000, 5000, 10000,
                20000, 25000, 50000, 100000, 200000, 500000, 1000000,
                2000000, 5000000, 10000000, 10000000};
        int distance = (int) DistanceUtil.getDistance(from, to);
//找出属于哪个级别
        for (int i = scaleArray.length - 1; i >= 0; i--) {
            if (scaleArray[i] < distance) {
                scaleOffset = i;
                break;
            }
        }
        return scaleArray.length - scaleOffset;
    }


    public static String getLunarDateText(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(false, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        String year = chinese.getChinese(ChineseCalendar.CHINESE_YEAR);
        String month = chinese.getChinese(ChineseCalendar.CHINESE_MONTH);
        String day = chinese.getChinese(ChineseCalendar.CHINESE_DATE);
        // The label is lunar year, then the Gregorian year in parentheses, then lunar month and
        // day.
        return String.format("%s(%s)%s%s", year, calendar.get(Calendar.YEAR), month, day);
    }

    public static boolean isEnglish() {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
    }


    public static  boolean isDisabled() {
        return false;
    }

}
