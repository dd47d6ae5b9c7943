/*
 * Carries one access request: six strings, the article count and the creator as a nested
 * BaokuUserModel, all passed through plain accessors with no checks or derived values.
 */
package com.misaren.baoku.model;

import java.io.Serializable;
import com.misaren.baoku.member.model.baoku.BaokuUserModel;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class HandleAccessApplyModel implements Serializable {
    /**
     * An int, so an absent count reads as 0.
     */
    private int articleNumber;
    /**
     * Null when the response has no creator; Java serialization of this object also writes
     * creator, so that needs BaokuUserModel to be serializable.
     */
    private BaokuUserModel creator;
    /**
     * Keys and names come in separate pairs, pluginKey with pluginName and seriesKey with
     * seriesName; nothing here keeps each pair consistent.
     */
    private String pluginKey;
    private String pluginName;
    private String seriesKey;
    private String seriesName;
    private String starName;

    public int getArticleNumber() {
        return articleNumber;
    }

    public BaokuUserModel getCreator() {
        return creator;
    }

    public String getPluginKey() {
        return pluginKey;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getSeriesKey() {
        return seriesKey;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStarName() {
        return starName;
    }

    public void setCreator(BaokuUserModel creator) {
        this.creator = creator;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setArticleNumber(int articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public void setSeriesKey(String seriesKey) {
        this.seriesKey = seriesKey;
    }

    public void setPluginKey(String pluginKey) {
        this.pluginKey = pluginKey;
    }
}
