/*
 * Represents one contact row under a ContactHeaderItem in a FlexibleAdapter list, showing name,
 * phone and a selection icon. Selection lives in the adapter, not in the item. bindViewHolder
 * reads it when a row is bound or recycled, and the holder's toggleActivation reads it again after
 * a tap. The header is given at construction and can be replaced through setHeader, which the
 * adapter uses for sectioning.
 */
package com.misaren.baoku.familytree.adapter;

import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.ContactListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

public class ContactItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ContactItem.ContactViewHolder>
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHolder,
        eu.davidea.flexibleadapter.items.ISectionable<ContactItem.ContactViewHolder, ContactHeaderItem> {
    private ContactDataModel contact;
    private ContactHeaderItem header;

    public ContactItem(ContactDataModel contact, ContactHeaderItem header) {
        this.contact = contact;
        this.header = header;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        return getContact();
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_contact_list;
    }

    // section header of this item
    @Override
    public ContactHeaderItem getHeader() {
        return header;
    }

    @Override
    public void setHeader(ContactHeaderItem header) {
        this.header = header;
    }

    @Override
    public ContactViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new ContactViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, ContactViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(getContact().getName());
        holder.binding.tvPhone.setText(getContact().getPhone());

        // Selection is looked up by position in the adapter, so a recycled view does not keep the
        // previous row's icon state.
        holder.binding.selectIcon.setSelected(adapter.isSelected(position));
    }

    public ContactDataModel getContact() {
        return contact;
    }

    // filter match on the contact name
    @Override
    public boolean filter(String constraint) {
        // This is the same case-sensitive substring match as the header uses, and an empty
        // constraint keeps every contact.
        String name = contact.getName();
        return name.contains(constraint);
    }

    class ContactViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ContactListBinding binding;

        public ContactViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ContactListBinding) android.databinding.DataBindingUtil.bind(view);
        }

        // keeps the selection marker in sync with the adapter
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            int position = getFlexibleAdapterPosition();
            // The icon is refreshed here so that a tap updates the visible row without waiting for
            // a full rebind.
            binding.selectIcon.setSelected(mAdapter.isSelected(position));
        }
    }
}
