/*
 * Process-wide singleton that holds the user's group list and keeps it in step with the server and
 * the GroupDb cache. refreshGroups fetches the whole list, replaces the stored rows and posts a
 * GroupsHolder event. After five failed retries, one second apart, it loads from the database and
 * posts an ErrorInfo. getGroup answers from the database at once and refreshes that group in the
 * background, then posts the server copy. The cached list also drives sending album and sign-in
 * messages to every type-3 group through RongMessageQueue.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.cache.GroupDb;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.GroupsHolder;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.RongMsgGroupAlbumModel;
import com.misaren.baoku.member.model.RongMsgGroupSignModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.widget.RoundedCornersTransform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupManager {
    // 群创建类型（groupCreateType）的取值
    public static final int GROUP_TYPE_1 = 1;
    public static final int GROUP_TYPE_2 = 2;
    public static final int GROUP_TYPE_3 = 3;
    public static final int GROUP_TYPE_4 = 4;
    public static final int GROUP_TYPE_5 = 5;
    public static final int GROUP_TYPE_6 = 6;
    public static final int GROUP_TYPE_7 = 7;
    public static final int GROUP_TYPE_8 = 8;
    public static final int GROUP_TYPE_9 = 9;
    public static final int GROUP_TYPE_10 = 10;
    public static final int GROUP_TYPE_11 = 11;
    public static final int GROUP_TYPE_12 = 12;
    public static final int GROUP_TYPE_13 = 13;

    /**
     * Null until the first refresh or fallback. It is replaced as a whole rather than cleared, so
     * callers holding an old reference keep the old list.
     */
    private List<GroupModel> groupList;

    /**
     * Shared by every refreshGroups call, including the retries.
     */
    private int retryCount = 0;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE on the first getInstance call,
     * thread-safely and without a lock.
     */
    private static class SingletonHolder {
        private static final GroupManager INSTANCE = new GroupManager();
    }

    private GroupManager() {
    }

    public static GroupManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public List<GroupModel> getGroupList(Context context) {
        // A null or empty list starts a background refresh but returns the current value at once;
        // the new list arrives through GroupsHolder.
        if (groupList == null || groupList.size() == 0) {
            refreshGroups(context);
        }
        return groupList;
    }

    public GroupModel getGroup(Context context, String groupId) {
        GroupModel groupModel = GroupDb.getById(context, groupId);
        // The stored copy is returned immediately; refreshGroup saves and posts the server copy
        // later.
        refreshGroup(context, groupId);
        return groupModel;
    }

    public void removeGroup(Context context, String groupId) {
        // Deletes the stored row first, then removes the first in-memory entry whose _key matches,
        // and returns after that one match.
        GroupDb.deleteById(context, groupId);
        if (groupList != null && groupList.size() > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                if (TextUtils.equals(groupId, groupList.get(i).get_key())) {
                    groupList.remove(i);
                    return;
                }
            }
        }
    }

    public List<GroupModel> loadGroupsFromDb(Context context) {
        // Only reads from the database; groupList is not assigned here.
        return GroupDb.getAll(context);
    }

    public void refreshGroups(Context context) {
        HttpClient.getInstance()
                .isPersonPath("group/groupList")
                .getRequest(context, new ListCallback<GroupModel>(context.getApplicationContext(), GroupModel.class) {

                    @Override
                    public void onError(int code, String message) {
                        // The logic matches the friend refresh: errors one to five each schedule a
                        // retry one second later, and the sixth resets the counter and falls back.
                        if (retryCount < 5) {
                            retryCount++;
                            handler.postDelayed(() -> retryRefresh(context), 1000);
                        } else {
                            retryCount = 0;
                            // The fallback replaces groupList with the stored rows before the
                            // error event is posted.
                            groupList = loadGroupsFromDb(context);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ErrorInfo("group/groupList", code, message));
                        }
                    }

                    private void retryRefresh(Context context) {
                        if (UserManager.currentUser != null) {
                            refreshGroups(context);
                        } else {
                            retryCount = 0; // signed out meanwhile: no retry without a token
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<GroupModel> list) {
                        retryCount = 0;
                        // Clearing the table first means stored groups missing from the response
                        // do not survive.
                        GroupDb.deleteAll(context);
                        GroupDb.saveAll(context, list);
                        // The response list itself becomes groupList.
                        groupList = list;
                        org.greenrobot.eventbus.EventBus.getDefault().post(new GroupsHolder(groupList));
                    }
                });
    }

    public void saveGroup(Context context, GroupModel groupModel) {
        GroupDb.save(context, groupModel);
    }

    public void refreshGroup(Context context, String groupId) {
        Map<String, String> params = new HashMap<>();
        // The group id is sent under the name "key".
        params.put("key", groupId);
        HttpClient.getInstance()
                .isPersonPath("group")
                .toJson(params)
                .getRequest(context, new ObjectCallback<GroupModel>(context, GroupModel.class) {
                    @Override
                    public void onError(int code, String message) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new ErrorInfo("group", code, message));
                    }

                    @Override
                    public void onDataReceived(@NonNull GroupModel serverGroup) {
                        // The requested id is set on the response before saving, so the row is
                        // keyed by groupId whatever the server returned in _key.
                        serverGroup.set_key(groupId);
                        GroupDb.save(context, serverGroup);
                        // The GroupModel itself is posted as the event, so subscribers must take
                        // GroupModel.
                        org.greenrobot.eventbus.EventBus.getDefault().post(serverGroup);
                    }
                });
    }

    public String getGroupName(Context context, int groupCreateType) {
        // Type 2 maps to index 0. Types below 2, or past the end of the array, get the last name.
        // For example, with 5 names, type 4 gives index 2 and type 9 gives index 4, the last.
        int offset = groupCreateType - 2;
        String[] groupNames = context.getResources().getStringArray(R.array.group_name);
        if (offset < 0 || offset >= groupNames.length) {
            return groupNames[groupNames.length - 1];
        } else {
            return groupNames[offset];
        }
    }

    public void sendAlbumMessages(Context context, String userName, String groupName, String cover, String extra) {
        // Does nothing until groupList is loaded. Each type-3 group gets its own message tagged
        // with the group key, and then one sendNext call starts the queue, even if no group
        // matched.
        if (groupList != null && groupList.size() > 0) {
            for (GroupModel group : groupList) {
                if (group.getGroupCreateType() == GroupManager.GROUP_TYPE_3) {
                    RongMsgGroupAlbumModel albumMsg = new RongMsgGroupAlbumModel(userName, groupName, cover, extra);
                    albumMsg.setTagId(group.get_key());
                    RongMessageQueue.getInstance(context).enqueue(albumMsg);
                }
            }
            RongMessageQueue.getInstance(context).sendNext();
        }
    }

    /**
     * 发送签到信息到融云（所有3类群中）
     *
     * @param context 上下文
     * @param lat     纬度
     * @param lon     经度
     * @param poi     地名
     */
    public void sendSignMessages(Context context, double lat, double lon, String poi) {
        // Follows the same pattern as sendAlbumMessages. The image URI is a static map URL for the
        // coordinates, from LocationLiveData.
        if (groupList != null && groupList.size() > 0) {
            for (GroupModel group : groupList) {
                if (group.getGroupCreateType() == GroupManager.GROUP_TYPE_3) {
                    RongMsgGroupSignModel signMessage = new RongMsgGroupSignModel();
                    signMessage.setLat(lat);
                    signMessage.setLon(lon);
                    signMessage.setPoi(poi);
                    signMessage.setImgUri(LocationLiveData.getInstance(context).getStaticMapUrl(context, lat, lon));
                    signMessage.setGroupKey(group.get_key());
                    RongMessageQueue.getInstance(context).enqueue(signMessage);
                }
            }
            RongMessageQueue.getInstance(context).sendNext();
        }
    }

    public void loadGroupAvatar(Context context, String url, ImageView imageView) {
        // Applies a corner radius of 15 on all corners; dontAnimate turns off Glide's transition
        // animation.
        GlideUtils.getRequestManager(context)
                .load(url)
                .placeholder(R.drawable.ic_default_group_avatar)
                .dontAnimate()
                .transform(new RoundedCornersTransform(15.0F, RoundedCornersTransform.CornerType.ALL))
                .into(imageView);
    }
}
