/*
 * Sends group notices one at a time through RongIM. enqueue only appends a model; nothing goes out
 * until sendNext is called. sendNext turns the head of the queue into a group text message whose
 * extra is the model as JSON, then sets the sending flag. The send callback, on success or error,
 * calls done, which clears the flag and calls sendNext again. The queue and the flag are shared
 * state guarded by the instance lock, so no second message starts while one is waiting for its
 * answer.
 */
package com.misaren.baoku.member.control;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.misaren.baoku.member.model.RongMsgGroupAlbumModel;
import com.misaren.baoku.member.model.RongMsgGroupSignModel;

import java.util.LinkedList;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Sends queued group notices (a new album story, a check-in) to their groups one after the
 * other: each is a text message whose extra holds the notice as JSON; the next one goes out when
 * the previous one is answered.
 */
public class RongMessageQueue {
    /**
     * One queue for the whole process; getInstance does not use its Context argument.
     */
    private static RongMessageQueue instance;

    /**
     * Accepts any object, but sendNext only sends RongMsgGroupAlbumModel and
     * RongMsgGroupSignModel; anything else is dropped when it reaches the head.
     */
    private final LinkedList<Object> queue = new LinkedList<Object>();
    /**
     * True from the send call until its callback runs.
     */
    private boolean sending;

    public static synchronized RongMessageQueue getInstance(Context context) {
        if (instance == null) {
            instance = new RongMessageQueue();
        }
        return instance;
    }

    public synchronized void enqueue(Object model) {
        queue.add(model);
    }

    public synchronized void sendNext() {
        // While a message waits for its answer, only done() continues the chain; an empty queue
        // ends it until the next sendNext call.
        if (sending || queue.isEmpty()) {
            return;
        }
        Object model = queue.poll();
        String groupId;
        String text;
        if (model instanceof RongMsgGroupAlbumModel) {
            RongMsgGroupAlbumModel album = (RongMsgGroupAlbumModel) model;
            // An album notice goes to its tag id with a visible text such as "Ann → Trip".
            groupId = album.getTagId();
            text = album.getUserName() + " → " + album.getGroupName();
        } else if (model instanceof RongMsgGroupSignModel) {
            RongMsgGroupSignModel sign = (RongMsgGroupSignModel) model;
            groupId = sign.getGroupKey();
            text = sign.getPoi();
        } else {
            // An unknown model is discarded and the next one is tried; the recursion already holds
            // the lock, which Java allows because the lock is reentrant.
            sendNext();
            return;
        }
        // A null text, for example a check-in without a poi, is sent as an empty body.
        TextMessage content = TextMessage.obtain(text == null ? "" : text);
        // The receiver gets the whole model as JSON in the extra, not only the visible text.
        content.setExtra(JSON.toJSONString(model));
        // Set before the send, so any sendNext call made while the answer is pending returns at
        // once.
        sending = true;
        RongIM.getInstance().sendMessage(Message.obtain(groupId, Conversation.ConversationType.GROUP, content),
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        done();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // An error also advances the queue, so a failed notice is not sent again.
                        done();
                    }
                });
    }

    private void done() {
        // Only the flag reset is locked here, because sendNext takes the same lock itself.
        synchronized (this) {
            sending = false;
        }
        sendNext();
    }
}
