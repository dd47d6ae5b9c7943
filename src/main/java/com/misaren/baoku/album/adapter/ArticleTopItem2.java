/*
 * Renders the header of an article editor in one of two forms: a simple form with a name field, or
 * a full form with a title field and a cover background. bindViewHolder picks the form from the
 * article's isSimple flag and fills it. The holder binds the layout with data binding and forwards
 * taps on the change-background and title views to onItemSubClick of adapter.g. It also reports
 * every text change in either field to the PageListener, together with the adapter position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.callback.PageListener;
import com.misaren.baoku.album.binding.ArticleEditTopBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleTopItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleTopItem2.ArticleTopViewHolder> {


    private ArticleDetailModel article;
    /**
     * Receives edits to either text field; when it is null, edits are not reported.
     */
    private PageListener textListener;
    /**
     * Held for callers through getPosition and setPosition; the position parameter of
     * bindViewHolder shadows this field.
     */
    private int position = 0;

    public ArticleTopItem2(ArticleDetailModel article, PageListener textListener) {
        this.article = article;
        this.textListener = textListener;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_edit_top;
    }

    @Override
    public ArticleTopViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleTopViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleTopViewHolder holder,
                  int position, List payloads) {
        Context context = holder.itemView.getContext();
        String title = article.getTitle();
        // Both fields carry the holder's TextWatcher, so each setText in this method also triggers
        // onPageChanged with the text that was bound.
        if (article.getIsSimple() == 1) {
            holder.binding.layoutSimple.setVisibility(View.VISIBLE);
            holder.binding.layoutFull.setVisibility(View.GONE);
            // setSelection puts the caret after the last character, so a 5-character title leaves
            // it at index 5; a null or empty title clears the field so that a reused holder does
            // not keep an old title.
            if (!TextUtils.isEmpty(title)) {
                holder.binding.etName.setText(title);
                holder.binding.etName.setSelection(title.length());
            } else {
                holder.binding.etName.setText("");
            }
        } else {
            holder.binding.layoutSimple.setVisibility(View.GONE);
            holder.binding.layoutFull.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(title)) {
                holder.binding.tvTitle.setText(title);
                holder.binding.tvTitle.setSelection(holder.binding.tvTitle.getText().length());
            } else {
                holder.binding.tvTitle.setText("");
            }
            String bgCover = article.getCover();
            if (!TextUtils.isEmpty(bgCover)) {
                if (!bgCover.startsWith("http")) {
                    String url = "file://" + bgCover;
                    GlideUtils.getRequestManager(context).load(url).dontAnimate().into(holder.binding.ivBg);
                } else {
                    GlideUtils.getRequestManager(context)
                            .load(ImageUploader.appendSuffix(bgCover,
                            "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                            .dontAnimate().into(holder.binding.ivBg);
                }
            } else {
                // With no cover, the bundled ab_bg1 drawable is loaded, which also replaces any
                // image left by an earlier bind.
                GlideUtils.getRequestManager(context).load(Integer.valueOf(R.drawable.ab_bg1)).dontAnimate()
                        .into(holder.binding.ivBg);
            }
        }
    }

    @Override
    public boolean equals(Object inObject) {
        return true;
    }

    class ArticleTopViewHolder extends FlexibleViewHolder {

        private ArticleEditTopBinding binding;

        public ArticleTopViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            View.OnClickListener onClickListener = (v) -> onItemClick(adapter, v);
            binding.tvChangeBg.setOnClickListener(onClickListener);
            binding.tvTitle.setOnClickListener(onClickListener);

            // One watcher is shared by both fields and only afterTextChanged acts; it sends the
            // adapter position and the field's full current text, not just the range that changed.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (textListener != null) {
                        textListener.onPageChanged(getFlexibleAdapterPosition(), editable.toString());
                    }
                }
            };

            binding.tvTitle.addTextChangedListener(textWatcher);
            binding.etName.addTextChangedListener(textWatcher);
        }

        private void onItemClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

    }
}
