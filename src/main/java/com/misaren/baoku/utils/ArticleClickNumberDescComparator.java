/*
 * Orders ArticleDetailModel objects by click count, largest first. compare casts both arguments
 * and delegates to the typed method.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.Comparator;

/**
 * 按点击次数降序排序
 */
public class ArticleClickNumberDescComparator implements Comparator{

    @Override
    public int compare(Object article1, Object article2) {
        return compareClickNumberDescending((ArticleDetailModel) article1,(ArticleDetailModel) article2);
    }

    /**
     * Counts 3 vs 10 give 1, which places the 10 first; equal counts tie at 0. Comparing rather
     * than subtracting cannot overflow.
     */
    public int compareClickNumberDescending(ArticleDetailModel article1, ArticleDetailModel article2) {
        int clickNumber1 = article1.getClickNumber();
        int clickNumber2 = article2.getClickNumber();
        if (clickNumber1 < clickNumber2) {
            return 1;
        } else if (clickNumber1 == clickNumber2) {
            return 0;
        } else {
            return -1;
        }
    }
}
