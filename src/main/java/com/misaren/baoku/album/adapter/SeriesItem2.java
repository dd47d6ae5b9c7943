/*
 * Shows one SeriesModel as an album row in one of two looks chosen by displayMode. One look shows
 * the name only. The other adds an article count and, for series that are not a default special, a
 * grey suffix from R.string.ab_tv_default after the name. FlexibleAdapter inflates the layout from
 * getLayoutRes(), builds a SeriesViewHolder through createViewHolder, and calls the generic
 * bindViewHolder, which casts the holder and forwards to the typed overload. The class does not
 * implement IHolder, so it offers no getModel.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.article.SeriesManager;
import com.misaren.baoku.album.binding.AlbumItemBinding;
import com.misaren.baoku.member.model.SeriesModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public class SeriesItem2 extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    private SeriesModel seriesModel;
    /**
     * Any value other than 0 picks the full look. Changes made through setDisplayMode show only on
     * the next bind.
     */
    private int displayMode;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast requires a holder created by createViewHolder(View, FlexibleAdapter).
        bindViewHolder(adapter, (SeriesViewHolder) holder, position, payloads);
    }

    public SeriesItem2(SeriesModel seriesModel, int displayMode) {
        this.seriesModel = seriesModel;
        this.displayMode = displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public SeriesModel getSeriesModel() {
        return seriesModel;
    }

    public void setSeriesModel(SeriesModel seriesModel) {
        this.seriesModel = seriesModel;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_album;
    }


    public SeriesViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SeriesViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter adapter, SeriesViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // mode 0 shows only the name
        if (displayMode == 0) {
            holder.binding.tvName.setText(seriesModel.getName());
            // INVISIBLE rather than GONE keeps the space the count takes up in the layout.
            holder.binding.tvArticleCount.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvArticleCount.setVisibility(View.VISIBLE);
            // An article number of zero or less is shown as 0; for example, -1 is formatted as 0.
            holder.binding.tvArticleCount.setText(context.getString(R.string.ab_album_sum, seriesModel.getArticleNumber() > 0 ? seriesModel.getArticleNumber() : 0));
            if (!SeriesManager.getInstance().isDefaultSpecial(seriesModel.getSpecial())) {
                String s = context.getString(R.string.ab_tv_default);
                // The name is HTML-escaped before it is joined to the markup, so a name containing
                // < or & shows as typed instead of being read as tags. String.valueOf turns a null
                // name into the text "null".
                String html = TextUtils.htmlEncode(String.valueOf(seriesModel.getName())) + "<font color=\"#999999\">" + s + "</font>";
                holder.binding.tvName.setText(Html.fromHtml(html));
            } else {
                // The plain path passes the name as a String, which setText shows literally
                // without reading it as HTML.
                holder.binding.tvName.setText(seriesModel.getName());
            }

        }
    }

    class SeriesViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private AlbumItemBinding binding;

        public SeriesViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }

    }

    @Override
    public boolean equals(Object o) {
        // Returns false for every argument, this item included.
        return false;
    }

}
