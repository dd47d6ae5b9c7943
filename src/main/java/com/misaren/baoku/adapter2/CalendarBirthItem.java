/*
 * Wraps one CheckDetailModel as a FlexibleAdapter row that shows an avatar, the nickname and a
 * crown icon whose image depends on the blessing flag. The adapter inflates item_calendar_birth
 * and builds a CalendarBirthHolder that keeps the data binding. It then calls bindViewHolder,
 * which reads the current detail field, so a model swapped in with setDetail appears on the next
 * bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CalendarBirthBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.CheckDetailModel;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class CalendarBirthItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<CalendarBirthItem.CalendarBirthHolder> implements IHolder {

    private CheckDetailModel detail;

    @Override
    public Object getModel() {
        // Returns the same CheckDetailModel the row binds, for callers that reach the data through
        // IHolder.
        return getDetail();
    }

    public CalendarBirthItem(CheckDetailModel detail) {
        this.detail = detail;
    }

    public void setDetail(CheckDetailModel detail) {
        this.detail = detail;
    }

    public CheckDetailModel getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public CalendarBirthHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new CalendarBirthHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, CalendarBirthHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The avatar load gets the context, the avatar value, the fixed argument 1 and the left
        // image view to draw into.
        UserManager.loadAvatarWithGender(context, detail.avatar, 1, holder.binding.ivLeft);
        holder.binding.tvBirthday.setText(detail.nickName);

        // Any positive isHasBlessing shows the sent crown; zero or a negative value shows the
        // plain crown.
        if (detail.isHasBlessing > 0) {
            holder.binding.ivRight.setImageResource(R.drawable.ic_crown_send_ok);
        } else {
            holder.binding.ivRight.setImageResource(R.drawable.ic_crown_send);
        }
        // Each row is given a fifth of the screen width, so five rows span the screen; on a
        // 1080-pixel-wide screen that is 216 pixels, and integer division drops any remainder.
        holder.binding.getRoot().getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 5;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_calendar_birth;
    }

    class CalendarBirthHolder extends FlexibleViewHolder {

        private CalendarBirthBinding binding;

        public CalendarBirthHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // The binding is created once per holder and reused on every rebind.
            binding = DataBindingUtil.bind(view);
        }
    }
}
