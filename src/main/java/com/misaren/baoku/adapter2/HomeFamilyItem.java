/*
 * Renders one home-page entry from a HomeDataModel, choosing the title, counters and title margins
 * by data.type (0, 1, 2 or 3). Holders are recycled, so bindViewHolder first resets visibilities
 * and title margins to a common state, and each type branch then overrides what it needs. The
 * holder binds its view once and routes clicks on rlContent back through the adapter as sub-item
 * clicks, carrying the current adapter position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemHomeFamilyBinding;
import com.misaren.baoku.model.HomeDataModel;
import com.misaren.baselibrary.control.DensityUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class HomeFamilyItem extends AbstractFlexibleItem<HomeFamilyItem.HomeFamilyHolder> implements IHolder {


    private HomeDataModel data;

    public HomeDataModel getData() {
        return data;
    }

    @Override
    public Object getModel() {
        return getData();
    }

    public HomeFamilyItem(HomeDataModel data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_home_family;
    }

    @Override
    public HomeFamilyHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new HomeFamilyHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, HomeFamilyHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // A null model returns before any reset, so the holder keeps whatever it showed for its
        // previous row.
        if (null == data) return;

        holder.binding.tvUserTip.setVisibility(View.GONE);
        holder.binding.tvStoryTip.setVisibility(View.GONE);
        holder.binding.tvMemberTip.setVisibility(View.GONE);
        holder.binding.tvStoryNum.setVisibility(View.VISIBLE);
        // Both margins go back to padding_m on every bind. Without this, a holder last used for a
        // type 1 row would keep its padding_l left margin and zero right margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.tvTitle.getLayoutParams();
        layoutParams.leftMargin = (int) context.getResources().getDimension(R.dimen.padding_m);
        layoutParams.rightMargin = (int) context.getResources().getDimension(R.dimen.padding_m);

        // The main-tree marker is hidden by default and shown only for type 0 rows whose mainFT is
        // true.
        holder.binding.ivMainTree.setVisibility(View.GONE);
        if (data.type == 0) {
            // Every type's title goes through DensityUtils.truncate with a limit of 10.
            holder.binding.tvTitle.setText(DensityUtils.truncate(data.ftName,10));
            holder.binding.tvStoryNum.setText(context.getString(R.string.story_num, data.albumNum));
            holder.binding.tvUserNum.setText(context.getString(R.string.user_num, data.userNum));
            holder.binding.tvMemberNum.setText(context.getString(R.string.member_num, data.personNum));
            if (data.mainFT)
                holder.binding.ivMainTree.setVisibility(View.VISIBLE);
        }

        if (data.type == 3) {
            holder.binding.tvStoryNum.setVisibility(View.VISIBLE);
            holder.binding.tvTitle.setText(DensityUtils.truncate(data.otherOrgName,10));
            holder.binding.tvStoryNum.setText(context.getString(R.string.story_num, data.albumNum));
            holder.binding.tvUserNum.setText(context.getString(R.string.concern_num, data.attendNum));
            holder.binding.tvMemberNum.setText(context.getString(R.string.member_num, data.personNum));
        }

        // Type 1 has no story count, so tvStoryNum is hidden and the two remaining counters show
        // renDingNum and houYiNum.
        if (data.type == 1) {
            holder.binding.tvStoryNum.setVisibility(View.GONE);
            holder.binding.tvTitle.setText(DensityUtils.truncate(data.catalogName,10));
            holder.binding.tvUserNum.setText(context.getString(R.string.rending_num, data.renDingNum));
            holder.binding.tvMemberNum.setText(context.getString(R.string.descendant_num, data.houYiNum));
            // getLayoutParams returns the same object fetched above, so these values replace the
            // padding_m margins set earlier in this bind.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) holder.binding.tvTitle.getLayoutParams();
            layoutParams2.leftMargin = (int) context.getResources().getDimension(R.dimen.padding_l);
            layoutParams2.rightMargin = 0;
        }

        // Type 2 fills the same fields as type 3, with otherOrgName as the title and attendNum in
        // the user counter. A type outside 0 to 3 keeps only the reset state and leaves the texts
        // from earlier binds.
        if (data.type == 2) {
            holder.binding.tvTitle.setText(DensityUtils.truncate(data.otherOrgName,10));
            holder.binding.tvStoryNum.setText(context.getString(R.string.story_num, data.albumNum));
            holder.binding.tvUserNum.setText(context.getString(R.string.concern_num, data.attendNum));
            holder.binding.tvMemberNum.setText(context.getString(R.string.member_num, data.personNum));
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class HomeFamilyHolder extends FlexibleViewHolder {
        private ItemHomeFamilyBinding binding;

        public HomeFamilyHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
            binding.rlContent.setOnClickListener(v -> onSubItemClick(flexibleAdapter, v));
        }

        /**
         * Calls onItemSubClick on the adapter's g with getFlexibleAdapterPosition(). The position
         * is read at click time, so it reflects any moves since the holder was bound.
         */
        private void onSubItemClick(FlexibleAdapter flexibleAdapter, View v) {
            flexibleAdapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
