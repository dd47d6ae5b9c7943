/*
 * Shows one ancestor row in a FlexibleAdapter list. The adapter inflates the layout from
 * getLayoutRes and builds an AncestorListHolder that binds the view once. It then calls
 * bindViewHolder, which copies the held AncestorListModel into the name, generation, note and
 * head-image views. The model is fixed at construction and is returned by both getData and
 * getModel.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.AncestorListBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.AncestorListModel;
import com.misaren.baselibrary.control.StringUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.List;

public class AncestorListItem extends AbstractFlexibleItem<AncestorListItem.AncestorListHolder> implements IHolder {
    private AncestorListModel data;

    @Override
    public Object getModel() {
        return getData();
    }

    public AncestorListItem(AncestorListModel data) {
        this.data = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ancestor_list;
    }

    @Override
    public AncestorListHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new AncestorListHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, AncestorListHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvNick.setText(data.getName());
        // The generation label is built from the level alone: the number goes through
        // StringUtils.toChineseNumber and then gets a fixed one-character suffix.
        holder.binding.tvGeneration.setText(StringUtils.toChineseNumber(data.getLevel()) + "世");
        // The portrait takes priority over the avatar. When both are empty the URL stays "" and is
        // passed, with the ic_ancient_head placeholder, to loadAvatarWithPlaceholder.
        String imageUrl = "";
        if (!TextUtils.isEmpty(data.getPortrait())) {
            imageUrl = data.getPortrait();
        } else if (!TextUtils.isEmpty(data.getAvatar())) {
            imageUrl = data.getAvatar();
        }

        // The note is hidden first so that a recycled holder which showed a note for an earlier
        // row does not keep it when vn is empty.
        holder.binding.tvBrif.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getVn())) {
            holder.binding.tvBrif.setText(data.getVn());
            holder.binding.tvBrif.setVisibility(View.VISIBLE);
        }
        UserManager.loadAvatarWithPlaceholder(
                context,
                TextUtils.isEmpty(imageUrl) ? "" : imageUrl,
                R.drawable.ic_ancient_head,
                holder.binding.ivHead);
    }

    public AncestorListModel getData() {
        return data;
    }


    /**
     * Returns false for every argument, so no item compares equal to another item or to itself.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    class AncestorListHolder extends FlexibleViewHolder {
        private AncestorListBinding binding;

        public AncestorListHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
