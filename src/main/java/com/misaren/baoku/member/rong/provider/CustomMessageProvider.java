/*
 * Shows RongCloud information notifications in a conversation. newView inflates the shared notice
 * layout and tags it with an InfoViewHolder. bindView takes that holder from the tag, sets the
 * message text, clears the second line and removes any bubble. The preview summary is the bare
 * message text, and clicks are ignored.
 */
package com.misaren.baoku.member.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;
import io.rong.message.InformationNotificationMessage;

/**
 * Draws an information notification (InformationNotificationMessage) as a centred grey line.
 */
@ProviderTag(messageContent = InformationNotificationMessage.class)
public class CustomMessageProvider extends IContainerItemProvider.MessageProvider {

    public CustomMessageProvider() {

    }

    @Override
    public void bindView(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // The cast works only for views built by newView, which set the tag; any other view gives
        // null here.
        InfoViewHolder holder = (InfoViewHolder) view.getTag();
        holder.bind((InformationNotificationMessage) messageContent);
        holder.bindBackground(uiMessage);
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        InformationNotificationMessage info = (InformationNotificationMessage) messageContent;
        // No bracketed prefix, unlike the red packet and transfer previews; the text is shown
        // exactly as sent.
        return new SpannableString(info.getMessage());
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Uses the same layout as NoticeMessageProvider, so both kinds of message look alike.
        View view = LayoutInflater.from(context).inflate(R.layout.rong_notice_message_layout, null);
        view.setTag(new InfoViewHolder(view));
        return view;
    }

    public class InfoViewHolder {

        private LinearLayout layout;
        private TextView titleView, remarkView;

        public InfoViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.ll);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
        }

        public void bind(InformationNotificationMessage info) {
            titleView.setText(info.getMessage());
            // Clears the second line on every bind, since a reused view may still hold text from
            // an earlier message.
            remarkView.setText("");
        }

        /**
         * A notification is a centred line without a bubble, whoever sent it.
         */
        public void bindBackground(UIMessage uiMessage) {
            // A resource id of 0 removes the background, including any background left on a reused
            // view.
            layout.setBackgroundResource(0);
        }
    }
}
