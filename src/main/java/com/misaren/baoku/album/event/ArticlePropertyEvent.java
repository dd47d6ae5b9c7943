package com.misaren.baoku.album.event;

import com.misaren.baoku.member.model.CommentModel;
import java.io.Serializable;

/**
 * Posted when a property of an article changes (like 11, comment 12, collect 13, ...): the
 * article's key, which property, and its new value. The receivers read the same three values
 * under several names, so each name is set here.
 */
public class ArticlePropertyEvent implements Serializable {
    public String key;
    public String articleKey;
    public String articleId;

    public int type;
    public int property;
    public int operType;
    public int eventCode;
    public int stateClass;
    public int channelType;

    public int value;
    public int setType;
    public int newValue;
    public int state;
    public int index;

    public CommentModel commentModel;

    public ArticlePropertyEvent(String key, int type, int value) {
        this.key = key;
        this.articleKey = key;
        this.articleId = key;
        this.type = type;
        this.property = type;
        this.operType = type;
        this.eventCode = type;
        this.stateClass = type;
        this.channelType = type;
        this.value = value;
        this.setType = value;
        this.newValue = value;
        this.state = value;
        this.index = value;
    }

    public ArticlePropertyEvent(String key, int type, int value, CommentModel commentModel) {
        this(key, type, value);
        this.commentModel = commentModel;
    }
}
