/*
 * Sorts UserModel objects in ascending order of getDaysBetweenToday.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.UserModel;

import java.util.Comparator;

public class UserDaysComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        UserModel a = (UserModel) lhs;
        UserModel b = (UserModel) rhs;

        return compareByDaysBetweenToday(a, b);
    }

    public int compareByDaysBetweenToday(UserModel a, UserModel b) {
        long daysBetweenToday1 = a.getDaysBetweenToday();
        long daysBetweenToday2 = b.getDaysBetweenToday();

        // Compares explicitly instead of subtracting, so large long values cannot overflow into a
        // result with the wrong sign; 3 against 10 returns -1.
        if (daysBetweenToday1 < daysBetweenToday2) {
            return -1;
        } else if (daysBetweenToday1 == daysBetweenToday2) {
            return 0;
        } else {
            return 1;
        }
    }
}
