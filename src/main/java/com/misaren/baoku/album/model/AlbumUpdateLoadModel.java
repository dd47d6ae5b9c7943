/*
 * Carries an article's detail record and rich-content record on top of whatever upload state
 * UpdateLoadModel holds. It also offers four string keys naming the article's cover, background
 * music, rich-content url and rich-content thumbnail url. It is a plain holder: each setter stores
 * the given reference and each getter returns it unchanged, null until set.
 */
package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;

public class AlbumUpdateLoadModel extends UpdateLoadModel {

    /**
     * The four UID constants are public string keys only; nothing in this class reads them, so
     * their meaning is fixed by the code that uses them.
     */
    public static final String UID_ARTICLE_COVER = "article_cover";
    public static final String UID_ARTICLE_BACKGROUND_MUSIC = "background_music";
    public static final String UID_ARTICLE_RICHCONTENT_URL = "richcontent_url";
    public static final String UID_ARTICLE_RICHCONTENT_THUMBNAIL_URL = "richcontent_thumbnailUrl";

    private ArticleDetailModel articleDetailModel;
    private ArticleRichContentModel articleRichContentModel;

    public ArticleDetailModel getArticleDetailModel() {
        return articleDetailModel;
    }

    public void setArticleDetailModel(ArticleDetailModel articleDetailModel) {
        this.articleDetailModel = articleDetailModel;
    }

    public ArticleRichContentModel getArticleRichContentModel() {
        return articleRichContentModel;
    }

    public void setArticleRichContentModel(ArticleRichContentModel articleRichContentModel) {
        this.articleRichContentModel = articleRichContentModel;
    }
}
