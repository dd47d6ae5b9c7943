/*
 * Fills the header of an institution detail page from an InsDetailModel and the current UserModel,
 * both supplied through setters before binding. bindViewHolder loads the background, logo and
 * creator images and writes the name, place, info text and creator nickname. It shows the follow
 * button by comparing user ids, and after layout a listener folds long info text and reveals an
 * expand control. The holder forwards follow and expand clicks to the adapter as sub-item clicks
 * with the current position.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemInsDetailLayoutBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.base.GlideUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class InsDetailItem extends AbstractFlexibleItem<InsDetailItem.InsDetailHolder> {
    private InsDetailModel insDetail;
    private UserModel user;

    public InsDetailModel getInsDetail() {
        return insDetail;
    }

    public void setInsDetail(InsDetailModel insDetail) {
        this.insDetail = insDetail;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ins_detail_layout;
    }

    @Override
    public InsDetailHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InsDetailHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InsDetailHolder holder, int position, List payloads) {
        // Without a detail model nothing is bound, and the views keep their layout or earlier
        // state.
        if (null == insDetail) {
            return;
        }
        Context context = holder.itemView.getContext();
        // ImageUploader.appendSuffix adds the fixed image-processing query to the background URL
        // before Glide loads it.
        GlideUtils.getRequestManager(context).
                load(ImageUploader.appendSuffix(insDetail.getBackground(), "?imageMogr2/auto-orient/format/webp"))
                .into(holder.binding.ivBackground);
        UserManager.loadAvatarSmall(context, insDetail.getLogo(), holder.binding.ivLogo);
        UserManager.loadUserAvatar(context, insDetail.getUser(), holder.binding.ivHead);
        holder.binding.tvInsName.setText(insDetail.getOrgName());
        holder.binding.tvInsLocation.setText(insDetail.getLocale().getName());
        // Four leading spaces indent the first line of the info text.
        holder.binding.tvInsBrief.setText("    " + insDetail.getInfo());
        holder.binding.tvNick.setText(insDetail.getUser().getNickName());
        // The follow button is shown only when the viewer is not the creator, and its label
        // depends on isFollow. user must already be set, because its id is compared here.
        if (!user.getUserId().equals(insDetail.getUser().getUserId())) {
            holder.binding.btnInsConcern.setText(context.getString(insDetail.isFollow() ? R.string.root_menu_has_concern : R.string.tx_ins_concern));
            holder.binding.btnInsConcern.setVisibility(View.VISIBLE);
        }
        holder.binding.ivCertifyInfo.setImageResource(insDetail.getAuthentication() == 1 ? R.drawable.ic_certification_passed : R.drawable.ic_certification_unpassed);
        // The line count is known only after layout. With more than two lines, the listener
        // removes itself, caps the text at three lines with an ending ellipsis and shows
        // tvInsBriefUp. With two or fewer it hides tvInsBriefUp and stays registered.
        holder.binding.tvInsBrief.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (holder.binding.tvInsBrief.getLineCount() > 2) {
                    holder.binding.tvInsBrief.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    holder.binding.tvInsBrief.setMaxLines(3);
                    holder.binding.tvInsBrief.setEllipsize(TextUtils.TruncateAt.END);
                    holder.binding.tvInsBrief.requestLayout();
                    holder.binding.tvInsBriefUp.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvInsBriefUp.setVisibility(View.GONE);
                }
            }
        });
        holder.binding.tvTip.setVisibility(View.GONE);
        // tvTip is shown for every organisation type except "7".
        if (!"7".equals(insDetail.getOrgType())) {
            holder.binding.tvTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class InsDetailHolder extends FlexibleViewHolder {
        private ItemInsDetailLayoutBinding binding;

        public InsDetailHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
            binding.btnInsConcern.setOnClickListener(v -> onConcernClick(flexibleAdapter, v));
            binding.tvInsBriefUp.setOnClickListener(v -> onExpandClick(flexibleAdapter, v));
        }

        private void onConcernClick(FlexibleAdapter flexibleAdapter, View v) {
            flexibleAdapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        /**
         * Expand clicks use the same onItemSubClick call as follow clicks, so the receiver tells
         * them apart by the view it is given.
         */
        private void onExpandClick(FlexibleAdapter flexibleAdapter, View v) {
            flexibleAdapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
