/*
 * Mutable wrapper around one int value with a getter and a setter.
 */
package com.misaren.baoku.member.event;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
