/*
 * Shows one plain-text block of a rich-content article by copying the block's memo into a single
 * TextView on each bind.
 */
package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class ArticleTextItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleTextItem.TextViewHolder> {

    /**
     * Can be replaced through setRichContent; the next bind then shows the new memo.
     */
    private ArticleRichContentModel richContent;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, TextViewHolder holder, int position, List payloads) {
        bindText(adapter, holder, position, payloads);
    }

    @Override
    public TextViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ArticleTextItem(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    public void setRichContent(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_photo_text_item;
    }

    public TextViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new TextViewHolder(view, adapter);
    }

    public void bindText(FlexibleAdapter adapter, TextViewHolder holder, int position, List payloads) {
        // Overwrites the earlier text on every bind, so a recycled holder keeps nothing from its
        // last item. A null memo shows an empty view.
        holder.contentView.setText(richContent.getMemo());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TextViewHolder extends FlexibleViewHolder {

        private TextView contentView;

        public TextViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            // The view lookup happens once per holder rather than on every bind.
            contentView = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
