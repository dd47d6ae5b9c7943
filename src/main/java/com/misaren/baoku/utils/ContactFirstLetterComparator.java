/*
 * Sorts ContactDataModel entries by the string from getFirstlitter, ignoring case. compare casts
 * both arguments and hands them to compareFirstLetter.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.ContactDataModel;

import java.util.Comparator;

/**
 * 按字母顺序排序
 */
public class ContactFirstLetterComparator implements Comparator{

    @Override
    public int compare(Object model1, Object model2) {
        return compareFirstLetter((ContactDataModel) model1,(ContactDataModel) model2);
    }

    public int compareFirstLetter(ContactDataModel model1, ContactDataModel model2) {
        String firstLetter = model1.getFirstlitter();
        String otherFirstLetter =model2.getFirstlitter();
        // A null or "#" letter goes last; two of them tie.
        if(null == firstLetter||"#".equals(firstLetter)){
            return (null == otherFirstLetter||"#".equals(otherFirstLetter)) ? 0 : 1;
        }else if(null == otherFirstLetter||"#".equals(otherFirstLetter)){
            return -1;
        }
        // Other values compare as whole strings ignoring case, so "b" vs "A" is positive and "a"
        // vs "A" ties at 0.
        return firstLetter.compareToIgnoreCase(otherFirstLetter);
    }
}
