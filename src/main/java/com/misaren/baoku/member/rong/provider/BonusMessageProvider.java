/*
 * Shows red packet messages in a RongCloud conversation. newView inflates the pay message layout
 * and stores a BonusViewHolder as the view's tag. bindView then takes that holder back from the
 * tag for each message, fills the two texts, and picks the bubble side by direction.
 * getContentSummary builds the one-line preview, and clicks are ignored.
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
import com.misaren.baoku.member.rong.bean.Bonus;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Draws a red packet (Bonus) in a conversation: its wishes and the word for red packet.
 */
@ProviderTag(messageContent = Bonus.class)
public class BonusMessageProvider extends IContainerItemProvider.MessageProvider {

    public BonusMessageProvider() {

    }

    @Override
    public void bindView(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // Relies on newView having set the tag; a view without it gives null here and fails on the
        // next line.
        BonusViewHolder holder = (BonusViewHolder) view.getTag();
        holder.bind((Bonus) messageContent);
        holder.bindBackground(uiMessage);
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        Bonus bonus = (Bonus) messageContent;
        // Example: remarks "Happy" give "[红包] Happy"; null remarks give "[红包] null" through string
        // concatenation.
        return new SpannableString("[红包] " + bonus.getRemarks());
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflates with a null parent, so layout params from the XML root are not applied at this
        // point.
        View view = LayoutInflater.from(context).inflate(R.layout.rong_pay_message_layout, null);
        view.setTag(new BonusViewHolder(view));
        return view;
    }

    public class BonusViewHolder {

        private LinearLayout layout;
        private TextView titleView, remarkView;

        public BonusViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.ll);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
        }

        public void bind(Bonus bonus) {
            // The remarks go into the title view, while the second view always shows the fixed
            // word for red packet.
            titleView.setText(bonus.getRemarks());
            remarkView.setText("红包");
        }

        /**
         * Sent red packets take the right-side bubble, received ones the left.
         */
        public void bindBackground(UIMessage uiMessage) {
            if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_right);
            } else {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_left);
            }
        }
    }
}
