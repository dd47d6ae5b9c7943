/*
 * Carries one article in a public, mutable field so it can travel as a single object.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

public class ArticleHolder {

    public ArticleDetailModel article;

    public ArticleHolder(ArticleDetailModel article) {
        this.article = article;
    }
}
