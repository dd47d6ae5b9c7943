/*
 * Holds an article, an optional series and an integer state. The three STATE_ constants name the
 * expected state values, though setState accepts any int. series stays null until setSeries is
 * called, since the constructor sets only the article and state. All fields remain mutable through
 * the setters.
 */
package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

public class ArticleSeriesSelection {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_FIRST = 1;
    public static final int STATE_SECOND = 2;

    private SeriesModel series;
    private ArticleDetailModel article;
    /**
     * The initializer is always overwritten by the constructor, which takes the state from its
     * argument.
     */
    private int state = STATE_DEFAULT;

    public ArticleSeriesSelection(ArticleDetailModel article, int state) {
        this.article = article;
        this.state = state;
    }

    public SeriesModel getSeries() {
        return series;
    }

    public void setSeries(SeriesModel series) {
        this.series = series;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
