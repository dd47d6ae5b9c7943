/*
 * Shows one MicroStation as an expandable row with logo, name, a subscribe-all label, an arrow,
 * and a nested list holding one MySiteChildItem per series of the station. The outer adapter's
 * selection of the row decides whether the nested list is visible. Each bind calls setupAdapter,
 * which keeps the nested adapter and, in mode 3, an ActionModeHelper on the item, and fills the
 * list from the station's series while it is empty. Child taps pass through onChildClick to the
 * ItemChildClickListener with parent and child positions.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMySiteListBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MySiteItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MySiteItem.MySiteHolder> {

    private MicroStation station;
    /**
     * Mode 3 shows the subscribe-all label, the marker drawables in child rows and the
     * ActionModeHelper on the nested list. Other modes leave these out.
     */
    private int mode = 0;
    private ItemChildClickListener listener;
    private SmoothScrollLinearLayoutManager layoutManager;
    private FlexibleAdapter adapter;
    private eu.davidea.flexibleadapter.helpers.ActionModeHelper expandHelper;
    /**
     * Null until the first bind; no child tap can read it before then, because the nested list is
     * attached only inside setupAdapter after this is set.
     */
    private MySiteHolder boundHolder;

    public MySiteItem(MicroStation station, int mode, ItemChildClickListener listener) {
        this.station = station;
        this.mode = mode;
        this.listener = listener;
    }

    public interface ItemChildClickListener {
        void onItemChildClick(int viewId, int position, int childPos);
    }

    public FlexibleAdapter getAdapter() {
        return adapter;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public MicroStation getStation() {
        return station;
    }

    public void setStation(MicroStation station) {
        this.station = station;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_my_site_list;
    }

    @Override
    public MySiteHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MySiteHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, @NonNull MySiteHolder holder, int position,
                  List payloads) {
        Context context = holder.itemView.getContext();
        holder.binding.tvName.setText(station.getName());
        // Cancels any pending Glide load on the reused ImageView first, so a slow request from an
        // earlier bind cannot land after the new image.
        GlideUtils.getRequestManager(context).clear(holder.binding.ivPic);
        String logo = station.getLogo();
        if (TextUtils.isEmpty(logo)) {
            holder.binding.ivPic.setImageResource(R.drawable.ic_default_site);
        } else {
            GlideUtils.getRequestManager(context).load(logo).into(holder.binding.ivPic);
        }

        holder.binding.recyclerView.setVisibility(adapter.isSelected(position) ? View.VISIBLE : View.GONE);
        holder.binding.tvSubsAll.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        // The label switches between a fixed literal and the subs_all resource, and its text is
        // set even in modes where the label is hidden.
        if (station.isCareStarAllSeries()) {
            holder.binding.tvSubsAll.setText("取消订阅");
        } else {
            holder.binding.tvSubsAll.setText(R.string.subs_all);
        }
        setupAdapter(holder, position);
    }

    /**
     * The nested adapter and helper are item fields, created on the first bind that finds them null
     * and attached to whichever holder shows this item; each holder's list gets its own layout
     * manager once. A child tap reports the parent position of the holder last bound.
     */
    private void setupAdapter(MySiteHolder holder, int position) {
        boundHolder = holder;
        // Only a holder with no layout manager gets a new one, so a recycled holder keeps the one
        // it already has.
        if (null == holder.binding.recyclerView.getLayoutManager()) {
            layoutManager = new SmoothScrollLinearLayoutManager(holder.itemView.getContext());
            holder.binding.recyclerView.setLayoutManager(layoutManager);
        }
        if (null == adapter) {
            this.adapter = new FlexibleAdapter<>(new ArrayList(),
                    (FlexibleAdapter.OnItemSubClickListener) (c, v) ->
                            onChildClick(boundHolder.getFlexibleAdapterPosition(), c, v));
        }
        // Reattaching only when the adapter differs avoids resetting the list on each bind, while
        // a holder that last showed another MySiteItem is switched to this item's adapter.
        if (holder.binding.recyclerView.getAdapter() != adapter) {
            holder.binding.recyclerView.setAdapter(adapter);
        }
        // The helper is built only when mode is 3 at the time of a bind, and both it and the
        // nested adapter are put in MULTI selection mode.
        if (null == expandHelper && mode == 3) {
            expandHelper = new eu.davidea.flexibleadapter.helpers.ActionModeHelper(adapter, 0);
            expandHelper.withDefaultMode(SelectableAdapter.Mode.MULTI);
            adapter.setMode(SelectableAdapter.Mode.MULTI);
        }
        // An empty nested adapter means the series are not loaded yet, or the station had none, in
        // which case loadSeries is tried again on the next bind.
        if (adapter.getItemCount() == 0) {
            loadSeries();
        }
    }

    private boolean onChildClick(int parentPos, int childPos, View v) {
        if (v.getId() == R.id.tv_name && mode == 3) {
            // In mode 3 a tap on a child's name is passed to the ActionModeHelper with the child
            // position before the listener hears of it; every other tap goes straight to the
            // listener.
            expandHelper.onClick(childPos);
        }
        listener.onItemChildClick(v.getId(), parentPos, childPos);
        return false;
    }

    private void loadSeries() {
        List<SeriesModel> list = station.getSeriesInfo();
        if (null == list || list.size() == 0) {
            return;
        }
        List<MySiteChildItem> childItems = new ArrayList<>();
        for (SeriesModel item : list) {
            childItems.add(new MySiteChildItem(item, mode));
        }
        adapter.updateDataSet(childItems);
        // Children were built in series order, so index i is also the child's position in the
        // adapter. Example: with three series where only the second has isCareSeries true, the
        // adapter holds three children and only toggleSelection(1) runs.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCareSeries()) {
                adapter.toggleSelection(i);
            }
        }
    }

    /**
     * Logo, subscribe and arrow taps all go to adapter.g with this holder's getFlexibleAdapterPosition(). The View passed
     * is what tells them apart.
     */
    class MySiteHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemMySiteListBinding binding;

        public MySiteHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            binding.tvSubsAll.setOnClickListener(v -> onSubscribeClick(adapter, v));
            binding.ivPic.setOnClickListener(v -> onLogoClick(adapter, v));
            binding.tvArrow.setOnClickListener(v -> onArrowClick(adapter, v));
        }

        private void onSubscribeClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onLogoClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onArrowClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
            // Read after adapter.g is notified, so the arrow reflects the list's visibility at
            // that point rather than before the tap.
            boolean isShowChannels = binding.recyclerView.getVisibility() == View.VISIBLE;
            if (isShowChannels) {
                AppConstants.setTextDrawable(v.getContext(),
                        binding.tvArrow, R.drawable.rotate_arrow, AppConstants.DrawablePosition.Right);
            } else {
                AppConstants.setTextDrawable(v.getContext(),
                        binding.tvArrow, R.drawable.ic_s_arrow, AppConstants.DrawablePosition.Right);
            }
        }
    }
}
