/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.RongIM), which no registry serves: the kit's entry
 * point over the in-process IMLib stand-in (io.rong.imlib.RongIMClient, which says how tokens and
 * incoming messages work). It keeps the app's providers and listeners, registers message types
 * and templates, opens the conversation screen through the "rong://<package>/conversation/<type>"
 * intent, and refreshes the kit's fragments when the store changes.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveMessageListener;
    private static ConversationBehaviorListener conversationBehaviorListener;
    private static ConversationListBehaviorListener conversationListBehaviorListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> kitViews = new ArrayList<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    public interface LocationProvider {
        interface LocationCallback {
            void onSuccess(LocationMessage message);
        }

        void onStartLocation(Context context, LocationCallback callback);
    }

    public interface ConversationBehaviorListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    public interface ConversationListBehaviorListener {
        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationClick(Context context, View view, UIConversation conversation);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Sets up the kit and registers the library's own message types. */
    public static void init(Context context) {
        RongContext.init(context);
        RongIMClient.registerMessageType(TextMessage.class);
        RongIMClient.registerMessageType(ImageMessage.class);
        RongIMClient.registerMessageType(LocationMessage.class);
        RongIMClient.registerMessageType(CommandMessage.class);
        RongIMClient.registerMessageType(InformationNotificationMessage.class);
        RongIMClient.setOnReceiveMessageListener((message, left) -> INSTANCE.onReceived(message, left));
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        return RongIMClient.getInstance();
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        RongContext.getInstance().registerMessageTemplate(provider);
    }

    /**
     * isCacheUserInfo is ignored in this stub, because RongContext always caches. In IMKit this
     * flag decides whether provider answers are kept.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongContext.getInstance().userInfoProvider = provider;
    }

    /**
     * isCacheGroupInfo is ignored in this stub, because RongContext always caches. In IMKit it
     * decides whether group answers are kept.
     */
    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongContext.getInstance().groupInfoProvider = provider;
    }

    /**
     * isCacheGroupUserInfo is ignored in this stub, because RongContext always caches. In IMKit it
     * decides whether member answers are kept.
     */
    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        RongContext.getInstance().groupUserInfoProvider = provider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        RongContext.getInstance().locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return RongContext.getInstance().locationProvider;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
        conversationBehaviorListener = listener;
    }

    public static ConversationBehaviorListener getConversationBehaviorListener() {
        return conversationBehaviorListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    private boolean onReceived(Message message, int left) {
        boolean handled = receiveMessageListener != null && receiveMessageListener.onReceived(message, left);
        Event.OnReceiveMessageEvent event = new Event.OnReceiveMessageEvent(message, left);
        for (Object view : openScreensFirst()) {
            if (view instanceof ConversationListFragment) {
                ((ConversationListFragment) view).onEventMainThread(event);
            } else {
                ((ConversationFragment) view).refresh();
            }
        }
        return handled;
    }

    /** A kit fragment that shows the store starts or stops following its changes. */
    public void watch(Object kitView, boolean follow) {
        if (follow) {
            kitViews.add(kitView);
        } else {
            kitViews.remove(kitView);
        }
    }

    /** The kit's fragments, conversation screens first: they mark what they show as read. */
    private List<Object> openScreensFirst() {
        List<Object> views = new ArrayList<>();
        for (Object view : kitViews) {
            views.add(view instanceof ConversationFragment ? 0 : views.size(), view);
        }
        return views;
    }

    /** Redraws the kit's fragments once the change that was just made has been answered. */
    private void refreshViews(final Conversation.ConversationType type, final String targetId) {
        mainHandler.post(() -> {
            Event.ConversationUnreadEvent event = new Event.ConversationUnreadEvent(type, targetId);
            for (Object view : openScreensFirst()) {
                if (view instanceof ConversationListFragment) {
                    ((ConversationListFragment) view).onEventMainThread(event);
                } else {
                    ((ConversationFragment) view).refresh();
                }
            }
        });
    }

    /** The stand-in's message list always scrolls to the newest message: it has no such icons. */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /**
     * This also has no effect in this stub. In IMKit it turns on the conversation screen's
     * unread-messages indicator.
     */
    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
        refreshViews(message.getConversationType(), message.getTargetId());
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    /**
     * info is dropped in this stub, and the chat opens like any other conversation. In IMKit it
     * carries the visitor's details into the customer-service session.
     */
    public void startCustomerServiceChat(Context context, String customerServiceId, String title, Object info) {
        startConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /** Opens the app's activity for rong://<package>/conversation/<type>?targetId=..&title=.. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        refreshViews(type, targetId);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId,
                              RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
        refreshViews(type, targetId);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
        refreshViews(type, targetId);
    }

    public void clearConversations(RongIMClient.ResultCallback callback, Conversation.ConversationType... types) {
        RongIMClient.getInstance().clearConversations(callback, types);
        refreshViews(null, null);
    }

    public void getTotalUnreadCount(RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getTotalUnreadCount(callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
        refreshViews(type, targetId);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void addToBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().addToBlacklist(userId, callback);
    }

    public void removeFromBlacklist(String userId, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().removeFromBlacklist(userId, callback);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongContext.getInstance().putUserInfo(userInfo);
        refreshViews(null, null);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        refreshUserInfoCache(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongContext.getInstance().putGroup(group);
        refreshViews(null, null);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        RongContext.getInstance().putGroupUserInfo(info);
        refreshViews(null, null);
    }
}
