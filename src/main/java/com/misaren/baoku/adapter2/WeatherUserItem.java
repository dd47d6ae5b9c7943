/*
 * Shows one UserModel as a small row with its nickname and avatar. The holder finds the image and
 * text views once, and setUser replaces the model, which takes effect on the next bind.
 */
package com.misaren.baoku.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class WeatherUserItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<WeatherUserItem.WeatherUserHolder> {

    private UserModel user;

    public WeatherUserItem(UserModel user) {
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_weather_user;
    }

    @Override
    public WeatherUserHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new WeatherUserHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, WeatherUserHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.nameView.setText(user.getNickName());
        // The helper takes the whole user model rather than an image URL, so UserManager decides
        // which image to load.
        UserManager.loadUserAvatar(holder.itemView.getContext(), user, holder.avatarView);
    }

    class WeatherUserHolder extends FlexibleViewHolder {
        private ImageView avatarView;
        private TextView nameView;

        public WeatherUserHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            avatarView = view.findViewById(R.id.ivHead);
            nameView = view.findViewById(R.id.tvHead);
        }
    }
}
