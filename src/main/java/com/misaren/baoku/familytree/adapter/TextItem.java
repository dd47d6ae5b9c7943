package com.misaren.baoku.familytree.adapter;

import android.view.View;

import com.misaren.baoku.familytree.R2;
import com.misaren.baoku.familytree.databinding.FlowInsertBinding;

import java.util.List;

/**
 * Selectable text chip; selection shows through the text view's selected state.
 */
public class TextItem extends eu.davidea.flexibleadapter.b.c_2<TextItem.TextViewHolder>
        implements eu.davidea.flexibleadapter.b.j {
    private String text;

    public TextItem(String text) {
        this.text = text;
    }

    // model wrapped by this item
    @Override
    public Object c() {
        return getText();
    }


    @Override
    public boolean equals(Object inObject) {
        return false;
    }

    // layout of this item
    @Override
    public int b() {
        return R2.Layout.ft_item_flow_insert;
    }

    @Override
    public TextViewHolder b(View view, eu.davidea.flexibleadapter.c_2 adapter) {
        return new TextViewHolder(view, adapter);
    }

    /**
     * Selection is applied on every bind so a recycled view does not keep a stale state.
     */
    @Override
    public void a(eu.davidea.flexibleadapter.c_2 adapter, TextViewHolder holder, int position, List payloads) {
        holder.binding.tvText.setText(text);

        holder.binding.tvText.setSelected(adapter.y(position));
    }

    public String getText() {
        return text;
    }

    /**
     * The binding is fetched once per holder and reused across rebinds.
     */
    class TextViewHolder extends eu.davidea.a.d {
        FlowInsertBinding binding;

        public TextViewHolder(View view, eu.davidea.flexibleadapter.c_2 adapter) {
            super(view, adapter);
            binding = (FlowInsertBinding) android.databinding.l.a(view);
        }

        // keeps the selection state in sync with the adapter
        @Override
        public void a() {
            super.a();
            int position = h();
            binding.tvText.setSelected(d.y(position));
        }
    }
}
