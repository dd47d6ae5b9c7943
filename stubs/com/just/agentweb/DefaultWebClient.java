/*
 * Stand-in for com.just.agentweb:agentweb (not served by any registry): the choices for links
 * that leave the web page for another app.
 */
package com.just.agentweb;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
