package com.misaren.baoku.model;

/**
 * Data of the server (fastjson maps it by its getters and setters).
 */
public class HandleAccessApplyModel {
    private String articleNumber;
    private String creator;
    private String pluginKey;
    private String pluginName;
    private String seriesKey;
    private String seriesName;
    private String starName;

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getCreator() {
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

}
