/*
 * Builds a header row for a relation search, showing two users side by side, the number of
 * relations found, and up to two relation summaries, one from a genealogy and one from a family.
 * The caller fills the item through its setters; bindViewHolder then hides each part whose data is
 * null and builds the summary texts from string resources. Taps on the genealogy or family block
 * are passed, with the row position and the tapped view, to onItemSubClick on the adapter's g.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HeaderFindRelationBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.FindRelationShipModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class FindRelationHeaderItem extends AbstractFlexibleItem<FindRelationHeaderItem.ViewHolder> {
    private UserModel selfUser;
    private UserModel targetUser;
    /**
     * Starts at 0 and changes only through setRelationCount; it fills the count placeholder of
     * find_relation_tip.
     */
    private int relationCount = 0;
    private FindRelationShipModel genealogy;
    private FindRelationShipModel family;

    public UserModel getSelfUser() {
        return selfUser;
    }

    public void setSelfUser(UserModel selfUser) {
        this.selfUser = selfUser;
    }

    public UserModel getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(UserModel targetUser) {
        this.targetUser = targetUser;
    }

    public void setRelationCount(int relationCount) {
        this.relationCount = relationCount;
    }

    public FindRelationShipModel getGenealogy() {
        return genealogy;
    }

    public void setGenealogy(FindRelationShipModel genealogy) {
        this.genealogy = genealogy;
    }

    public FindRelationShipModel getFamily() {
        return family;
    }

    public void setFamily(FindRelationShipModel family) {
        this.family = family;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_find_relation;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvNums.setText(context.getString(R.string.find_relation_tip, relationCount));
        // targetUser goes on the left and selfUser on the right; a missing user hides its avatar
        // and name with INVISIBLE, which keeps their space so the other side does not shift.
        if (targetUser == null) {
            holder.binding.tvNickLeft.setVisibility(View.INVISIBLE);
            holder.binding.ivHeadLeft.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvNickLeft.setVisibility(View.VISIBLE);
            holder.binding.ivHeadLeft.setVisibility(View.VISIBLE);
            holder.binding.tvNickLeft.setText(targetUser.getNickName());
            UserManager.loadUserAvatar(context, targetUser, holder.binding.ivHeadLeft);
        }
        if (selfUser == null) {
            holder.binding.ivHeadRight.setVisibility(View.INVISIBLE);
            holder.binding.tvNickRight.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.ivHeadRight.setVisibility(View.VISIBLE);
            holder.binding.tvNickRight.setVisibility(View.VISIBLE);
            holder.binding.tvNickRight.setText(selfUser.getNickName());
            UserManager.loadUserAvatar(context, selfUser, holder.binding.ivHeadRight);
        }
        // A null genealogy collapses the whole block with GONE so it takes no space in the header.
        if (genealogy == null) {
            holder.binding.layoutGenealogy.setVisibility(View.GONE);
        } else {
            holder.binding.layoutGenealogy.setVisibility(View.VISIBLE);
            holder.binding.tvTitleGenealogy.setText(context.getString(R.string.relativeship_jiapu));
            // The detail text is two parts joined: the first names the genealogy and the shared
            // ancestor, and the second, built only when selfUser is set, depends on the sign of
            // getgDiff.
            String first = context.getString(R.string.relativeship_jiapu_tree1, genealogy.getGenealogyName(), genealogy.getSameAncestor());
            String end = "";
            if (selfUser != null) {
                int df = genealogy.getgDiff();
                // Zero uses tree2 with the nickname only; a positive difference uses tree3 and a
                // negative one tree4, both given the absolute value, so df = 2 and df = -2 both
                // pass 2 and only the chosen string tells them apart.
                if (df == 0) {
                    end = context.getString(R.string.relativeship_jiapu_tree2, selfUser.getNickName());
                } else if (df > 0) {
                    end = context.getString(R.string.relativeship_jiapu_tree3, selfUser.getNickName(), Math.abs(df));
                } else {
                    end = context.getString(R.string.relativeship_jiapu_tree4, selfUser.getNickName(), Math.abs(df));
                }
            }
            // With no selfUser, end stays empty and only the first part is shown.
            holder.binding.tvDetailGenealogy.setText(first + end);
        }

        if (family == null) {
            holder.binding.layoutHome.setVisibility(View.GONE);
        } else {
            holder.binding.layoutHome.setVisibility(View.VISIBLE);
            holder.binding.tvTitleHome.setText(context.getString(R.string.relativeship_family));
            // The family block reuses the genealogy strings tree2 to tree4 for its second part,
            // with the same zero, positive and negative rule on getgDiff; only its title and first
            // part differ.
            String first = context.getString(R.string.relativeship_family_tree1, family.getRelationType());
            String end = "";
            if (selfUser != null) {
                int df = family.getgDiff();
                if (df == 0) {
                    end = context.getString(R.string.relativeship_jiapu_tree2, selfUser.getNickName());
                } else if (df > 0) {
                    end = context.getString(R.string.relativeship_jiapu_tree3, selfUser.getNickName(), Math.abs(df));
                } else {
                    end = context.getString(R.string.relativeship_jiapu_tree4, selfUser.getNickName(), Math.abs(df));
                }
            }
            holder.binding.tvDetailHome.setText(first + end);
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        HeaderFindRelationBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Both listeners are set once per holder and read the position at tap time; the view
            // passed along is the block that was tapped, which is the only thing that differs
            // between the two calls.
            binding.layoutGenealogy.setOnClickListener(v -> onGenealogyClick(adapter, v));
            binding.layoutHome.setOnClickListener(v -> onFamilyClick(adapter, v));
        }

        private void onGenealogyClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onFamilyClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
