/*
 * Extends the io.rong conversation list adapter so that three special entries sit at positions 0,
 * 1 and 2: customer service, relative requests and dynamic alerts. After them come pinned top
 * conversations, and then normal ones. Both add overloads route into addConversation or
 * insertConversation, which assign the special entries' titles and icons and compute where every
 * item goes. pinSpecialConversations finds, moves or creates the three special entries, then
 * notifies once. topCount, lastNormalPosition and lastNormalTime carry insertion state between
 * calls and are only reset through their setters.
 */
package com.misaren.baoku.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.misaren.baoku.R;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表的适配器
 */

public class MyConversationListAdapter extends ConversationListAdapter {

    /**
     * Target ids that mark the three special conversations; placement in insertConversation is
     * chosen by matching these.
     */
    public final static String CUSTOMER_SERVICE_ID = "YOUR_CUSTOMER_SERVICE_ID";//客服
    public final static String APPLY_TARGET_ID = "apply";//亲友请求
    public final static String APPLY_HANDLE_TARGET_ID = "applyHandle";//动态提醒

    private static final String CUSTOMER_SERVICE_ICON_URL = "http://cdn.example/image/jpg/kfxq.png";
    private static final String APPLY_ICON_URL = "http://cdn.example/image/jpg/qyqq.png";
    private static final String APPLY_HANDLE_ICON_URL = "http://cdn.example/image/jpg/dttx.png";

    /**
     * Position and time of the most recent normal insertion, used to keep later normal items that
     * are not newer behind it.
     */
    private int lastNormalPosition = 0;
    private long lastNormalTime = 0;
    /**
     * Number of top conversations inserted so far; it offsets where the next top item goes.
     */
    private int topCount = 0;

    public MyConversationListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    public int getTopCount() {
        return topCount;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

    public int getLastNormalPosition() {
        return lastNormalPosition;
    }

    public void setLastNormalPosition(int lastNormalPosition) {
        this.lastNormalPosition = lastNormalPosition;
    }

    public long getLastNormalTime() {
        return lastNormalTime;
    }

    public void setLastNormalTime(long lastNormalTime) {
        this.lastNormalTime = lastNormalTime;
    }

    @Override
    public void add(Object item) {
        // The cast throws ClassCastException for anything other than a UIConversation.
        addConversation((UIConversation) item);
    }

    @Override
    public void add(Object item, int p) {
        insertConversation((UIConversation) item, p);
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
        Conversation conversation = new Conversation();
        conversation.setConversationType(conversationType);
        conversation.setConversationTitle(title);
        conversation.setTargetId(targetId);
        conversation.setPortraitUrl(url);
        // The new entry goes through insertConversation, which sets its title and icon again and
        // forces its slot from the target id.
        UIConversation uiConversation = UIConversation.obtain(conversation, false);
        insertConversation(uiConversation, index);
    }

    /**
     * 固定客服会话,亲友请求会话,动态提醒会话到列表的第1,2,3位
     */
    public void pinSpecialConversations() {
        // The scan records the last index of each special entry, so a later duplicate overwrites
        // an earlier one.
        int kfIndex = -1;
        int requestIndex = -1;
        int requestHandleIIndex = -1;
        for (int i = 0; i < getCount(); i++) {
            UIConversation uiConversation = getItem(i);
            if (uiConversation.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE
                    && TextUtils.equals(CUSTOMER_SERVICE_ID, uiConversation.getConversationTargetId())) {
                kfIndex = i;
            } else if (uiConversation.getConversationType() == Conversation.ConversationType.SYSTEM) {
                if (TextUtils.equals(APPLY_TARGET_ID, uiConversation.getConversationTargetId())) {
                    requestIndex = i;
                } else if (TextUtils.equals(APPLY_HANDLE_TARGET_ID, uiConversation.getConversationTargetId())) {
                    requestHandleIIndex = i;
                }
            }
        }
        // The customer-service entry ends at 0, either created there or removed and reinserted
        // there.
        if (kfIndex == -1) {
            addCustomerServiceEntry();
        } else {
            UIConversation kfFrom = getItem(kfIndex);
            remove(kfIndex);
            insertConversation(kfFrom, 0);
        }
        // Putting an item at 0 shifts every item that sat before the old customer-service position
        // up by one; for example, kf at 3 and request at 1 give request at 2 afterwards, while
        // request at 5 stays at 5.
        if (requestIndex != -1 && (kfIndex == -1 || requestIndex < kfIndex)) {
            requestIndex++;
        }
        if (requestHandleIIndex != -1 && (kfIndex == -1 || requestHandleIIndex < kfIndex)) {
            requestHandleIIndex++;
        }
        if (requestIndex == -1) {
            addApplyEntry();
        } else {
            UIConversation kfFrom = getItem(requestIndex);
            remove(requestIndex);
            insertConversation(kfFrom, 1);
        }
        // Same correction for the second move: with the list [kf, X, handle, request], moving
        // request from 3 to 1 pushes handle from 2 to 3.
        if (requestHandleIIndex != -1 && (requestIndex == -1 || requestHandleIIndex < requestIndex)) {
            requestHandleIIndex++;
        }
        if (requestHandleIIndex == -1) {
            addApplyHandleEntry();
        } else {
            UIConversation kfFrom = getItem(requestHandleIIndex);
            remove(requestHandleIIndex);
            insertConversation(kfFrom, 2);
        }
        // Views are notified once, after all three moves.
        notifyDataSetChanged();
    }

    public void insertConversation(UIConversation uiConversation, int index) {
        if (uiConversation.getConversationTargetId().equals(CUSTOMER_SERVICE_ID)) {
            // For special ids the passed index is ignored; Math.min clamps the fixed slot to the
            // list length, so an empty list inserts at 0.
            index = Math.min(getCount(), 0);
            uiConversation.setUIConversationTitle(context.getResources().getString(R.string.main_msg_type_custom_service));
            uiConversation.setIconUrl(Uri.parse(CUSTOMER_SERVICE_ICON_URL));
            super.add(uiConversation, index);
        } else if (uiConversation.getConversationTargetId().equals(APPLY_TARGET_ID)) {
            index = Math.min(getCount(), 1);
            uiConversation.setUIConversationTitle(context.getResources().getString(R.string.main_msg_type_relative_require));
            uiConversation.setIconUrl(Uri.parse(APPLY_ICON_URL));
            super.add(uiConversation, index);
        } else if (uiConversation.getConversationTargetId().equals(APPLY_HANDLE_TARGET_ID)) {
            index = Math.min(getCount(), 2);
            uiConversation.setUIConversationTitle(context.getResources().getString(R.string.main_msg_type_dynamic_alert));
            uiConversation.setIconUrl(Uri.parse(APPLY_HANDLE_ICON_URL));
            super.add(uiConversation, index);
        } else {
            // Top items follow the special block and earlier top items: with 5 items and topCount
            // 2, the index is 3 + 2 = 5.
            if (uiConversation.isTop()) {
                index = Math.min(getCount(), 3) + topCount;
                super.add(uiConversation, index);
                topCount++;
                return;
            }
            // The requested index is offset past the special and top block; for example, index 0
            // with topCount 1 and 10 items gives 4.
            index = index + Math.min(topCount + 3, getCount());
            // 不晚于上一条普通会话时,排在其后面
            if (index <= lastNormalPosition
                    && uiConversation.getUIConversationTime() <= lastNormalTime) {
                index = lastNormalPosition + 1;
            }
            // The clamp stops the index from passing the end of the list.
            index = Math.min(index, getCount());
            // Remember this insertion for the ordering check on the next normal item.
            lastNormalPosition = index;
            lastNormalTime = uiConversation.getUIConversationTime();
            super.add(uiConversation, index);
        }
    }

    /**
     * 直接添加会话
     *
     * @param uiConversation
     */
    public void addConversation(UIConversation uiConversation) {
        if (uiConversation.getConversationTargetId().equals(CUSTOMER_SERVICE_ID)) {
            insertConversation(uiConversation, 0);
        } else if (uiConversation.getConversationTargetId().equals(APPLY_TARGET_ID)) {
            insertConversation(uiConversation, 1);
        } else if (uiConversation.getConversationTargetId().equals(APPLY_HANDLE_TARGET_ID)) {
            insertConversation(uiConversation, 2);
        } else {
            // Normal conversations are appended at the end and do not update topCount or the
            // lastNormal fields.
            super.add(uiConversation);
        }
    }

}
