/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationListFragment), which no registry
 * serves: lists the stored conversations of the types named in its uri
 * (rong://<package>/conversationlist?<type name>=<gathered>, all types without a uri), pinned ones
 * first, then the most recent. A tap goes to the app's ConversationListBehaviorListener and, unless
 * it handles it, opens the conversation.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ListView listView;
    private ConversationListAdapter adapter;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        listView = new ListView(context);
        listView.setId(R.id.rc_list);
        root.addView(listView);
        TextView empty = new TextView(context);
        empty.setText("暂无会话");
        root.addView(empty);
        listView.setEmptyView(empty);
        for (View header : onAddHeaderView()) {
            listView.addHeaderView(header);
        }
        adapter = onResolveAdapter(context);
        adapter.setOnPortraitItemClick((view, data) -> {
            RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
            if (listener != null) {
                listener.onConversationPortraitClick(view.getContext(), data.getConversationType(), data.getConversationTargetId());
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position));
        listView.setOnItemLongClickListener((parent, view, position, id) -> onItemLongClick(view, position));
        RongIM.getInstance().watch(this, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().watch(this, false);
        super.onDestroyView();
    }

    private UIConversation itemAt(int position) {
        int index = position - listView.getHeaderViewsCount();
        return index < 0 || index >= adapter.getCount() ? null : adapter.getItem(index);
    }

    private void onItemClick(View view, int position) {
        UIConversation item = itemAt(position);
        if (item == null) {
            return;
        }
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        if (listener == null || !listener.onConversationClick(view.getContext(), view, item)) {
            RongIM.getInstance().startConversation(view.getContext(), item.getConversationType(),
                    item.getConversationTargetId(), item.getUIConversationTitle());
        }
    }

    /**
     * When no listener is set or it returns false, a long press does nothing further in this stub;
     * the IMKit fragment then offers its own options for the row, such as pinning or removing the
     * conversation.
     */
    private boolean onItemLongClick(View view, int position) {
        UIConversation item = itemAt(position);
        RongIM.ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
        return item != null && listener != null && listener.onConversationLongClick(view.getContext(), view, item);
    }

    protected List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** Whether the conversations of this type show as one row (the uri's value for the type). */
    public boolean getGatherState(Conversation.ConversationType type) {
        return uri != null && "true".equals(uri.getQueryParameter(type.getName()));
    }

    public boolean shouldFilterConversation(Conversation.ConversationType type, String targetId) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        onEventMainThread(event.getMessage());
    }

    public void onEventMainThread(Message message) {
        refresh();
    }

    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        refresh();
    }

    /** Reloads the rows from the store; a gathered type keeps only its latest conversation. */
    private void refresh() {
        if (adapter == null || getContext() == null) {
            return;
        }
        adapter.clear();
        Set<Conversation.ConversationType> gathered = new HashSet<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            Conversation.ConversationType type = conversation.getConversationType();
            boolean shown = uri == null || uri.getQueryParameter(type.getName()) != null;
            if (!shown || shouldFilterConversation(type, conversation.getTargetId()) || gathered.contains(type)) {
                continue;
            }
            boolean gather = getGatherState(type);
            if (gather) {
                gathered.add(type);
            }
            adapter.add(UIConversation.obtain(getContext(), conversation, gather));
        }
        adapter.notifyDataSetChanged();
    }
}
