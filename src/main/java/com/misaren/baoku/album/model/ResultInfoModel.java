/*
 * Serializable result holding an article publish count and a creator user model. The count starts
 * at zero and the creator at null until set, so readers must allow for a null creator.
 */
package com.misaren.baoku.album.model;

import com.misaren.baoku.member.model.CreatorUserModel;

import java.io.Serializable;

public class ResultInfoModel implements Serializable {
    private int articlePublishNumber;
    private CreatorUserModel creator;

    public int getArticlePublishNumber() {
        return articlePublishNumber;
    }

    public void setArticlePublishNumber(int articlePublishNumber) {
        this.articlePublishNumber = articlePublishNumber;
    }

    public CreatorUserModel getCreator() {
        return creator;
    }

    public void setCreator(CreatorUserModel creator) {
        this.creator = creator;
    }
}
