package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GiftInfoModel {
    private String content;
    private String nickname;
    private String url;

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUrl() {
        return url;
    }

}
