/*
 * Shows Notice messages in a conversation. newView inflates the notice layout and tags it with a
 * NoticeViewHolder. bindView reads that holder from the tag, writes the notice content and detail
 * into the two text views, and removes the background. The preview summary is the content alone,
 * and clicks do nothing.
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
import com.misaren.baoku.member.rong.bean.Notice;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

/**
 * Draws a notice (Notice) in a conversation: its content and its detail.
 */
@ProviderTag(messageContent = Notice.class)
public class NoticeMessageProvider extends IContainerItemProvider.MessageProvider {

    public NoticeMessageProvider() {

    }

    @Override
    public void bindView(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // Works only on views made by newView; without the tag the holder is null and binding
        // fails.
        NoticeViewHolder holder = (NoticeViewHolder) view.getTag();
        holder.bind((Notice) messageContent);
        holder.bindBackground(uiMessage);
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        Notice notice = (Notice) messageContent;
        // Only the content appears in the preview; the detail is left out.
        return new SpannableString(notice.getContent());
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Shares this layout with CustomMessageProvider.
        View view = LayoutInflater.from(context).inflate(R.layout.rong_notice_message_layout, null);
        view.setTag(new NoticeViewHolder(view));
        return view;
    }

    public class NoticeViewHolder {

        private LinearLayout layout;
        private TextView titleView, remarkView;

        public NoticeViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.ll);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
        }

        public void bind(Notice notice) {
            titleView.setText(notice.getContent());
            // Sets the detail on every bind, so a reused view never keeps an older notice's
            // detail.
            remarkView.setText(notice.getDetail());
        }

        /**
         * A notice is a centred line without a bubble, whoever sent it.
         */
        public void bindBackground(UIMessage uiMessage) {
            // Zero clears any background, whatever the message direction is.
            layout.setBackgroundResource(0);
        }
    }
}
