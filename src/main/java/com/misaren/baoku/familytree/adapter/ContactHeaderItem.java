package com.misaren.baoku.familytree.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R2;
import com.misaren.baoku.familytree.databinding.ContactHeadListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

/**
 * Section header that shows the first letter of its contact.
 */
public class ContactHeaderItem extends eu.davidea.flexibleadapter.b.c_2<ContactHeaderItem.ContactHeaderViewHolder>
        implements eu.davidea.flexibleadapter.b.g, eu.davidea.flexibleadapter.b.i, eu.davidea.flexibleadapter.b.j {
    private ContactDataModel contact;

    public ContactHeaderItem(ContactDataModel contact) {
        this.contact = contact;
    }

    // model wrapped by this item
    @Override
    public Object c() {
        return getContact();
    }

    /**
     * Two headers are equal when their contacts share the same first letter, even if the contacts
     * differ. TextUtils.equals also treats two null letters as equal.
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
    public int b() {
        return R2.Layout.ft_item_contact_head_list;
    }

    @Override
    public ContactHeaderViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new ContactHeaderViewHolder(view, adapter);
    }

    /**
     * Shows only the letter; the contact name is not displayed here.
     */
    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, ContactHeaderViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvLetter.setText(getContact().getFirstlitter());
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
    class ContactHeaderViewHolder extends eu.davidea.a.d {
        private ContactHeadListBinding binding;

        public ContactHeaderViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter, true);
            binding = (ContactHeadListBinding) android.databinding.l.a(view);
        }
    }
}
