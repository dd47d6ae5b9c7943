/*
 * Renders RongPuQuan messages in the chat list. Because of @ProviderTag, the IM kit calls newView
 * to inflate a bubble and tag it with a PuQuanViewHolder. It then calls bindView for each message;
 * bindView casts the content and has the holder fill the number text and pick the left or right
 * backgrounds. getContentSummary returns the message title. Click and long-click go to hooks with
 * empty bodies.
 */
package com.misaren.baoku.widget.plugin;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.model.RongPuQuan;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = RongPuQuan.class)
public class PuQuanMessageProvider extends IContainerItemProvider.MessageProvider {


    /**
     * newView sets this field and PuQuanViewHolder.bindNumber reads it. It is null until the first
     * newView call, so binding depends on newView having run first.
     */
    private Context context;

    public PuQuanMessageProvider() {

    }

    @Override
    public void bindView(View view, int position, MessageContent messageContent, UIMessage uiMessage) {
        // The cast holds because ProviderTag limits this provider to RongPuQuan content. The view
        // must come from newView, since its tag holds the holder.
        bindPuQuan(view, position, (RongPuQuan) messageContent, uiMessage);
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        return buildSummary((RongPuQuan) messageContent);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent messageContent, UIMessage uiMessage) {
        onPuQuanClick(view, position, (RongPuQuan) messageContent, uiMessage);
    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent messageContent, UIMessage uiMessage) {
        onPuQuanLongClick(view, position, (RongPuQuan) messageContent, uiMessage);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_item_puquan, null);
        PuQuanViewHolder holder = new PuQuanViewHolder(view);
        // Keeping the holder as the tag lets bindPuQuan reuse the child views it already found on
        // recycled rows.
        view.setTag(holder);
        return view;
    }

    public void bindPuQuan(View view, int position, RongPuQuan rongPuQuan, UIMessage uiMessage) {
        PuQuanViewHolder holder = (PuQuanViewHolder) view.getTag();
        holder.bindNumber(rongPuQuan);
        holder.bindBackground(uiMessage);
    }

    public Spannable buildSummary(RongPuQuan rongPuQuan) {
        return new SpannableString(rongPuQuan.getTitle());
    }


    public void onPuQuanClick(View view, int position, RongPuQuan rongPuQuan, UIMessage uiMessage) {

    }

    public void onPuQuanLongClick(View view, int position, RongPuQuan rongPuQuan, UIMessage uiMessage) {

    }

    public class PuQuanViewHolder {

        private LinearLayout layout;
        private TextView titleView, remarkView;

        public PuQuanViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.ll);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
        }

        public void bindNumber(RongPuQuan rongPuQuan) {
            // Formats pu_quan_chat_item_num with the message's number as its one argument, using
            // the provider's context.
            titleView.setText(context.getString(R.string.pu_quan_chat_item_num, rongPuQuan.getNumber()));
        }

        public void bindBackground(UIMessage uiMessage) {
            // Messages this user sent get the right-hand top and bottom backgrounds; received
            // messages get the left-hand pair.
            if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND){
                layout.setBackgroundResource(R.drawable.chat_pu_bg_right_top);
                remarkView.setBackgroundResource(R.drawable.chat_pu_bg_right_bottom);
            } else {
                layout.setBackgroundResource(R.drawable.chat_pu_bg_left_top);
                remarkView.setBackgroundResource(R.drawable.chat_pu_bg_left_bottom);
            }
        }
    }

}
