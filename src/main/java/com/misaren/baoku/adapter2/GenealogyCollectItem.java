/*
 * Binds one genealogy model into a FlexibleAdapter list row: name, volume count, publish text,
 * collect count with a collected or uncollected icon, a default cover with the name over it, and
 * image and PDF tags. The item holds the model. The view holder binds the layout once, through
 * data binding, when it is created. bindViewHolder fills the views each time the row is shown.
 * With a null model no view is written, so a recycled holder keeps whatever it showed before.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GenealogyCollectBinding;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baselibrary.control.AppConstants;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class GenealogyCollectItem extends AbstractFlexibleItem<GenealogyCollectItem.GenealogyCollectViewHolder> {
    /**
     * bindViewHolder reads this model only at bind time, so a model swapped in through
     * setGenealogy shows only after the row is bound again.
     */
    private GenealogyModel genealogy;

    public GenealogyCollectItem(GenealogyModel model) {
        this.genealogy = model;
    }

    public GenealogyModel getGenealogy() {
        return genealogy;
    }

    public void setGenealogy(GenealogyModel genealogy) {
        this.genealogy = genealogy;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_genealogy_collect;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for every argument, the item itself included, so no two items ever compare
        // equal.
        return false;
    }

    @Override
    public GenealogyCollectViewHolder createViewHolder(View view,
            FlexibleAdapter adapter) {
        return new GenealogyCollectViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GenealogyCollectViewHolder holder, int position,
            List payload) {
        if (genealogy != null) {
            Context context = holder.itemView.getContext();
            holder.binding.nameView.setText(genealogy.getGenealogyName());
            // An empty volume is shown as "0" in the quantity string; any other value goes through
            // String.valueOf.
            holder.binding.volumeView.setText(context.getString(R.string.tx_quan_count,
                    TextUtils.isEmpty(genealogy.getVolume()) ? "0" : String.valueOf(genealogy.getVolume())));
            // A missing publish value becomes an empty string, so the formatted publish text never
            // contains null. The label and the formatted text are then joined with no separator.
            String publish = TextUtils.isEmpty(genealogy.getPublish()) ? "" : genealogy.getPublish();
            holder.binding.publishView.setText(
                    context.getString(R.string.tx_public_times) + context.getString(R.string.tx_publish, publish));
            // A negative collect count is shown as 0, e.g. -3 gives 0 while 12 stays 12.
            holder.binding.collectView.setText(context.getString(R.string.tx_genealogy_collect_times,
                    genealogy.getCollectNum() > 0 ? genealogy.getCollectNum() : 0));
            int resId = genealogy.isCollect() ? R.drawable.ic_genealogy_collected : R.drawable.ic_genealogy_uncollected;
            AppConstants.setDrawable(context, holder.binding.collectView, resId, AppConstants.DrawablePosition.Left);
            holder.binding.coverView.setImageResource(R.drawable.ic_genealogy_default_cover);
            holder.binding.coverNameView.setText(genealogy.getGenealogyName());

            holder.binding.imageTagView.setVisibility(genealogy.isHasImage() ? View.VISIBLE : View.GONE);
            // The PDF tag shows for any positive getIsPdfURL value, not only for 1.
            holder.binding.pdfTagView.setVisibility(genealogy.getIsPdfURL() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    class GenealogyCollectViewHolder extends FlexibleViewHolder {
        private GenealogyCollectBinding binding;

        public GenealogyCollectViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
