/*
 * Plain mutable holder for a label string and a hint string, both null until set.
 */
package com.misaren.baoku.member.rong.bean;

public class StringPair {
    private String label;
    private String hint;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
