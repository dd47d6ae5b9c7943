/*
 * Shows one user as a row with avatar and nickname in the item_create_code_group_success layout.
 * The constructor takes a RadarModel and stores it in a UserModel field, so RadarModel must be a
 * UserModel type; setUser can later swap in any UserModel, which appears on the next bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.RadarModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class RadarUserItem extends AbstractFlexibleItem<RadarUserItem.ViewHolder> {
    private UserModel user;

    public RadarUserItem(RadarModel user) {
        this.user = user;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_create_code_group_success;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Avatar loading is handed to UserManager.loadUserAvatar with the whole user; user must be
        // non-null, since getNickName is called on it right after.
        UserManager.loadUserAvatar(context, user, holder.iconView);
        holder.nameView.setText(user.getNickName());
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private TextView nameView;
        private ImageView iconView;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            // tv_userName and sd_userIcon are looked up on itemView, the view given to the
            // constructor, once per holder.
            nameView = itemView.findViewById(R.id.tv_userName);
            iconView = itemView.findViewById(R.id.sd_userIcon);
        }

    }
}
