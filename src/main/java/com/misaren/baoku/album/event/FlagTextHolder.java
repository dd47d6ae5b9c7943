/*
 * Carries text and a flag in public fields; each constructor sets at most one, leaving text null
 * or flag false.
 */
package com.misaren.baoku.album.event;

public class FlagTextHolder {

    public String text;
    public boolean flag;

    public FlagTextHolder(String text) {
        this.text = text;
    }

    public FlagTextHolder() {
    }

    public FlagTextHolder(boolean flag) {
        this.flag = flag;
    }
}
