/*
 * Renders one SitePayModel as a subscription row and exposes the model through IHolder.getModel.
 * createViewHolder loads the subscribe_type string array into the item that builds the holder, and
 * bindItem loads it itself if this item has none yet. Each bind writes the avatar and the name.
 * From the first entry of getSeriesInfo it also writes the end date and the subscription type
 * label, and it clears both texts when there is no entry.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.SubscribeManagerBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.SitePayDetailModel;
import com.misaren.baoku.model.SitePayModel;
import com.misaren.baselibrary.base.GlideUtils;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.items.IHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class SubscribeItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem
        implements IHolder, Serializable {
    /**
     * Cached labels indexed by a detail's subscribe type, filled in createViewHolder or lazily in
     * bindItem.
     */
    private String[] subscribeTypes;
    private SitePayModel sitePayModel;

    public void setSitePayModel(SitePayModel sitePayModel) {
        this.sitePayModel = sitePayModel;
    }

    public SitePayModel getSitePayModel() {
        return sitePayModel;
    }

    public SubscribeItem(SitePayModel sitePayModel) {
        this.sitePayModel = sitePayModel;
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_site_subscribe_manager;
    }

    public SubscribeViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        // Fills the array only on the item whose createViewHolder runs; any other item loads it in
        // bindItem.
        subscribeTypes = view.getContext().getResources()
                .getStringArray(R.array.subscribe_type);
        return new SubscribeViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        SubscribeViewHolder viewHolder = (SubscribeViewHolder) holder;
        bindItem(adapter, viewHolder, position, payloads);
    }

    public void bindItem(FlexibleAdapter adapter, SubscribeViewHolder holder, int position, List payloads) {
        Context ctx = holder.itemView.getContext();
        String avatar = sitePayModel.getAvatar();
        // With an empty avatar the icon is cleared so a recycled row shows nothing old.
        if (!TextUtils.isEmpty(avatar)) {
            UserManager.loadAvatarSmall(ctx, avatar, holder.binding.userIcon);
        } else {
            GlideUtils.getRequestManager(ctx).clear(holder.binding.userIcon);
            holder.binding.userIcon.setImageDrawable(null);
        }
        holder.binding.type.setText(sitePayModel.getName());
        List<SitePayDetailModel> detail = sitePayModel.getSeriesInfo();
        if (detail != null && detail.size() != 0) {
            // Only the first detail entry is used. The nickname view gets its end date and the
            // endDate view gets the type label, so an entry with subscribe type 0 shows the first
            // string in subscribe_type.
            holder.binding.nickname.setText(detail.get(0).getEndDate());
            if (subscribeTypes == null) {
                subscribeTypes = ctx.getResources().getStringArray(R.array.subscribe_type);
            }
            if (subscribeTypes != null) {
                holder.binding.endDate.setText(subscribeTypes[detail.get(0).getSubscribeType()]);
            }
        } else {
            // A null or empty detail list clears both texts, so a recycled row shows no stale
            // values.
            holder.binding.nickname.setText("");
            holder.binding.endDate.setText("");
        }
    }

    class SubscribeViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private SubscribeManagerBinding binding;

        public SubscribeViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Returns the same SitePayModel that the constructor or setSitePayModel last stored.
     */
    @Override
    public Object getModel() {
        return getSitePayModel();
    }
}
