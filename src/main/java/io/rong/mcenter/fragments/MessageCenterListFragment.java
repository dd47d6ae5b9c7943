/*
 * Turns the stock conversation list into a message center that keeps only conversations whose
 * target passes isVAccount and never gathers them by type. The list's header views are replaced by
 * a MessageCenterHeaderView and, when isShowIMItem() allows, an IMItemHeaderView. The
 * received-message, TCP-connected and unread-count events then refresh these headers. The handlers
 * use both header fields without null checks, so onAddHeaderView must have run before any of those
 * events arrive.
 */
package io.rong.mcenter.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.mcenter.MCAccountInfoManager;
import io.rong.mcenter.R;
import io.rong.mcenter.events.TCPConnectedEvent;
import io.rong.mcenter.views.IMItemHeaderView;
import io.rong.mcenter.views.MessageCenterHeaderView;

import java.util.List;

/**
 * 融云消息中心
 */
public class MessageCenterListFragment extends ConversationListFragment {
    // 可配置的消息类型
    private Conversation.ConversationType[] configuredTypes = {Conversation.ConversationType.SYSTEM};
    private MessageCenterHeaderView messageCenterHeaderView; // IM/随访消息列表
    private IMItemHeaderView imItemHeaderView; // IM功能入口

    public void init(Context context) {
        Uri.Builder uriBuilder = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversationlist");
        for (Conversation.ConversationType conversationType : configuredTypes) {
            // 设置会话列表中不聚合显示该会话类型的消息
            uriBuilder.appendQueryParameter(conversationType.getName(), "false");
        }
        Uri uri = uriBuilder.build();
        setUri(uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ListView listView = (ListView) view.findViewById(R.id.rc_list);
        View emptyView = listView.getEmptyView();
        // 如果自定义EmptyView，在设置时必须先将原有的隐藏掉，否则无法显示, 在必填项设置完成后手动隐藏原EmptyView
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
            // Clearing the reference keeps the ListView from showing the old empty view again
            // whenever the adapter has no rows.
            listView.setEmptyView(null);
        }
        return view;
    }

    @Override
    protected List<View> onAddHeaderView() {
        List<View> definedHeaderViewList = super.onAddHeaderView();
        // The parent's headers are removed so only the headers built here are shown, message
        // center first.
        definedHeaderViewList.clear();
        messageCenterHeaderView = new MessageCenterHeaderView(getContext());
        definedHeaderViewList.add(messageCenterHeaderView);

        // Built even when it is not added, because the event handlers below call it
        // unconditionally.
        imItemHeaderView = new IMItemHeaderView(getContext());
        if (MCAccountInfoManager.isShowIMItem()) {
            definedHeaderViewList.add(imItemHeaderView);
        }
        return definedHeaderViewList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新会话列表
     *
     * @param event 收到消息
     */
    @Override
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        // The parent's Message overload handles the list itself; the headers are changed only
        // after it returns.
        super.onEventMainThread(message);
        messageCenterHeaderView.increaseUnReadNum(message.getTargetId()); // 随访未读消息数增加
        // 聊天消息
        if (!MCAccountInfoManager.isHAccount(message.getSenderUserId()) && !MCAccountInfoManager.isVAccount(message.getSenderUserId())) {
            imItemHeaderView.updateMessageItem(message); // 更新消息Item
        }
    }

    /**
     * TCPConnected事件
     *
     * @param event event
     */
    public void onEventMainThread(TCPConnectedEvent event) {
        // 更新未读消息数
        updateHeaderUnReadCount();
    }


    /**
     * 更新未读数
     */
    @Override
    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        updateHeaderUnReadCount();
    }

    /**
     * Rebuilds the IM item first, then has the message center header recount its unread numbers.
     */
    private void updateHeaderUnReadCount() {
        imItemHeaderView.initItemView();
        messageCenterHeaderView.refreshUnReadCount();
    }

    /**
     * 是否过滤该会话，非V账号的会话返回true
     *
     * @param type     type
     * @param targetId targetId
     * @return 是否过滤
     */
    @Override
    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        // The type argument is not used. The target id alone decides, so a conversation of any
        // type is kept only when its target passes isVAccount.
        return !MCAccountInfoManager.isVAccount(targetId);
    }

    /**
     * 此处使用覆写父类方法实现默认不聚合
     *
     * @param type type
     * @return 当前会话是否启用消息聚合功能
     */
    @Override
    public boolean getGatherState(Conversation.ConversationType type) {
        // False for every type turns gathering off for all types, not only those listed in
        // configuredTypes.
        return false;
    }

}
