/*
 * Shows a person as a card row with avatar, nickname and gender-based styling, and keeps the items
 * in a small static pool. obtain hands out a pooled instance with its tree and person overwritten,
 * or builds a new one when the pool is empty. recycle returns an item to the pool for later reuse.
 * bindViewHolder needs both the tree and the person, because TreePeopleUtils uses the tree when
 * loading the avatar.
 */
package com.misaren.baoku.familytree.adapter;

import android.databinding.DataBindingUtil;
import android.support.v4.util.Pools;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.control.TreePeopleUtils;
import com.misaren.baoku.familytree.databinding.UserInfoCardBottomBinding;
import com.misaren.baoku.familytree.model.FamilyUserCardModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.StringUtils;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class FamilyUserCardItem extends AbstractFlexibleItem<FamilyUserCardItem.CardViewHolder>
        implements IHolder<TreePeopleModel> {

    private TreePeopleModel people;
    private FamilyTreeModel familyTree;
    /**
     * Shared by every card item. SimplePool holds at most 10 released instances, and the support
     * library rejects releasing an instance that is already pooled.
     */
    private static Pools.Pool<FamilyUserCardItem> pool = new Pools.SimplePool<>(10);

    /**
     * Both fields are reassigned on reuse so that no data from the item's previous use survives. A
     * caller must not keep using an item after passing it to recycle, because obtain may hand it
     * out again with other data.
     */
    public static FamilyUserCardItem obtain(FamilyTreeModel familyTree, FamilyUserCardModel people) {
        FamilyUserCardItem item = pool.acquire();
        if (item != null) {
            item.setFamilyTree(familyTree);
            item.setPeople(people);
            return item;
        }
        return new FamilyUserCardItem(familyTree, people);
    }

    public static void recycle(FamilyUserCardItem item) {
        pool.release(item);
    }

    /**
     * The FamilyUserCardModel is stored in the TreePeopleModel field, so it must be assignable to
     * that type.
     */
    public FamilyUserCardItem(FamilyTreeModel familyTree, FamilyUserCardModel people) {
        this.people = people;
        this.familyTree = familyTree;
    }

    public TreePeopleModel getPeople() {
        return people;
    }

    public void setPeople(TreePeopleModel people) {
        this.people = people;
    }

    public FamilyTreeModel getFamilyTree() {
        return familyTree;
    }

    public void setFamilyTree(FamilyTreeModel familyTree) {
        this.familyTree = familyTree;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ft_layout_user_info_card_bottom;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CardViewHolder holder, int position, List payloads) {
        // The avatar load takes the tree as well as the person, so familyTree must be set before
        // binding.
        TreePeopleUtils.loadAvatar(holder.itemView.getContext(), familyTree, people, holder.binding.head);
        // A null nickname is shown as an empty string rather than reaching setText.
        holder.binding.name.setText(StringUtils.nullToEmpty(people.getNickName()));
        // This runs after the avatar load and applies the gender-based background to the same head
        // view.
        TreePeopleUtils.setGenderBackground(holder.binding.head, people);
    }

    @Override
    public CardViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CardViewHolder(view, adapter);
    }

    @Override
    public TreePeopleModel getModel() {
        return people;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class CardViewHolder extends FlexibleViewHolder {

        private UserInfoCardBottomBinding binding;

        public CardViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
