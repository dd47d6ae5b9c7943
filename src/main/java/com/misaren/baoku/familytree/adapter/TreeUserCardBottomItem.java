/*
 * A FlexibleAdapter item for a small person card that shows an avatar and a display name. bindItem
 * hands avatar loading, name formatting and the gender background to TreePeopleUtils, then forces
 * the head view to a square of the holder's imageSize. The holder reads that size from the
 * image_size_m dimension once, when it is created. Through IHolder, getModel exposes the card
 * model stored in the item.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.control.TreePeopleUtils;
import com.misaren.baoku.familytree.databinding.UserInfoCardBottomBinding;
import com.misaren.baoku.familytree.model.FamilyUserCardModel;
import com.misaren.baoku.member.model.FamilyTreeModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class TreeUserCardBottomItem extends AbstractFlexibleItem implements IHolder {
    /**
     * The person shown; read by bindItem for the avatar, the name and the gender background.
     */
    private FamilyUserCardModel card;
    /**
     * Passed with the card to TreePeopleUtils.loadAvatar only; no other step in bindItem uses it.
     */
    private FamilyTreeModel family;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItem(adapter, (CardBottomViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        // Returns the same card field as getCard, by way of getCardModel.
        return getCardModel();
    }

    public TreeUserCardBottomItem(FamilyTreeModel family, FamilyUserCardModel card) {
        this.family = family;
        this.card = card;
    }

    public FamilyTreeModel getFamily() {
        return family;
    }

    public void setFamily(FamilyTreeModel family) {
        this.family = family;
    }

    public FamilyUserCardModel getCard() {
        return card;
    }

    public void setCard(FamilyUserCardModel card) {
        this.card = card;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_layout_user_info_card_bottom;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public void bindItem(FlexibleAdapter adapter, CardBottomViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The avatar load is issued before the head is resized, and the new size is written into
        // the existing params object rather than through setLayoutParams.
        TreePeopleUtils.loadAvatar(context, family, card, holder.binding.head);
        ViewGroup.LayoutParams params = holder.binding.head.getLayoutParams();
        // getLayoutParams returns null when the head view has no params yet; the size is then left
        // as it is.
        if (params != null) {
            params.width = holder.imageSize;
            params.height = holder.imageSize;
        }
        holder.binding.name.setText(TreePeopleUtils.getDisplayName(card));
        TreePeopleUtils.setGenderBackground(holder.binding.head, card);
        // The name colour is set on every bind, whatever the card holds.
        holder.binding.name.setTextColor(ContextCompat.getColor(context, R.color.text_dark_color));
    }

    public TreeUserCardBottomItem.CardBottomViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new CardBottomViewHolder(view, adapter);
    }

    public FamilyUserCardModel getCardModel() {
        return card;
    }

    class CardBottomViewHolder extends FlexibleViewHolder {
        private UserInfoCardBottomBinding binding;
        /**
         * Pixel edge length for the square head; it stays 0 until the constructor reads the
         * dimension.
         */
        private int imageSize = 0;

        public CardBottomViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (UserInfoCardBottomBinding) android.databinding.DataBindingUtil.bind(view);
            // getDimensionPixelOffset truncates to whole pixels, so a dimension of 40.7px gives
            // 40.
            imageSize = view.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.image_size_m);
        }
    }

}
