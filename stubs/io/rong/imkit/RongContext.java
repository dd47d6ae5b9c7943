/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.RongContext), which no registry serves: the kit's
 * application context, its message templates (providers) and its user/group info caches.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

public class RongContext extends ContextWrapper {
    private static RongContext instance;
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final Map<String, Group> groupCache = new HashMap<>();
    private final Map<String, GroupUserInfo> groupUserInfoCache = new HashMap<>();
    RongIM.UserInfoProvider userInfoProvider;
    RongIM.GroupInfoProvider groupInfoProvider;
    RongIM.GroupUserInfoProvider groupUserInfoProvider;
    RongIM.LocationProvider locationProvider;

    private RongContext(Context base) {
        super(base);
    }

    /** Each init starts a fresh kit context for the given application. */
    static synchronized void init(Context context) {
        instance = new RongContext(context.getApplicationContext());
    }

    public static RongContext getInstance() {
        return instance;
    }

    void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        templates.put(tag.messageContent(), provider);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentClass) {
        return templates.get(contentClass);
    }

    /** The one-line text of a content: its provider's summary, else the kit's own for its types. */
    @SuppressWarnings("unchecked")
    public Spannable getContentSummary(MessageContent content) {
        IContainerItemProvider.MessageProvider provider = content == null ? null : getMessageTemplate(content.getClass());
        Spannable summary = provider == null ? null : provider.getContentSummary(content);
        if (summary != null) {
            return summary;
        }
        String text;
        if (content instanceof TextMessage) {
            text = ((TextMessage) content).getContent();
        } else if (content instanceof InformationNotificationMessage) {
            text = ((InformationNotificationMessage) content).getMessage();
        } else if (content instanceof ImageMessage) {
            text = "[图片]";
        } else if (content instanceof LocationMessage) {
            text = "[位置] " + ((LocationMessage) content).getPoi();
        } else {
            text = "";
        }
        return new SpannableString(text == null ? "" : text);
    }

    void putUserInfo(UserInfo info) {
        if (info != null) userInfoCache.put(info.getUserId(), info);
    }

    void putGroup(Group group) {
        if (group != null) groupCache.put(group.getId(), group);
    }

    void putGroupUserInfo(GroupUserInfo info) {
        if (info != null) groupUserInfoCache.put(info.getGroupId() + "/" + info.getUserId(), info);
    }

    /** From the cache, else from the app's provider (and then cached); null when neither knows. */
    public UserInfo getUserInfoFromCache(String userId) {
        // Any non-null provider answer is cached here, whatever cache flag was passed to
        // RongIM.setUserInfoProvider. IMKit caches only when that flag is true. The group and
        // group-member lookups below do the same.
        if (!userInfoCache.containsKey(userId) && userInfoProvider != null) {
            putUserInfo(userInfoProvider.getUserInfo(userId));
        }
        return userInfoCache.get(userId);
    }

    public Group getGroupInfoFromCache(String groupId) {
        if (!groupCache.containsKey(groupId) && groupInfoProvider != null) {
            putGroup(groupInfoProvider.getGroupInfo(groupId));
        }
        return groupCache.get(groupId);
    }

    public GroupUserInfo getGroupUserInfoFromCache(String groupId, String userId) {
        String key = groupId + "/" + userId;
        if (!groupUserInfoCache.containsKey(key) && groupUserInfoProvider != null) {
            putGroupUserInfo(groupUserInfoProvider.getGroupUserInfo(groupId, userId));
        }
        return groupUserInfoCache.get(key);
    }
}
