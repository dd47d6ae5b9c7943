/*
 * Carries three strings, content, nickname and url, straight through its accessors; nothing is
 * checked or converted, so a missing value stays null and url is kept as text, not parsed.
 */
package com.misaren.baoku.model;

import java.io.Serializable;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class GiftInfoModel implements Serializable {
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
