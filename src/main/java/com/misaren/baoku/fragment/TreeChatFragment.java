/*
 * Hosts a RongIM group conversation for one group ID and swaps in a new ConversationFragment when
 * the group changes. onMessage records the new ID, points the ChatMessageClickHandler at it and
 * marks the view stale. The next onRefresh2 then builds the conversation URI and replaces the chat
 * container. iniData loads the background, asks for camera permission if missing and creates and
 * registers the handler, and setRefreshing(true) registers it again.
 */
package com.misaren.baoku.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.alarm.ChatMessageClickHandler;
import com.misaren.baoku.databinding.MainTreeChatBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.callback.MessageListener;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.PermissionHelper;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

/**
 * 树群组界面
 */
public class TreeChatFragment extends BaseFragment<MainTreeChatBinding> implements
        RefreshListener, MessageListener {
    public static final String KEY_INI_LOAD_DATA = "iniLoadData";
    public static final String KEY_PADDING_TOP = "paddingTop";
    public static final String KEY_PADDING_BOTTOM = "paddingBottom";
    private ConversationFragment conversationFragment;
    private String groupId;
    /**
     * True until a conversation for the current groupId is shown; onMessage with a new ID sets it
     * again.
     */
    private boolean needsShow = true;
    private int paddingTop = 0;
    private int paddingBottom = 0;
    private boolean initialLoad = false;
    private ChatMessageClickHandler conversationLoader;

    @Override
    public int getLayoutId() {
        return R.layout.layout_main_tree_chat;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        initialLoad = bundle.getBoolean(KEY_INI_LOAD_DATA, false);
        paddingTop = bundle.getInt(KEY_PADDING_TOP);
        paddingBottom = bundle.getInt(KEY_PADDING_BOTTOM);
    }

    @Override
    public void iniView(View view) {
        //top padding
        if (paddingTop > 0) {
            mBinding.chatFrame.setPadding(0, paddingTop, 0, 0);
        }
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        //背景图
        GlideUtils.getRequestManager(this).load(R.drawable.icon_chat_bg_default)
                .dontAnimate()
                .into(mBinding.background);
        if (!PermissionHelper.hasCameraPermission(getContext())) {
            PermissionHelper.requestCameraPermission(getActivity());
        }
        // groupId here is whatever onMessage has set so far and may still be null; onMessage later
        // retargets the handler.
        conversationLoader = new ChatMessageClickHandler(getContext(),
                UserManager.INSTANCE, groupId, Conversation.ConversationType.GROUP,
                getFragmentManager());
        conversationLoader.register();
    }

    @Override
    public void onMessage(String groupId) {
        // A repeat of the current ID changes nothing, so the shown conversation is kept.
        if (TextUtils.equals(this.groupId, groupId)) {
            return;
        }
        // The handler is created with the previous groupId and is only then retargeted by
        // setTargetId below.
        if (conversationLoader == null) {
            conversationLoader = new ChatMessageClickHandler(getContext(),
                    UserManager.INSTANCE,
                    this.groupId, Conversation.ConversationType.GROUP,
                    getFragmentManager());
            conversationLoader.register();
        }
        this.groupId = groupId;
        this.conversationLoader.setTargetId(this.groupId);
        needsShow = true;
    }

    private void showChatFragment(String groupId) {
        conversationFragment = new ConversationFragment();
        //用于传递需要加载的聊天对象id和类型
        Uri uri = Uri.parse("rong://" + getContext().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.GROUP.getName().toLowerCase())
                .appendQueryParameter("targetId", groupId).build();
        conversationFragment.setUri(uri);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace drops any conversation already in the container, so only the newest group is
        // shown.
        transaction.replace(R.id.fl_main_tree_chat, conversationFragment);
        transaction.commit();
        needsShow = false;
    }

    @Override
    public void onRefresh2() {
        // Skips rebuilding while the shown conversation still matches groupId.
        if (!needsShow) {
            return;
        }
        showChatFragment(groupId);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            DensityUtils.hideKeyboard(getContext(), getView());
        } else {
            // Re-registers the handler, which iniData or onMessage must already have created.
            conversationLoader.register();
        }
    }
}
