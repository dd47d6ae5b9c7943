/*
 * Renders one row of a relation chain in a FlexibleAdapter list by binding a RelationDetailModel
 * into a data-bound layout. The adapter builds the holder with createViewHolder, which binds the
 * inflated view, and bindViewHolder hands the cast holder to bindContent. Row 0 stands for the
 * current user, so its avatar and nickname come from UserManager and not from the model. The
 * relationship type string decides whether a generation label is shown, and the caller-supplied
 * itemCount decides which rows also get relation text taken from relationModel.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RelationDetailBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.RelationDetailModel;

import java.util.List;

public class RelationDetailItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem
        implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Data for this row: tree name, relationship type, generation difference, name and avatar.
     */
    private RelationDetailModel model;
    /**
     * Source of the relation text shown on this row when a following row exists.
     */
    private RelationDetailModel relationModel;
    /**
     * Number of rows in the chain. With the default 0, no row gets relation text.
     */
    private int itemCount = 0;

    public RelationDetailItem(
            RelationDetailModel model, RelationDetailModel relationModel, int itemCount) {
        this.model = model;
        this.relationModel = relationModel;
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setModel(RelationDetailModel model) {
        this.model = model;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public RelationDetailViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelationDetailViewHolder(view, adapter);
    }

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
        return R.layout.item_relation_detail;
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
        bindContent(adapter, (RelationDetailViewHolder) holder, position, payloads);
    }

    public RelationDetailViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelationDetailViewHolder(view, adapter);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RelationDetailViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.fromText.setText(
                context.getString(R.string.find_relation_detail_from, model.getTreeName()));
        // Only these two type strings are handled. Any other type leaves levelText with whatever
        // visibility and text the recycled view already had.
        if ("orgRelationship".equals(model.getRelationshipType())) {
            holder.binding.levelText.setVisibility(View.GONE);
        } else if ("ftRelationship".equals(model.getRelationshipType())) {
            holder.binding.levelText.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.binding.levelText.setText("我");
            } else {
                // The sign of the generation difference picks the label: 0 gives a fixed literal,
                // -2 formats diff_small with 2 (the absolute value), and 3 formats diff_big with
                // 3.
                final int diffType = model.getgDiff();
                if (diffType == 0) {
                    holder.binding.levelText.setText("同辈");
                } else if (diffType < 0) {
                    holder.binding.levelText.setText(
                            context.getString(R.string.find_relation_detail_diff_small, Math.abs(diffType)));
                } else {
                    holder.binding.levelText.setText(
                            context.getString(R.string.find_relation_detail_diff_big, diffType));
                }
            }
        }
        if (position == 0) {
            UserManager userManager = UserManager.getInstance();
            // When this returns null, the avatar and name are not set, so a recycled holder keeps
            // the previous row's values.
            UserModel userModel = userManager.getCurrentUserOrLogout(context);
            if (userModel != null) {
                String url = userModel.getAvatar();
                // A null or empty URL is passed on as "", with ic_ancient_head given as the
                // placeholder.
                UserManager.loadAvatarWithPlaceholder(
                        context,
                        TextUtils.isEmpty(url) ? "" : url,
                        R.drawable.ic_ancient_head,
                        holder.binding.headImage);
                holder.binding.nameRightText.setText(userModel.getNickName());
            }
        } else {
            holder.binding.nameRightText.setText(model.getName());
            String url = model.getAvatar();
            UserManager.loadAvatarWithPlaceholder(
                    context,
                    TextUtils.isEmpty(url) ? "" : url,
                    R.drawable.ic_ancient_head,
                    holder.binding.headImage);
        }
        // From here on, position is the index of the following row. Relation text is cleared first
        // and set only when a following row exists. For example, with itemCount 3, rows 0 and 1
        // get it and row 2 does not.
        position++;
        holder.binding.relationText.setText("");
        // Both known types set the same text from relationModel. Any other type leaves the field
        // empty after the clear above.
        if ("orgRelationship".equals(model.getRelationshipType())) {
            if (position < itemCount) {
                holder.binding.relationText.setText(relationModel.getRelationship());
            }
        } else if ("ftRelationship".equals(model.getRelationshipType())) {
            if (position < itemCount) {
                holder.binding.relationText.setText(relationModel.getRelationship());
            }
        }
    }

    public RelationDetailModel getModel() {
        return model;
    }

    class RelationDetailViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private RelationDetailBinding binding;

        public RelationDetailViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            // Binds the inflated row view to the generated binding that bindContent reads through
            // the holder.
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
