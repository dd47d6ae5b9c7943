/*
 * Pairs a name with an integer count, both fixed at construction.
 */
package com.misaren.baoku.album.event;

public class NamedCount {
    private String name;
    private int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
