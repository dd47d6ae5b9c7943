/*
 * Shows one PiggyRecordModel as a record row. Its title, formatted amount, content and day date
 * are always shown. An avatar and a name are added only when the record carries a user key or a
 * group key. The holder keeps the data binding, and every bind rewrites each view from the model.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPankBankBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.PiggyRecordModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class PiggyRecordItem extends AbstractFlexibleItem<PiggyRecordItem.PiggyRecordHolder> {

    private PiggyRecordModel model;


    public PiggyRecordItem(PiggyRecordModel model) {
        this.model = model;
    }

    @Override
    public PiggyRecordItem.PiggyRecordHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PiggyRecordHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pank_bank;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PiggyRecordHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();
        holder.binding.title.setText(model.getName());
        // The amount is passed to formatDecimal as it is, and that method alone decides its text.
        holder.binding.money.setText(NumberFormatUtils.formatDecimal(model.getAmount()));
        // Both keys must be empty to hide the avatar and name; either key on its own shows them.
        if (TextUtils.isEmpty(model.getTargetUKey()) && TextUtils.isEmpty(model.getTargetGKey())) {//没有 组信息与人信息
            holder.binding.headImage.setVisibility(View.GONE);
            holder.binding.name.setVisibility(View.GONE);
        } else {//显示头像与名称
            holder.binding.headImage.setVisibility(View.VISIBLE);
            holder.binding.name.setVisibility(View.VISIBLE);
            // A non-empty user avatar is used first. Otherwise the group avatar is used, even if
            // it is empty too.
            UserManager.loadAvatar(context, !TextUtils.isEmpty(model.getUserAvatar()) ? model.getUserAvatar() : model.getGroupAvatar(),
                    holder.binding.headImage);
            // The name follows the same order: the user nickname first, and the group name as the
            // fallback.
            holder.binding.name.setText(!TextUtils.isEmpty(model.getUserNickName()) ? model.getUserNickName() : model.getGroupName());
        }
        holder.binding.content.setText(model.getContent());
        holder.binding.date.setText(DateUtils.formatDayDate(holder.itemView.getContext(), model.getCreateTime()));
    }

    class PiggyRecordHolder extends FlexibleViewHolder {

        private ItemPankBankBinding binding;

        public PiggyRecordHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
