package com.misaren.baoku.familytree.adapter;

import android.view.View;

import com.misaren.baoku.familytree.R2;
import com.misaren.baoku.familytree.databinding.ContactListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

/**
 * One contact row, linked to a replaceable section header.
 */
public class ContactItem extends eu.davidea.flexibleadapter.b.c_2<ContactItem.ContactViewHolder>
        implements eu.davidea.flexibleadapter.b.g, eu.davidea.flexibleadapter.b.j,
        eu.davidea.flexibleadapter.b.k<ContactItem.ContactViewHolder, ContactHeaderItem> {
    private ContactDataModel contact;
    private ContactHeaderItem header;

    public ContactItem(ContactDataModel contact, ContactHeaderItem header) {
        this.contact = contact;
        this.header = header;
    }

    // model wrapped by this item
    @Override
    public Object c() {
        return getContact();
    }

    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int b() {
        return R2.Layout.ft_item_contact_list;
    }

    // section header of this item
    @Override
    public ContactHeaderItem e() {
        return header;
    }

    @Override
    public void a(ContactHeaderItem header) {
        this.header = header;
    }

    @Override
    public ContactViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new ContactViewHolder(view, adapter);
    }

    /**
     * Sets name and phone, then the selection marker, so a recycled row never keeps the previous
     * row's state.
     */
    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, ContactViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(getContact().getName());
        holder.binding.tvPhone.setText(getContact().getPhone());

        holder.binding.selectIcon.setSelected(adapter.y(position));
    }

    public ContactDataModel getContact() {
        return contact;
    }

    // filter match on the contact name
    @Override
    public boolean a(String constraint) {
        String name = contact.getName();
        return name.contains(constraint);
    }

    /**
     * The binding is fetched once per holder and reused across rebinds.
     */
    class ContactViewHolder extends eu.davidea.a.d {
        private ContactListBinding binding;

        public ContactViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            binding = (ContactListBinding) android.databinding.l.a(view);
        }

        // keeps the selection marker in sync with the adapter
        @Override
        public void a() {
            super.a();
            int position = h();
            binding.selectIcon.setSelected(d.y(position));
        }
    }
}
