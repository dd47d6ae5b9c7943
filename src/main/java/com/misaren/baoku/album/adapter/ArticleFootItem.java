/*
 * Renders the footer of an article editor: address, weather, time, series folder and visibility
 * label, plus a collapsible menu of add buttons. bindViewHolder copies fields from the held
 * ArticleDetailModel into views that ArticleFootViewHolder looks up once. The holder's single
 * click listener does one of two things: it forwards a tap to onItemSubClick of adapter.g with the
 * adapter position, or, for the menu icons, it only toggles which views are visible. The menu's
 * open or closed state lives only in the views and bindViewHolder never sets it, so a reused
 * holder keeps whatever state it last had.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.WeatherNowConditionModel;
import com.misaren.baoku.member.model.WeatherNowModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.control.DateUtils;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ArticleFootItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<ArticleFootItem.ArticleFootViewHolder> {


    /**
     * Source of every value shown; after setArticle replaces it, the views change only when the
     * item is bound again, because bindViewHolder reads this field.
     */
    private ArticleDetailModel article;

    public ArticleFootItem(ArticleDetailModel article) {
        this.article = article;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_edit_foot;
    }

    @Override
    public ArticleFootViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleFootViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleFootViewHolder holder,
                  int position, List payloads) {
        // The context is used only to resolve the visibility label strings further down.
        Context context = holder.itemView.getContext();
        // An isSimple value of 1 hides the add-function area; any other value, including 0, shows
        // it.
        if (article.getIsSimple() == 1) {
            holder.addFunLayout.setVisibility(View.GONE);
        } else {
            holder.addFunLayout.setVisibility(View.VISIBLE);
        }
        String address = article.getAddress();
        // TextUtils.isEmpty treats null and "" alike, so a missing address hides the text and
        // shows the hint icon in its place.
        if (TextUtils.isEmpty(address)) {
            holder.addressText.setVisibility(View.GONE);
            holder.addressHintIcon.setVisibility(View.VISIBLE);
        } else {
            holder.addressText.setText(address);
            holder.addressText.setVisibility(View.VISIBLE);
            holder.addressHintIcon.setVisibility(View.GONE);
        }
        WeatherNowModel nowModel = article.getWeather();
        // Weather views are written only when the model exists, and its condition only when that
        // exists; otherwise they are not touched and keep what the layout or an earlier bind left
        // there.
        if (nowModel != null) {
            WeatherNowConditionModel condition = nowModel.getCondition();
            if (condition != null) {
                String weatherText = condition.getDescription();
                String weatherCode = condition.getCode();
                holder.weatherText.setText(weatherText);
                // The icon resource is looked up from the condition code through WeatherManager's
                // singleton.
                int weatherIconRes = WeatherManager.getInstance().getErrorResCode(weatherCode);
                holder.weatherIcon.setImageResource(weatherIconRes);
            }
            String tempText = nowModel.getTemperature();
            holder.tempText.setText(tempText);
        }
        holder.timeText.setText(DateUtils.formatDateTime(article.getTime()));
        SeriesModel series = article.getSeries();
        if (series != null) {
            String seriesName = series.getName();
            // An empty or missing series name leaves the folder button's existing text as it was.
            if (!TextUtils.isEmpty(seriesName)) {
                holder.folderButton.setText(seriesName);
            }
        }
        // Maps publish to a label: 0 gives the not-open string, 1 gives the all-open string, and
        // every other value, such as 2 or -1, gives the relative-open string.
        if (article.getPublish() == 0) {
            holder.seeRightButton.setText(
                    context.getResources().getString(
                            R.string.ab_article_edit_not_open));
        } else if (article.getPublish() == 1) {
            holder.seeRightButton.setText(
                    context.getResources().getString(
                            R.string.ab_article_edit_all_open));
        } else {
            holder.seeRightButton.setText(
                    context.getResources().getString(
                            R.string.ab_article_edit_relative_open));
        }
    }

    /**
     * Any two ArticleFootItem instances compare equal, whatever article they hold.
     */
    @Override
    public boolean equals(Object inObject) {
        return inObject instanceof ArticleFootItem;
    }

    /**
     * Looks up every view once and routes all the tappable ones through one listener, so
     * onItemClick decides each view's behaviour by its id.
     */
    class ArticleFootViewHolder extends FlexibleViewHolder{

        private RelativeLayout seeRightLayout, timeLayout, addFunLayout;
        private View addressLayout, folderLayout;
        private TextView addressText, tempText, weatherText, folderButton,
                seeRightButton, timeText;
        private ImageView addressHintIcon, weatherIcon, menuOpenIcon, menuCloseIcon,
                addTitleIcon, addVideoIcon, addTextIcon, addPicIcon;
        private LinearLayout voteLayout;
        private RelativeLayout addBtnLayout;

        ArticleFootViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            seeRightLayout = (RelativeLayout) view.findViewById(R.id.rl_see_right);
            timeLayout = (RelativeLayout) view.findViewById(R.id.rl_time);
            addFunLayout = (RelativeLayout) view.findViewById(R.id.layoutAddFun);
            addressLayout = view.findViewById(R.id.rl_address);
            folderLayout = view.findViewById(R.id.rl_folder);
            addressText = (TextView) view.findViewById(R.id.tv_address);
            addressHintIcon = (ImageView) view.findViewById(R.id.iv_address_hint);
            tempText = (TextView) view.findViewById(R.id.tv_temp);
            weatherText = (TextView) view.findViewById(R.id.tv_weather);
            weatherIcon = (ImageView) view.findViewById(R.id.iv_weather);
            folderButton = (TextView) view.findViewById(R.id.btn_folder);
            seeRightButton = (TextView) view.findViewById(R.id.btn_see_right);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            voteLayout = (LinearLayout) view.findViewById(R.id.layoutVote);
            menuOpenIcon = (ImageView) view.findViewById(R.id.ivMenuOpen);
            menuCloseIcon = (ImageView) view.findViewById(R.id.ivMenuClose);
            addTitleIcon = (ImageView) view.findViewById(R.id.ivAddTitle);
            addVideoIcon = (ImageView) view.findViewById(R.id.ivAddVideo);
            addTextIcon = (ImageView) view.findViewById(R.id.ivAddText);
            addPicIcon = (ImageView) view.findViewById(R.id.ivAddPic);
            addBtnLayout = (RelativeLayout) view.findViewById(R.id.layoutAddBtn);

            // The same listener instance goes on every view, so one dispatch point handles them
            // all; registering voteLayout also makes it clickable, even though onItemClick does
            // nothing for it.
            View.OnClickListener onClickListener = (v) -> onItemClick(adapter, v);
            addressLayout.setOnClickListener(onClickListener);
            folderLayout.setOnClickListener(onClickListener);
            timeLayout.setOnClickListener(onClickListener);
            seeRightLayout.setOnClickListener(onClickListener);
            voteLayout.setOnClickListener(onClickListener);
            menuOpenIcon.setOnClickListener(onClickListener);
            menuCloseIcon.setOnClickListener(onClickListener);
            addTitleIcon.setOnClickListener(onClickListener);
            addVideoIcon.setOnClickListener(onClickListener);
            addTextIcon.setOnClickListener(onClickListener);
            addPicIcon.setOnClickListener(onClickListener);
        }

        private void onItemClick(FlexibleAdapter adapter, View view) {
            final int id = view.getId();
            // The four settings rows only forward the tap, and the listener can tell which row was
            // tapped from the view's id.
            if (id == R.id.rl_address || id == R.id.rl_folder
                    || id == R.id.rl_time || id == R.id.rl_see_right) {
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.layoutVote) {
                // no action for the vote layout
            } else if (id == R.id.ivMenuOpen) {
                // Opening hides the open icon and shows the add-button panel; closing reverses
                // both steps.
                menuOpenIcon.setVisibility(View.GONE);
                addBtnLayout.setVisibility(View.VISIBLE);
            } else if (id == R.id.ivMenuClose) {
                menuOpenIcon.setVisibility(View.VISIBLE);
                addBtnLayout.setVisibility(View.GONE);
            } else if (id == R.id.ivAddTitle) {
                // Each add action first collapses the panel the same way the close icon does, then
                // forwards the tapped view with the adapter position.
                menuOpenIcon.setVisibility(View.VISIBLE);
                addBtnLayout.setVisibility(View.GONE);
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.ivAddVideo) {
                menuOpenIcon.setVisibility(View.VISIBLE);
                addBtnLayout.setVisibility(View.GONE);
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.ivAddText) {
                menuOpenIcon.setVisibility(View.VISIBLE);
                addBtnLayout.setVisibility(View.GONE);
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            } else if (id == R.id.ivAddPic) {
                menuOpenIcon.setVisibility(View.VISIBLE);
                addBtnLayout.setVisibility(View.GONE);
                adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
            }
        }
    }
}
