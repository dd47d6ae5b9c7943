/*
 * Shows money transfer messages in a conversation. newView inflates the pay message layout, the
 * same one red packets use, and tags it with a TransferViewHolder. bindView takes that holder from
 * the tag, shows the amount with a yuan sign and the remarks below it, and chooses the bubble side
 * by whether the message was sent or received. The preview summary shows a bracketed transfer
 * prefix and the amount, and clicks do nothing.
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
import com.misaren.baoku.member.rong.bean.TransferAccount;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * Draws a money transfer (TransferAccount) in a conversation: the amount and the remarks.
 */
@ProviderTag(messageContent = TransferAccount.class)
public class TransferMessageProvider extends IContainerItemProvider.MessageProvider {

    public TransferMessageProvider() {

    }

    @Override
    public void bindView(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        // The holder comes from the tag set in newView; a view from elsewhere gives null.
        TransferViewHolder holder = (TransferViewHolder) view.getTag();
        holder.bind((TransferAccount) messageContent);
        holder.bindBackground(uiMessage);
    }

    @Override
    public Spannable getContentSummary(MessageContent messageContent) {
        TransferAccount transfer = (TransferAccount) messageContent;
        // Example: a bonus value of "20" gives "[转账] 20"; a null value gives "[转账] null".
        return new SpannableString("[转账] " + transfer.getBonus_value());
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {

    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Shares its layout with BonusMessageProvider, so the holder looks up the same ll,
        // tv_title and tv_remark ids.
        View view = LayoutInflater.from(context).inflate(R.layout.rong_pay_message_layout, null);
        view.setTag(new TransferViewHolder(view));
        return view;
    }

    public class TransferViewHolder {

        private LinearLayout layout;
        private TextView titleView, remarkView;

        public TransferViewHolder(View view) {
            layout = (LinearLayout) view.findViewById(R.id.ll);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            remarkView = (TextView) view.findViewById(R.id.tv_remark);
        }

        public void bind(TransferAccount transfer) {
            // Example: a bonus value of "20" is shown as "¥20"; the value is not formatted or
            // rounded here.
            titleView.setText("¥" + transfer.getBonus_value());
            // Remarks go in the smaller second line, which is the reverse of the red packet
            // layout, where the remarks are the title.
            remarkView.setText(transfer.getRemarks());
        }

        /**
         * Sent transfers take the right-side bubble, received ones the left.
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
