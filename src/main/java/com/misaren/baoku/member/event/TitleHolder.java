/*
 * Wraps one public title string given at construction.
 */
package com.misaren.baoku.member.event;

public class TitleHolder {
    public String title;

    public TitleHolder(String title) {
        this.title = title;
    }
}
