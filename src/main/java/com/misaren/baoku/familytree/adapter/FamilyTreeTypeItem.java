/*
 * Shows a family tree as a FlexibleAdapter row in a dialog list, with a shortened title and a type
 * label. bindViewHolder picks one of two label backgrounds from the numeric tree type. It takes
 * the label text from GroupManager's name for that type, using the view's context, so both the
 * look and the wording derive from the same type value.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.MainDialogItemTreeTypeBinding;
import com.misaren.baoku.member.control.GroupManager;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.DensityUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FamilyTreeTypeItem extends AbstractFlexibleItem<FamilyTreeTypeItem.TypeViewHolder>
        implements IHolder<FamilyTreeModel> {

    private FamilyTreeModel model;

    public FamilyTreeTypeItem(FamilyTreeModel model) {
        this.model = model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_main_dialog_item_tree_type;
    }

    @Override
    public TypeViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new TypeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TypeViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The title is passed through DensityUtils.truncate with a limit of 10, so long titles are
        // shortened by that helper before display.
        holder.binding.tvTreeName.setText(DensityUtils.truncate(model.getTitle(), 10));
        // Types up to and including 2 get the first background and all larger values get the
        // second. For example, type 2 takes the first branch and type 3 the else branch.
        if (model.getType() <= 2) {
            holder.binding.tvTreeType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_family_background);
        } else {
            holder.binding.tvTreeType.setBackgroundResource(R.drawable.ft_main_dialog_bg_tree_type_org_background);
        }
        // The label text is resolved at bind time, so it follows the current context's resources.
        holder.binding.tvTreeType.setText(GroupManager.getInstance().getGroupName(context, model.getType()));
    }

    @Override
    public FamilyTreeModel getModel() {
        return model;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TypeViewHolder extends FlexibleViewHolder {

        private MainDialogItemTreeTypeBinding binding;

        public TypeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
