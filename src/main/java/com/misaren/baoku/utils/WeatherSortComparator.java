/*
 * sortType is fixed at construction and picks the key on each compare; the key helpers turn a
 * missing or unreadable value into a sentinel instead of throwing.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.control.PinyinHelper;
import com.misaren.baoku.member.model.WeatherFullModel;

import java.util.Comparator;

/**
 * Orders the weather of the relatives' cities: 1 by city name (pinyin), 2 by air quality (PM2.5,
 * best first), 3 by temperature (warmest first), 4 by the friends' order. Missing values go last.
 */
public class WeatherSortComparator implements Comparator<WeatherFullModel> {
    private final int sortType;

    public WeatherSortComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(WeatherFullModel a, WeatherFullModel b) {
        switch (sortType) {
            case 1:
                return PinyinHelper.toPinyin(city(a)).compareToIgnoreCase(PinyinHelper.toPinyin(city(b)));
            case 2:
                return Double.compare(pm25(a), pm25(b));
            case 3:
                // Arguments are swapped for a descending order: a at 20 and b at 25 give
                // compare(25, 20) = 1, so b comes first.
                return Double.compare(temperature(b), temperature(a));
            default:
                // Any sortType other than 1, 2 or 3 lands here and orders by getFriendSort
                // ascending.
                return a.getFriendSort() - b.getFriendSort();
        }
    }

    private static String city(WeatherFullModel m) {
        return m.getBasic() == null || m.getBasic().getCity() == null ? "" : m.getBasic().getCity();
    }

    /**
     * Double.parseDouble throws on null as well as on bad text, so both give missing.
     */
    private static double number(String s, double missing) {
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return missing;
        }
    }

    private static double pm25(WeatherFullModel m) {
        return m.getNow() == null || m.getNow().getAqi() == null ? Double.MAX_VALUE
                : number(m.getNow().getAqi().getPm25(), Double.MAX_VALUE);
    }

    private static double temperature(WeatherFullModel m) {
        // -Double.MAX_VALUE is the lowest finite double, unlike Double.MIN_VALUE, which is the
        // smallest positive one, so with the reversed compare a missing temperature sorts after
        // every real one.
        return m.getNow() == null ? -Double.MAX_VALUE : number(m.getNow().getTemperature(), -Double.MAX_VALUE);
    }
}
