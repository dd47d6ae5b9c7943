/*
 * Orders ArticleDetailModel objects by like count, largest first. compare casts both arguments and
 * delegates to the typed method.
 */
package com.misaren.baoku.utils;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.Comparator;

/**
 * 按喜欢次数降序排序
 */
public class ArticleLikeNumberDescComparator implements Comparator{

    @Override
    public int compare(Object article1, Object article2) {
        return compareLikeNumberDescending((ArticleDetailModel) article1,(ArticleDetailModel) article2);
    }

    /**
     * Counts 4 vs 12 give 1, which places the 12 first; equal counts tie at 0. Comparing rather
     * than subtracting cannot overflow.
     */
    public int compareLikeNumberDescending(ArticleDetailModel article1, ArticleDetailModel article2) {
        int likeNumber1 = article1.getLikeNumber();
        int likeNumber2 = article2.getLikeNumber();
        if (likeNumber1 < likeNumber2) {
            return 1;
        } else if (likeNumber1 == likeNumber2) {
            return 0;
        } else {
            return -1;
        }
    }
}
