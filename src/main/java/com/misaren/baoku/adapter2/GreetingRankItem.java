/*
 * Renders one ranked entry of a greeting list from a CheckDetailModel, showing a rank marker,
 * avatar, check time and nickname. The shown rank comes only from the adapter position, so it
 * follows the order of the list. A null model skips binding entirely.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GreetingRankBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.CheckDetailModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class GreetingRankItem extends AbstractFlexibleItem<GreetingRankItem.GreetingRankViewHolder>
        implements IHolder<CheckDetailModel> {
    /**
     * Icons for positions 0, 1 and 2; the position check in bindViewHolder keeps indexing within
     * these three.
     */
    private int[] rankIcons = new int[]{R.drawable.ic_goden_first, R.drawable.ic_goden_second, R.drawable.ic_goden_third};

    private CheckDetailModel checkDetail;

    public GreetingRankItem(CheckDetailModel checkDetail) {
        this.checkDetail = checkDetail;
    }

    public void setCheckDetail(CheckDetailModel checkDetail) {
        this.checkDetail = checkDetail;
    }

    @Override
    public CheckDetailModel getModel() {
        return this.checkDetail;
    }

    @Override
    public GreetingRankViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GreetingRankViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GreetingRankViewHolder holder, int position, List payloads) {
        // A null model returns at once, leaving the recycled holder showing its previous content.
        if (checkDetail == null)
            return;
        Context context = holder.itemView.getContext();
        // The first three positions show an icon and later ones a number one above the position,
        // so position 3 shows "4". INVISIBLE rather than GONE keeps each marker's space, so rows
        // stay aligned.
        if (position < 3) {
            holder.binding.rankIcon.setVisibility(View.VISIBLE);
            holder.binding.rankNumber.setVisibility(View.INVISIBLE);
            holder.binding.rankIcon.setImageResource(rankIcons[position]);
        } else {
            holder.binding.rankIcon.setVisibility(View.INVISIBLE);
            holder.binding.rankNumber.setVisibility(View.VISIBLE);
            holder.binding.rankNumber.setText(String.valueOf(position + 1));
        }
        UserManager.loadAvatar(context, checkDetail.avatar, holder.binding.avatar);
        // checkTime is formatted as hours and minutes on a 24-hour clock.
        holder.binding.timeText.setText(DateUtils.formatDate(checkDetail.checkTime, "HH:mm"));
        holder.binding.nickNameText.setText(checkDetail.nickName);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_greeting_rank;
    }

    /**
     * Binds item_greeting_rank once per holder, for bindViewHolder to fill.
     */
    class GreetingRankViewHolder extends FlexibleViewHolder {
        private GreetingRankBinding binding;

        public GreetingRankViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Always false, so this item never equals any object, itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

}
