/*
 * Wraps one public content string, which stays null with the no-arg constructor.
 */
package com.misaren.baoku.member.event;

public class ContentHolder {
    public String content;

    public ContentHolder() {
    }

    public ContentHolder(String content) {
        this.content = content;
    }
}
