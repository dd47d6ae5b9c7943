/*
 * Renders one ArticleDetailModel as the footer of an article edit list, in one of two layouts
 * chosen by getIsSimple(). bindViewHolder casts the recycled holder and passes it to bindHolder.
 * bindHolder first resets which container is shown; in simple mode it then fills the time, place,
 * figures, station, channel, music, reward and cover views. The nested holder binds the layout
 * once and puts one shared listener on every clickable view. The add button toggles the action
 * menu inside the holder, and every other click goes to the adapter with the holder's current
 * adapter position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleEditFootBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.StringUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleEditFootItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Article shown by this footer. It is set only in the constructor and read on every bind.
     */
    private ArticleDetailModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (ArticleEditFootHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public ArticleEditFootItem(ArticleDetailModel model) {
        this.model = model;
    }

    public ArticleDetailModel getModel() {
        return model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_new_article_edit_foot;
    }

    public ArticleEditFootHolder createHolder(View view, FlexibleAdapter adapter) {
        return new ArticleEditFootHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, ArticleEditFootHolder holder, int position, List list) {
        Context context = holder.itemView.getContext();

        // Every bind starts from the edit-action layout, because the holder may be recycled from a
        // simple-mode item whose visibility was swapped. Without this reset a normal item could
        // show the simple container. In normal mode nothing else is bound.
        holder.binding.llContainer.setVisibility(View.GONE);
        holder.binding.editActionBinding.root.setVisibility(View.VISIBLE);

        //0是普通，1是简单
        if (model.getIsSimple() == 1) {
            holder.binding.editActionBinding.root.setVisibility(View.GONE);
            holder.binding.llContainer.setVisibility(View.VISIBLE);

            holder.binding.tvTime.setText(DateUtils.formatDateTime(model.getTime()));
            holder.binding.tvLocation.setText(StringUtils.nullToEmpty((CharSequence) model.getAddress()));
            if (model.getRelation() != null) {
                // Shows the number of related entries through a format string. A null relation
                // list clears the text instead, so a recycled holder does not keep an old count.
                holder.binding.tvFigures.setText(context.getString(R.string.ab_foot_view_figures_value, model.getRelation().size()));
            } else {
                holder.binding.tvFigures.setText("");
            }
            // Station and channel are filled only when a series is set, and cleared otherwise. The
            // station text comes from getStarName, not from the series.
            if (model.getSeries() != null) {
                holder.binding.tvStation.setText(DensityUtils.ensureText(model.getStarName()));
                holder.binding.tvChannel.setText(DensityUtils.ensureText(model.getSeries().getName()));
            } else {
                holder.binding.tvStation.setText("");
                holder.binding.tvChannel.setText("");
            }

            // A non-empty background-music value switches the icon and background to the selected
            // drawables. An empty or null string gives the gray pair.
            if (!TextUtils.isEmpty(model.getBackGroundMusic())) {
                holder.binding.headOptionBinding.ivMusic.setImageResource(R.drawable.ab_ic_music);
                holder.binding.headOptionBinding.ivMusic.setBackgroundResource(R.drawable.ab_bg_music_selected);
            } else {
                holder.binding.headOptionBinding.ivMusic.setImageResource(R.drawable.ab_ic_music_gray);
                holder.binding.headOptionBinding.ivMusic.setBackgroundResource(R.drawable.ab_bg_tipping_normal_1);
            }


            // Only a reward of exactly 0 uses the normal background and hint color. Any other
            // value, negative ones included, uses the selected style.
            if (model.getReward() == 0) {
                holder.binding.headOptionBinding.tvReward.setBackgroundResource(R.drawable.ab_bg_tipping_normal_1);
                holder.binding.headOptionBinding.tvReward.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
            } else {
                holder.binding.headOptionBinding.tvReward.setBackgroundResource(R.drawable.ab_bg_tipping_selected);
                holder.binding.headOptionBinding.tvReward.setTextColor(ContextCompat.getColor(context, R.color.text_light_color));
            }

            String coverPath = model.getCover();

            if (!TextUtils.isEmpty(coverPath)) {
                holder.binding.headOptionBinding.ivCover.setVisibility(View.VISIBLE);
                if (!coverPath.startsWith("http")) {
                    String url = "file://" + coverPath;
                    GlideUtils.getRequestManager(context).load(url).dontAnimate().into(holder.binding.headOptionBinding.ivCover);
                } else {
                    GlideUtils.getRequestManager(context).load(ImageUploader.appendSuffix(coverPath, "?imageMogr2/auto-orient/thumbnail/200x200/format/webp")).dontAnimate()
                            .into(holder.binding.headOptionBinding.ivCover);
                }
            } else {
                // Without a cover the image view is hidden, not cleared.
                holder.binding.headOptionBinding.ivCover.setVisibility(View.GONE);
            }

        }


    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Holder that binds the footer layout once and routes every registered click through
     * onFootClick.
     */
    class ArticleEditFootHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ArticleEditFootBinding binding;

        public ArticleEditFootHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ArticleEditFootBinding) android.databinding.DataBindingUtil.bind(view);
            // The cover layout is made invisible here, and bindHolder never changes it; only
            // ivCover's visibility follows the model.
            binding.headOptionBinding.layoutCover.setVisibility(View.INVISIBLE);
            // One listener instance serves all the views below, and onFootClick tells them apart
            // by view id.
            View.OnClickListener onClickListener = view1 -> onFootClick(adapter, view1);
            binding.bllFigures.setOnClickListener(onClickListener);
            binding.bllStation.setOnClickListener(onClickListener);
            binding.bllChannel.setOnClickListener(onClickListener);
            binding.bllLocation.setOnClickListener(onClickListener);
            binding.bllTime.setOnClickListener(onClickListener);
            binding.headOptionBinding.ivMusic.setOnClickListener(onClickListener);
            binding.headOptionBinding.layoutMusic.setOnClickListener(onClickListener);
            binding.headOptionBinding.tvReward.setOnClickListener(onClickListener);
            binding.headOptionBinding.layoutCover.setOnClickListener(onClickListener);

            binding.editActionBinding.btnEdit.setOnClickListener(onClickListener);
            binding.editActionBinding.btnDelete.setOnClickListener(onClickListener);
            binding.editActionBinding.btnShare.setOnClickListener(onClickListener);
            binding.editActionBinding.btnSave.setOnClickListener(onClickListener);
            binding.editActionBinding.ivAdd.setOnClickListener(onClickListener);
        }

        /**
         * The add button is handled without the adapter: it flips the menu between visible and
         * gone and swaps the icon to match. The open state lives only in the views, because
         * bindHolder does not touch llMenu. Every other view is passed on with
         * getFlexibleAdapterPosition(), which is read at click time so it reflects moves since
         * binding.
         */
        private void onFootClick(FlexibleAdapter adapter, View view) {
            if (view.getId() == R.id.iv_add) {
                if (binding.editActionBinding.llMenu.getVisibility() == View.VISIBLE) {
                    binding.editActionBinding.llMenu.setVisibility(View.GONE);
                    binding.editActionBinding.ivAdd.setImageResource(R.drawable.ab_article_edit_menu_open);
                } else {
                    binding.editActionBinding.llMenu.setVisibility(View.VISIBLE);
                    binding.editActionBinding.ivAdd.setImageResource(R.drawable.ab_article_edit_menu_close);
                }
            } else {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            }

        }
    }
}
