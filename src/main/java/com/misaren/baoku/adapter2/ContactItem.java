/*
 * Row for one contact in a sectioned FlexibleAdapter list. It shows the ContactDataModel's name
 * and keeps a link to the ContactHeadItem it is grouped under. The library reads and replaces that
 * link through getHeader and setHeader, which map onto the typed headItem field. Filtering is a
 * case-sensitive substring check on the name.
 */
package com.misaren.baoku.adapter2;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemContactListBinding;
import com.misaren.baoku.member.model.ContactDataModel;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

public class ContactItem extends AbstractFlexibleItem<ContactItem.ContactViewHolder>
        implements IFilterable, IHolder<ContactDataModel>, ISectionable {
    private ContactDataModel contactData;
    /**
     * Header this row sits under. It is whatever the constructor received until setHeader or
     * setHeadItem replaces it.
     */
    private ContactHeadItem headItem;

    public ContactItem(ContactDataModel contactData, ContactHeadItem headItem) {
        this.contactData = contactData;
        this.headItem = headItem;
    }

    public ContactHeadItem getHeadItem() {
        return headItem;
    }

    public void setHeadItem(ContactHeadItem headItem) {
        this.headItem = headItem;
    }

    /**
     * Returns false for every argument, the item itself included.
     */
    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_contact_list;
    }

    @Override
    public ContactViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    class ContactViewHolder extends FlexibleViewHolder {
        private ItemContactListBinding binding;

        public ContactViewHolder(View view, FlexibleAdapter adapter) {
            // The two-argument super constructor leaves the sticky-header option off, unlike the
            // header items.
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    public ContactViewHolder newViewHolder(View view, FlexibleAdapter adapter) {
        return new ContactViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ContactViewHolder holder, int position, List payloads) {
        bindDetails(adapter, holder, position, payloads);
    }

    public void bindDetails(FlexibleAdapter adapter, ContactViewHolder holder, int position, List payloads) {
        // Unlike the header, the row shows the full name rather than the first letter.
        holder.binding.tvName.setText(contactData.getName());
    }

    public ContactDataModel getContactData() {
        return contactData;
    }

    @Override
    public boolean filter(String constraint) {
        // A row matches when its name contains the constraint, case-sensitive. An empty constraint
        // matches all rows.
        return this.contactData.getName().contains(constraint);
    }

    @Override
    public ContactDataModel getModel() {
        return getContactData();
    }

    @Override
    public IHeader getHeader() {
        // Exposes the typed header through the library's IHeader interface.
        return getHeadItem();
    }

    @Override
    public void setHeader(IHeader header) {
        // The cast means only ContactHeadItem headers fit. Any other IHeader throws
        // ClassCastException, while null passes through and clears the link.
        setHeadItem((ContactHeadItem) header);
    }
}
