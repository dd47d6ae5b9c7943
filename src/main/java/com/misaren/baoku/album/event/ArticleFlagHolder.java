/*
 * Immutable pair of a boolean flag and an article, both set once in the constructor and read
 * through getters.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

public class ArticleFlagHolder {

    private boolean flag;
    private ArticleDetailModel article;

    public ArticleFlagHolder(boolean flag, ArticleDetailModel article) {
        this.flag = flag;
        this.article = article;
    }

    public boolean getFlag() {
        return flag;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }
}
