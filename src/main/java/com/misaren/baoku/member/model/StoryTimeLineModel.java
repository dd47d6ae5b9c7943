/*
 * Carries an article key with a year and month, a second year/month pair named with _pre, and an
 * optional time. Both constructors take arguments in the order year, year_pre, month, month_pre,
 * which differs from the field order, so swapping year_pre and month at a call site still
 * compiles.
 */
package com.misaren.baoku.member.model;

public class StoryTimeLineModel {
    private int year;
    private int month;
    private int year_pre;
    private int month_pre;
    private String articleKey;
    private long time;

    /**
     * time stays 0 with this constructor.
     */
    public StoryTimeLineModel(int year, int year_pre, int month, int month_pre, String articleKey) {
        this.year = year;
        this.month = month;
        this.articleKey = articleKey;
        this.year_pre = year_pre;
        this.month_pre = month_pre;
    }

    /**
     * Makes the same assignments as the five-argument constructor and also sets time, which comes
     * first among the arguments.
     */
    public StoryTimeLineModel(long time, int year, int year_pre, int month, int month_pre, String articleKey) {
        this.year = year;
        this.month = month;
        this.articleKey = articleKey;
        this.year_pre = year_pre;
        this.month_pre = month_pre;
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonth_pre() {
        return month_pre;
    }

    public void setMonth_pre(int month_pre) {
        this.month_pre = month_pre;
    }

    public String getArticleKey() {
        return articleKey;
    }

    public void setArticleKey(String articleKey) {
        this.articleKey = articleKey;
    }

    public int getYear_pre() {
        return year_pre;
    }

    public void setYear_pre(int year_pre) {
        this.year_pre = year_pre;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
