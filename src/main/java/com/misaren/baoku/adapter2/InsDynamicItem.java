/*
 * Shows one article in an institution's feed: cover, title, creation date, a counter line and a
 * review-state label. The label's wording and look depend on the item's type and the article's
 * status. The type comes from the constructor and can be changed with setType; a new value takes
 * effect at the next bind.
 */
package com.misaren.baoku.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ItemInsDynamicBinding;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

public class InsDynamicItem extends AbstractFlexibleItem<InsDynamicItem.InsDynamicHolder> {
    private int type;
    private ArticleDetailModel article;

    public void setType(int type) {
        this.type = type;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public InsDynamicItem(int type, ArticleDetailModel article) {
        this.type = type;
        this.article = article;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_ins_dynamic;
    }

    @Override
    public InsDynamicHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new InsDynamicHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InsDynamicHolder holder, int position, List payloads) {
        // A null article returns before anything is bound, leaving the recycled views as they
        // were.
        if (null == article) {
            return;
        }
        Context context = holder.itemView.getContext();
        int status = article.getStatus();
        GlideUtils.getRequestManager(context).
                load(article.getCover())
                .into(holder.binding.ivIns);
        holder.binding.tvInsName.setText(article.getTitle());
        // The creation time goes through DateUtils.asMillis and is printed in yyyy-MM-dd form.
        holder.binding.tvTime.setText(DateUtils.formatDate(DateUtils.asMillis(article.getCreateTime()),
                "yyyy-MM-dd"));
        // The click count is the default counter text. Type 3 replaces it with the creator's name
        // and a role icon, and type 2 writes the count again with a read icon.
        holder.binding.tvClick.setText(String.valueOf(article.getClickNumber()));
        // Types 2 and 3 share the label rules below. Type 1 and all other types are handled in the
        // later branches.
        if (type == 3 || type == 2) {
            if (type == 3) {
                holder.binding.tvClick.setText(article.getCreator().getName());
                AppConstants.setTextDrawable(context, holder.binding.tvClick, R.drawable.ic_role_small, AppConstants.DrawablePosition.Left);
            } else {
                holder.binding.tvClick.setText("" + article.getClickNumber());
                AppConstants.setTextDrawable(context, holder.binding.tvClick, R.drawable.ab_icon_detail_read, AppConstants.DrawablePosition.Left);
            }
            holder.binding.tvCheck.setVisibility(View.VISIBLE);
            // Status 3 or above means waiting for review, shown as a white label on a button
            // background. Statuses 1 and 2 show passed or not passed in hint colour. Status 0 or
            // below hides the label.
            if (status >= 3) {
                holder.binding.tvCheck.setText(R.string.tx_wait_for_checking);
                holder.binding.tvCheck.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.binding.tvCheck.setBackgroundResource(R.drawable.general_button_bg);
            } else if (status >= 1) {
                // Status 2 reads as not passed and status 1 as passed. For example, a type 2
                // article with status 2 shows its click count with the read icon and a not-passed
                // label in hint colour on a transparent background.
                holder.binding.tvCheck.setText(status == 2 ? context.getString(R.string.ab_tx_check_not_pass): context.getString(R.string.ab_tx_check_pass));
                holder.binding.tvCheck.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
                holder.binding.tvCheck.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            } else {
                holder.binding.tvCheck.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            // For type 1 only the wording depends on status 3, 2 or 1; the label is always shown
            // in hint colour on a transparent background.
            if (status == 3) {
                holder.binding.tvCheck.setText(context.getString(R.string.tx_wait_for_checking));
            } else if (status == 2) {
                holder.binding.tvCheck.setText(context.getString(R.string.ab_tx_check_not_pass));
            } else if (status == 1) {
                holder.binding.tvCheck.setText(context.getString(R.string.ab_tx_check_pass));
            }
            holder.binding.tvCheck.setVisibility(View.VISIBLE);
            holder.binding.tvCheck.setTextColor(ContextCompat.getColor(context, R.color.text_dark_hint_color));
            holder.binding.tvCheck.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        } else {
            // Any other type, including 0, hides the label.
            holder.binding.tvCheck.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class InsDynamicHolder extends FlexibleViewHolder {
        private ItemInsDynamicBinding binding;

        public InsDynamicHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            binding = DataBindingUtil.bind(view);
        }
    }
}
