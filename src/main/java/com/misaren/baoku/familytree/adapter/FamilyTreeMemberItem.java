/*
 * Shows a family tree member as a selectable, filterable FlexibleAdapter row with name, post,
 * avatar and a selection check. bindViewHolder loads the avatar through UserManager with a
 * placeholder drawable and sets the check from the adapter's selection. The holder's
 * toggleActivation refreshes the check when selection changes. filter lets the adapter's text
 * filtering keep or hide the row by the member's name.
 */
package com.misaren.baoku.familytree.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.ItemRelatedCharacterBinding;
import com.misaren.baoku.familytree.model.FamilyTreeMemberModel;
import com.misaren.baoku.member.control.UserManager;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FamilyTreeMemberItem extends AbstractFlexibleItem<FamilyTreeMemberItem.MemberViewHolder>
        implements IFilterable, IHolder<FamilyTreeMemberModel> {

    private FamilyTreeMemberModel model;

    public FamilyTreeMemberItem(FamilyTreeMemberModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_related_character;
    }

    @Override
    public MemberViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MemberViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MemberViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(model.getName());
        holder.binding.tvPost.setText(model.getPost());
        UserManager.loadAvatarWithPlaceholder(holder.itemView.getContext(), model.getAvatar(),
                R.drawable.ft_ic_org_structure, holder.binding.ivAvatar);
        // The check is reset on every bind so that recycled views do not keep a stale selection
        // mark.
        holder.binding.ivSelected.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean filter(String constraint) {
        // String.contains is case-sensitive and an empty constraint always matches. For example,
        // the name "Li Ming" passes "Ming" but not "ming". A null name would throw here.
        return model.getName().contains(constraint);
    }

    @Override
    public FamilyTreeMemberModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class MemberViewHolder extends FlexibleViewHolder {

        private ItemRelatedCharacterBinding binding;

        public MemberViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

        // Keeps the selection marker in sync with the adapter's selection state
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // The selection is queried after super.toggleActivation, so the check shows the state
            // after this toggle.
            int position = getFlexibleAdapterPosition();
            binding.ivSelected.setVisibility(mAdapter.isSelected(position) ? View.VISIBLE : View.GONE);
        }
    }
}
