/*
 * Holds a single string in a public mutable field.
 */
package com.misaren.baoku.familytree.bean;

public class TextField {
    public String text;

    public TextField(String text) {
        this.text = text;
    }
}
