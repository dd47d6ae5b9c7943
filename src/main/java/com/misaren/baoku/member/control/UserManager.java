/*
 * Keeps the logged-in user and looks up other users. saveLoginUser puts a login in memory, in Hawk
 * and in the UserDb cache. After a restart, getCurrentUser restores it lazily from Hawk, and
 * logout clears memory and Hawk. loadUserById answers from memory or the cache. For an unknown id
 * it starts fetchUserInfo, which caches the result and posts it on the EventBus. refreshUserInfo
 * stores an updated profile while keeping the session tokens. Every avatar overload ends in load,
 * which draws a circle-cropped image with a gender default head.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.login.LoginActivity;
import com.misaren.baoku.member.cache.UserDb;
import com.misaren.baoku.member.model.LoginUserInfoModel;
import com.misaren.baoku.member.model.UserModel;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in user. It is kept in memory (currentUser, with userInfo and INSTANCE naming the
 * same object) and saved in Hawk under "new_user", so a restart finds it again. Other users are
 * cached in the UserDb table. Also loads the avatars of users into image views.
 */
public class UserManager {
    /**
     * Written by saveLoginUser and saveCurrentUser, read by getCurrentUser and deleted by logout.
     */
    public static final String KEY_USER = "new_user";
    /**
     * Holds the loginType passed to saveLoginUser; this class only writes it and never clears it.
     */
    public static final String KEY_LAST_LOGIN_TYPE = "lastLoginType";

    public static final int LOGIN_TYPE_PHONE = 1;
    public static final int LOGIN_TYPE_PASSWORD = 2;

    /**
     * Only GENDER_FEMALE selects the female default head, so GENDER_UNKNOWN gets the male one.
     */
    public static final int GENDER_UNKNOWN = -1;
    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;
    /**
     * MALE and FEMALE are aliases with the same values as GENDER_MALE and GENDER_FEMALE.
     */
    public static final int MALE = GENDER_MALE;
    public static final int FEMALE = GENDER_FEMALE;

    /**
     * All three fields are assigned only together through setUser, so they name the same object or
     * are all null.
     */
    public static UserModel currentUser;
    public static UserModel userInfo;
    public static UserModel INSTANCE;

    private static UserManager instance;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * The single place that assigns the three user fields.
     */
    private static void setUser(UserModel user) {
        currentUser = user;
        userInfo = user;
        INSTANCE = user;
    }

    /** The saved user, read from Hawk on first use; null when nobody is logged in. */
    public UserModel getCurrentUser(Context context) {
        // After logout the Hawk entry is gone, so this stays null until the next saveLoginUser.
        if (currentUser == null) {
            UserModel saved = Hawk.get(KEY_USER);
            if (saved != null) {
                setUser(saved);
            }
        }
        return currentUser;
    }

    /** The saved user; when there is none, the login screen is opened and null is returned. */
    public UserModel getCurrentUserOrLogout(Context context) {
        UserModel user = getCurrentUser(context);
        if (user == null) {
            // Clears any leftover state before the login screen opens.
            logout(context);
            Intent intent = new Intent(context, LoginActivity.class);
            // Needed because the context may not be an Activity, and Android requires a new task
            // to start an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return user;
    }

    /** Keeps the user of a successful login (or auto-login) and the way it logged in. */
    public void saveLoginUser(Context context, LoginUserInfoModel model, int loginType) {
        // toUserModel is called on the model itself, and that same object is then stored as the
        // user.
        model.toUserModel();
        setUser(model);
        Hawk.put(KEY_USER, model);
        Hawk.put(KEY_LAST_LOGIN_TYPE, loginType);
        // Also saved to the UserDb table, next to the copy in Hawk.
        UserDb.save(context, model);
    }

    /** Saves changes made to currentUser. */
    public void saveCurrentUser(Context context) {
        if (currentUser != null) {
            // Writes the in-memory object; with no user in memory, Hawk is left unchanged.
            Hawk.put(KEY_USER, currentUser);
        }
    }

    /** Forgets the logged-in user (the caller shows the login screen). */
    public void logout(Context context) {
        setUser(null);
        // The last login type and the UserDb cache stay in place.
        Hawk.delete(KEY_USER);
    }

    public static String getToken() {
        // Reads only memory: before getCurrentUser has restored the user from Hawk, this returns
        // null.
        return currentUser == null ? null : currentUser.getToken();
    }

    public String getRongCloudToken() {
        return currentUser == null ? null : currentUser.getRongCloudTokenSGBH();
    }

    /** Sends the user's position to the server and keeps it on currentUser. */
    public void updateLocation(Context context, double la, double lo, String address) {
        if (currentUser == null) {
            return;
        }
        // The position is saved locally before the request, and the empty onError does not undo
        // it, so it is kept even if the post fails.
        currentUser.setLa(la);
        currentUser.setLo(lo);
        saveCurrentUser(context);
        // The position and address go to the server in the request body.
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("la", la);
        body.put("lo", lo);
        body.put("address", address);
        HttpClient.getInstance().url("account/location").body(body)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    /** A user by id: the logged-in user, else the cached copy; null when unknown, which fetches it (a UserModel event follows). */
    public UserModel loadUserById(Context context, String userId) {
        // A null or empty id returns null without starting a fetch.
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (currentUser != null && userId.equals(currentUser.getUserId())) {
            return currentUser;
        }
        // On a cache miss this returns null now. The fetched user arrives later as a
        // LoginUserInfoModel event and is cached, so a later call finds it.
        UserModel cached = UserDb.getByUserId(context, userId);
        if (cached == null) {
            fetchUserInfo(context, userId); // the caller's screen fills in from the UserModel event
        }
        return cached;
    }

    /** Caches a user fetched from the server. */
    public void cacheUserInfo(Context context, UserModel user) {
        if (user == null) {
            return;
        }
        // The logged-in user is not written to UserDb here; its copy lives in memory and Hawk and
        // changes through refreshUserInfo.
        if (currentUser != null && TextUtils.equals(user.getUserId(), currentUser.getUserId())) {
            return;
        }
        UserDb.save(context, user);
    }

    /** Stores a changed user: currentUser when it is the logged-in user, else the cache. */
    public void refreshUserInfo(Context context, UserModel user) {
        if (user == null) {
            return;
        }
        if (currentUser != null && TextUtils.equals(user.getUserId(), currentUser.getUserId())) {
            // Both tokens are copied only when the incoming token is empty. A profile that already
            // carries a token keeps both of its own values.
            if (TextUtils.isEmpty(user.getToken())) { // a profile from the server carries no session
                user.setToken(currentUser.getToken());
                user.setRongCloudTokenSGBH(currentUser.getRongCloudTokenSGBH());
            }
            // The new object replaces the old one in all three fields and in Hawk.
            setUser(user);
            saveCurrentUser(context);
        } else {
            UserDb.save(context, user);
        }
    }

    /** Loads a user from the server, caches it and posts it on the EventBus. */
    public void fetchUserInfo(final Context context, String userId) {
        Map<String, String> params = new HashMap<String, String>();
        // The id is sent as the query parameter key.
        params.put("key", userId);
        HttpClient.getInstance().url("account/targetUserInfo").params(params)
                .get(context, new ObjectCallback<LoginUserInfoModel>(context, LoginUserInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull LoginUserInfoModel model) {
                        // For the logged-in user's own id, cacheUserInfo skips the save but the
                        // event is still posted.
                        model.toUserModel();
                        cacheUserInfo(context, model);
                        // Subscribers receive the LoginUserInfoModel. On a failed request nothing
                        // is posted, so a screen waiting on loadUserById is not filled.
                        EventBus.getDefault().post(model);
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                    }
                });
    }

    /** 1 when the user is a friend of the logged-in user, else 0. */
    public int isContact(String userId) {
        // Depends entirely on FriendManager's friend list.
        return FriendManager.getInstance().isFriend(userId) ? 1 : 0;
    }

    /**
     * Returns the same 1 or 0 as isContact.
     */
    public int getRelationState(String userId) {
        return isContact(userId);
    }

    /** Remark name, else nick name, else user id. */
    public static String getDisplayName(UserModel user) {
        // For example, an empty remark name and the nick name Tom give Tom; with both empty and a
        // null id the result is "".
        if (user == null) {
            return "";
        }
        if (!TextUtils.isEmpty(user.getRemarkName())) {
            return user.getRemarkName();
        }
        if (!TextUtils.isEmpty(user.getNickName())) {
            return user.getNickName();
        }
        return user.getUserId() == null ? "" : user.getUserId();
    }

    public static String getGenderText(Context context, int gender) {
        // Any other value, including GENDER_UNKNOWN, gives "".
        if (gender == GENDER_MALE) {
            return context.getString(R.string.tx_male);
        } else if (gender == GENDER_FEMALE) {
            return context.getString(R.string.tx_female);
        }
        return "";
    }

    // ---- avatars ----

    private static int defaultHead(int gender) {
        return gender == GENDER_FEMALE ? R.drawable.ic_default_head_nv : R.drawable.ic_default_head_nan;
    }

    private static void load(Context context, String url, int placeholder, boolean circle, View view) {
        // A view that is not an ImageView, or a null context, is skipped without loading anything.
        if (!(view instanceof ImageView) || context == null) {
            return;
        }
        RequestOptions options = circle ? RequestOptions.circleCropTransform() : new RequestOptions();
        // The placeholder is also the error image, so a failed download leaves the default head
        // showing.
        options = options.placeholder(placeholder).error(placeholder);
        // An empty url is passed to Glide as null, so no request is made for it.
        Glide.with(context).load(TextUtils.isEmpty(url) ? null : url).apply(options).into((ImageView) view);
    }

    /**
     * The String overloads named loadAvatar, loadAvatarSmall, loadFragmentAvatar and
     * loadExploreAvatar all draw a circle with the male default head.
     */
    public static void loadAvatar(Context context, String url, View view) {
        load(context, url, defaultHead(GENDER_MALE), true, view);
    }

    public static void loadAvatarSmall(Context context, String url, View view) {
        load(context, url, defaultHead(GENDER_MALE), true, view);
    }

    public static void loadFragmentAvatar(Context context, String url, View view) {
        load(context, url, defaultHead(GENDER_MALE), true, view);
    }

    public static void loadExploreAvatar(Context context, String url, View view) {
        load(context, url, defaultHead(GENDER_MALE), true, view);
    }

    public static void loadAvatarWithPlaceholder(Context context, String url, int placeholder, View view) {
        load(context, url, placeholder, true, view);
    }

    /** The third value is a gender (0/1) or a drawable placeholder id. */
    public static void loadAvatarWithGender(Context context, String url, int genderOrPlaceholder, View view) {
        // Example: 1 gives the female head, 0 or -1 gives the male head, and any other value is
        // used as the drawable id itself.
        int placeholder = genderOrPlaceholder == GENDER_MALE || genderOrPlaceholder == GENDER_FEMALE
                || genderOrPlaceholder == GENDER_UNKNOWN ? defaultHead(genderOrPlaceholder) : genderOrPlaceholder;
        load(context, url, placeholder, true, view);
    }

    public static void loadAvatarWithGenderBackground(Context context, String url, int gender, View view) {
        loadAvatarWithGender(context, url, gender, view);
    }

    public static void loadUserAvatar(Context context, UserModel user, View view) {
        // A null user gives a null url and the male default head.
        load(context, user == null ? null : user.getAvatar(),
                defaultHead(user == null ? GENDER_MALE : user.getGender()), true, view);
    }

    /**
     * This and the wrappers below with a UserModel parameter all end in loadUserAvatar.
     */
    public static void loadUserAvatarWithBackground(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadGroupMemberAvatarWithBackground(Context context, UserModel member, View view) {
        loadUserAvatar(context, member, view);
    }

    public static void loadRoleAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadRoleManagerAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadEtcAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }
    public static void loadAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadAvatarSmall(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadFragmentAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    public static void loadExploreAvatar(Context context, UserModel user, View view) {
        loadUserAvatar(context, user, view);
    }

    /**
     * The String versions of these names end in loadAvatar(Context, String, View).
     */
    public static void loadRoleAvatar(Context context, String url, View view) {
        loadAvatar(context, url, view);
    }

    public static void loadRoleManagerAvatar(Context context, String url, View view) {
        loadAvatar(context, url, view);
    }

    public static void loadEtcAvatar(Context context, String url, View view) {
        loadAvatar(context, url, view);
    }

    public static void loadUserAvatar(Context context, String url, View view) {
        loadAvatar(context, url, view);
    }

    public static void loadFragmentAvatar(Fragment fragment, String url, View view) {
        // A detached fragment returns a null context, and load then does nothing.
        loadAvatar(fragment.getContext(), url, view);
    }
}
