/*
 * Carries a tag, numeric code, message and optional cause; the string-code constructor turns the
 * code into an int.
 */
package com.misaren.baoku.member.event;

import android.text.TextUtils;

public class ErrorInfo {
    public String tag;
    public int code;
    public String message;
    public Throwable cause;

    public ErrorInfo(String tag, String code, String message, Throwable cause) {
        this.tag = tag;
        // A null or empty code gives 0.
        if (TextUtils.isEmpty(code)) {
            this.code = 0;
        } else {
            // Non-numeric text such as "E1" throws NumberFormatException here; "404" gives 404.
            this.code = Integer.valueOf(code);
        }
        this.message = message;
        this.cause = cause;
    }

    public ErrorInfo(String tag, int code, String message) {
        this.tag = tag;
        this.code = code;
        this.message = message;
    }
}
