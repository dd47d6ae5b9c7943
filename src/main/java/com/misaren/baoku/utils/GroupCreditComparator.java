/*
 * Orders GroupModel objects by credit, smallest first.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.GroupModel;

import java.util.Comparator;

/**
 * 按信用排序
 */

public class GroupCreditComparator implements Comparator {


    @Override
    public int compare(Object o1, Object o2) {
        return compareCredit((GroupModel) o1, (GroupModel) o2);
    }

    public int compareCredit(GroupModel groupModel1, GroupModel groupModel2) {
        Integer credit1 = Integer.valueOf(groupModel1.getCredit());
        Integer credit2  = Integer.valueOf(groupModel2.getCredit());
        // Integer.compareTo is ascending, so credit 2 vs 7 is negative and the 2 sorts first.
        return credit1.compareTo(credit2);
    }
}
