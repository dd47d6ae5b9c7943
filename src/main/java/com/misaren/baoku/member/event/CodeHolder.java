/*
 * Wraps a single public, mutable code string set at construction.
 */
package com.misaren.baoku.member.event;

public class CodeHolder {
    public String code;

    public CodeHolder(String code) {
        this.code = code;
    }
}
