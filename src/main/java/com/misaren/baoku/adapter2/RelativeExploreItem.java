/*
 * Renders one relative in a FlexibleAdapter list: a selection marker, the name, a day count, the
 * avatar, a friend action label, and the solar and lunar birthdays. bindViewHolder hands off to
 * bindContent, which writes tvDay, then calls bindBirthday, which may overwrite tvDay with "?". In
 * mode 2, bindContent then overwrites tvDay again with the first letter, so the order of these
 * steps decides what tvDay shows. The holder sends clicks on four views to the adapter's sub-click
 * callback with the current position, and both bindContent and toggleActivation set the marker
 * from the adapter's selection.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemRelativeRxploreBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.RelativeExploreModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

public class RelativeExploreItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHolder {

    private RelativeExploreModel model;

    /**
     * Only the value 2 changes behaviour: tvDay ends up showing the model's first letter.
     */
    private int mode = 1;

    private int extra;


    public RelativeExploreItem(RelativeExploreModel model, int mode, int extra) {
        this.model = model;
        this.mode = mode;
        this.extra = extra;
    }

    public void setModel(RelativeExploreModel model) {
        this.model = model;
    }

    public RelativeExploreModel getModel() {
        return model;
    }

    /**
     * @param adapter the adapter holding this item
     * @return ViewHolder and related binding, if exists
     */
    @Override
    public RelativeExploreViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelativeExploreViewHolder(view, adapter);
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    /**
     * Layout Resource.
     *
     * @return The layout resource id
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_relative_rxplore;
    }

    /**
     * Binds this item to the given holder.
     *
     * @param adapter  The adapter holding this item
     * @param holder   The holder to bind data to
     * @param position The position of the item in the adapter
     * @param payloads List of partial changes
     */
    @Override
    public void bindViewHolder(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindContent(adapter, (RelativeExploreViewHolder) holder, position, payloads);
    }

    public RelativeExploreViewHolder newViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new RelativeExploreViewHolder(view, adapter);
    }

    /**
     * Called when a filter is performed on items of the adapter.
     *
     * @param constraint query to match
     * @return true if the item matches the filter, false otherwise
     */
    @Override
    public boolean filter(String constraint) {
        // Case-sensitive substring match on the name. An empty constraint matches every item whose
        // name is non-null.
        return model.getName().contains(constraint);
    }

    public void bindContent(
            eu.davidea.flexibleadapter.FlexibleAdapter adapter, RelativeExploreViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The marker is always visible. Only its selected state follows adapter.isSelected(position).
        holder.binding.ivSelect.setSelected(adapter.isSelected(position));
        holder.binding.tvName.setText(model.getName());
        int day = model.getDaysBetweenToday();
        // Reset first because holders are reused; only the day-0 branch shows the crown.
        holder.binding.ivCrown.setVisibility(View.GONE);
        // Day 0 shows the "today" string and the crown. Days up to 9 (and negatives) format
        // relative_rxplore_day, for example with 7. From 10 on, the raw number is shown, for
        // example "12".
        if (day == 0) {
            holder.binding.tvDay.setText(context.getString(R.string.relative_rxplore_today));
            holder.binding.ivCrown.setVisibility(View.VISIBLE);
        } else if (day < 10) {
            holder.binding.tvDay.setText(
                    context.getString(R.string.relative_rxplore_day, day));
        } else {
            holder.binding.tvDay.setText(day + "");
        }

        // Made visible again before branching, because an earlier bind may have hidden it. An
        // isBind value other than 0 or 1 leaves the previous text in place.
        holder.binding.tvFun.setVisibility(View.VISIBLE);
        int isBind = model.getIsBind();
        // A bound entry (isBind 1) gets the gender-background avatar loader, and every other value
        // gets the small loader.
        boolean isGender = isBind == 1;
        if (isGender) {
            UserManager.loadAvatarWithGenderBackground(
                    context, model.getAvatar(), model.getGender(), holder.binding.ivAvatar);
        } else {
            UserManager.loadAvatarSmall(context, model.getAvatar(), holder.binding.ivAvatar);
        }

        // 设置是否显示好友位
        if (isBind == 1) {
            // A bound non-friend shows the add label. A bound friend hides the label but keeps its
            // layout space.
            if (model.getIsFriend() == 0) {
                holder.binding.tvFun.setText(R.string.main_friend_list_text3);
            } else {
                holder.binding.tvFun.setVisibility(View.INVISIBLE);
            }
        } else if (isBind == 0) {
            holder.binding.tvFun.setText(R.string.main_friend_list_text4);
        }

        // 设置年龄
        holder.binding.tvAge.setVisibility(View.GONE);
        // 设置生日
        bindBirthday(holder);

        // 设置首字母
        if (mode == 2) {
            // Runs after bindBirthday, so it replaces both the day text and any "?".
            holder.binding.tvDay.setText(model.getFirstLetter());
        }
    }

    /**
     * Picks one of three layouts: no birthday at all, a solar date only (lunar derived), or a
     * lunar text (solar taken from model.getSolar()). The known date is coloured pink and the
     * other uses the hint colour.
     */
    private void bindBirthday(RelativeExploreViewHolder holder) {
        Context context = holder.itemView.getContext();
        // A value equal to DateUtils.DEFAULT_TIME counts as "no solar birthday".
        long solarBir = model.getBirthday();
        String lunarBir = model.getLunarBirthday();
        holder.binding.tvDateYin.setVisibility(View.VISIBLE);
        holder.binding.tvDateYang.setVisibility(View.VISIBLE);
        holder.binding.tvDateYang.setTextColor(
                ContextCompat.getColor(context, R.color.text_dark_hint_color));
        // With neither date present, the lunar view is hidden, a tip is shown, and tvDay becomes
        // "?". The early return skips the rest.
        if (TextUtils.isEmpty(lunarBir) && solarBir == DateUtils.DEFAULT_TIME) {
            // 如果阴历无 阳历无
            holder.binding.tvDateYin.setVisibility(View.GONE);
            holder.binding.tvDateYang.setText(context.getString(R.string.relative_rxplore_tip1));
            holder.binding.tvDay.setText("?");
            return;
        }

        // This can be null even when a solar time is set. Each branch below checks it separately.
        cn.carbs.android.gregorianlunarcalendar.library.util.Solar solar = model.getSolar();

        // In the solar-only branch, the solar date is formatted as "MM-dd" (for example "03-05").
        // In the lunar branch, it is built from unpadded fields (for example "3-5").
        if (TextUtils.isEmpty(lunarBir)) {
            // 阴历无

            // 颜色
            holder.binding.tvDateYang.setTextColor(
                    ContextCompat.getColor(context, R.color.pink_main_relative));
            holder.binding.tvDateYin.setTextColor(
                    ContextCompat.getColor(context, R.color.text_dark_hint_color));

            // 阳历时间
            String bir = DateUtils.formatDate(DateUtils.asMillis(solarBir), "MM-dd");
            // An empty formatted result falls back to the same tip text used when no date exists.
            if (!TextUtils.isEmpty(bir)) {
                holder.binding.tvDateYang.setText(bir);
            } else {
                holder.binding.tvDateYang.setText(context.getString(R.string.relative_rxplore_tip1));
            }

            // 通过阳历生成阴历
            if (solar != null) {
                // The lunar month and day names come from converting the solar date with the
                // calendar library.
                cn.carbs.android.gregorianlunarcalendar.library.util.Lunar tmpLunar =
                        cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.SolarToLunar(solar);
                String month = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(tmpLunar.lunarMonth);
                String day = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(tmpLunar.lunarDay);
                // If either name is empty, tvDateYin stays visible with whatever text the recycled
                // view had.
                if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                    holder.binding.tvDateYin.setText(month + day);
                }
            } else {
                holder.binding.tvDateYin.setVisibility(View.GONE);
            }
        } else {
            // 阴历有

            // 颜色
            holder.binding.tvDateYin.setTextColor(
                    ContextCompat.getColor(context, R.color.pink_main_relative));
            holder.binding.tvDateYang.setTextColor(
                    ContextCompat.getColor(context, R.color.text_dark_hint_color));

            // 阴历文字
            holder.binding.tvDateYin.setText(lunarBir);

            // 阳历时间
            if (solar != null) {
                // Joins solar.solarMonth and solar.solarDay with a dash, in that order.
                holder.binding.tvDateYang.setText(solar.solarMonth + "-" + solar.solarDay);
            } else {
                // With no Solar object, only the lunar text is shown.
                holder.binding.tvDateYang.setVisibility(View.GONE);
            }
        }
    }

    class RelativeExploreViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private ItemRelativeRxploreBinding binding;

        public RelativeExploreViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // A single listener serves the name area, the avatar, the action label and the marker.
            // The adapter tells them apart by the clicked view.
            View.OnClickListener itemClickListener = v -> onItemClick(adapter, v);
            // This is later hidden on every bind by bindContent.
            binding.tvAge.setVisibility(View.VISIBLE);
            binding.layoutLeft.setOnClickListener(itemClickListener);
            binding.ivAvatar.setOnClickListener(itemClickListener);

            binding.tvFun.setOnClickListener(itemClickListener);
            binding.tvFun.setVisibility(View.VISIBLE);
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setOnClickListener(itemClickListener);
        }

        private void onItemClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View v) {
            // Forwards the current adapter position and the clicked view to onItemSubClick on the
            // adapter's g field.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        // Refreshes the selection marker when the selection state of this item changes.
        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Uses the selected state, not visibility, to match how bindContent draws the marker.
            binding.ivSelect.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }

}
