/*
 * Holds two mutable strings. The one-argument constructor sets only first and leaves second null
 * until setSecond is called.
 */
package com.misaren.baoku.member.event;

public class TextPair {
    private String first;
    private String second;

    public TextPair() {
    }

    public TextPair(String first) {
        this.first = first;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
