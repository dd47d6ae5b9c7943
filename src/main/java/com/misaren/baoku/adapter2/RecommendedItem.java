/*
 * Shows one recommended entry as a card, with a cover image sized from the screen width, a
 * description and a date header. The header appears at the top of the list and wherever the day
 * changes from the previous entry. Cover and description taps go through the adapter as sub-clicks
 * carrying the holder's current position and the tapped view. Day grouping depends on each model
 * carrying the previous entry's time, so the order the host gives the list decides where headers
 * fall.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RecommendedBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.model.RecommendedModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.Calendar;
import java.util.List;

public class RecommendedItem extends AbstractFlexibleItem {
    private RecommendedModel recommended;
    public RecommendedItem(RecommendedModel recommended) {
        this.recommended = recommended;
    }

    public RecommendedModel getRecommended() {
        return recommended;
    }

    public void setRecommended(RecommendedModel recommended) {
        this.recommended = recommended;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindItem(adapter, (RecommendedViewHolder) holder, position, list);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    class RecommendedViewHolder extends FlexibleViewHolder {
        RecommendedBinding binding;
        public RecommendedViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Listeners are set once per holder and read the adapter position at click time, so
            // they stay correct after the holder is recycled.
            binding.ivCover.setOnClickListener(view1 -> onCoverClick(adapter, view1));
            binding.tvDescript.setOnClickListener(view1 -> onDescriptClick(adapter, view1));
        }

        private void onCoverClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        private void onDescriptClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

    public RecommendedViewHolder createHolder(View view, FlexibleAdapter adapter) {
        return new RecommendedViewHolder(view, adapter);
    }

    public void bindItem(FlexibleAdapter adapter, RecommendedViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Clearing first keeps a recycled holder from showing the previous entry's cover when this
        // entry has none.
        GlideUtils.getRequestManager(context).clear(holder.binding.ivCover);
        String cover = recommended.getCover();
        if(!TextUtils.isEmpty(cover)) {
            recommended.getSize();
            ViewGroup.LayoutParams params = holder.binding.ivCover.getLayoutParams();
            // Height is the content width divided by 1.12; e.g. a 1080 px screen with 24 px
            // padding gives a content width of 1032 and a height of 921.
            params.height = (int) ((double) getContentWidth(context) / 1.12);
            // The thumbnail is requested at the full screen width, which is wider than the content
            // width used for the height.
            GlideUtils.getRequestManager(context).load(ImageUploader.toThumbnailUrl(cover, ScreenUtils.getScreenWidth(context))).dontAnimate().into(holder.binding.ivCover);
        }
        holder.binding.tvDescript.setText(recommended.getDescript());
        long recommendedTime = recommended.getTime();
        // The first row always shows the date and the top space. Later rows show the date with a
        // day divider only when their day differs from the day of getTime_pre.
        if (position == 0) {
            holder.binding.layoutDate.setVisibility(View.VISIBLE);
            holder.binding.viewTopSpace.setVisibility(View.VISIBLE);
            holder.binding.viewDayDivider.setVisibility(View.GONE);
            bindDate(context, holder, recommendedTime);
        } else {
            holder.binding.viewTopSpace.setVisibility(View.GONE);
            holder.binding.layoutDate.setVisibility(View.GONE);
            long perTime = recommended.getTime_pre();
            if(!DateUtils.isSameDay(recommendedTime, perTime)) {
                holder.binding.layoutDate.setVisibility(View.VISIBLE);
                holder.binding.viewDayDivider.setVisibility(View.VISIBLE);
                bindDate(context, holder, recommendedTime);
            }
        }
    }

    private void bindDate(Context context, RecommendedViewHolder holder, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Month name followed by an ordinal day; Calendar.MONTH is zero-based, so January is
        // passed as 0.
        String dateText = DateUtils.getSolarMonthName(context, calendar.get(Calendar.MONTH)) + DateUtils.formatDayOrdinal(context, calendar.get(Calendar.DAY_OF_MONTH));
        String weekDay = DateUtils.getWeekdayName(context, calendar);
        // Date and weekday are joined with a tab.
        holder.binding.tvDate.setText(dateText + "\t" + weekDay);
    }

    private int getContentWidth(Context context) {
        int padding = context.getResources().getDimensionPixelSize(R.dimen.padding_xh);
        // Padding is applied on both sides of the content.
        int _padding = padding * 2;
        return ScreenUtils.getScreenWidth(context) - _padding;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_recommended;
    }
}
