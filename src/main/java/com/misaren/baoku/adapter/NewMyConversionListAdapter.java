/*
 * Variant of the conversation list adapter in which add and insert pass straight to the base
 * adapter, with no title, icon or position rewriting. The three special entries are repositioned
 * on every notifyDataSetChanged, before the base notify runs. pinSpecialConversations finds them
 * by type and target id, keeps references to them, and moves or creates them at 0, 1 and 2. Items
 * are located again by identity rather than by index arithmetic.
 */
package com.misaren.baoku.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.misaren.baoku.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class NewMyConversionListAdapter extends ConversationListAdapter {

    public final static String CUSTOMER_SERVICE_ID = "YOUR_CUSTOMER_SERVICE_ID";//客服
    public final static String APPLY_TARGET_ID = "apply";//亲友请求
    public final static String APPLY_HANDLE_TARGET_ID = "applyHandle";//动态提醒

    private static final String CUSTOMER_SERVICE_ICON_URL = "http://cdn.example/image/jpg/kfxq.png";
    private static final String APPLY_ICON_URL = "http://cdn.example/image/jpg/qyqq.png";
    private static final String APPLY_HANDLE_ICON_URL = "http://cdn.example/image/jpg/dttx.png";

    private Context context;

    public NewMyConversionListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void add(Object item) {
        addConversation((UIConversation) item);
    }

    @Override
    public void add(Object item, int p) {
        insertConversation((UIConversation) item, p);
    }

    @Override
    public void notifyDataSetChanged() {
        // Pinning runs before the base notify so that views are refreshed with the final order.
        pinSpecialConversations();
        super.notifyDataSetChanged();
    }

    /**
     * 固定客服会话,亲友请求会话,动态提醒会话到列表的第1,2,3位
     */
    private void pinSpecialConversations() {
        int kfIndex = -1;
        int requestIndex = -1;
        int requestHandleIIndex = -1;
        for (int i = 0; i < getCount(); i++) {
            UIConversation uiConversation = getItem(i);
            if (uiConversation.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE
                    && TextUtils.equals(CUSTOMER_SERVICE_ID, uiConversation.getConversationTargetId())) {
                kfIndex = i;
            } else if (uiConversation.getConversationType() == Conversation.ConversationType.SYSTEM){
                if (TextUtils.equals(APPLY_TARGET_ID, uiConversation.getConversationTargetId())) {
                    requestIndex = i;
                } else if (TextUtils.equals(APPLY_HANDLE_TARGET_ID, uiConversation.getConversationTargetId())) {
                    requestHandleIIndex = i;
                }
            }
        }
        // The items are captured by reference here because moving the customer-service entry
        // shifts indices; indexOfItem finds them again afterwards.
        UIConversation requestItem = requestIndex == -1 ? null : getItem(requestIndex);
        UIConversation requestHandleItem = requestHandleIIndex == -1 ? null : getItem(requestHandleIIndex);
        if (kfIndex == -1) {
            addCustomerServiceEntry();
        } else {
            UIConversation kfFrom = getItem(kfIndex);
            remove(kfIndex);
            insertConversation(kfFrom, 0);
        }
        if (requestIndex == -1) {
            addApplyEntry();
        } else {
            UIConversation kfFrom = requestItem;
            // The item is located by identity at removal time, so index shifts from the earlier
            // move do not matter.
            remove(indexOfItem(requestItem));
            insertConversation(kfFrom, 1);
        }
        if (requestHandleIIndex == -1) {
            addApplyHandleEntry();
        } else {
            UIConversation kfFrom = requestHandleItem;
            remove(indexOfItem(requestHandleItem));
            insertConversation(kfFrom, 2);
        }
    }

    /**
     * Uses reference equality and returns the first match, or -1 if the object is no longer in the
     * list.
     */
    private int indexOfItem(UIConversation item) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i) == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * 直接添加会话
     *
     * @param uiConversation
     */
    public void addConversation(UIConversation uiConversation) {
        // Appends at the end with no placement logic; ordering is left to the next
        // notifyDataSetChanged.
        super.add(uiConversation);
    }

    /**
     * 根据顺序添加会话
     *
     * @param uiConversation
     * @param index
     */
    public void insertConversation(UIConversation uiConversation, int index) {
        super.add(uiConversation, index);
    }

    /**
     * 添加客服会话实体
     */
    private void addCustomerServiceEntry() {
        addEntry(0, Conversation.ConversationType.CUSTOMER_SERVICE,
                CUSTOMER_SERVICE_ID,
                context.getResources().getString(R.string.main_msg_type_custom_service),
                CUSTOMER_SERVICE_ICON_URL);
    }

    /**
     * 添加亲友请求system会话实体
     */
    private void addApplyEntry() {
        addEntry(1, Conversation.ConversationType.SYSTEM, APPLY_TARGET_ID,
                context.getResources().getString(R.string.main_msg_type_relative_require),
                APPLY_ICON_URL);
    }

    /**
     * 添加动态提醒system会话实体
     */
    private void addApplyHandleEntry() {
        addEntry(2, Conversation.ConversationType.SYSTEM, APPLY_HANDLE_TARGET_ID,
                context.getResources().getString(R.string.main_msg_type_dynamic_alert),
                APPLY_HANDLE_ICON_URL);
    }

    /**
     * 创建会话实体
     *
     * @param index            会话顺序
     * @param conversationType 会话类型
     * @param targetId         会话id
     * @param title            会话标题
     * @param url              会话头像
     */
    private void addEntry(int index, Conversation.ConversationType conversationType,
                          String targetId, String title, String url) {
        // Builds a placeholder Conversation from the given fields only and inserts its UI wrapper
        // at the given index.
        Conversation conversation = new Conversation();
        conversation.setConversationType(conversationType);
        conversation.setConversationTitle(title);
        conversation.setTargetId(targetId);
        conversation.setPortraitUrl(url);
        UIConversation uiConversation = UIConversation.obtain(context, conversation, false);
        insertConversation(uiConversation, index);
    }
}
