package com.misaren.baoku.adapter2;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.fragment.FriendListFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.FriendShipModel;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

/**
 * Row for a friend. user supplies the name and avatar. friendship supplies the remark name and the
 * credit.
 */
public class FriendItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IFilterable,
        eu.davidea.flexibleadapter.items.IHolder {

    private UserModel user;

    private FriendShipModel friendship;

    public FriendItem(UserModel user, FriendShipModel friendship) {
        this.user = user;
        this.friendship = friendship;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public FriendViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FriendViewHolder(view, adapter);
    }

    /**
     * @return the model held by this item
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Layout Resource.
     *
     * @return The layout resource id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_relative_list_child;
    }

    /**
     * Binds this item to the given holder.
     *
     * @param adapter  The adapter holding this item
     * @param holder   The holder to bind data to
     * @param position The position of the item in the adapter
     * @param payloads List of partial changes
     */
    @Override
    public void bindViewHolder(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (FriendViewHolder) holder, position, payloads);
    }

    public FriendViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FriendViewHolder(view, adapter);
    }

    /**
     * Called when a filter is performed on items of the adapter.
     *
     * @param constraint query to match
     * @return true if the item matches the filter, false otherwise
     */
    @Override
    public boolean filter(String constraint) {
        // 昵称中是否存在
        boolean nick = user.getNickName() != null && user.getNickName().contains(constraint);
        // 备注中是否存在
        boolean remark = friendship != null && friendship.getRemarkName() != null && friendship.getRemarkName().contains(constraint);
        // Matches if the constraint occurs in the nickname or in the remark name. A null nickname,
        // a null remark or a null friendship simply does not match.
        return nick || remark;
    }

    public void bindContent(eu.davidea.flexibleadapter.FlexibleAdapter adapter, FriendViewHolder holder, int position, List payloads) {
        // The name shown comes from UserManager.getDisplayName, not directly from the nickname.
        holder.nameView.setText(UserManager.getInstance().getDisplayName(user));
        UserManager.loadUserAvatar(holder.itemView.getContext(), user, holder.avatarView);
        // friendship must be non-null here, unlike in the filter.
        int credit = friendship.getCredit();
        // Stars show only when the static FriendListFragment.sortType is 2. The value is read at
        // bind time, so a change takes effect only after the rows are bound again.
        if (FriendListFragment.sortType == 2) {//显示指数（评等）
            holder.creditView.setVisibility(View.VISIBLE);
            // Credits 1 to 5 pick icon_star1 to icon_star5. For 0 or any other value, the view
            // is made invisible.
            switch (credit) {
                case 1:
                    holder.creditView.setImageResource(R.drawable.icon_star1);
                    break;
                case 2:
                    holder.creditView.setImageResource(R.drawable.icon_star2);
                    break;
                case 3:
                    holder.creditView.setImageResource(R.drawable.icon_star3);
                    break;
                case 4:
                    holder.creditView.setImageResource(R.drawable.icon_star4);
                    break;
                case 5:
                    holder.creditView.setImageResource(R.drawable.icon_star5);
                    break;
                case 0:
                default:
                    holder.creditView.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            // INVISIBLE keeps the space, so names line up across sort types.
            holder.creditView.setVisibility(View.INVISIBLE);
        }
    }

    public UserModel getModel() {
        return user;
    }

    class FriendViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ImageView avatarView, creditView;
        private TextView nameView;

        public FriendViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            avatarView = view.findViewById(R.id.sd_userIcon);//头像
            nameView = view.findViewById(R.id.tv_userNikname);//名字
            creditView = view.findViewById(R.id.iv_credit);//指数（评等）
        }
    }

}
