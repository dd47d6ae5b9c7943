/*
 * Hides the chat input extension for conversations whose target passes
 * MCAccountInfoManager.isVAccount or isHAccount. onCreateView keeps the extension view from the
 * parent's layout, and initFragment reads targetId from the uri and then calls hideExtension, so
 * the panel is hidden only if onCreateView has already stored it.
 */
package io.rong.mcenter.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.mcenter.MCAccountInfoManager;

/**
 * 消息聊天页面
 */
public class MCConversationFragment extends ConversationFragment {
    protected RongExtension rongExtension;
    protected String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
        return view;
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        if (uri != null) {
            // A uri without a targetId parameter leaves targetId null, and that null goes to both
            // account checks.
            targetId = uri.getQueryParameter("targetId");
        }
        hideExtension();
    }

    protected void hideExtension() {
        if (MCAccountInfoManager.isVAccount(targetId) || MCAccountInfoManager.isHAccount(targetId)) {
            if (rongExtension != null) {
                rongExtension.setVisibility(View.GONE);
            }
        }
    }
}
