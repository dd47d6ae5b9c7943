/*
 * Holds a single string behind a getter and setter.
 */
package com.misaren.baoku.familytree.bean;

public class TextHolder {
    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
