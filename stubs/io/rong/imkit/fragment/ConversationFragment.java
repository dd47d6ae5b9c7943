/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.fragment.ConversationFragment), which no registry
 * serves: shows the stored messages of the conversation named by its uri
 * (rong://<package>/conversation/<type>?targetId=.., by default the hosting activity's intent data)
 * with the registered message templates, and the extension bar to send more. Taps on a message or
 * a portrait go to the app's ConversationBehaviorListener first, then to the template.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private RongExtension extension;
    private final List<UIMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    public void setUri(Uri uri) {
        this.uri = uri;
        if (getView() != null) {
            initFragment(uri);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView listView = new ListView(context);
        listView.setStackFromBottom(true);
        listView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        extension.setId(R.id.rc_extension);
        root.addView(extension);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (uri == null && getActivity() != null) {
            uri = getActivity().getIntent().getData();
        }
        RongIM.getInstance().watch(this, true);
        if (uri != null) {
            initFragment(uri);
        }
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().watch(this, false);
        super.onDestroyView();
    }

    protected void initFragment(Uri uri) {
        targetId = uri.getQueryParameter("targetId");
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        extension.setConversation(conversationType, targetId, this);
        refresh();
    }

    /** Reloads the messages; being on screen, they count as read. */
    public void refresh() {
        if (conversationType == null || getView() == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
        messages.clear();
        // Every stored message is loaded on each refresh. IMKit loads history a page at a time and
        // fetches older pages on demand.
        for (Message message : RongIMClient.getInstance().getStoredMessages(conversationType, targetId)) {
            messages.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
    }

    private UserInfo senderOf(Message message) {
        UserInfo user = RongContext.getInstance().getUserInfoFromCache(message.getSenderUserId());
        return user != null ? user : new UserInfo(message.getSenderUserId(), message.getSenderUserId(), null);
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public UIMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return getItem(position).getMessage().getMessageId();
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            final UIMessage ui = getItem(position);
            final Message message = ui.getMessage();
            final UserInfo sender = senderOf(message);
            final RongIM.ConversationBehaviorListener listener = RongIM.getConversationBehaviorListener();
            boolean sent = ui.getMessageDirection() == Message.MessageDirection.SEND;

            LinearLayout row = new LinearLayout(context);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            AsyncImageView portrait = new AsyncImageView(context);
            portrait.setResource(sender.getPortraitUri() == null ? null : sender.getPortraitUri().toString(),
                    android.R.drawable.sym_def_app_icon);
            // Only the plain portrait click reaches the listener in this stub.
            // onUserPortraitLongClick and onMessageLinkClick are never called, whereas IMKit calls
            // them on a portrait long press and a tapped link.
            portrait.setOnClickListener(v -> {
                if (listener != null) listener.onUserPortraitClick(context, conversationType, sender);
            });
            LinearLayout body = new LinearLayout(context);
            body.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            GroupUserInfo member = conversationType == Conversation.ConversationType.GROUP
                    ? RongContext.getInstance().getGroupUserInfoFromCache(targetId, message.getSenderUserId()) : null;
            name.setText(member != null ? member.getNickname() : sender.getName());
            body.addView(name);
            FrameLayout holder = new FrameLayout(context);
            final IContainerItemProvider.MessageProvider provider =
                    RongContext.getInstance().getMessageTemplate(message.getContent().getClass());
            final View content;
            if (provider != null) {
                content = provider.newView(context, holder);
                holder.addView(content); // the kit binds a provider's view once it sits in its container
                provider.bindView(content, position, ui);
            } else if (message.getContent() instanceof ImageMessage) {
                ImageMessage image = (ImageMessage) message.getContent();
                Uri picture = image.getLocalUri() != null ? image.getLocalUri() : image.getRemoteUri();
                AsyncImageView imageView = new AsyncImageView(context);
                imageView.setResource(picture == null ? null : picture.toString(), android.R.drawable.ic_menu_gallery);
                content = imageView;
            } else {
                TextView text = new TextView(context);
                text.setText(RongContext.getInstance().getContentSummary(message.getContent()));
                content = text;
            }
            content.setOnClickListener(v -> {
                if ((listener == null || !listener.onMessageClick(context, v, message)) && provider != null) {
                    provider.onItemClick(v, position, message.getContent(), ui);
                }
            });
            content.setOnLongClickListener(v -> {
                if ((listener == null || !listener.onMessageLongClick(context, v, message)) && provider != null) {
                    provider.onItemLongClick(v, position, message.getContent(), ui);
                }
                return true;
            });
            if (content.getParent() == null) {
                holder.addView(content);
            }
            body.addView(holder);
            if (sent) {
                body.setGravity(android.view.Gravity.END);
                row.addView(body, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                row.addView(portrait, new LinearLayout.LayoutParams(size, size));
            } else {
                row.addView(portrait, new LinearLayout.LayoutParams(size, size));
                row.addView(body, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            return row;
        }
    }
}
