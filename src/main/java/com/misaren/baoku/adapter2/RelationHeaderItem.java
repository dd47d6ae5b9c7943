/*
 * Renders the header of a relationship view between a user and another person. It takes an
 * AncestorListModel for that person and a SameAncestor holding two ancestor lines. When both lines
 * start with the same key, it shows both people, the shared root, the difference in line length
 * and the last shared ancestor; otherwise it shows only the other person with no relation. The
 * setters fill the fields before binding, and a bind with ancestor or sameAncestor unset leaves
 * the row untouched. Both buttons forward taps through the adapter as sub-clicks.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.HeaderRelationShipBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.AncestorListModel;
import com.misaren.baoku.model.SameAncestor;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class RelationHeaderItem extends AbstractFlexibleItem {

    private String title;
    /**
     * Read only in the no-relation layout: false hides the show-relation button, and true leaves
     * its visibility as it was.
     */
    private boolean showRelation;
    private UserModel user;
    private AncestorListModel ancestor;
    private SameAncestor sameAncestor;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHeader(adapter, (RelationHeaderViewHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isShowRelation() {
        return showRelation;
    }

    public void setShowRelation(boolean showRelation) {
        this.showRelation = showRelation;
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

    public SameAncestor getSameAncestor() {
        return sameAncestor;
    }

    public void setSameAncestor(SameAncestor sameAncestor) {
        this.sameAncestor = sameAncestor;
    }

    class RelationHeaderViewHolder extends FlexibleViewHolder {
        HeaderRelationShipBinding binding;

        public RelationHeaderViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Both buttons share the same sub-click path, and the host tells them apart by the
            // view passed.
            binding.btnShowRelation.setOnClickListener(view1 -> onShowRelationClick(adapter, view1));
            binding.btnAction.setOnClickListener(view1 -> onActionClick(adapter, view1));
        }

        private void onShowRelationClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        private void onActionClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

    public RelationHeaderViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new RelationHeaderViewHolder(view, adapter);
    }

    public void bindHeader(FlexibleAdapter adapter, RelationHeaderViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Without both models nothing is written, so a recycled holder keeps its previous content.
        if (this.ancestor == null || this.sameAncestor == null) {
            return;
        }
        // findCommonAncestor and the size() calls below only run once isSameRoot has confirmed
        // that both ancestor lists are non-null.
        AncestorListModel commonAncestor = isSameRoot() ? findCommonAncestor() : null;
        List<AncestorListModel> myAncestors = sameAncestor.getMyAncestor();
        List<AncestorListModel> otherAncestors = sameAncestor.getTargetAncestor();
        // Positive when the "my" line is longer; e.g. 5 entries against 3 gives 2, which selects
        // the higher-ancestor text with 2.
        int ancestorRangeDiff = isSameRoot() ? myAncestors.size() - otherAncestors.size() : 0;
        // Different root ancestors: only show the other person without a relation
        if (!isSameRoot()) {
            holder.binding.layoutRelation.setVisibility(View.GONE);
            holder.binding.layoutNoRelation.setVisibility(View.VISIBLE);
            UserManager.loadAvatarWithGender(context, ancestor.getAvatar(), ancestor.getGender(), holder.binding.ivNoRelationAvatar);
            holder.binding.tvNoRelationName.setText(ancestor.getName());

            if(!showRelation){
                holder.binding.btnShowRelation.setVisibility(View.GONE);
            }

            return;
        }

        holder.binding.layoutRelation.setVisibility(View.VISIBLE);
        holder.binding.layoutNoRelation.setVisibility(View.GONE);

        // user must be set on the same-root path, or this line throws NullPointerException.
        holder.binding.tvUserName.setText(user.getNickName());
        UserManager.loadUserAvatar(context, user, holder.binding.ivUserAvatar);
        holder.binding.tvAncestorName.setText(ancestor.getName());
        UserManager.loadAvatarWithGender(context, ancestor.getAvatar(), ancestor.getGender(), holder.binding.ivAncestorAvatar);

        String rangeString;
        // A fixed drawable is circle-cropped as the shared ancestor's image.
        GlideUtils.getRequestManager(context).load(R.drawable.ic_ancient_head).circleCrop().into(holder.binding.ivSameAncestorHead);
        holder.binding.ivRelationBg.setImageResource(R.drawable.bg_has_relationship);
        holder.binding.tvAncestorRange.setVisibility(View.VISIBLE);
        // Entry 0 of the "my" line is the root that isSameRoot matched against the other line.
        holder.binding.tvSameAncestor.setText(context.getString(R.string.tx_same_ancestor, myAncestors.get(0).getName()));
        if (ancestorRangeDiff > 0) {
            rangeString = context.getString(R.string.tx_higher_ancestor, ancestorRangeDiff);
        } else if (ancestorRangeDiff < 0) {
            rangeString = context.getString(R.string.tx_lower_ancestor, Math.abs(ancestorRangeDiff));
        } else {
            rangeString = context.getString(R.string.tx_same_level_ancestor);
        }

        // All three branches assign a resource string, so the view is hidden only when that
        // resource resolves to empty text.
        if (TextUtils.isEmpty(rangeString)) {
            holder.binding.tvAncestorRange.setVisibility(View.GONE);
        } else {
            holder.binding.tvAncestorRange.setText(rangeString);
        }

        // Null only without a same root. When the shorter line never diverges from the longer
        // one, its last entry is the common ancestor.
        if (commonAncestor != null) {
            holder.binding.tvCommonAncestor.setText(context.getString(R.string.tx_relation_shi, commonAncestor.getLevel(), commonAncestor.getName()));
            holder.binding.tvCommonAncestorProfile.setText(TextUtils.isEmpty(commonAncestor.getProfile()) ? context.getString(R.string.tree_user_info_no) : commonAncestor.getProfile());
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_relation_ship;
    }

    /**
     * True when both lines are non-empty and their first entries have equal get_key values; a null
     * key on the "my" line's root throws.
     */
    private boolean isSameRoot() {
        List<AncestorListModel> myAncestors = sameAncestor.getMyAncestor();
        List<AncestorListModel> otherAncestors = sameAncestor.getTargetAncestor();
        return myAncestors != null && myAncestors.size() > 0 && otherAncestors != null && otherAncestors.size() > 0 && myAncestors.get(0).get_key().equals(otherAncestors.get(0).get_key());
    }

    // Returns the last shared ancestor before both lines first differ (the shorter line's last
    // entry when they never differ), or null
    private AncestorListModel findCommonAncestor() {
        List<AncestorListModel> myAncestors = sameAncestor.getMyAncestor();
        List<AncestorListModel> otherAncestors = sameAncestor.getTargetAncestor();
        // Comparison stops at the shorter line's length, so indexing the longer line stays in
        // bounds.
        int commonIndex = myAncestors.size() < otherAncestors.size() ? myAncestors.size() : otherAncestors.size();
        // With keys [A,B,C,D] against [A,B,X], the first mismatch is at index 2 and B is returned.
        // With [A,B] against [A,B,C] there is no mismatch, so the result is B.
        for (int index = 0; index < commonIndex; index++) {
            if (!myAncestors.get(index).get_key().equals(otherAncestors.get(index).get_key())) {
                if (index == 0) {
                    return null;
                } else {
                    return myAncestors.get(index - 1);
                }
            }
        }
        // commonIndex is 0 only for an empty line, which isSameRoot rules out before this runs.
        return commonIndex == 0 ? null : myAncestors.get(commonIndex - 1);
    }
}
