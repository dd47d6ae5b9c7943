/*
 * Binds one location's full weather model to a card that shows city and district, the owner's
 * avatar, a member count, temperature, PM2.5 and the current condition. The card also has an
 * optional expanded panel that lists members in a horizontal RecyclerView. The layout and binding
 * class are both chosen by CommonUtils.isEnglish, in getLayoutRes and in the holder constructor,
 * and the two must agree for the binding to match the inflated view. The expanded flag and the
 * member-list adapter are item state set before a rebind, and bind attaches that stored adapter
 * only while expanded. A scroll listener snaps the member list to multiples of scrollStep once
 * scrolling stops.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemWeatherList2Binding;
import com.misaren.baoku.databinding.ItemWeatherListBinding;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.WeatherBasicMembersModel;
import com.misaren.baoku.member.model.WeatherBasicModel;
import com.misaren.baoku.member.model.WeatherFullModel;
import com.misaren.baoku.member.model.WeatherNowApiModel;
import com.misaren.baoku.member.model.WeatherNowConditionModel;
import com.misaren.baoku.member.model.WeatherNowModel;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.List;

public class WeatherListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<WeatherListItem.WeatherListHolder> implements IHolder {

    private WeatherFullModel weather;
    /**
     * When true, the next bind shows the member panel and attaches the stored adapter to it.
     */
    private boolean expanded;
    /**
     * Adapter for the member list inside the card, separate from the outer adapter that holds this
     * item.
     */
    private FlexibleAdapter adapter;
    // pixel step the member list snaps to when scrolling stops
    final int scrollStep = 10;

    @Override
    public Object getModel() {
        return getWeather();
    }

    public WeatherListItem(WeatherFullModel weather) {
        this.weather = weather;
    }

    public void setWeather(WeatherFullModel weather) {
        this.weather = weather;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public FlexibleAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FlexibleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        // item_weather_list2 is used for English and item_weather_list otherwise; the holder
        // constructor makes the same check to pick the matching binding.
        return CommonUtils.isEnglish() ? R.layout.item_weather_list2 : R.layout.item_weather_list;
    }

    @Override
    public WeatherListHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new WeatherListHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WeatherListHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        WeatherBasicModel basic = weather.getBasic();
        WeatherNowModel now = weather.getNow();
        // smallPanel exists only in the non-English layout, and leftPanel and rightPanel only in
        // the English one, so each branch touches only fields the constructor assigned.
        if (!CommonUtils.isEnglish()) {
            holder.smallPanel.setVisibility(View.VISIBLE);
        } else {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.VISIBLE);
        }
        // The panel is hidden first and shown again at the end of bind only when expanded.
        holder.expandedPanel.setVisibility(View.GONE);

        if (basic != null) {

            List<WeatherBasicMembersModel> members = basic.getMembers();
            // The first member is treated as the owner, and its avatar goes on the expand button.
            if (members != null && members.size() > 0) {
                WeatherBasicMembersModel ownerModel = members.get(0);
                UserManager.loadUserAvatar(context, ownerModel, holder.expandButton);
            }

            if (members != null) {
                // A count is shown only for two or more members; with zero or one the view is
                // INVISIBLE, so it still keeps its space. A null list leaves the view as the
                // recycled holder had it.
                if (members.size() < 2) {
                    holder.memberCount.setVisibility(View.INVISIBLE);
                } else {
                    holder.memberCount.setText(String.valueOf(members.size()));
                    holder.memberCount.setVisibility(View.VISIBLE);
                }
            }
            holder.cityView.setText(basic.getCity());
            holder.districtView.setText(basic.getDistrict());
        }

        if (now != null) {
            holder.tempView.setText(now.getTemperature());

            WeatherNowApiModel aqi = now.getAqi();
            if (aqi != null) {
                holder.pm25View.setText(aqi.getPm25());
            }

            WeatherNowConditionModel condition = now.getCondition();
            if (condition != null) {
                // getAltErrorResCode maps the current condition code to an icon, whereas the daily
                // forecast rows use getErrorResCode.
                int iconRes = WeatherManager.getInstance().getAltErrorResCode(condition.getCode());
                holder.conditionIcon.setImageResource(iconRes);
                holder.conditionText.setText(condition.getDescription());
            }
        }

        // The offset is reset before the adapter is set or cleared, so it starts again from zero
        // with the list.
        holder.scrollOffset = 0;
        if (expanded) {
            // Uses the item's stored adapter, not the bind parameter; if setAdapter was never
            // called, this attaches null.
            holder.memberList.setAdapter(this.adapter);
            holder.expandedPanel.setVisibility(View.VISIBLE);
        } else {
            // Clearing the adapter on collapse means a recycled holder keeps no member rows from
            // an earlier card.
            holder.memberList.setAdapter(null);
            holder.expandedPanel.setVisibility(View.GONE);
        }
    }

    public WeatherFullModel getWeather() {
        return weather;
    }

    class WeatherListHolder extends FlexibleViewHolder {

        private LinearLayout smallPanel;
        private RecyclerView memberList;
        private TextView memberCount;
        private LinearLayout expandedPanel;
        private ImageView expandButton;
        private TextView districtView;
        private TextView cityView;
        private TextView pm25View;
        private TextView tempView;
        private ImageView conditionIcon;
        private TextView conditionText;
        private RelativeLayout leftPanel;
        private RelativeLayout rightPanel;
        ItemWeatherListBinding bindingSmall;
        ItemWeatherList2Binding bindingLarge;

        public WeatherListHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            if (!CommonUtils.isEnglish()) {
                bindingSmall = DataBindingUtil.bind(view);
                // The expand button is the avatar view, so tapping the owner's avatar is what
                // triggers the sub-click.
                expandButton = bindingSmall.sdUserIcon;
                districtView = bindingSmall.tvArea2;
                cityView = bindingSmall.tvArea;
                pm25View = bindingSmall.tvPm;
                tempView = bindingSmall.tvTemp;
                expandedPanel = bindingSmall.layoutUsers;
                conditionIcon = bindingSmall.weatherIcon;
                conditionText = bindingSmall.weatherText;
                memberCount = bindingSmall.tvNum;
                smallPanel = bindingSmall.layoutWeather;
                memberList = bindingSmall.recyclerUser;
                // setHasFixedSize tells RecyclerView that adapter content changes do not change
                // the list's own size, so it can skip relayout of the list itself.
                memberList.setHasFixedSize(true);
                // This layout routes the tap through onMoreClick and the English layout through
                // onExpandClick; both forward the same adapter call.
                expandButton.setOnClickListener(view1 -> onMoreClick(adapter, view1));
            } else {
                bindingLarge = DataBindingUtil.bind(view);
                leftPanel = bindingLarge.rlCity;
                rightPanel = bindingLarge.rlWeather;
                expandButton = bindingLarge.sdUserIcon;
                districtView = bindingLarge.tvArea2;
                cityView = bindingLarge.tvArea;
                pm25View = bindingLarge.tvPm;
                tempView = bindingLarge.tvTemp;
                expandedPanel = bindingLarge.layoutUsers;
                conditionIcon = bindingLarge.weatherIv;
                conditionText = bindingLarge.weatherTv;
                memberCount = bindingLarge.tvNum;
                memberList = bindingLarge.recyclerUser;
                memberList.setHasFixedSize(true);
                expandButton.setOnClickListener(view1 -> onExpandClick(adapter, view1));
            }
            // Both layouts share a horizontal smooth-scrolling layout manager and the snapping
            // listener.
            memberList.setLayoutManager(new SmoothScrollLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            memberList.addOnScrollListener(new WeatherScrollListener());
        }

        private void onExpandClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        /**
         * Running sum of horizontal scroll since the holder was last bound. Rebinding resets it,
         * because setting the adapter restarts the list at its start.
         */
        private int scrollOffset = 0;

        class WeatherScrollListener extends RecyclerView.OnScrollListener {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snaps to the nearest multiple of scrollStep once scrolling stops. With
                    // scrollStep 10, an offset of 27 leaves 7, which is over half a step, so the
                    // list scrolls 3 forward to 30. An offset of 23 leaves 3 and scrolls back 3 to
                    // 20, and a remainder of exactly 5 also goes back. For a negative offset such
                    // as -7 the Java remainder is -7, which gives a scroll of 7 forward to 0.
                    int subtract = scrollOffset % scrollStep;
                    int scrollX = 0;
                    if (subtract > scrollStep / 2) {
                        scrollX = scrollStep - subtract;
                    } else {
                        scrollX = -subtract;
                    }
                    // The snap scroll itself fires onScrolled, so scrollOffset lands on the
                    // multiple and the next idle state computes a remainder of zero.
                    memberList.smoothScrollBy(scrollX, 0);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only horizontal movement is added, matching the horizontal layout manager.
                scrollOffset += dx;
            }
        }

        private void onMoreClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
