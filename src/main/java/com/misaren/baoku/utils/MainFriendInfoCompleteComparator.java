/*
 * Orders MainFriendListModel objects by getInfoComplete, converted with Integer.valueOf, in
 * ascending order.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.model.MainFriendListModel;

import java.util.Comparator;

/**
 * 按信息完整度排序
 */
public class MainFriendInfoCompleteComparator implements Comparator{

    @Override
    public int compare(Object user1, Object user2) {
        return compareInfoComplete((MainFriendListModel) user1,(MainFriendListModel) user2);
    }

    public int compareInfoComplete(MainFriendListModel user1, MainFriendListModel user2) {
        // compareTo is ascending, so 40 vs 90 is negative and the 40 comes first.
        Integer complete1 = Integer.valueOf(user1.getInfoComplete());
        Integer complete2 = Integer.valueOf(user2.getInfoComplete());
        return complete1.compareTo(complete2);
    }
}
