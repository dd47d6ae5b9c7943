/*
 * Shows one CoverModel image in a list row and exposes the model through IHolder.getModel.
 * bindItem turns local paths into file URIs before handing the url to Glide. Taps on the ivImage
 * view are forwarded, with the row's adapter position, to adapter.g.onItemSubClick.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSiteCoverBinding;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class CoverItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements IHolder {
    private CoverModel coverModel;

    public CoverItem(CoverModel coverModel) {
        this.coverModel = coverModel;
    }

    public CoverModel getCoverModel() {
        return coverModel;
    }

    @Override
    public Object getModel() {
        return getCoverModel();
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_cover;
    }

    public CoverViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CoverViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        CoverViewHolder viewHolder = (CoverViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, CoverViewHolder holder, int position, List payloads) {
        Context ctx = holder.itemView.getContext();
        // The url is read on every bind, so a changed url in the model is picked up at the next
        // bind.
        String url = coverModel.url;
        // local paths are loaded as file URIs
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "file://" + url;
        }
        GlideUtils.getRequestManager(ctx)
                .load(url)
                .into(holder.binding.ivCover);
    }

    class CoverViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemSiteCoverBinding binding;

        public CoverViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // The listener sits on ivImage, not on ivCover where the image loads. It is attached
            // once and takes the holder's position at the moment of the tap.
            binding.ivImage.setOnClickListener((v) -> CoverViewHolder.this.onClickSub(adapter, v));
        }

        private void onClickSub(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }

}
