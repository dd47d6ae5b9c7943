/*
 * Shows one organisation entry in a discovery list: logo, locale name, organisation name, a
 * certification badge and a follower count. The model can come through the constructor or be set
 * later with setIns, as an empty constructor also exists, and bindViewHolder writes nothing to the
 * views while it is null.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemDiscoveryAttendBinding;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.InsModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

@SuppressWarnings("unchecked")
public class InsAttendItem extends AbstractFlexibleItem<InsAttendItem.ViewHolder> {
    private InsModel ins;

    public InsModel getIns() {
        return ins;
    }

    public void setIns(InsModel ins) {
        this.ins = ins;
    }

    public InsAttendItem() {
    }

    public InsAttendItem(InsModel ins) {
        this.ins = ins;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_discovery_attend;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        if (ins != null) {
            UserManager.loadAvatarSmall(context, ins.getLogo(), holder.binding.ivLogo);
            // tvConcern shows the locale name and tvLocation the organisation name; getLocale must
            // return non-null here or the bind throws.
            holder.binding.tvConcern.setText(ins.getLocale().getName());
            holder.binding.tvLocation.setText(ins.getOrgName());
            // An authentication value of exactly 1 picks the passed badge; any other value, such
            // as 0 or 2, picks the unpassed one, and the badge is made visible in both cases.
            holder.binding.ivCertifyInfo.setImageResource(ins.getAuthentication() == 1
                    ? R.drawable.ic_certification_passed
                    : R.drawable.ic_certification_unpassed);
            holder.binding.ivCertifyInfo.setVisibility(View.VISIBLE);
            // tvName carries the follower text from tx_focus_person with getFocusNum filled in,
            // and is forced visible on every bind with a model.
            holder.binding.tvName.setText(context.getString(R.string.tx_focus_person, ins.getFocusNum()));
            holder.binding.tvName.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class ViewHolder extends FlexibleViewHolder {
        private ItemDiscoveryAttendBinding binding;

        public ViewHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
        }

    }
}
