package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.l;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemSiteCoverBinding;
import com.misaren.baoku.member.model.CoverModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.util.List;

import eu.davidea.flexibleadapter.b.j;
import eu.davidea.flexibleadapter.c_2;

/**
 * Row showing a cover image from either a remote URL or a local path.
 */
public class CoverItem extends eu.davidea.flexibleadapter.b.c_2 implements j {
    private CoverModel coverModel;

    public CoverItem(CoverModel coverModel) {
        this.coverModel = coverModel;
    }

    public CoverModel getCoverModel() {
        return coverModel;
    }

    @Override
    public Object c() {
        return getCoverModel();
    }

    @Override
    public boolean equals(Object o) {
        // Always false, so no item compares equal to another item, or even to itself.
        return false;
    }

    @Override
    public int b() {
        return R.layout.item_site_cover;
    }

    @Override
    public RecyclerView.ViewHolder b(View view, c_2 adapter) {
        return createViewHolder(view, adapter);
    }

    public CoverViewHolder createViewHolder(View view, c_2 adapter) {
        return new CoverViewHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        CoverViewHolder viewHolder = (CoverViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(c_2 adapter, CoverViewHolder holder, int position, List payloads) {
        Context ctx = holder.itemView.getContext();
        String url = coverModel.url;
        // local paths are loaded as file URIs
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = "file://" + url;
        }
        GlideUtils.getRequestManager(ctx)
                .c(url)
                .a(holder.binding.ivCover);
    }

    class CoverViewHolder extends eu.davidea.a.d {
        private ItemSiteCoverBinding binding;

        public CoverViewHolder(View view, c_2 adapter) {
            super(view, adapter);
            binding = l.a(view);
            // Image taps forward the holder position. The receiver tells sub-clicks apart by the
            // view passed.
            binding.ivImage.setOnClickListener((v) -> CoverViewHolder.this.onClickSub(adapter, v));
        }

        private void onClickSub(c_2 adapter, View v) {
            adapter.g.onItemSubClick(h(), v);
        }
    }

}
