/*
 * Wraps one article in a public, mutable field.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

public class ArticleWrapper {
    public ArticleDetailModel article;

    public ArticleWrapper(ArticleDetailModel article){
        this.article = article;
    }
}
