/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.RongCommonDefine), which no registry serves.
 */
package io.rong.imlib;

public class RongCommonDefine {

    /** FRONT: messages older than the base message; BEHIND: newer ones. */
    public enum GetMessageDirection {
        FRONT, BEHIND
    }
}
