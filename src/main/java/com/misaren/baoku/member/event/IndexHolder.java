/*
 * Mutable holder for one int index, set at construction and changeable later.
 */
package com.misaren.baoku.member.event;

public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
