/*
 * Orders MainFriendListModel objects by getDaysBetweenToday, largest first.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.model.MainFriendListModel;

import java.util.Comparator;

/**
 * 按天数降序排序
 */
public class MainFriendDaysDescComparator implements Comparator{

    @Override
    public int compare(Object user1, Object user2) {
        return compareDaysBetweenTodayDescending((MainFriendListModel) user1,(MainFriendListModel) user2);
    }

    /**
     * Days 2 vs 30 return 1, which places the 30 first; equal values tie. Explicit comparisons
     * avoid overflow from subtracting longs.
     */
    public int compareDaysBetweenTodayDescending(MainFriendListModel user1, MainFriendListModel user2) {
        long days1 = user1.getDaysBetweenToday();
        long days2 = user2.getDaysBetweenToday();
        if (days1 < days2) {
            return 1;
        } else if (days1 == days2) {
            return 0;
        } else {
            return -1;
        }
    }
}
