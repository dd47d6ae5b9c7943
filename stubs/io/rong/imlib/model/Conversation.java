/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.model.Conversation), which no registry serves: one
 * conversation (a private chat, a group, a system or customer-service channel) with its latest
 * message and unread count.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * This stub offers only these four types, whereas RongCloud's ConversationType also has
         * others, such as DISCUSSION and CHATROOM.
         */
        PRIVATE("private"), GROUP("group"), CUSTOMER_SERVICE("customer_service"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB, NOTIFY
    }

    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private String portraitUrl;
    private boolean top;
    private int unreadMessageCount;
    private Message latestMessage;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /** The newest stored message, or null when the conversation holds none. */
    public Message getLastMessage() {
        return latestMessage;
    }

    public void setLastMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }
}
