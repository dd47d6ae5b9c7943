/*
 * Shows the header of a genealogy detail list: the avatar of the ancestor set on the item, and the
 * generation and name of the nearest entry shared by two ancestor chains. bindViewHolder needs
 * both the ancestor and the SameAncestor pair set first. If either is missing, or the two chains
 * do not start with the same key, it returns and leaves the header views as they were.
 * hasCommonAncestor gates the bind, then findCommonAncestor walks the chains in step.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HeaderGenealogyDetailBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.AncestorListModel;
import com.misaren.baoku.model.SameAncestor;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyHeaderItem extends AbstractFlexibleItem<GenealogyHeaderItem.GenealogyHeaderViewHolder> {
    private String label;
    private boolean highlighted;

    private AncestorListModel ancestor;
    private UserModel user;
    /**
     * Holds the user's chain and the target's chain. They are compared position by position, so
     * both lists must keep their entries in matching order.
     */
    private SameAncestor ancestors;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public void setAncestor(AncestorListModel ancestor) {
        this.ancestor = ancestor;
    }

    public SameAncestor getAncestors() {
        return ancestors;
    }

    public void setAncestors(SameAncestor ancestors) {
        this.ancestors = ancestors;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_genealogy_detail;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for every argument, so no two header items ever compare equal.
        return false;
    }

    @Override
    public GenealogyHeaderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GenealogyHeaderViewHolder holder, int position,
            List payload) {
        Context context = holder.itemView.getContext();
        if (ancestor == null || ancestors == null) {
            return;
        }
        if (!hasCommonAncestor()) {
            return;
        }
        // hasCommonAncestor has already matched index 0 at this point, so the walk starts from a
        // known match. For example, [A,B,C] against [A,X] gives A.
        AncestorListModel common = findCommonAncestor();
        // The avatar and gender come from the ancestor field, while the name and profile written
        // below come from the common entry.
        UserManager.loadAvatarWithGender(context, ancestor.getAvatar(), ancestor.getGender(),
                holder.binding.ivHead);
        // common is null only when the chains differ at index 0. For example, [A,B] and [A,B,C]
        // give B.
        if (common != null) {
            holder.binding.tvName.setText(
                    context.getString(R.string.tx_relation_shi, common.getLevel(), common.getName()));
            // An empty profile falls back to the tree_user_info_no string.
            holder.binding.tvInfo.setText(
                    TextUtils.isEmpty(common.getProfile()) ? context.getString(R.string.tree_user_info_no)
                            : common.getProfile());
        }
    }

    private boolean hasCommonAncestor() {
        List<AncestorListModel> my = ancestors.getMyAncestor();
        List<AncestorListModel> target = ancestors.getTargetAncestor();
        // Both chains must be non-null and non-empty and must share the key of their first entry.
        // [A,B] and [A,C] pass; [A,B] against [] or against [X,B] fail.
        return my != null && my.size() > 0 && target != null && target.size() > 0
                && my.get(0).get_key().equals(target.get(0).get_key());
    }

    /**
     * Walks both chains in step and returns the entry just before the first key mismatch. For
     * example, [A,B,C] against [A,B,D] returns B. It returns null for a mismatch at index 0 and
     * the last compared entry for no mismatch.
     */
    private AncestorListModel findCommonAncestor() {
        List<AncestorListModel> my = ancestors.getMyAncestor();
        List<AncestorListModel> target = ancestors.getTargetAncestor();
        // The walk stops at the end of the shorter chain. Sizes 3 and 5 give 3 steps, so the extra
        // entries of the longer chain are never compared.
        int loopTimes = my.size() < target.size() ? my.size() : target.size();
        for (int i = 0; i < loopTimes; i++) {
            if (!my.get(i).get_key().equals(target.get(i).get_key())) {
                return i == 0 ? null : my.get(i - 1);
            }
        }
        return loopTimes == 0 ? null : my.get(loopTimes - 1);
    }

    class GenealogyHeaderViewHolder extends FlexibleViewHolder {
        HeaderGenealogyDetailBinding binding;

        public GenealogyHeaderViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
