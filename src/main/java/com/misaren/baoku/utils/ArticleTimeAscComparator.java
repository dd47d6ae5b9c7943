/*
 * Orders ArticleDetailModel objects by their long time value, smallest first. compare casts both
 * arguments and delegates.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.Comparator;

/**
 * 按时间升序排序
 */
public class ArticleTimeAscComparator implements Comparator{

    @Override
    public int compare(Object article1, Object article2) {
        return compareTimeAscending((ArticleDetailModel) article1,(ArticleDetailModel) article2);
    }

    /**
     * Explicit comparisons avoid the overflow that casting a long difference to int could cause.
     * For example, 5 vs 9 gives -1.
     */
    public int compareTimeAscending(ArticleDetailModel article1, ArticleDetailModel article2) {
        long time1 = article1.getTime();
        long time2 = article2.getTime();
        if (time1 < time2) {
            return -1;
        } else if(time1 == time2) {
            return 0;
        } else {
            return 1;
        }
    }
}
