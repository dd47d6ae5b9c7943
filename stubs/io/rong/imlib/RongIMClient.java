/*
 * Stand-in for RongCloud IMLib (io.rong.imlib.RongIMClient), which no registry serves. The IM
 * service runs in this process: conversations, messages, unread counts, mute/top flags and the
 * blacklist live in memory for as long as the process runs.
 *
 * - connect(token): a token is what the IM server's user/getToken hands out for a user id; here
 *   getToken(userId) gives it ("<userId>@im.token"), and connect answers onSuccess(userId) for
 *   such a token and onTokenIncorrect for any other.
 * - sent messages are stored in their conversation (contents whose @MessageTag flag persists them).
 * - receiveMessage(type, targetId, senderUserId, content) is how another user's message arrives
 *   (tests call it): the content goes over the "wire" as encode() bytes, is rebuilt through the
 *   class registered for its @MessageTag, stored, counted as unread, and handed to the receive
 *   listener on the main thread.
 * All callbacks run on the main thread, as the library's do.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RongIMClient {
    private static final String TOKEN_SUFFIX = "@im.token";
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();
    private static OnReceiveMessageListener receiveMessageListener;
    private static ConnectionStatusListener connectionStatusListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private final Set<String> blacklist = new HashSet<>();
    private int lastMessageId = 0;
    private String currentUserId;

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002, "not connected to the IM server"),
        REJECTED_BY_BLACKLIST(405, "rejected by the blacklist"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** The IM server's user/getToken: the token with which this user connects. */
    public static String getToken(String userId) {
        return userId + TOKEN_SUFFIX;
    }

    public static void connect(final String token, final ConnectCallback callback) {
        final String userId = token != null && token.endsWith(TOKEN_SUFFIX)
                ? token.substring(0, token.length() - TOKEN_SUFFIX.length()) : null;
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = TextUtils.isEmpty(userId) ? null : userId;
        }
        INSTANCE.post(() -> {
            if (TextUtils.isEmpty(userId)) {
                changeStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) callback.onTokenIncorrect();
                return;
            }
            changeStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            if (callback != null) callback.onSuccess(userId);
        });
    }

    /**
     * The same user connects from another device: the IM server drops this client, which hears
     * KICKED_OFFLINE_BY_OTHER_CLIENT (what another install's connect does to this one).
     */
    public static void connectElsewhere(String userId) {
        synchronized (INSTANCE) {
            if (userId == null || !userId.equals(INSTANCE.currentUserId)) {
                return;
            }
            INSTANCE.currentUserId = null;
        }
        INSTANCE.post(() -> changeStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT));
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        String objectName = Message.objectNameOf(type);
        if (objectName == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (messageTypes) {
            messageTypes.put(objectName, type);
        }
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    private static void changeStatus(ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(status);
        }
    }

    /**
     * A message from another user arrives in the conversation (type, targetId): for a private chat
     * targetId is that user, for a group the group id. Returns the stored message, or null when the
     * sender is blacklisted or the client is not connected.
     */
    public static Message receiveMessage(Conversation.ConversationType type, String targetId,
                                         String senderUserId, MessageContent content) {
        final Message message = Message.obtain(targetId, type, transmit(content));
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        synchronized (INSTANCE) {
            if (INSTANCE.currentUserId == null || INSTANCE.blacklist.contains(senderUserId)) {
                return null;
            }
            INSTANCE.store(message);
        }
        INSTANCE.post(() -> {
            if (receiveMessageListener != null) {
                // The left argument is always 0 here, while the library passes the number of
                // messages in the same batch that are still to be delivered.
                receiveMessageListener.onReceived(message, 0);
            }
        });
        return message;
    }

    /** Sends the content over the wire: its bytes are decoded by the class registered for its tag. */
    private static MessageContent transmit(MessageContent content) {
        Class<? extends MessageContent> type;
        synchronized (messageTypes) {
            type = messageTypes.get(Message.objectNameOf(content.getClass()));
        }
        if (type == null) {
            return content;
        }
        try {
            MessageContent decoded = type.getConstructor(byte[].class).newInstance((Object) content.encode());
            decoded.setMentionedInfo(content.getMentionedInfo());
            return decoded;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + type.getName(), e);
        }
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.NONE : tag.flag();
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private <T> void answer(final ResultCallback<T> callback, final T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    /** Stores a message that its content's flag persists, and counts it when it is received. */
    private synchronized void store(Message message) {
        message.setMessageId(++lastMessageId);
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        int flag = flagOf(message.getContent());
        if ((flag & MessageTag.ISPERSISTED) == 0) {
            return;
        }
        String key = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = obtainConversation(message.getConversationType(), message.getTargetId());
        conversation.setLastMessage(message);
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (flag & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private synchronized Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.setConversationType(type);
            conversation.setTargetId(targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        synchronized (this) {
            currentUserId = null;
        }
        post(() -> changeStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED));
    }

    public void logout() {
        // In this stub logout only disconnects; in the library, disconnect keeps push
        // notifications coming while logout also stops them.
        disconnect();
    }

    /**
     * pushContent and pushData are ignored in this stub, which sends no push notification; the
     * library uses them for the push that an offline recipient gets.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final boolean sent;
        synchronized (this) {
            sent = currentUserId != null;
            if (sent) {
                message.setMessageDirection(Message.MessageDirection.SEND);
                message.setSenderUserId(currentUserId);
                store(message);
            }
        }
        if (callback == null) {
            return;
        }
        post(() -> {
            if (sent) {
                callback.onAttached(message);
                callback.onSuccess(message);
            } else {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    /** The stored messages of a conversation, oldest first. */
    public synchronized List<Message> getStoredMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** The conversations, pinned ones first, then the most recent first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        answer(callback, getConversationList());
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, getConversation(type, targetId));
    }

    /** Removes the conversation from the list; its messages stay and bring it back with the next one. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        answer(callback, removed);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            messages.remove(key(type, targetId));
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setLastMessage(null);
                conversation.setUnreadMessageCount(0);
            }
        }
        answer(callback, true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation != null) {
                conversation.setUnreadMessageCount(0);
            }
        }
        answer(callback, true);
    }

    /** Removes the conversations and messages of the given types. */
    public void clearConversations(ResultCallback callback, Conversation.ConversationType... types) {
        synchronized (this) {
            List<Conversation.ConversationType> cleared = Arrays.asList(types);
            for (Conversation conversation : new ArrayList<>(conversations.values())) {
                if (cleared.contains(conversation.getConversationType())) {
                    String key = key(conversation.getConversationType(), conversation.getTargetId());
                    conversations.remove(key);
                    messages.remove(key);
                }
            }
        }
        answer((ResultCallback<Boolean>) callback, true);
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Conversation conversation : conversations.values()) {
            total += conversation.getUnreadMessageCount();
        }
        return total;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        answer(callback, getTotalUnreadCount());
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        synchronized (this) {
            obtainConversation(type, targetId).setTop(isTop);
        }
        answer(callback, true);
    }

    public synchronized Conversation.ConversationNotificationStatus getConversationNotificationStatus(
            Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus status = notificationStatus.get(key(type, targetId));
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        answer(callback, getConversationNotificationStatus(type, targetId));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            notificationStatus.put(key(type, targetId), status);
        }
        answer(callback, status);
    }

    public void addToBlacklist(final String userId, final OperationCallback callback) {
        synchronized (this) {
            blacklist.add(userId);
        }
        if (callback != null) post(callback::onSuccess);
    }

    public void removeFromBlacklist(final String userId, final OperationCallback callback) {
        synchronized (this) {
            blacklist.remove(userId);
        }
        if (callback != null) post(callback::onSuccess);
    }

    /**
     * Up to count messages with this object name next to the base message: FRONT gives older ones,
     * newest first; BEHIND gives newer ones, oldest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName,
                                   int baseMessageId, int count, RongCommonDefine.GetMessageDirection direction,
                                   ResultCallback<List<Message>> callback) {
        List<Message> all = getStoredMessages(type, targetId);
        if (direction == RongCommonDefine.GetMessageDirection.FRONT) {
            Collections.reverse(all);
        }
        List<Message> result = new ArrayList<>();
        for (Message message : all) {
            boolean side = direction == RongCommonDefine.GetMessageDirection.FRONT
                    ? message.getMessageId() < baseMessageId : message.getMessageId() > baseMessageId;
            if (side && result.size() < count && TextUtils.equals(objectName, message.getObjectName())) {
                result.add(message);
            }
        }
        answer(callback, result);
    }
}
