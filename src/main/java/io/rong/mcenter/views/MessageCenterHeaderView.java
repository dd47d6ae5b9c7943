package io.rong.mcenter.views;

import android.content.Context;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Header of the message center list: the number of unread messages.
 */
public class MessageCenterHeaderView extends TextView {
    private int unReadNum = 0;

    public MessageCenterHeaderView(Context context) {
        super(context);
        showUnReadNum();
    }

    /**
     * One more message has arrived in the conversation with targetId.
     */
    public void increaseUnReadNum(String targetId) {
        unReadNum++;
        showUnReadNum();
    }

    /**
     * Recounts the unread messages from the IM store.
     */
    public void refreshUnReadCount() {
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unReadNum = count;
                showUnReadNum();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void showUnReadNum() {
        setText("消息中心  未读 " + unReadNum);
    }
}
