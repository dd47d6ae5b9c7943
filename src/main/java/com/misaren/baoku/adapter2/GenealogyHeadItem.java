/*
 * Fills the header of a genealogy list. It shows the name, volume, page and publish text, a cover
 * sized to a quarter of the screen width, a collect count and a collected or uncollected icon. The
 * model arrives through setGenealogy, and binding does nothing until it is set. Taps on the cover
 * and the collect text are not handled here; the holder sends them back through the adapter with
 * the row position and tapped view.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyInfoItemBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyHeadItem extends AbstractFlexibleItem {

    private GenealogyModel genealogy;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindGenealogyHolder(adapter, (GenealogyHeadHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public GenealogyModel getGenealogy() {
        return genealogy;
    }

    public void setGenealogy(GenealogyModel genealogy) {
        this.genealogy = genealogy;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_list_head;
    }

    public GenealogyHeadHolder createHolder(View view, FlexibleAdapter adapter) {
        return new GenealogyHeadHolder(view, adapter);
    }

    public void bindGenealogyHolder(FlexibleAdapter adapter,
                                  GenealogyHeadHolder holder, int position, List payloads) {
        // With no model, the views keep whatever they last showed, including a recycled holder's
        // old content.
        if (genealogy == null) {
            return;
        }
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(genealogy.getGenealogyName());
        // An empty or null volume or page count falls back to the text 0, so each format string
        // always gets an argument.
        holder.binding.tvVolume.setText(context.getString(R.string.tx_quan_count,
                !TextUtils.isEmpty(genealogy.getVolume()) ? String.valueOf(genealogy.getVolume()) : "0"));
        holder.binding.tvPages.setText(context.getString(R.string.tx_genealogy_page_count,
                !TextUtils.isEmpty(genealogy.getPages()) ? genealogy.getPages() : "0"));
        // A missing publish value becomes an empty string. The line then shows the tx_public_times
        // text followed by tx_publish formatted with nothing.
        String publish = TextUtils.isEmpty(genealogy.getPublish()) ? "" : genealogy.getPublish();
        holder.binding.tvPublish.setText(context.getString(R.string.tx_public_times) + context.getString(R.string.tx_publish, publish));

        // Cover takes a quarter of the screen width
        ViewGroup.LayoutParams layoutParams = holder.binding.ivCover.getLayoutParams();
        // Example: a screen 1080 pixels wide gives 270; the cast drops any fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(context) * 0.25);
        GlideUtils.getRequestManager(context)
                .load(ImageUploader.appendSuffix(genealogy.getTheme(), "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                .into(holder.binding.ivCover);

        // A non-empty collect count must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException; an empty one becomes 0.
        holder.binding.tvCollect.setText(context.getString(R.string.tx_genealogy_collect_times,
                !TextUtils.isEmpty(genealogy.getCollectTimes()) ? Integer.valueOf(genealogy.getCollectTimes()) : 0));
        // The icon is set on every bind, so a recycled header always matches the current isCollect
        // value.
        int leftResID = genealogy.isCollect() ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected;
        AppConstants.setCompoundDrawable(context, holder.binding.tvCollect, leftResID, AppConstants.DrawablePosition.Left);
    }

    class GenealogyHeadHolder extends FlexibleViewHolder {

        private GenealogyInfoItemBinding binding;

        public GenealogyHeadHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);

            // Set once per holder. getFlexibleAdapterPosition is read at tap time, so it gives the
            // row's current position.
            binding.ivCover.setOnClickListener(v -> onPrimarySubClick(adapter, v));
            binding.tvCollect.setOnClickListener(v -> onSecondarySubClick(adapter, v));
        }

        private void onPrimarySubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onSecondarySubClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
