/*
 * Filterable, selectable row for one UserModel showing avatar, display name, a day count or index
 * letter, and solar and lunar birthdays. bindViewHolder sets padding and the day column from mode
 * and getDaysBetweenToday, then calls bindContent for the birthday texts, then applies the mode-2
 * letter and the selection mark. Later steps overwrite tvDay, so the order decides what it shows.
 * Selection belongs to the adapter and is read both on bind and in the holder's toggleActivation.
 * Taps on four child views go to adapter.g.onItemSubClick by live position. equals and hashCode
 * follow the model, so two items with equal models count as the same item.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemRelativeMainBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class RelativeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<RelativeItem.RelativeViewHolder>
        implements eu.davidea.flexibleadapter.items.IFilterable, eu.davidea.flexibleadapter.items.IHolder {
    private UserModel model;
    /**
     * The constructor always overwrites this default. Mode 1 gives the narrow right padding; mode
     * 2 swaps the day text for the first letter; any other value gets the wide padding and keeps
     * the day text.
     */
    private int mode = 1;

    public RelativeItem(UserModel model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    public void setModel(UserModel model) {
        this.model = model;
    }

    public UserModel getModel() {
        return model;
    }

    /**
     * A case-sensitive substring match on the display name. An empty constraint matches every row,
     * because contains("") is true.
     */
    @Override
    public boolean filter(String constraint) {
        return model.getShowName().contains(constraint);
    }

    @Override
    public RelativeViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new RelativeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RelativeViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Only the horizontal padding is set; top and bottom are forced to 0 on every bind.
        int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.padding_m);
        int paddingRight = mode == 1 ? context.getResources().getDimensionPixelSize(R.dimen.padding_m)
                : context.getResources().getDimensionPixelSize(R.dimen.padding_xxxh);
        holder.binding.rootLayout.setPadding(paddingLeft, 0, paddingRight, 0);
        UserManager.loadAvatarSmall(context, model.getAvatar(), holder.binding.ivAvatar);
        holder.binding.tvName.setText(model.getShowName());
        // 0 shows the today text and icon; any value below 10, including negatives, uses the
        // relative_rxplore_day format (e.g. 3 gives that string with 3); 10 or more shows the bare
        // number, e.g. "25".
        int day = model.getDaysBetweenToday();
        // Hidden first so a recycled holder that showed the today icon does not carry it to this
        // row.
        holder.binding.ivToday.setVisibility(View.GONE);
        if (day == 0) {
            holder.binding.tvDay.setText(context.getString(R.string.relative_rxplore_today));
            holder.binding.ivToday.setVisibility(View.VISIBLE);
        } else if (day < 10) {
            holder.binding.tvDay.setText(context.getString(R.string.relative_rxplore_day, day));
        } else {
            holder.binding.tvDay.setText(day + "");
        }
        // Must run after the day text: with no usable birthday it replaces tvDay with "?". The
        // mode-2 step below then overrides both.
        bindContent(holder);
        // In mode 2 the day column shows the index letter instead
        if (mode == 2) {
            holder.binding.tvDay.setText(model.getFirstLetter());
        }
        // The holder's toggleActivation() sets the same selected state again from mAdapter.isSelected(getFlexibleAdapterPosition()); the two must stay in
        // step.
        holder.binding.ivSelect.setSelected(adapter.isSelected(position));
    }

    // Shows the solar and lunar birthday, or a hint when no birthday is known
    private void bindContent(RelativeViewHolder holder) {
        // Visibility and the solar color are reset up front because the early returns below hide
        // views that a recycled holder would otherwise keep hidden.
        Context context = holder.itemView.getContext();
        long date = model.getBirthday();
        String lunarDate = model.getLunarBirthday();
        holder.binding.tvDateYin.setVisibility(View.VISIBLE);
        holder.binding.tvAge.setVisibility(View.VISIBLE);
        holder.binding.tvDateYang.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
        // Both birthdays are missing when the lunar text is empty and the solar value equals
        // DateUtils.defaultTime; age and lunar views are then hidden, and the hint and "?" are
        // shown.
        if (TextUtils.isEmpty(lunarDate) && (date == DateUtils.defaultTime)) {
            holder.binding.tvAge.setVisibility(View.GONE);
            holder.binding.tvDateYin.setVisibility(View.GONE);
            holder.binding.tvDateYang.setText(context.getString(R.string.relative_rxplore_tip1));
            holder.binding.tvDay.setText("?");
            return;
        }

        cn.carbs.android.gregorianlunarcalendar.library.util.Solar solar = model.getSolar();
        // A null getSolar() leads to the same hint as no birthday at all, even when one of the
        // stored birthdays is set.
        if (solar == null) {
            holder.binding.tvAge.setVisibility(View.GONE);
            holder.binding.tvDateYin.setVisibility(View.GONE);
            holder.binding.tvDateYang.setText(context.getString(R.string.relative_rxplore_tip1));
            holder.binding.tvDay.setText("?");
            return;
        }
        // Without a stored lunar text, the solar date is the highlighted one, and the lunar name
        // is computed from the solar date through LunarSolarConverter.
        if (TextUtils.isEmpty(lunarDate)) {
            holder.binding.tvDateYang.setTextColor(ContextCompat.getColor(context, R.color.pink_main_relative));
            holder.binding.tvDateYin.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
            String formatDate = DateUtils.formatDate(DateUtils.asMillis(date), "MM-dd");
            // Cleared first so an empty formatted date leaves the view blank instead of showing
            // the previous row's date.
            holder.binding.tvDateYang.setText("");
            if (!TextUtils.isEmpty(formatDate)) {
                holder.binding.tvDateYang.setText(formatDate);
            }
            cn.carbs.android.gregorianlunarcalendar.library.util.Lunar mLunarCalendar =
                    cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.SolarToLunar(solar);
            String month = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(mLunarCalendar.lunarMonth);
            String day = cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(mLunarCalendar.lunarDay);
            // The computed lunar text is set only when both the month name and the day name are
            // non-empty.
            if (!TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
                holder.binding.tvDateYin.setText(month + day);
            }
        } else {
            // With a stored lunar text, the lunar view is the highlighted one and shows that text
            // as stored.
            holder.binding.tvDateYin.setTextColor(ContextCompat.getColor(context, R.color.pink_main_relative));
            holder.binding.tvDateYang.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
            holder.binding.tvDateYin.setText(lunarDate);

            // Built from raw ints without padding, so month 3 day 5 reads "3-5", while the branch
            // above formats "MM-dd" and gives "03-05".
            holder.binding.tvDateYang.setText(solar.solarMonth + "-" + solar.solarDay);
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_relative_main;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends only on the model, and hashCode below uses the same model, so the two
        // stay consistent.
        if (this == o) return true;
        if (!(o instanceof RelativeItem)) return false;
        UserModel other = ((RelativeItem) o).model;
        return model == null ? other == null : model.equals(other);
    }

    @Override
    public int hashCode() {
        return model != null ? model.hashCode() : 0;
    }

    class RelativeViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemRelativeMainBinding binding;

        public RelativeViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // One listener serves all four views; the handler tells them apart by the view passed
            // to onItemSubClick.
            View.OnClickListener listener = view1 -> RelativeViewHolder.this.notifySubClick(adapter, view1);
            binding.layoutLeft.setOnClickListener(listener);
            binding.layoutRight.setOnClickListener(listener);
            binding.ivAvatar.setOnClickListener(listener);
            // The select mark is made visible once here and never hidden, so it shows in every
            // mode.
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivSelect.setOnClickListener(listener);
        }

        private void notifySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        @Override
        public void toggleActivation() {
            super.toggleActivation();
            // Same rule as the bind: ivSelect's selected state follows mAdapter.isSelected(getFlexibleAdapterPosition()).
            binding.ivSelect.setSelected(mAdapter.isSelected(getFlexibleAdapterPosition()));
        }
    }
}
