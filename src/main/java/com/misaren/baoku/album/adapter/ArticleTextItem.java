package com.misaren.baoku.album.adapter;

import android.view.View;
import android.widget.TextView;

import com.misaren.baoku.album.AlbumResources;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import eu.davidea.a.d;
import eu.davidea.flexibleadapter.c_2;

import java.util.List;

/**
 * Row that shows the memo text of one rich-content block.
 */
public class ArticleTextItem extends eu.davidea.flexibleadapter.b.c_2<ArticleTextItem.TextViewHolder> {

    private ArticleRichContentModel richContent;

    @Override
    public void a(c_2 adapter, TextViewHolder holder, int position, List payloads) {
        bindText(adapter, holder, position, payloads);
    }

    @Override
    public TextViewHolder b(View view, c_2 adapter) {
        return createHolder(view, adapter);
    }

    public ArticleTextItem(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    public void setRichContent(ArticleRichContentModel richContent) {
        this.richContent = richContent;
    }

    @Override
    public int b() {
        return AlbumResources.Layout.ab_item_photo_text_item;
    }

    public TextViewHolder createHolder(View view, c_2 adapter) {
        return new TextViewHolder(view, adapter);
    }

    public void bindText(c_2 adapter, TextViewHolder holder, int position, List payloads) {
        // richContent must be non-null. The text is set on every bind so a recycled row never
        // shows another block's memo.
        holder.contentView.setText(richContent.getMemo());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class TextViewHolder extends d {

        private TextView contentView;

        public TextViewHolder(View view, final c_2 adapter) {
            super(view, adapter);
            // The view is looked up once per holder.
            contentView = (TextView) view.findViewById(AlbumResources.Id.tv_content);
        }
    }
}
