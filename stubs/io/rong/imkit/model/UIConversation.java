/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.model.UIConversation), which no registry serves: a
 * conversation as a row of the conversation list, with its title and portrait taken from the
 * conversation or else from the app's user/group info providers.
 */
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Uri iconUrl;
    private Spannable content;
    private long time;
    private boolean top;
    private int unreadCount;

    /**
     * In this stub the context and gathered arguments are ignored, so a gathered row keeps the
     * single conversation's own title and portrait, whereas the kit titles a gathered row by its
     * conversation type.
     */
    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        return obtain(conversation, gathered);
    }

    public static UIConversation obtain(Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.targetId = conversation.getTargetId();
        ui.top = conversation.isTop();
        ui.unreadCount = conversation.getUnreadMessageCount();
        ui.title = conversation.getConversationTitle();
        ui.iconUrl = TextUtils.isEmpty(conversation.getPortraitUrl()) ? null : Uri.parse(conversation.getPortraitUrl());
        RongContext kit = RongContext.getInstance();
        if (kit != null && (TextUtils.isEmpty(ui.title) || ui.iconUrl == null)) {
            String name = null;
            Uri portrait = null;
            if (ui.conversationType == Conversation.ConversationType.GROUP) {
                Group group = kit.getGroupInfoFromCache(ui.targetId);
                if (group != null) {
                    name = group.getName();
                    portrait = group.getPortraitUri();
                }
            } else {
                UserInfo user = kit.getUserInfoFromCache(ui.targetId);
                if (user != null) {
                    name = user.getName();
                    portrait = user.getPortraitUri();
                }
            }
            ui.title = TextUtils.isEmpty(ui.title) ? (TextUtils.isEmpty(name) ? ui.targetId : name) : ui.title;
            ui.iconUrl = ui.iconUrl == null ? portrait : ui.iconUrl;
        }
        Message latest = conversation.getLastMessage();
        ui.time = conversation.getSentTime();
        ui.content = latest == null || kit == null ? new SpannableString("") : kit.getContentSummary(latest.getContent());
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public void setUIConversationTitle(String title) {
        this.title = title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(Uri iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Spannable getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return time;
    }

    public boolean isTop() {
        return top;
    }

    public int getUnReadMessageCount() {
        return unreadCount;
    }
}
