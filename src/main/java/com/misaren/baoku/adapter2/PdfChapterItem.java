/*
 * Wraps a chapter number as a list row. bindViewHolder formats the number with the tx_pdf_chapter
 * string and shows an empty spacer view only on the first row. getChapter returns the wrapped
 * number.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemPdfChapterBinding;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class PdfChapterItem extends AbstractFlexibleItem<PdfChapterItem.PdfChapterHolder> {

    private int chapter;

    public PdfChapterItem(int chapter) {
        this.chapter = chapter;
    }

    public int getChapter() {
        return chapter;
    }

    @Override
    public PdfChapterItem.PdfChapterHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new PdfChapterHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_pdf_chapter;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, PdfChapterHolder holder, int position, List payloads) {

        Context context = holder.itemView.getContext();

        // The int chapter is passed as a format argument, so the string resource decides how the
        // number appears; for example, chapter 3 fills its placeholder with 3.
        holder.binding.chapterText.setText(context.getString(R.string.tx_pdf_chapter, chapter));
        // Only position 0 shows emptyView and every other position hides it with GONE, so a holder
        // recycled away from the top loses the spacer.
        holder.binding.emptyView.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
    }

    class PdfChapterHolder extends FlexibleViewHolder {

        private ItemPdfChapterBinding binding;

        public PdfChapterHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
