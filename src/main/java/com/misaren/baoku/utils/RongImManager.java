/*
 * Connects the RongIM chat SDK to the app's own data. init registers the custom message types and
 * templates, the receive and connection listeners, this object as user, group, group-member and
 * location provider, and a chat extension module. connect opens a session with a token and records
 * success in the connected flag. Incoming messages can carry commands that play a sound, refresh
 * friends, clear a group conversation or repost data on EventBus. The provider methods answer the
 * SDK's lookups from GroupManager, UserManager and FriendManager, while EventBus subscribers push
 * changed user and group data into the SDK's caches.
 */
package com.misaren.baoku.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.location.ChatSendMyLocation;
import com.misaren.baoku.album.rong.RongArticleProvider;
import com.misaren.baoku.album.rong.RongCardProvider;
import com.misaren.baoku.event.SkeletonHolder;
import com.misaren.baoku.event.StubHolder;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.FriendManager;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ContentHolder;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.model.GroupMemberModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baoku.member.model.RongCard;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.rong.bean.Bonus;
import com.misaren.baoku.member.rong.bean.Notice;
import com.misaren.baoku.member.rong.bean.StringPair;
import com.misaren.baoku.member.rong.bean.TransferAccount;
import com.misaren.baoku.member.rong.provider.BonusMessageProvider;
import com.misaren.baoku.member.rong.provider.CustomMessageProvider;
import com.misaren.baoku.member.rong.provider.NoticeMessageProvider;
import com.misaren.baoku.member.rong.provider.TransferMessageProvider;
import com.misaren.baoku.model.RongPuQuan;
import com.misaren.baoku.widget.plugin.ChatExtensionModule;
import com.misaren.baoku.widget.plugin.PuQuanMessageProvider;
import com.misaren.baoku.widget.rong.GreetMessageProvider;
import com.misaren.baoku.widget.rong.RongGreet;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.MediaPlayerUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.session.UserSession;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unused")
public class RongImManager implements
        RongIM.GroupInfoProvider, RongIM.GroupUserInfoProvider, RongIM.LocationProvider, RongIM.UserInfoProvider {
    /**
     * Sender id of the system account: its text messages may carry commands, and the provider
     * methods give it the system-message name and systemIconUrl instead of looking it up.
     */
    public final static String systemUserId = "129152308";
    public final static String systemIconUrl = "http://cdn.app.example/ico_system.png?imageMogr2/auto-orient/format/webp";
    private final static String logTag = "RONGUtils";
    private static RongImManager instance;
    /**
     * Set true only in connect's onSuccess and cleared on a token error, a connect error, a
     * disconnect or a kick-off; connect does nothing while it is true.
     */
    private boolean connected = false;
    /**
     * The context from the first getInstance call, held as long as the singleton lives; context
     * arguments passed to later getInstance calls are ignored.
     */
    private Context context;
    /**
     * Bound to the main looper, so the kick-off handling runs on the main thread whatever thread
     * the status callback uses.
     */
    private Handler handler;
    /**
     * Stored by onStartLocation so that it can be fetched later through getLocationCallback.
     */
    private RongIM.LocationProvider.LocationCallback locationCallback;

    private RongImManager(Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
        this.handler = new Handler(context.getMainLooper());
    }

    public static synchronized RongImManager getInstance(Context context) {
        if (instance == null) {
            instance = new RongImManager(context);
        }
        return instance;
    }

    /**
     * Initialises the SDK with the stored context before any types, templates, listeners or
     * providers are registered with it.
     */
    public void init() {
        RongIM.init(this.context);
        registerMessageTypes();
        setupListeners();
        setupProviders();
        registerExtensionModules();
    }

    private void registerMessageTypes() {
        RongIM.registerMessageType(RongGreet.class);
        RongIM.registerMessageType(Bonus.class);
        RongIM.registerMessageType(TransferAccount.class);
        RongIM.registerMessageType(RongCard.class);
        RongIM.registerMessageType(RongArticle.class);
        RongIM.registerMessageType(Notice.class);
        RongIM.registerMessageType(RongPuQuan.class);
        // The transfer, card, bonus and PuQuan templates are registered only when
        // CommonUtils.isEnglish is false, but all seven message types are registered in both
        // cases.
        if (!CommonUtils.isEnglish()) {
            RongIM.registerMessageTemplate(new TransferMessageProvider());
            RongIM.registerMessageTemplate(new RongCardProvider());
            RongIM.registerMessageTemplate(new BonusMessageProvider());
            RongIM.registerMessageTemplate(new PuQuanMessageProvider());
        }
        RongIM.registerMessageTemplate(new GreetMessageProvider());
        RongIM.registerMessageTemplate(new RongArticleProvider());
        RongIM.registerMessageTemplate(new NoticeMessageProvider());
        RongIM.registerMessageTemplate(new CustomMessageProvider());
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
    }

    private void registerExtensionModules() {
        RongExtensionManager instance = RongExtensionManager.getInstance();
        instance.registerExtensionModule(new ChatExtensionModule());
    }

    private void setupListeners() {
        setupMessageListener();
        setupConnectionListener();
    }

    private void setupProviders() {
        RongIM.setLocationProvider(this);
        // The true argument asks the SDK to cache what the provider returns, which is why the
        // subscribers below refresh those caches when data changes.
        RongIM.setUserInfoProvider(this, true);//设置用户信息提供者。
        RongIM.setGroupInfoProvider(this, true);//设置群组信息的提供者。
        RongIM.setGroupUserInfoProvider(this, true);//设置群成员信息的提供者。
    }

    private void setupConnectionListener() {
        RongIM.setConnectionStatusListener(status -> onConnectionStatusChanged(status));
    }

    private void onConnectionStatusChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        // Statuses other than these two leave the connected flag as it is.
        switch (status) {
            case DISCONNECTED:
                this.connected = false;
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                this.connected = false;
                this.handler.post(() -> onKickedOffline());
                break;
        }
    }

    /**
     * Shows the tip and posts an Unlogin UserSession, so that subscribers to that event can end
     * the local login.
     */
    private void onKickedOffline() {
        ToastUtils.showToast(this.context,
                context.getResources().getString(R.string.app_im_pwd_tip));
        EventBus.getDefault().post(new UserSession(UserSession.LoginState.Unlogin));
    }

    /**
     * 连接融云服务器
     */
    public void connect(String token) {
        // A second connect while connected is skipped; every failure path leaves the flag false,
        // so a later call can try again.
        if (this.connected) {
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                connected = false;
                LogUtils.d(logTag, "融云连接onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                connected = true;
                LogUtils.d(logTag, "融云连接onSuccess");
                // StubHolder is posted here on a successful connect, and also for every received
                // message.
                EventBus.getDefault().post(new StubHolder());
            }

            @Override
            public void onError(RongIMClient.ErrorCode code) {
                connected = false;
                LogUtils.d(logTag, "融云连接" + "onError:" + code.toString());
            }
        });
    }

    public void logout() {
        RongIM.getInstance().logout();
        // Besides ending the chat session, logout clears the launcher badge count.
        me.leolin.shortcutbadger.ShortcutBadger.removeCount(this.context);
    }

    public void disconnect() {
        RongIM.getInstance().disconnect();
    }

    private void setupMessageListener() {
        RongIM.setOnReceiveMessageListener((message, left) -> onReceiveMessage(message, left));
    }

    /**
     * For every message, whatever its type, StubHolder is posted before handling and
     * SkeletonHolder after it; the method always returns false.
     */
    private boolean onReceiveMessage(Message message, int left) {
        EventBus.getDefault().post(new StubHolder());
        MessageContent content = message.getContent();
        if (content != null) {
            if (content instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) content;
                String msg = textMessage.getContent();//消息内容。
                String extra = textMessage.getExtra();//扩展字段，这个字段里面放json字符串。
                LogUtils.d(logTag, msg + "->" + extra);
                // Commands come from the server's own senders alone: the system user and the
                // "apply" and "applyHandle" notice conversations.
                String sender = message.getSenderUserId();
                // A text message's extra is read as a command only when it is non-empty and the
                // sender is systemUserId, "apply" or "applyHandle"; text from any other sender
                // never triggers a command.
                if (!TextUtils.isEmpty(extra) && (TextUtils.equals(sender, systemUserId)
                        || TextUtils.equals(sender, "apply") || TextUtils.equals(sender, "applyHandle"))) {
                    StringPair pair = null;
                    try {
                        // Malformed JSON is caught and printed, and the pair stays null, so no
                        // command runs.
                        pair = JSON.parseObject(extra, StringPair.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pair != null) {
                        handleCommand(pair.getLabel(), pair.getHint());
                    }
                }
            }
            // Notification extras are parsed into a StringPair the same way, but without any
            // sender check.
            if (content instanceof InformationNotificationMessage) {
                String extra = ((InformationNotificationMessage) content).getExtra();
                LogUtils.d(logTag, "->" + extra);
                if (!TextUtils.isEmpty(extra)) {
                    StringPair pair = null;
                    try {
                        pair = JSON.parseObject(extra, StringPair.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (pair != null) {
                        handleCommand(pair.getLabel(), pair.getHint());
                    }
                }
            } else if (content instanceof CommandMessage) {
                // A command message's name and data go straight to handleCommand without parsing.
                CommandMessage commandMessage = (CommandMessage) content;
                String name = commandMessage.getName(); // 消息名称。
                String data = commandMessage.getData(); // 消息数据。
                LogUtils.d(logTag, name + "->" + data);
                this.handleCommand(name, data);
            }
        }
        EventBus.getDefault().post(new SkeletonHolder());
        return false;
    }

    /**
     * Dispatches on the command name: "2000" parses data into a RongTreeInvateModel, "3000" plays
     * the ring sound, "4000" refreshes the friend list, and "5000" parses a ContentHolder and
     * clears the group conversation whose id is in its content. Only "2000" and "5000" produce an
     * event to post. Unknown names, null parse results and JSON errors post nothing.
     */
    private void handleCommand(String name, String data) {
        Object event = null;
        try {
            if ("2000".equals(name)) {
                event = JSON.parseObject(data, RongTreeInvateModel.class);
            } else if ("3000".equals(name)) {
                MediaPlayerUtils.getInstance().playSound(this.context, R.raw.ring_da_shang);
            } else if ("4000".equals(name)) {//更新朋友列表
                FriendManager.getInstance().refreshFriends(context);
            } else if ("5000".equals(name)) {
                ContentHolder holder = JSON.parseObject(data, ContentHolder.class);
                if (holder != null) {
                    this.clearGroupConversation(holder.content);
                    event = holder;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (event != null) {
            EventBus.getDefault().post(event);
        }
    }

    /**
     * 拉黑一个用户
     */
    public void addToBlacklist(final Context context, final String userId) {
        // Every SDK call in these helpers is skipped when RongIM.getInstance() is null. The
        // private conversation is removed locally before the blacklist request; success is silent
        // and an error is shown as a toast with the SDK's message.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().removeConversation(
                    Conversation.ConversationType.PRIVATE, userId, null);
            RongIM.getInstance().addToBlacklist(userId, new RongIMClient.OperationCallback() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showToast(context, errorCode.getMessage());
                }
            });
        }
    }

    /**
     * 将一个用户移除黑名单
     */
    public void removeFromBlacklist(final Context context, final String userId) {
        if (RongIM.getInstance() != null) {
            // Unlike addToBlacklist, success here shows a confirmation toast.
            RongIM.getInstance().removeFromBlacklist(userId, new RongIMClient.OperationCallback() {

                @Override
                public void onSuccess() {
                    ToastUtils.showToastRes(context, R.string.move_ok);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showToast(context, errorCode.getMessage());
                }
            });
        }
    }

    /**
     * 开始群聊
     */
    public void startGroupChat(Context context, String key, String name) {
        if (RongIM.getInstance() != null) {
            // Exceptions from the SDK are caught and printed, so a failed chat launch does not
            // propagate to the caller; the same holds for the two start methods below.
            try {
                RongIM.getInstance().startGroupChat(context, key, name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始个人聊天
     */
    public void startPrivateChat(Context context, String userId, String title) {
        if (RongIM.getInstance() != null) {
            try {
                RongIM.getInstance().startPrivateChat(context, userId, title);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 开始客服聊天
     */
    public void startCustomerServiceChat(Context context, String userId, String title) {
        if (RongIM.getInstance() != null) {
            try {
                RongIM.getInstance().startCustomerServiceChat(context, userId, title, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 清空和一个用户的聊天记录
     */
    public void clearPrivateConversation(String userId) {
        // Removes the conversation from the list and also clears its stored messages;
        // clearGroupConversation does the same for groups and is also called by command "5000".
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().removeConversation(
                    Conversation.ConversationType.PRIVATE, userId, null);
            RongIM.getInstance().clearMessages(
                    Conversation.ConversationType.PRIVATE, userId, null);
        }
    }

    /**
     * 清空和一个群组的聊天记录
     */
    public void clearGroupConversation(String groupId) {
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP,
                    groupId, null);
            RongIM.getInstance().clearMessages(Conversation.ConversationType.GROUP,
                    groupId, null);
        }
    }

    /**
     * 获取群的内存信息
     * RongIM.GroupInfoProvider
     */
    @Override
    public Group getGroupInfo(String groupId) {
        // Returns null when the group is unknown or has no name. Otherwise the logo gets a 200x200
        // webp thumbnail suffix through ImageUploader.appendSuffix.
        GroupModel rongModel = GroupManager.getInstance().getGroup(context, groupId);
        if (rongModel == null || TextUtils.isEmpty(rongModel.getGroupName())) {
            return null;
        }
        String groupName = rongModel.getGroupName();
        String faceUrl = rongModel.getGroupLogo();
        return new Group(
                groupId, groupName,
                Uri.parse(ImageUploader.appendSuffix(faceUrl, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")));
    }

    /**
     * 获取用户的内存信息
     * RongIM.UserInfoProvider
     */
    @Override
    public UserInfo getUserInfo(String userId) {
        // The system id gets a fixed name and icon with no lookup, and "applyHandle" gets null.
        // Any other id is loaded through UserManager and returns null if not found. A user without
        // an avatar gets a null portrait instead of a suffixed empty string.
        if (TextUtils.equals(userId, systemUserId)) {
            String name = context.getString(R.string.systen_message);
            Uri uri = Uri.parse(systemIconUrl);
            return new UserInfo(
                    userId,
                    name,
                    uri);
        } else if (TextUtils.equals(userId, "applyHandle")) {
            return null;
        }
        UserModel ubtModelBean = UserManager.getInstance().loadUserById(context, userId);
        if (ubtModelBean == null) {
            return null;
        }
        if (TextUtils.isEmpty(ubtModelBean.getAvatar())) {
            return new UserInfo(ubtModelBean.getUserId(), UserManager.getInstance().getDisplayName(ubtModelBean), null);
        }
        return (new UserInfo(
                ubtModelBean.getUserId(),
                UserManager.getInstance().getDisplayName(ubtModelBean),
                Uri.parse(ImageUploader.appendSuffix(ubtModelBean.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))));
    }

    @Override
    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        // The name is chosen in this order: the system-message name, the friend remark name, the
        // member's nickname from the cached group, or else null. The group is checked before the
        // remark, so a friend in an unknown group gets null even if a remark exists.
        if (TextUtils.equals(userId, systemUserId)) {
            return new GroupUserInfo(
                    groupId,
                    userId,
                    context.getString(R.string.systen_message));
        } else if (TextUtils.equals(userId, "applyHandle")) {
            return null;
        }
        GroupModel group = GroupManager.getInstance().getGroup(context, groupId);
        if (group == null) {
            return null;
        }
        String remarkName = FriendManager.getInstance().getRemarkName(userId);
        if (!TextUtils.isEmpty(remarkName)) {
            return new GroupUserInfo(groupId, userId, remarkName);
        }
        List<GroupMemberModel> members = group.getGroupMembers();
        if (members != null) {
            for (GroupMemberModel member : members) {
                if (TextUtils.equals(member.getUserId(), userId)) {
                    return new GroupUserInfo(groupId, userId, member.getNickName());
                }
            }
        }
        return null;
    }

    @Override
    public void onStartLocation(Context context, LocationCallback locationCallback) {
        setLocationCallback(locationCallback);
        Intent intent = new Intent(context, ChatSendMyLocation.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public RongIM.LocationProvider.LocationCallback getLocationCallback() {
        return locationCallback;
    }

    public void setLocationCallback(RongIM.LocationProvider.LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    /**
     * Both this method and onEventGroupModelRush subscribe to GroupModel, so each posted
     * GroupModel reaches both. This one does nothing when the logo is empty; otherwise it
     * refreshes the group entry and each member's nickname in the SDK cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenGroupModel(GroupModel groupModel) {
        String groupName = groupModel.getGroupName();
        String faceUrl = groupModel.getGroupLogo();
        if(TextUtils.isEmpty(faceUrl)){
            return;
        }
        RongIM.getInstance().refreshGroupInfoCache(new Group(
                groupModel.get_key(),
                groupName,
                Uri.parse(ImageUploader.appendSuffix(faceUrl, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))));
        List<GroupMemberModel> memberModels = groupModel.getGroupMembers();
        if (memberModels != null) {
            for (GroupMemberModel member : memberModels) {
                RongIM.getInstance().refreshGroupUserInfoCache(
                        new GroupUserInfo(groupModel.get_key(), member.getUserId(), member.getNickName()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserModel(UserModel fm) {
        // Events without an avatar are ignored. A null nickname is replaced with "" on the event
        // object itself before the display name is built, so other subscribers of the same event
        // see the change.
        if(TextUtils.isEmpty(fm.getAvatar())){
            return;
        }
        if(fm.getNickName() == null) {
            fm.setNickName("");
        }
        RongIM.getInstance().refreshUserInfoCache(
                new UserInfo(
                        fm.getUserId(),
                        UserManager.getInstance().getDisplayName(fm),
                        Uri.parse(ImageUploader.appendSuffix(fm.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginUserInfoModel(LoginUserInfoModel fm) {
        // Handles the logged-in user's own info with the same rules as onEvenUserModel.
        if(TextUtils.isEmpty(fm.getAvatar())){
            return;
        }
        if(fm.getNickName() == null) {
            fm.setNickName("");
        }
        RongIM.getInstance().refreshUserInfoCache(
                new UserInfo(
                        fm.getUserId(),
                        UserManager.getInstance().getDisplayName(fm),
                        Uri.parse(ImageUploader.appendSuffix(fm.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGroupModelRush(@NonNull GroupModel groupModel) {

        // Only the group key is required: an empty logo still refreshes the group, with the suffix
        // applied to whatever getGroupLogo returns.
        if (TextUtils.isEmpty(groupModel.get_key())) {
            return;
        }
        Uri face = Uri.parse(ImageUploader.appendSuffix(groupModel.getGroupLogo(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"));
        RongIM.getInstance().refreshGroupInfoCache(new Group(groupModel.get_key(), groupModel.getGroupName(), face));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushFriendList(Divider holder) {
        List<UserModel> list = FriendManager.getInstance().getFriendList(context);
        if (list != null && list.size() > 0) {
            for (UserModel friend : list) {
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(friend.getUserId(),
                        UserManager.getInstance().getDisplayName(friend),
                        Uri.parse(ImageUploader.appendSuffix(friend.getAvatar(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp"))));
            }
        }
    }

}
