/*
 * Shows a genealogy book's cover image in a grid cell. The item has no constructor arguments, so
 * the caller supplies the cover data through setExtra. Each bind then loads the cover's theme URL,
 * with a 500x500 thumbnail suffix appended, into the holder's image view through Glide.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.BookCoverExtraModel;
import com.misaren.baoku.model.BookCoverModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.view.DefineSizeImageView;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyGridItem extends AbstractFlexibleItem {

    /**
     * Null until setExtra is called; binding checks for that case and skips the load.
     */
    private BookCoverExtraModel extra;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindCoverHolder(adapter, (GenealogyGridHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public BookCoverExtraModel getExtra() {
        return extra;
    }

    public void setExtra(BookCoverExtraModel extra) {
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_grid;
    }

    public GenealogyGridHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyGridHolder(view, adapter);
    }

    public void bindCoverHolder(FlexibleAdapter adapter,
                                                     GenealogyGridHolder holder,
                                  int position, List payloads) {
        Context context = holder.itemView.getContext();
        // With no extra or no cover, nothing is requested and nothing is done to the image view,
        // so it is left as it was.
        if (extra != null) {
            BookCoverModel cover = extra.getBookCover();
            if (cover != null) {
                GlideUtils.getRequestManager(context)
                        .load(ImageUploader.appendSuffix(cover.getTheme(), "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                        .into(holder.headImage);
            }
        }
    }

    class GenealogyGridHolder extends FlexibleViewHolder {
        private ImageView headImage;

        public GenealogyGridHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The layout's view must be a DefineSizeImageView, or this cast throws
            // ClassCastException when the holder is created.
            headImage = (DefineSizeImageView) view.findViewById(R.id.iv_genealogy_head);
        }
    }
}
