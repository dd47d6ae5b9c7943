/*
 * Wraps one public name string given at construction.
 */
package com.misaren.baoku.member.event;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
