/*
 * Holds one mutable label string behind a getter and setter.
 */
package com.misaren.baoku.familytree.bean;

public class LabelHolder {
    private String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
