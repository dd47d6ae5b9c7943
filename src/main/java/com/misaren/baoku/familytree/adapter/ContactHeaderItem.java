/*
 * Represents one section header in a FlexibleAdapter contact list, wrapping a ContactDataModel and
 * showing its getFirstlitter value. The adapter asks getLayoutRes for the layout, then
 * createViewHolder to wrap the inflated view, then bindViewHolder to fill it. ContactItem rows
 * point at these headers. Equality and filtering read different fields of the same model:
 * getFirstlitter decides equality and the name decides filtering.
 */
package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.ContactHeadListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

public class ContactHeaderItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ContactHeaderItem.ContactHeaderViewHolder>
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHeader, eu.davidea.flexibleadapter.items.IHolder {
    private ContactDataModel contact;

    public ContactHeaderItem(ContactDataModel contact) {
        this.contact = contact;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        return getContact();
    }

    /**
     * Two headers are equal when their getFirstlitter values match under TextUtils.equals, which
     * also treats two nulls as equal. So separate instances built from different contacts with the
     * same value compare equal.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof ContactHeaderItem) {
            ContactHeaderItem inItem = (ContactHeaderItem) inObject;
            return TextUtils.equals(contact.getFirstlitter(), inItem.getContact().getFirstlitter());
        }
        return false;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_contact_head_list;
    }

    @Override
    public ContactHeaderViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new ContactHeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, ContactHeaderViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvLetter.setText(getContact().getFirstlitter());
    }

    public ContactDataModel getContact() {
        return contact;
    }

    // filter match on the contact name
    @Override
    public boolean filter(String constraint) {
        // This is a case-sensitive substring test: name "Wang Wei" matches "Wei" but not "wei". An
        // empty constraint matches every contact, and a null constraint throws
        // NullPointerException from String.contains.
        String name = contact.getName();
        return name.contains(constraint);
    }

    class ContactHeaderViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ContactHeadListBinding binding;

        public ContactHeaderViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            // The third argument, true, flags this holder as a sticky header in FlexibleAdapter.
            super(view, adapter, true);
            // bind attaches to the layout from getLayoutRes, so that layout must generate
            // ContactHeadListBinding or this cast fails.
            binding = (ContactHeadListBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
