package com.misaren.baoku.member.control;

import android.content.Context;

import com.misaren.baoku.member.model.baoku.CareSiteSelectModel;

import java.util.Comparator;

/**
 * Raw Comparator that orders CareSiteSelectModel items by their first letter.
 */
public class MicroSationNameComparator implements Comparator{

    private Context context;

    public MicroSationNameComparator(Context ct){
        this.context=ct;
    }

    @Override
    public int compare(Object lhs, Object rhs){
        // Both arguments must be CareSiteSelectModel; any other type throws ClassCastException
        // here.
        final CareSiteSelectModel o1 = (CareSiteSelectModel) lhs;
        final CareSiteSelectModel o2 = (CareSiteSelectModel) rhs;
        return compareFirstLetter(o1, o2);
    }

    /**
     * Compares two objects by the first letter of their name, ignoring case.
     * Objects without a first letter (null or "#") go to the end of the list.
     *
     * @see java.util.Comparator#compare(Object, Object)
     */
    public int compareFirstLetter(CareSiteSelectModel o1, CareSiteSelectModel o2) {
        String name = o1.getFirstLetter();
        String name2 = o2.getFirstLetter();
        if (name == null || "#".equals(name)) { // o1 has no first letter
            return (name2 == null || "#".equals(name2)) ? 0 : 1;
        } else if (name2 == null || "#".equals(name2)) { // o2 has no first letter
            return -1;
        } else {
            // Case is ignored, so "b" against "A" gives a positive value and "a" against "A" gives
            // 0.
            return name.compareToIgnoreCase(name2);
        }
    }
}
