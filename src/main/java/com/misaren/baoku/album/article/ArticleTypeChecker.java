/*
 * Reports whether an integer type code is none of the five fixed values 8, 10, 11, 12 and 110.
 */
package com.misaren.baoku.album.article;

public class ArticleTypeChecker {

    public static boolean isNotSpecialType(int type) {
        return type != 10
                && type != 12
                && type != 110
                && type != 8
                && type != 11;
    }
}
