/*
 * Supplies NewMyConversionListAdapter as the conversation list adapter by overriding
 * onResolveAdapter. It keeps that instance so other code can reach it through
 * getConversationAdapter.
 */
package com.misaren.baoku.fragment;

import android.content.Context;

import com.misaren.baoku.adapter.NewMyConversionListAdapter;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/**
 * 融云会话列表
 */
public class MyConversationListFragment extends ConversationListFragment {

    /**
     * Stays null until onResolveAdapter runs, and is replaced on each later call.
     */
    private NewMyConversionListAdapter conversationAdapter;

    @Override
    public ConversationListAdapter onResolveAdapter(Context context) {
        conversationAdapter = new NewMyConversionListAdapter(context);
        return conversationAdapter;
    }

    public NewMyConversionListAdapter getConversationAdapter(){
        return conversationAdapter;
    }

}
