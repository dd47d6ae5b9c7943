/*
 * Shows one explore entry: the author's avatar and nickname plus details from the attached publish
 * message. bindItem reads the message once. When the message is present it fills area, creation
 * day, bonus amount and title, and toggles the status mark. formatBounce turns the bonus into a
 * short display string. The holder looks up its seven views by id once, and every bind writes each
 * of them, so a recycled row does not keep old content.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.PublishMsgModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public class RootExploreItem extends AbstractFlexibleItem {
    private RootExplorModel model;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (RootExploreViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    public RootExplorModel getModel() {
        return model;
    }

    /**
     * 构造
     *
     * @param model model
     */
    public RootExploreItem(RootExplorModel model) {
        this.model = model;
    }

    /**
     * 显示用
     *
     * @param adapter  adapter
     * @param holder   holder
     * @param position position
     * @param payloads payloads
     */
    public void bindItem(FlexibleAdapter adapter, RootExploreViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        UserManager.loadExploreAvatar(context, model, holder.headView);
        holder.nickView.setText(model.getNickName());
        PublishMsgModel publishMsg = model.getPublishMsg();
        // With no publish message the other views are cleared and the status mark is hidden.
        if (publishMsg != null) {
            // The area is written only when both the locale and its name exist; otherwise it is
            // cleared.
            if (publishMsg.getLocale() != null && publishMsg.getLocale().getName() != null) {
                holder.areaView.setText(publishMsg.getLocale().getName());
            } else {
                holder.areaView.setText("");
            }
            // getCreateDate goes through DateUtils.asMillis and is then formatted with the
            // yyyy-MM-dd pattern, so only year, month and day are shown.
            holder.timeView.setText(DateUtils.formatDate(DateUtils.asMillis(publishMsg.getCreateDate()), "yyyy-MM-dd"));
            // The pay_free_money_unit string is appended after whatever formatBounce returns.
            holder.moneyView.setText(formatBounce(publishMsg.getBonus(), context) + context.getString(R.string.pay_free_money_unit));
            holder.titleView.setText(TextUtils.isEmpty(publishMsg.getTitle()) ? "" : publishMsg.getTitle());
            // Status 1 hides the mark. Any other status, including 0 or an unknown value, shows
            // it.
            if (publishMsg.getStatus() == 1) {
                holder.okView.setVisibility(View.GONE);
            } else {
                holder.okView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.areaView.setText("");
            holder.timeView.setText("");
            holder.moneyView.setText("");
            holder.titleView.setText("");
            holder.okView.setVisibility(View.GONE);
        }
    }

    /**
     * Amounts from 10000 upward are expressed in ten-thousands, truncated toward zero, and passed
     * to tx_bounce_wan as an int: 25800 gives 2. Smaller amounts are truncated to an int and
     * passed to tx_bounce as a String: 99.9 gives "99".
     */
    private String formatBounce(double bouncePrice, Context c) {
        if (bouncePrice >= 10000) {
            return c.getString(R.string.tx_bounce_wan, ((int) (bouncePrice / 10000)));
        } else {
            return c.getString(R.string.tx_bounce, String.valueOf(((int) bouncePrice)));
        }
    }


    public RootExploreViewHolder newHolder(View view, FlexibleAdapter adapter) {
        return new RootExploreViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_root_explore;
    }

    class RootExploreViewHolder extends FlexibleViewHolder {
        private ImageView headView;
        private ImageView okView;
        private TextView titleView;
        private TextView nickView;
        private TextView areaView;
        private TextView timeView;
        private TextView moneyView;

        /**
         * Each view is found once per holder. bindItem assumes item_root_explore contains all
         * seven ids.
         */
        public RootExploreViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            headView = view.findViewById(R.id.iv_head);
            okView = view.findViewById(R.id.iv_root_explore_ok);
            titleView = view.findViewById(R.id.tv_title);
            nickView = view.findViewById(R.id.tv_nick);
            areaView = view.findViewById(R.id.tv_area);
            timeView = view.findViewById(R.id.tv_time);
            moneyView = view.findViewById(R.id.tv_money);
        }
    }
}
