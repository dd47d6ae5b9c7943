/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.model.MessageContent), which no registry serves: the
 * base of every message content. A content travels as the bytes of encode() and is rebuilt on the
 * receiving side through the registered class's byte[] constructor.
 */
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private MentionedInfo mentionedInfo;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public MentionedInfo getMentionedInfo() {
        return mentionedInfo;
    }

    public void setMentionedInfo(MentionedInfo info) {
        this.mentionedInfo = info;
    }
}
