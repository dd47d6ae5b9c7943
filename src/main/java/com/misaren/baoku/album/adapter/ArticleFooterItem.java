/*
 * A footer row at the bottom of an article detail that shows the place and the current weather
 * from the ArticleDetailModel set through setDetail. bindItem reads the model on each bind, so
 * setDetail has to be called before the row is bound, and the adapter told to rebind after a
 * change. getModel returns the same model. The holder keeps only the data binding and takes no
 * clicks.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FooterArticleDetailBinding;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.WeatherNowConditionModel;
import com.misaren.baoku.member.model.WeatherNowModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;

import java.util.List;

/**
 * 文章详情的底部，包含地址、天气
 */

public class ArticleFooterItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<
        ArticleFooterItem.FooterViewHolder> implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Null until setDetail is called; while it is null, bindItem leaves the views as they are.
     */
    private ArticleDetailModel detail;

    @Override
    public FooterViewHolder createViewHolder(View view,
                              eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                  FooterViewHolder holder,
                  int position, List payloads) {
        bindItem(adapter, holder, position, payloads);
    }

    public void setDetail(ArticleDetailModel detail) {
        this.detail = detail;
    }

    @Override
    public Object getModel() {
        return getDetail();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_footer_article_detail;
    }

    public FooterViewHolder newViewHolder(View view,
                                          eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new FooterViewHolder(view, adapter);
    }

    public void bindItem(eu.davidea.flexibleadapter.FlexibleAdapter adapter,
                         FooterViewHolder holder,
                         int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Returns before touching any view, so a reused holder keeps whatever it showed last.
        if (detail == null) {
            return;
        }
        if (!TextUtils.isEmpty(detail.getAddress())) {
            holder.binding.addressText.setText(detail.getAddress());
            holder.binding.addressText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the text's space reserved when there is no address.
            holder.binding.addressText.setVisibility(View.INVISIBLE);
        }
        WeatherNowModel weather = detail.getWeather();
        if (weather != null) {
            WeatherNowConditionModel condition = weather.getCondition();
            // The description and icon need the condition, but the temperature needs only the
            // weather object, so the temperature still shows when the condition is missing.
            if (condition != null) {
                holder.binding.weatherDesText.setVisibility(View.VISIBLE);
                holder.binding.weatherDesText.setText(condition.getDescription());
                String code = condition.getCode();
                // The icon resource is looked up from the condition code through WeatherManager.
                holder.binding.weatherIcon.setImageResource(
                        WeatherManager.getInstance().getErrorResCode(code));
            } else {
                holder.binding.weatherDesText.setVisibility(View.INVISIBLE);
            }
            holder.binding.tempText.setVisibility(View.VISIBLE);
            // The temperature value is passed as the format argument of the ab_degree_elsius
            // string resource.
            holder.binding.tempText.setText(context.getString(R.string
                            .ab_degree_elsius,
                    weather.getTemperature()));
        } else {
            // Without weather both texts are hidden; the icon is left as it was.
            holder.binding.weatherDesText.setVisibility(View.INVISIBLE);
            holder.binding.tempText.setVisibility(View.INVISIBLE);
        }
    }

    public ArticleDetailModel getDetail() {
        return detail;
    }


    @Override
    public boolean equals(Object o) {
        return false;
    }

    class FooterViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {

        private FooterArticleDetailBinding binding;

        public FooterViewHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }


}
