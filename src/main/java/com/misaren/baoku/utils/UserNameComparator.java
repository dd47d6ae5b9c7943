/*
 * Sorts UserModel objects by getFirstLetter, ignoring case. compare casts both arguments and
 * passes them to compareFirstLetter.
 */
package com.misaren.baoku.utils;

import android.content.Context;

import com.misaren.baoku.member.model.UserModel;

import java.util.Comparator;

/**
 * 按字母顺序排序
 */
public class UserNameComparator implements Comparator{

    private Context context;

    public UserNameComparator(Context context){
        this.context = context;
    }

    @Override
    public int compare(Object user1, Object user2) {
        // Any argument that is not a UserModel fails here with a ClassCastException.
        return compareFirstLetter((UserModel) user1,(UserModel) user2);
    }

    public int compareFirstLetter(UserModel user1, UserModel user2) {
        String firstLetter = user1.getFirstLetter();
        String otherFirstLetter =user2.getFirstLetter();
        // A null or "#" letter sorts last; two of them tie.
        if(null == firstLetter||"#".equals(firstLetter)){
            return (null == otherFirstLetter||"#".equals(otherFirstLetter)) ? 0 : 1;
        }else if(null == otherFirstLetter||"#".equals(otherFirstLetter)){
            return -1;
        }
        // Ordinary values compare as whole strings ignoring case, so "d" vs "C" is positive and
        // "c" vs "C" ties at 0.
        return firstLetter.compareToIgnoreCase(otherFirstLetter);
    }
}
