package io.rong.mcenter.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Entry to the chats in the message center list: the unread count and the latest chat message.
 */
public class IMItemHeaderView extends LinearLayout {
    private final TextView titleView;
    private final TextView messageView;

    public IMItemHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        addView(titleView);
        addView(messageView);
        titleView.setText("聊天消息");
    }

    /**
     * Shows the current unread count.
     */
    public void initItemView() {
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                titleView.setText(count > 0 ? "聊天消息 (" + count + ")" : "聊天消息");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * Shows a newly received chat message.
     */
    public void updateMessageItem(Message message) {
        messageView.setText(message.getContent() instanceof TextMessage
                ? ((TextMessage) message.getContent()).getContent() : message.getObjectName());
        initItemView();
    }
}
