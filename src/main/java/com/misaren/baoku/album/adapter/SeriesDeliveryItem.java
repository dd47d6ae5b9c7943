/*
 * Shows one SeriesDeliveryModel as a row with a logo and a name and, when the parent adapter has
 * the row selected, a nested list of SeriesItem children. bindData fills the row, records the
 * parent adapter and calls setupChildList, which attaches the child adapter and fills it from
 * getSeriesInfo while it is empty. Child clicks come back through onChildClick, which turns them
 * into ChildClickListener calls carrying the child's status and both positions. updateChildStatus
 * writes a new status into one child and redraws it.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ContentDeliveryListBinding;
import com.misaren.baoku.album.model.SeriesDeliveryModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivery row that owns a nested list of its series. The child adapter and expand helper live
 * on the item, not the holder, and are created once, on first bind. A layout manager is created
 * for each holder whose nested list has none.
 */
public class SeriesDeliveryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem {
    private SeriesDeliveryModel delivery;
    /**
     * Created once with the child adapter in mode 0, with default mode 0.
     */
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper expandHelper;
    private eu.davidea.flexibleadapter.FlexibleAdapter childAdapter;
    /**
     * Copied into each SeriesItem only when children are loaded, so setSelectMode afterwards does
     * not reach children that already exist.
     */
    private int selectMode = 1;
    private ChildClickListener listener;
    /**
     * Remembers the last manager made; a holder whose list already has a manager keeps it, even if
     * it is a different one.
     */
    private SmoothScrollLinearLayoutManager layoutManager;
    /**
     * Adapter from the latest bind; the child click callback uses it to find this item's position
     * at click time.
     */
    private eu.davidea.flexibleadapter.FlexibleAdapter parentAdapter;

    public SeriesDeliveryItem(SeriesDeliveryModel delivery, int selectMode, ChildClickListener listener) {
        this.delivery = delivery;
        this.selectMode = selectMode;
        this.listener = listener;
    }

    public eu.davidea.flexibleadapter.FlexibleAdapter getChildAdapter() {
        return childAdapter;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public SeriesDeliveryModel getDelivery() {
        return delivery;
    }

    public void setDelivery(SeriesDeliveryModel delivery) {
        this.delivery = delivery;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_content_delivery_list;
    }

    public DeliveryViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new DeliveryViewHolder(view, adapter);
    }

    public void bindData(eu.davidea.flexibleadapter.FlexibleAdapter adapter, DeliveryViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.secondText.setText(delivery.getName());
        GlideUtils.getRequestManager(context).clear(holder.binding.imageView);
        String logo = delivery.getLogo();
        if (TextUtils.isEmpty(logo)) {
            holder.binding.imageView.setImageResource(R.drawable.ic_default_site);
        } else {
            GlideUtils.getRequestManager(context).load(logo)
                    .into(holder.binding.imageView);
        }
        // The nested list is visible exactly when the parent adapter has this row selected.
        holder.binding.recyclerView.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        parentAdapter = adapter;
        setupChildList(holder, position);
    }

    private void setupChildList(DeliveryViewHolder holder, int position) {
        // Feed the expandable sub items
        if (layoutManager == null || holder.binding.recyclerView.getLayoutManager() == null) {
            layoutManager = new SmoothScrollLinearLayoutManager(holder.itemView.getContext());
            holder.binding.recyclerView.setLayoutManager(layoutManager);
        }
        if (childAdapter == null) {
            // The sub-click callback looks up this item's current global position in the parent
            // adapter, so a moved row reports where it is now.
            childAdapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(new ArrayList(),
                    (eu.davidea.flexibleadapter.FlexibleAdapter.OnItemSubClickListener) (p, v) ->
                            onChildClick(parentAdapter.getGlobalPositionOf(this), p, v));
        }
        // Avoids attaching the same adapter again on every bind.
        if (holder.binding.recyclerView.getAdapter() != childAdapter) {
            holder.binding.recyclerView.setAdapter(childAdapter);
        }
        if (expandHelper == null) {
            expandHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(childAdapter, 0);
            expandHelper.withDefaultMode(0);
            childAdapter.setMode(0);
        }
        // Loads only while the child adapter is empty, so later binds reuse the built children; a
        // null or empty series list leaves it empty, and the load is tried again on each bind.
        if (childAdapter.getItemCount() == 0) {
            loadChildren();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean onChildClick(int parentPosition, int childPosition, View notUsed) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem model = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) childAdapter.getItem(childPosition);
        if (!(model instanceof SeriesItem)) return false;
        SeriesModel series = ((SeriesItem)model).getSeries();
        if (notUsed.getId() == R.id.tv_name || notUsed.getId() == R.id.iv_state) {
            listener.onChildPrimaryClick(series.getStatus(), parentPosition, childPosition);
        } else if (notUsed.getId() == R.id.btn_cancel) {
            listener.onChildActionClick(series.getStatus(), parentPosition, childPosition);
        }
        return false;
    }

    /**
     * Ignores positions outside 0 to count minus 1; e.g. with 3 children, 3 or -1 does nothing.
     * The child adapter must exist, so call this after the first bind, and the item at that
     * position must be a SeriesItem.
     */
    public void updateChildStatus(int childPosition, int selectModel) {
        if (childPosition < childAdapter.getItemCount() && childPosition > -1) {
            ((SeriesItem)childAdapter.getItem(childPosition))
                    .getSeries().setStatus(selectModel);
            childAdapter.notifyItemChanged(childPosition);
        }
    }

    @SuppressWarnings("unchecked")
    private void loadChildren() {
        List<SeriesModel> children = delivery.getSeriesInfo();
        if (children == null || children.size() == 0) {
            return;
        }
        // Each child gets the current selectMode, then the whole list replaces the child data set
        // in one update.
        List subItems = new ArrayList<>();
        SeriesItem sItem;
        for (SeriesModel series : children) {
            sItem = new SeriesItem(series);
            sItem.setSelectMode(selectMode);
            subItems.add(sItem);
        }
        childAdapter.updateDataSet(subItems);
    }


    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindData(adapter, (DeliveryViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    public interface ChildClickListener {
        void onChildPrimaryClick(int subPosition, int position, int subItemPosition);
        void onChildActionClick(int subPosition, int position, int subItemPosition);
    }

    class DeliveryViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ContentDeliveryListBinding binding;

        public DeliveryViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (ContentDeliveryListBinding) android.databinding.DataBindingUtil.bind(view);
            // The logo click and the expand-label click are both passed through onItemSubClick on
            // the parent adapter's g, with the row's current position.
            binding.imageView.setOnClickListener(v -> onItemClick(adapter, v));
            binding.firstText.setOnClickListener(v -> onExpandClick(adapter, v));
        }

        private void onItemClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        /**
         * After the click is passed on, the arrow is chosen from the nested list's visibility at
         * that moment: visible shows rotate_arrow, hidden shows ic_s_arrow.
         */
        private void onExpandClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            boolean isExpand = binding.recyclerView.getVisibility() == View.VISIBLE;
            if (isExpand) {
                AppConstants.setTextDrawable(view.getContext(), binding.firstText,
                        R.drawable.rotate_arrow, AppConstants.DrawablePosition.Right);
            }else {
                AppConstants.setTextDrawable(view.getContext(), binding.firstText,
                        R.drawable.ic_s_arrow, AppConstants.DrawablePosition.Right);
            }
        }
    }
}
