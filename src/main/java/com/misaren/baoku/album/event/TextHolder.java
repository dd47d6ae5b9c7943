/*
 * Wraps one string in a public, mutable field.
 */
package com.misaren.baoku.album.event;

public class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

}
