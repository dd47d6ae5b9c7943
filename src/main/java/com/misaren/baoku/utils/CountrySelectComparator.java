/*
 * Sorts CountryCodeModel entries by getFirstLetter, ignoring case. compare casts both arguments
 * and passes them to compareFirstLetter.
 */
package com.misaren.baoku.utils;

import android.content.Context;

import com.misaren.baoku.model.CountryCodeModel;

import java.util.Comparator;

/**
 * 国家列表 按字母顺序排序
 */
public class CountrySelectComparator implements Comparator{

    private Context context;

    public CountrySelectComparator(Context context){
        this.context = context;
    }

        @Override
        public int compare(Object countryCode1, Object countryCode2) {
            // Any argument that is not a CountryCodeModel fails here with a ClassCastException.
            return compareFirstLetter((CountryCodeModel) countryCode1,(CountryCodeModel) countryCode2);
        }

        public int compareFirstLetter(CountryCodeModel countryCode1, CountryCodeModel countryCode2) {
            String firstLetter = countryCode1.getFirstLetter();
            String otherFirstLetter =countryCode2.getFirstLetter();
            // A null or "#" letter sorts to the end; two of them tie.
            if(null == firstLetter||"#".equals(firstLetter)){
                return (null == otherFirstLetter||"#".equals(otherFirstLetter)) ? 0 : 1;
            }else if(null == otherFirstLetter||"#".equals(otherFirstLetter)){
                return -1;
            }
            // Ordinary letters compare as whole strings ignoring case, so "c" vs "B" is positive
            // and "b" vs "B" ties at 0.
            return firstLetter.compareToIgnoreCase(otherFirstLetter);
        }

}
