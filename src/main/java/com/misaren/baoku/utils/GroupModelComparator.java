/*
 * Orders GroupModel objects by first letter, ignoring case, and puts a null or "#" letter after
 * all others.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.GroupModel;

import java.util.Comparator;

public class GroupModelComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        GroupModel a = (GroupModel) lhs;
        GroupModel b = (GroupModel) rhs;

        return compareByFirstLetter(a, b);
    }

    public int compareByFirstLetter(GroupModel a, GroupModel b) {
        String s1 = a.getFirstLetter();
        String s2 = b.getFirstLetter();

        // A null letter and "#" tie with each other and sort last: ("#", "b") gives 1, (null, "#")
        // gives 0, and ("a", "#") gives -1.
        if (s1 == null || "#".equals(s1)) {
            return (s2 == null || "#".equals(s2)) ? 0 : 1;
        }
        if (s2 == null || "#".equals(s2)) {
            return -1;
        }

        return s1.compareToIgnoreCase(s2);
    }
}
