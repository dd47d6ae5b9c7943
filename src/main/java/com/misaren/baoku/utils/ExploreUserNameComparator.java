/*
 * Sorts RelativeExploreModel entries by getFirstLetter, ignoring case. compare casts both
 * arguments and passes them to compareFirstLetter.
 */
package com.misaren.baoku.utils;

import android.content.Context;

import com.misaren.baoku.member.model.RelativeExploreModel;

import java.util.Comparator;

/**
 * 按字母顺序排序
 */
public class ExploreUserNameComparator implements Comparator{

    private Context context;

    public ExploreUserNameComparator(Context context){
        this.context = context;
    }

    @Override
    public int compare(Object relative1, Object relative2) {
        // Any argument that is not a RelativeExploreModel fails here with a ClassCastException.
        return compareFirstLetter((RelativeExploreModel) relative1,(RelativeExploreModel) relative2);
    }

    public int compareFirstLetter(RelativeExploreModel relative1, RelativeExploreModel relative2) {
        String firstLetter = relative1.getFirstLetter();
        String otherFirstLetter = relative2.getFirstLetter();
        // A null or "#" letter sorts after every other letter; two of them tie.
        if(null == firstLetter || "#".equals(firstLetter)) {
            return (null == otherFirstLetter || "#".equals(otherFirstLetter)) ? 0 : 1;
        } else if(null == otherFirstLetter || "#".equals(otherFirstLetter)) {
            return -1;
        }
        // The remaining values compare as whole strings ignoring case, so "z" vs "M" is positive
        // and "m" vs "M" ties at 0.
        return firstLetter.compareToIgnoreCase(otherFirstLetter);
    }
}
