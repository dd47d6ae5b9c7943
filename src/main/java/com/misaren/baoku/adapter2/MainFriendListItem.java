/*
 * Row for one MainFriendListModel showing avatar, name, post, birthday, a to-do hint and an
 * info-completeness value. bindViewHolder picks the birthday and to-do texts from the model's
 * userId, isFriend flag and birthday. isBirthdayToday feeds the to-do choice. Because holders are
 * recycled, each text the bind may leave out is cleared first. Taps on the to-do, value and
 * birthday views all go to adapter.g.onItemSubClick with the row's live position, so the handler
 * tells them apart by the view it receives.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemMainFriendListBinding;
import com.misaren.baoku.familytree.control.TreePeopleUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.MainFriendListModel;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.AppConstants;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class MainFriendListItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MainFriendListItem.MainFriendListViewHolder>
        implements eu.davidea.flexibleadapter.items.IHolder {
    private MainFriendListModel model;

    public MainFriendListItem(MainFriendListModel model) {
        this.model = model;
    }

    public MainFriendListModel getModel() {
        return model;
    }

    public void setModel(MainFriendListModel model) {
        this.model = model;
    }

    @Override
    public MainFriendListViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new MainFriendListViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MainFriendListViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // The gender background is set before the avatar request so the head view already has its
        // backdrop while the image loads.
        TreePeopleUtils.setGenderBackground(holder.binding.ivHead, model);
        UserManager.loadAvatarSmall(context, model.getAvatar(), holder.binding.ivHead);
        holder.binding.tvName.setText(model.getName());
        String post = model.getPost();
        // An empty or null post sets "" rather than skipping, so a recycled row does not keep the
        // previous person's post.
        if (TextUtils.isEmpty(post)) {
            holder.binding.tvPost.setText("");
        } else {
            holder.binding.tvPost.setText(model.getPost());
        }
        // Stays false when no birthday is set, so a friend with no birthday never gets the
        // birthday to-do.
        boolean isToday = false;
        // DateUtils.defaultTime marks "no birthday". The hint then depends on whether the person
        // has a userId: text6 without one, text5 with one.
        if (model.getBirthday() == DateUtils.defaultTime) {
            if (TextUtils.isEmpty(model.getUserId())) {
                holder.binding.tvBirthday.setText(R.string.main_friend_list_text6);
            } else {
                holder.binding.tvBirthday.setText(R.string.main_friend_list_text5);
            }
        } else {
            isToday = isBirthdayToday(model.getBirthday());
            // With a lunar birthday the text becomes "<yyyy-MM-dd>(<lunar text>)", with the solar
            // date first and the stored lunar string in parentheses.
            if (TextUtils.isEmpty(model.getLunarBirthday())) {
                holder.binding.tvBirthday.setText(DateUtils.formatDate(model.getBirthday(), "yyyy-MM-dd"));
            } else {
                holder.binding.tvBirthday.setText(MessageFormat.format("{0}({1})",
                        DateUtils.formatDate(model.getBirthday(), "yyyy-MM-dd"),
                        model.getLunarBirthday()));
            }
        }
        // Text and drawable are reset on every bind because only the birthday branch below sets an
        // icon; without this, a recycled holder would keep the birthday icon on other rows.
        holder.binding.tvTodo.setText("");
        AppConstants.setDrawable(context, holder.binding.tvTodo, 0, AppConstants.DrawablePosition.None);
        // Precedence: no userId gives text4; a userId with isFriend 0 gives text3; a friend whose
        // birthday is today gives text1 plus the icon; any other friend keeps the empty text set
        // above.
        if (TextUtils.isEmpty(model.getUserId())) {
            holder.binding.tvTodo.setText(R.string.main_friend_list_text4);
        } else {
            if (model.getIsFriend() == 0) {
                holder.binding.tvTodo.setText(R.string.main_friend_list_text3);
            } else {
                if (isToday) {
                    holder.binding.tvTodo.setText(R.string.main_friend_list_text1);
                    AppConstants.setDrawable(context, holder.binding.tvTodo, R.drawable.ic_main_frend_list_item_shenri,
                            AppConstants.DrawablePosition.Left);
                }
            }
        }
        // getInfoComplete() fills the format argument of main_friend_list_text2, so the resource
        // must hold a matching placeholder.
        holder.binding.tvValue.setText(context.getString(R.string.main_friend_list_text2,
                model.getInfoComplete()));
    }

    /**
     * Compares month and day only, ignoring the year, in the device's default time zone. A
     * birthday on March 15 of any year matches when today is March 15, and a February 29 birthday
     * matches only in leap years.
     */
    public static boolean isBirthdayToday(long birthdayDate) {
        Calendar birthCalendar = Calendar.getInstance();
        // The stored value goes through DateUtils.asMillis before reaching Calendar, which expects
        // milliseconds.
        birthCalendar.setTimeInMillis(DateUtils.asMillis(birthdayDate));
        Calendar currentCalendar = Calendar.getInstance();
        if (birthCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                birthCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same reference as getModel.
     */
    public MainFriendListModel getFriendModel() {
        return model;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_main_friend_list;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class MainFriendListViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemMainFriendListBinding binding;

        public MainFriendListViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // Three views get their own listener, but all three helpers make the same call.
            binding.tvTodo.setOnClickListener(view1 -> MainFriendListViewHolder.this.notifyPrimarySubClick(adapter, view1));
            binding.tvValue.setOnClickListener(view1 -> MainFriendListViewHolder.this.notifySecondarySubClick(adapter, view1));
            binding.tvBirthday.setOnClickListener(view1 -> MainFriendListViewHolder.this.notifyTertiarySubClick(adapter, view1));
        }

        private void notifyPrimarySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

        private void notifySecondarySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
        private void notifyTertiarySubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }
}
