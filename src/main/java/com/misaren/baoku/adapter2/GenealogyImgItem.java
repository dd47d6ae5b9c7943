/*
 * Shows one chapter row of a genealogy: a default cover image, a shortened title and a chapter
 * label numbered from the row position. The title comes only through setTitle and must be set
 * before the first bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemGenealogyImgsBinding;
import com.misaren.baselibrary.control.StringUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyImgItem extends AbstractFlexibleItem {

    private String title;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindImgsHolder(adapter, (GenealogyImgHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_imgs;
    }

    public GenealogyImgHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyImgHolder(view, adapter);
    }

    public void bindImgsHolder(FlexibleAdapter adapter,
                                  GenealogyImgHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Reset to the default drawable on every bind, so a recycled row never shows another row's
        // cover.
        holder.binding.ivCover.setImageResource(R.drawable.ic_genealogy_default_cover);
        // Titles of up to 9 characters show whole; longer ones are cut to their first 8 characters
        // plus two dots. Example: a 12-character title shows as 8 characters and .., 10 in all. A
        // null title throws NullPointerException here.
        holder.binding.tvTitle.setText(title.length() > 9 ? title.substring(0, 8) + ".." : title);
        // position + 1 goes through StringUtils.toChineseNumber, so the first row is chapter 1.
        holder.binding.tvChapter.setText(context.getString(R.string.genealogy_chapter, StringUtils.toChineseNumber(position + 1)));
    }

    class GenealogyImgHolder extends FlexibleViewHolder {
        private ItemGenealogyImgsBinding binding;

        public GenealogyImgHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
