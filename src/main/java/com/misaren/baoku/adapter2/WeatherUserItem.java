package com.misaren.baoku.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;

import java.util.List;

import eu.davidea.a.d;
import eu.davidea.flexibleadapter.c_2;

/**
 * A user row showing the nickname and an avatar loaded from the whole user model.
 */
public class WeatherUserItem extends eu.davidea.flexibleadapter.b.c_2<WeatherUserItem.WeatherUserHolder> {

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
    public int b() {
        return R.layout.item_weather_user;
    }

    @Override
    public WeatherUserHolder b(View view, c_2 adapter) {
        return new WeatherUserHolder(view, adapter);
    }

    @Override
    public void a(c_2 adapter, WeatherUserHolder holder, int position, List payloads) {
        holder.itemView.getContext();
        holder.nameView.setText(user.getNickName());
        // The avatar is chosen by UserManager from the full model, not only from a URL.
        UserManager.loadUserAvatar(holder.itemView.getContext(), user, holder.avatarView);
    }

    class WeatherUserHolder extends d {
        private ImageView avatarView;
        private TextView nameView;

        public WeatherUserHolder(View view, c_2 adapter) {
            super(view, adapter);
            avatarView = view.findViewById(R.id.ivHead);
            nameView = view.findViewById(R.id.tvHead);
        }
    }
}
