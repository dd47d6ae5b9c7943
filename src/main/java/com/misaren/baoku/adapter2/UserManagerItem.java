/*
 * Binds one AdminUserManagerListModel to an admin user list row: activity value, creation and
 * last-update dates, balance, a nickname with a fallback, a circular avatar and the address. The
 * row at adapter position 1 also shows a label naming the current sort order, read from the static
 * AdminUserListFragment.sortType. Taps on that label are forwarded through the adapter's
 * g.onItemSubClick with the holder's position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemUserManagerBinding;
import com.misaren.baoku.fragment.AdminUserListFragment;
import com.misaren.baoku.model.AdminUserManagerListModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;
import com.misaren.baselibrary.glide.GlideImageLoader;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class UserManagerItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<UserManagerItem.UserManagerHolder> implements IHolder {

    private AdminUserManagerListModel model;

    public UserManagerItem(AdminUserManagerListModel model) {
        this.model = model;
    }

    public AdminUserManagerListModel getModel() {
        return model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_user_manager;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public UserManagerHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new UserManagerHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, UserManagerHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Only the row at position 1 carries the order label; every other row hides it with GONE,
        // which also clears it from recycled holders that once sat at that position.
        if (position == 1){
            holder.binding.tvOrder.setVisibility(View.VISIBLE);
            // The registration-order text is the default, so sortType 1 and any value other than 2
            // or 3 both show it; 2 selects the login-order text and 3 the degree-order text.
            String orderStr = holder.itemView.getContext().getString(R.string.admin_user_list_order_regisit);
            switch (AdminUserListFragment.sortType){
                case 1:
                    orderStr = holder.itemView.getContext().getString(R.string.admin_user_list_order_regisit);
                    break;
                case 2:
                    orderStr = holder.itemView.getContext().getString(R.string.admin_user_list_order_login);
                    break;
                case 3:
                    orderStr = holder.itemView.getContext().getString(R.string.admin_user_list_order_degree);
                    break;
                default:
            }
            holder.binding.tvOrder.setText(orderStr);
        } else {
            holder.binding.tvOrder.setVisibility(View.GONE);
        }

        String active = DensityUtils.formatWithPrefix("", model.getActive());
        holder.binding.tvDegree.setText(active);
        // Both timestamps are shown as year, month and day separated by dots, using the yyyy.MM.dd
        // pattern.
        String addData = DateUtils.formatDate(model.getCreateTime(), "yyyy.MM.dd");
        holder.binding.tvCreateTime.setText(addData);
        String loginName = DateUtils.formatDate(model.getUpdateTime(), "yyyy.MM.dd");
        holder.binding.tvLastTime.setText(loginName);
        // The balance goes through NumberFormatUtils.formatDecimal before display.
        holder.binding.tvMoney.setText(NumberFormatUtils.formatDecimal(model.getBalance()));

        // A null or empty nickname falls back to the unset_nickName string.
        holder.binding.tvUserName.setText(
                !TextUtils.isEmpty(model.getNickName()) ? model.getNickName() : context.getString(R.string.unset_nickName)
        );
        // icon_app is passed as the placeholder image for the circular avatar load.
        GlideImageLoader.displayCircleWithHolder(context,model.getAvatar(),holder.binding.sdUserIcon,R.drawable.icon_app);
        holder.binding.tvAddress.setText(model.getAddress());
    }

    class UserManagerHolder extends FlexibleViewHolder {

        private ItemUserManagerBinding binding;

        public UserManagerHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Only the order label is wired for sub-clicks; taps elsewhere on the row get the
            // normal FlexibleViewHolder handling.
            binding.tvOrder.setOnClickListener(view1 -> onItemClick(adapter,view1));
        }

        private void onItemClick(FlexibleAdapter adapter,View view){
            // getFlexibleAdapterPosition is read at click time, so the reported position follows
            // the holder if it has moved since it was bound.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(),view);
        }
    }
}
