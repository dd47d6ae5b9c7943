/*
 * Shows a single string as a selectable entry in a FlexibleAdapter list. The item wraps only the
 * text. Whether it is selected is read from the adapter, both on bind and after each activation
 * toggle, and is shown through the text view's selected state.
 */
package com.misaren.baoku.familytree.adapter;

import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.FlowInsertBinding;

import java.util.List;

public class TextItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<TextItem.TextViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    // model wrapped by this item
    @Override
    public Object getModel() {
        return getText();
    }


    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ft_item_flow_insert;
    }

    @Override
    public TextViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new TextViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, TextViewHolder holder, int position, List payloads) {
        holder.binding.tvText.setText(text);

        // Selection is mapped to View.setSelected, so any change in look depends on how tvText
        // renders its selected state.
        holder.binding.tvText.setSelected(adapter.isSelected(position));
    }

    public String getText() {
        return text;
    }

    class TextViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        FlowInsertBinding binding;

        public TextViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (FlowInsertBinding) android.databinding.DataBindingUtil.bind(view);
        }

        // keeps the selection state in sync with the adapter
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            int position = getFlexibleAdapterPosition();
            // This applies the same sync as bindViewHolder, but on a tap, without waiting for a
            // rebind.
            binding.tvText.setSelected(mAdapter.isSelected(position));
        }
    }
}
