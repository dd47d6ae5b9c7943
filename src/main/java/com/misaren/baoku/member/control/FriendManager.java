/*
 * Keeps the signed-in user's friend relations in memory in a process-wide singleton: a map from
 * target user id to FriendShipModel, and a list of the friends' UserModels. refreshFriends fetches
 * the relations from the server, rebuilds both collections, replaces the stored FriendShipModel
 * rows through ORMLite, and posts a Divider event when it finishes. On failure it retries five
 * times, one second apart, then falls back to the database rows and posts an ErrorInfo. The lookup
 * methods read only the map, so they reflect whatever the last refresh or database load left
 * there.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.misaren.baoku.member.cache.FriendShipDb;
import com.misaren.baoku.member.event.Divider;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.FriendRelationModel;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.LogUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendManager {

    /**
     * getInstance creates this lazily, and volatile makes the stored reference visible across
     * threads.
     */
    private static volatile FriendManager instance;

    /**
     * The key is the target user id; isFriend is 1 for relations built from a server response.
     */
    private Map<String, FriendShipModel> friendShipMap = new HashMap<>();

    /**
     * Only onResponse fills this list. A relation without user info adds a map entry but no list
     * entry, so the list can be shorter than the map.
     */
    private List<UserModel> friendList = new ArrayList<>();

    //好友列表加载错误重试，防止出现无限循环。
    private int retryCount = 0;

    /**
     * Bound to the main looper, so retry runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private FriendManager() {

    }

    public static synchronized FriendManager getInstance() {
        if (instance == null) {
            instance = new FriendManager();
        }
        return instance;
    }

    /**
     * Returns the cached relation. For an unknown id it creates, caches and returns a placeholder
     * owned by the current user with isFriend left unset, which needs UserManager.currentUser to
     * be non-null.
     */
    public FriendShipModel getFriendShip(Context context, String userId) {
        FriendShipModel friendShipModel = null;
        if (!friendShipMap.containsKey(userId)) {
            friendShipModel = new FriendShipModel();
            friendShipModel.setUserId(UserManager.currentUser.getUserId());
            friendShipModel.setTartgetUserId(userId);
            friendShipMap.put(userId, friendShipModel);
        } else {
            friendShipModel = friendShipMap.get(userId);
        }
        return friendShipModel;
    }

    public boolean isFriend(String userId) {
        // An unknown id gives false, as does any isFriend value other than 1.
        if (friendShipMap.containsKey(userId)
                && friendShipMap.get(userId).getIsFriend() == 1) {
            return true;
        } else {
            return false;
        }
    }

    public void updateFriendShip(Context context, FriendShipModel friendShip) {
        // Replaces any entry with the same target id, in memory only; no database row is written
        // here.
        friendShipMap.put(friendShip.getTartgetUserId(), friendShip);
    }

    public void removeFriend(Context context, String userId) {
        // Removes only the in-memory entry.
        friendShipMap.remove(userId);
    }

    public String getRemarkName(String userId) {
        // Unknown ids give an empty string rather than null.
        if (!friendShipMap.containsKey(userId)) {
            return "";
        } else {
            return friendShipMap.get(userId).getRemarkName();
        }
    }

    public List<UserModel> getFriendList(Context context) {
        if (friendList.size() < 0) {
            refreshFriends(context);
            LogUtils.d("TAG", "朋友列表null");
            return null;
        } else {
            // Returns the live list object, not a copy. A later refresh clears and refills this
            // same object, so callers see the change.
            return friendList;
        }
    }

    public List<UserModel> loadFriendsFromDb(Context context) {
        List<FriendShipModel> friendShipList = FriendShipDb.getFriends(context);
        // Only the map is refilled from the stored rows; friendList is emptied and not refilled,
        // and the method returns null in every case. A null result from getFriends leaves both
        // collections as they were.
        if (friendShipList != null) {
            friendShipMap.clear();
            friendList.clear();
            for (FriendShipModel model : friendShipList) {
                friendShipMap.put(model.getTartgetUserId(), model);
            }
        }
        return null;
    }

    public void refreshFriends(Context context) {

        HttpClient.getInstance()
                .isPersonPath("friend")
                .getRequest(context, new ListCallback<FriendRelationModel>(context.getApplicationContext(), FriendRelationModel.class) {
                    @Override
                    public void onError(int code, String message) {
                        // retryCount is shared by every refreshFriends call. Errors one to five
                        // each schedule a retry one second later, and the sixth resets the counter
                        // and falls back.
                        if (retryCount < 5) {
                            retryCount++;
                            handler.postDelayed(() -> retryRefresh(context), 1000);
                        } else {
                            retryCount = 0;
                            // The map is filled from the database before ErrorInfo is posted, so
                            // subscribers can read the stored relations.
                            loadFriendsFromDb(context);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ErrorInfo("friend", code, message));
                        }
                    }

                    private void retryRefresh(Context context) {
                        // Each retry builds a new callback, but all of them use this same
                        // retryCount field.
                        if (UserManager.currentUser != null) {
                            refreshFriends(context);
                        } else {
                            retryCount = 0; // signed out meanwhile: no retry without a token
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<FriendRelationModel> list) {
                        // Resetting on success gives a later failure its full five retries.
                        retryCount = 0;
                        friendShipMap.clear();
                        friendList.clear();
                        // If getDao throws, dao stays null and the loop below updates memory only.
                        // If only the delete throws, the old rows remain and the new rows are
                        // still upserted.
                        Dao<FriendShipModel, Integer> dao = null;
                        try {
                            dao = MisaRenDbHelper.getInstance(context).getDao(FriendShipModel.class);
                            DeleteBuilder<FriendShipModel, Integer> builder = dao.deleteBuilder();
                            builder.delete();
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // Needs a signed-in user; the id is read once and used for every row.
                        String userId = UserManager.currentUser.getUserId();
                        for (int i = 0; i < list.size(); i++) {
                            FriendRelationModel friendRelation = list.get(i);
                            FriendShipModel friendShip = new FriendShipModel();
                            friendShip.setUserId(userId);
                            friendShip.setTartgetUserId(friendRelation.get_to());
                            friendShip.setFriendKey(friendRelation.get_key());
                            friendShip.setIsFriend(1);
                            friendShip.setCredit(friendRelation.getCredit());
                            UserModel user = friendRelation.getRelationInfo();
                            if (user != null) {
                                user.setBirthday(friendRelation.getBirthday());
                                user.setLunarBirthday(friendRelation.getLunarBirthday());
                            }
                            // The display name falls back from the server remark name to the
                            // friend's nickname; for example, an empty remark and nickname "Nick"
                            // store "Nick".
                            String displayName = friendRelation.getRemarkName();
                            if (TextUtils.isEmpty(displayName) && user != null) {
                                displayName = user.getNickName();
                            }
                            friendShip.setRemarkName(displayName);
                            if (user != null) {
                                String firstLetter = friendRelation.getFirstLetter();
                                String remarkName = friendRelation.getRemarkName();
                                // The initial comes from the server if one is present, else from
                                // the pinyin of the remark name, else from the nickname. A
                                // computed initial is written back into friendRelation.
                                if (TextUtils.isEmpty(firstLetter)) {
                                    if (TextUtils.isEmpty(remarkName)) {
                                        firstLetter = PinyinHelper.getInitial(user.getNickName());
                                    } else {
                                        firstLetter = PinyinHelper.getInitial(remarkName);
                                    }
                                    friendRelation.setFirstLetter(firstLetter);
                                }

                                user.setFirstLetter(firstLetter);
                                // The user keeps its existing remark name when the server sends
                                // none, so the nickname fallback above never reaches UserModel.
                                if (!TextUtils.isEmpty(remarkName)) {
                                    user.setRemarkName(remarkName);
                                }

                                friendShip.setFirstLetter(firstLetter);
                            }
                            try {
                                if (dao != null) {
                                    dao.createOrUpdate(friendShip);
                                }
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // The map entry is added even when user info is null, and then it has
                            // no first letter set.
                            friendShipMap.put(friendShip.getTartgetUserId(), friendShip);
                            if (user != null) {
                                user.setUserId(friendRelation.get_to());
                                friendList.add(user);
                            }
                        }
                        // Posted once after all rows are processed, including when the list is
                        // empty.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new Divider());
                    }
                });

    }
}
