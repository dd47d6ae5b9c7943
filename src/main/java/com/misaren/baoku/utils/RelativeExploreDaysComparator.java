/*
 * Orders RelativeExploreModel objects by getDaysBetweenToday, smallest first.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.RelativeExploreModel;

import java.util.Comparator;

/**
 * 按天数排序
 */
public class RelativeExploreDaysComparator implements Comparator{

    @Override
    public int compare(Object relative1, Object relative2) {
        return compareDaysBetweenToday((RelativeExploreModel) relative1, (RelativeExploreModel) relative2);
    }

    /**
     * 2 vs 30 gives -1, which places the 2 first. Explicit comparisons avoid the overflow that
     * casting a long subtraction to int could cause.
     */
    public int compareDaysBetweenToday(RelativeExploreModel relative1, RelativeExploreModel relative2) {
        long days1 = relative1.getDaysBetweenToday();
        long days2 = relative2.getDaysBetweenToday();
        if (days1 < days2) {
            return -1;
        } else if (days1 == days2) {
            return 0;
        } else {
            return 1;
        }
    }
}
