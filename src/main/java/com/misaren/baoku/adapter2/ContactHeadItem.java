/*
 * Section-header row for a contact list shown by a FlexibleAdapter. It wraps one ContactDataModel
 * and shows that model's getFirstlitter value as the header text. Two headers are equal when their
 * getFirstlitter strings match, whichever contact each one wraps. Filtering checks the contact
 * name, not the letter that is shown.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemContactHeadListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ContactHeadItem extends AbstractFlexibleItem<ContactHeadItem.ContactHeadViewHolder>
        implements IFilterable, IHeader, IHolder<ContactDataModel> {
    private ContactDataModel contactData;

    public ContactHeadItem(ContactDataModel contactData) {
        this.contactData = contactData;
    }

    /**
     * Equality rests only on getFirstlitter. TextUtils.equals treats two null letters as equal,
     * and any argument that is not a ContactHeadItem, null included, yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ContactHeadItem) {
            ContactHeadItem inItem = (ContactHeadItem) o;
            return TextUtils.equals(this.contactData.getFirstlitter(), inItem.getContactData().getFirstlitter());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_contact_head_list;
    }

    @Override
    public ContactHeadViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // All creation goes through newViewHolder, so the holder type is decided in one place.
        return newViewHolder(view, adapter);
    }

    class ContactHeadViewHolder extends FlexibleViewHolder {
        private ItemContactHeadListBinding binding;

        public ContactHeadViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag is FlexibleViewHolder's sticky-header option, set here because this
            // holder draws a header.
            super(view, adapter, true);
            // DataBindingUtil.bind returns the generated binding for the view inflated from
            // getLayoutRes, which gives typed access to tvName.
            binding = DataBindingUtil.bind(view);
        }
    }

    public ContactHeadViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new ContactHeadViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ContactHeadViewHolder holder, int position, List payloads) {
        // Every bind goes through bindDetails. Neither position nor payloads changes what is
        // drawn.
        bindDetails(adapter, holder, position, payloads);
    }

    public void bindDetails(FlexibleAdapter adapter, ContactHeadViewHolder holder, int position, List payloads) {
        holder.binding.tvName.setText(contactData.getFirstlitter());
    }

    public ContactDataModel getContactData() {
        return contactData;
    }

    @Override
    public boolean filter(String constraint) {
        // This is a case-sensitive substring check on the contact's name. An empty constraint
        // matches every header.
        return this.contactData.getName().contains(constraint);
    }

    @Override
    public ContactDataModel getModel() {
        return getContactData();
    }
}
