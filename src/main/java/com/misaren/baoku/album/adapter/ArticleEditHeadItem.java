/*
 * Renders the header row of an article editor in a FlexibleAdapter list from an
 * ArticleDetailModel, using one of two layouts chosen by getIsSimple(). The simple layout is a
 * single editable title field. The full layout is a panel with a title button, date, address, star
 * and series labels, cover, and music and reward indicators. Taps on the panel's views go to the
 * adapter's g listener with the row position. Title text changes go to the PageListener given to
 * the constructor as onPageChanged(position, text).
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleEditHeadBinding;
import com.misaren.baoku.album.callback.PageListener;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.StringUtils;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleEditHeadItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleEditHeadItem.ViewHolder>
        implements IHolder {

    /**
     * Read on every bind, so after setArticle the row only changes once the adapter rebinds it.
     */
    private ArticleDetailModel article;
    /**
     * Receives title text from the holder's TextWatcher; when it is null, edits are not reported
     * anywhere.
     */
    private PageListener callback;

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    public ArticleEditHeadItem(ArticleDetailModel article, PageListener callback) {
        this.article = article;
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_new_article_edit_head;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ViewHolder holder, int position, List payloads) {
        final Context context = holder.itemView.getContext();
        // A null article returns before any visibility is reset, so a recycled holder keeps
        // whatever its previous bind showed.
        if (article == null) {
            return;
        }

        // Visibilities are first reset to the full layout so a holder recycled from simple mode
        // does not stay in it; the simple branch below then flips all four views.
        holder.binding.etTitle.setVisibility(View.GONE);
        holder.binding.rlRoot.setVisibility(View.VISIBLE);
        holder.binding.bllContent.setVisibility(View.VISIBLE);
        holder.binding.bllTitle.setVisibility(View.VISIBLE);
        // The title's length is used for the cursor position below.
        final String title = DensityUtils.nonNullString(article.getTitle());
        // Only the value 1 selects the simple layout; 0 or any other value gets the full panel.
        if (article.getIsSimple() == 1) {
            holder.binding.etTitle.setText(title);
            // Puts the cursor after the last character, e.g. a 7-character title gets selection 7.
            holder.binding.etTitle.setSelection(title.length());
            holder.binding.etTitle.setVisibility(View.VISIBLE);
            holder.binding.rlRoot.setVisibility(View.GONE);
            holder.binding.bllContent.setVisibility(View.GONE);
            holder.binding.bllTitle.setVisibility(View.GONE);
        } else {
            // The hint is shown only while the title text is empty.
            holder.binding.btnPublish.setHint(R.string.ab_tx_click_set_title);
            holder.binding.btnPublish.setText(title);
            // The pattern gives year, month and day, with month and day zero-padded to two digits.
            holder.binding.tvSave.setText(DateUtils.formatDate(article.getTime(), "yyyy-MM-dd"));
            // The cast selects the CharSequence overload of emptyIfNull, and toString turns the
            // result back into a String for the label.
            String address = StringUtils.emptyIfNull((CharSequence) article.getAddress()).toString();
            holder.binding.tvCount.setText(address);
            String[] permissions = context.getResources().getStringArray(R.array.ab_article_static);
            // Star name and series name are shown together only when a series is attached;
            // otherwise both labels are cleared so a recycled row does not keep old text.
            if (article.getSeries() != null) {
                holder.binding.tvTime.setText(DensityUtils.nonNullString(article.getStarName()));
                holder.binding.tvHint.setText(DensityUtils.nonNullString(article.getSeries().getName()));
            } else {
                holder.binding.tvTime.setText("");
                holder.binding.tvHint.setText("");
            }


            String url = article.getCover();
            // TextUtils.isEmpty treats null and "" alike; both hide the cover preview.
            if (!TextUtils.isEmpty(url)) {
                holder.binding.headOptionBinding.cover.setVisibility(View.VISIBLE);
                if (url.startsWith("http") || url.startsWith("file://")) {
                    GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(url,
                            "?imageMogr2/auto-orient/thumbnail/500x500/format/webp")).dontAnimate().into(holder.binding.ivAdd);
                    GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(url,
                            "?imageMogr2/auto-orient/thumbnail/500x500/format/webp")).dontAnimate().into(holder.binding.headOptionBinding.cover);
                } else {
                    String localFile = "file://" + url;
                    GlideUtils.getRequestManager(context).load(localFile).dontAnimate().into(holder.binding.ivAdd);
                    GlideUtils.getRequestManager(context).load(localFile).dontAnimate().into(holder.binding.headOptionBinding.cover);

                }
            }else {
                holder.binding.headOptionBinding.cover.setVisibility(View.GONE);
            }

            // The music icon is always set; only its background shows whether background music is
            // chosen.
            holder.binding.headOptionBinding.avatar.setImageResource(R.drawable.ab_ic_music);
            if (!TextUtils.isEmpty(article.getBackGroundMusic())) {
                holder.binding.headOptionBinding.avatar.setBackgroundResource(R.drawable.ab_bg_music_selected);
            } else {
                holder.binding.headOptionBinding.avatar.setBackgroundResource(R.drawable.ab_bg_tipping_normal);
            }

            // A reward of 0 shows the setup label and normal background; any other value,
            // including a negative one, shows the open label and selected background.
            if (article.getReward() == 0) {
                holder.binding.headOptionBinding.name.setText(R.string.ab_tx_setting_tipping);
                holder.binding.headOptionBinding.name.setBackgroundResource(R.drawable.ab_bg_tipping_normal);
            } else {
                holder.binding.headOptionBinding.name.setText(R.string.ab_tx_tipping_open);
                holder.binding.headOptionBinding.name.setBackgroundResource(R.drawable.ab_bg_tipping_selected);
            }
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    /**
     * IHolder access to the wrapped article, the same object getArticle returns.
     */
    @Override
    public Object getModel() {
        return getArticle();
    }

    /**
     * Binds the layout once and wires its listeners once per holder, so the listeners serve
     * whichever article is later bound to it.
     */
    class ViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ArticleEditHeadBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ArticleEditHeadBinding) android.databinding.DataBindingUtil.bind(view);
            // A single click listener forwards the tapped view and the current adapter position to
            // adapter.g.onItemSubClick, and the receiver tells the targets apart by the view.
            View.OnClickListener onClickListener = v -> notifySubItemClick(adapter, v);
            // One watcher serves both the full-mode title button and the simple-mode edit field.
            // Only afterTextChanged reports, sending getFlexibleAdapterPosition() and the whole text.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (callback != null) {
                        callback.onPageChanged(getFlexibleAdapterPosition(), s.toString());
                    }
                }
            };
            // Nine views share the click listener: the title button, the address and date labels,
            // four option views, and both panels.
            binding.btnPublish.setOnClickListener(onClickListener);
            binding.tvCount.setOnClickListener(onClickListener);
            binding.tvSave.setOnClickListener(onClickListener);
            binding.headOptionBinding.avatar.setOnClickListener(onClickListener);
            binding.headOptionBinding.select.setOnClickListener(onClickListener);
            binding.headOptionBinding.memo.setOnClickListener(onClickListener);
            binding.headOptionBinding.name.setOnClickListener(onClickListener);
            binding.bllContent.setOnClickListener(onClickListener);
            binding.bllTitle.setOnClickListener(onClickListener);
            // Because bind calls setText on both of these views, the watcher also fires during
            // binding and reports the bound title through callback.
            binding.btnPublish.addTextChangedListener(textWatcher);
            binding.etTitle.addTextChangedListener(textWatcher);
        }

        private void notifySubItemClick(FlexibleAdapter adapter, View view) {
            // The position is read when the tap happens, not when the holder is created, so it
            // follows the row after moves.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
