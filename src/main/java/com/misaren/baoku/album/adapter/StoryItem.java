/*
 * Binds one article as a timeline story row in a FlexibleAdapter list, or leaves the row untouched
 * when the article's series has a showStyle other than 1. bindHolder runs a fixed sequence: cover
 * and title by content type, series name and like/click counters, the creator's name and avatar,
 * and date headers computed against the neighbouring times. It then decides which meta views are
 * visible from seriesKey and the series' showSetting, and finally applies the textStyle colour
 * scheme. StoryHolder routes taps on six of its views to one adapter sub-click callback, together
 * with the row's position. textStyle and seriesKey are set per item and read at every bind.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ItemListStoryBinding;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class StoryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {

    /**
     * Cover layout chosen by getContentType. RichText and TextModel rows show no cover image,
     * while PicModel rows show the cover and the picture counter.
     */
    public enum ContentType {
        RichText,
        TextModel,
        PicModel,
    }

    private ArticleDetailModel article;
    /**
     * Compared with "SeriesModel_ALL" in bindHolder. That value shows every meta view, and any
     * other value defers to the series' showSetting list.
     */
    private String seriesKey;

    public void setTextStyle(int textStyle) {
        this.textStyle = textStyle;
    }

    /**
     * A value of 1 selects the light text colours and plain dash line in applyTextStyle; every
     * other value selects the dark set.
     */
    private int textStyle = 1;

    public void setSeriesKey(String seriesKey) {
        this.seriesKey = seriesKey;
    }

    public ArticleDetailModel getArticle() {
        return this.article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    public StoryItem(ArticleDetailModel article, String seriesKey) {
        this.article = article;
        this.seriesKey = seriesKey;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_baoku_item_list_story;
    }

    public StoryHolder newHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return new StoryHolder(view, adapter);
    }

    public void bindHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, StoryHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();

        // Rows whose series has a showStyle other than 1 return before any view is touched, so a
        // recycled holder keeps whatever the previous article put there. Articles without a series
        // are always bound.
        if (article.getSeries() != null && article.getSeries().getShowStyle() != 1) {
            return;
        }

        ContentType contentType = getContentType();
        bindCover(contentType, holder);

        if (article.getSeries() != null) {
            holder.binding.seriesText.setText(article.getSeries().getName());
        } else {
            holder.binding.seriesText.setText("");
        }
        // Appending "" turns the numeric counts into strings, so setText receives text rather than
        // an int that would be read as a resource id.
        holder.binding.likeText.setText(article.getLikeNumber() + "");
        holder.binding.clickNumText.setText(article.getClickNumber() + "");
        int id = R.drawable.ab_baoku_to_like;
        // Any positive getIslike value counts as liked and swaps in the liked drawable to the left
        // of the like count.
        if (article.getIslike() > 0) {
            id = R.drawable.ab_baoku_liked;
        }
        AppConstants.setCompoundDrawable(context, holder.binding.likeText, id, AppConstants
                .DrawablePosition.Left);
        bindCreator(holder);
        bindDate(holder, position);

        if ("SeriesModel_ALL".equals(seriesKey)) {
            holder.binding.seriesText.setVisibility(View.VISIBLE);
            holder.binding.nickNameText.setVisibility(View.VISIBLE);
            holder.binding.likeText.setVisibility(View.VISIBLE);
            holder.binding.clickNumText.setVisibility(View.VISIBLE);
            holder.binding.avatarImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seriesText.setVisibility(View.GONE);
            // showSetting is read only when seriesKey is not the all-series key. A missing series
            // or an empty list hides avatar, nickname, likes and clicks together. Example:
            // ["author","like"] shows nickname and likes and hides the avatar and click count.
            List<String> showSetting = article.getSeries() != null ? article.getSeries().getShowSetting() : null;
            if (showSetting == null || showSetting.size() == 0) {
                holder.binding.avatarImage.setVisibility(View.GONE);
                holder.binding.nickNameText.setVisibility(View.GONE);
                holder.binding.likeText.setVisibility(View.GONE);
                holder.binding.clickNumText.setVisibility(View.GONE);
            } else {
                holder.binding.avatarImage.setVisibility(showSetting.contains("authorAvatar") ? View
                        .VISIBLE : View.GONE);
                holder.binding.nickNameText.setVisibility(showSetting.contains("author") ? View
                        .VISIBLE : View.GONE);
                holder.binding.likeText.setVisibility(showSetting.contains("like") ? View.VISIBLE
                        : View.GONE);
                holder.binding.clickNumText.setVisibility(showSetting.contains("clickNumber") ?
                        View
                                .VISIBLE : View.GONE);
            }
        }
        // Colours are applied last, after all visibility decisions, and touch only the date column
        // and timeline views.
        applyTextStyle(holder);
    }

    private void applyTextStyle(StoryHolder holder) {
        Context context = holder.itemView.getContext();
        if (textStyle == 1) {
            holder.binding.yearText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_light_color));
            holder.binding.monthText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_light_color));
            holder.binding.dayYangText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_light_color));
            holder.binding.dayYinText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_light_hint_color));
            holder.binding.dayBirthText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_light_hint_color));
            holder.binding.timeLineView.setBackgroundResource(R.drawable.shape_dash_line);
            holder.binding.dayPointImage.setImageResource(R.drawable.shape_wirte_point);
        } else {
            holder.binding.yearText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_dark_color));
            holder.binding.monthText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_dark_color));
            holder.binding.dayYangText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_dark_color));
            holder.binding.dayYinText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_dark_hint_color));
            holder.binding.dayBirthText.setTextColor(ContextCompat.getColor(context, R.color
                    .text_dark_hint_color));
            holder.binding.timeLineView.setBackgroundResource(R.drawable
                    .shape_black_dash_line);
            holder.binding.dayPointImage.setImageResource(R.drawable.shape_black_point);
        }
    }

    private void bindCreator(StoryHolder holder) {
        Context context = holder.itemView.getContext();
        // Clearing cancels any pending Glide request on this recycled ImageView, so an avatar
        // loaded for an earlier row cannot land after the new one.
        GlideUtils.getRequestManager(context).clear(holder.binding.avatarImage);
        CreatorUserModel user = article.getCreator();
        holder.binding.nickNameText.setText(UserManager.getInstance().getDisplayName(user));
        UserManager.loadUserAvatar(context, user, holder.binding.avatarImage);
    }

    private void bindCover(ContentType contentType, StoryHolder holder) {
        Context context = holder.itemView.getContext();
        holder.binding.titleText.setText(article.getTitle());
        // Memo and picture counter are hidden up front and shown only when this article has them,
        // so recycled rows drop stale values.
        holder.binding.memoText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(article.getMemo())) {
            holder.binding.memoText.setText(article.getMemo());
            holder.binding.memoText.setVisibility(View.VISIBLE);
        }
        holder.binding.picNumLayout.setVisibility(View.GONE);
        // The cover is cleared and hidden before the content-type branch, so text-only types leave
        // it hidden.
        GlideUtils.getRequestManager(context).clear(holder.binding.coverImage);
        holder.binding.coverImage.setVisibility(View.GONE);

        if (contentType == ContentType.RichText || contentType == ContentType.TextModel) {
        } else {
            holder.binding.coverImage.setVisibility(View.VISIBLE);
            SizeModel size = getCoverSize(context, article);
            if (size != null) {
                String width = size.getWidth();
                String height = size.getHeight();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) (holder
                        .binding.coverImage
                        .getLayoutParams());
                // ConstraintLayout reads "h,W:H" as fixing the width and deriving the height from
                // the ratio. Example: a size of 800 by 600 gives "h,800:600", so a 960-px wide
                // cover is 720 px tall. With no size, both sides default to the cover width and
                // the cover is square.
                params.dimensionRatio = "h," + width + ":" + height;
                holder.binding.coverImage.setLayoutParams(params);
            }
            // skipMemoryCache(true) makes Glide bypass its in-memory cache for covers, and
            // dontAnimate drops the fade when the bitmap arrives.
            GlideUtils.getRequestManager(context)
                    .asBitmap()
                    .load(article.getCover())
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .into(holder.binding.coverImage);
            if (article.getPictureCount() != 0) {
                holder.binding.picNumLayout.setVisibility(View.VISIBLE);
                // The counter always starts at picture 1, e.g. 1 of 5 for a five-picture article.
                // A count of 0 keeps it hidden.
                holder.binding.currentNumText.setText(context.getString(R.string
                        .ab_pic_num_process, 1, article
                        .getPictureCount()));
            }
        }
    }

    // 宽高缺失或小于1时，用封面默认宽度代替
    private SizeModel getCoverSize(Context context, ArticleDetailModel article) {
        // Non-empty width and height must parse as numbers, since Double.parseDouble throws on
        // anything else. Example: width "0" and height "450" become the cover width and "450".
        // Defaults are written onto the SizeModel that getSize returned.
        SizeModel size = article.getSize();
        if (size == null) {
            size = new SizeModel();
        }
        if (TextUtils.isEmpty(size.getWidth()) || Double.parseDouble(size.getWidth()) < 1) {
            size.setWidth(getCoverWidth(context) + "");
        }
        if (TextUtils.isEmpty(size.getHeight()) || Double.parseDouble(size.getHeight()) < 1) {
            size.setHeight(getCoverWidth(context) + "");
        }
        return size;
    }

    private int getCoverWidth(Context context) {
        // Example: a 1080-px screen with padding_h 16, padding_xxh 24 and padding_xh 20 px gives
        // 1080 − 32 − 48 − 40 = 960 px.
        return ScreenUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize
                (R.dimen.padding_h) * 2
                - context.getResources().getDimensionPixelSize(R.dimen
                .padding_xxh) * 2
                - context.getResources().getDimensionPixelSize(R.dimen
                .padding_xh) * 2;
    }

    private ContentType getContentType() {
        // Type 9 wins regardless of pictures. Otherwise, an article with no pictures and an empty
        // cover is text, and one with either a picture count or a cover is a picture row. Example:
        // type 3 with 0 pictures and a non-empty cover gives PicModel.
        if (article.getType() == 9) {
            return ContentType.RichText;
        } else if (article.getPictureCount() == 0 && TextUtils.isEmpty(article.getCover())) {
            return ContentType.TextModel;
        } else {
            return ContentType.PicModel;
        }
    }

    private void bindDate(StoryHolder holder, int position) {
        // now is this article's time and pre is getTime_pre. Year, month and day headers appear
        // only where the two differ, so consecutive stories in the same month share one month
        // heading.
        long now = article.getTime();
        long pre = article.getTime_pre();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(article.getTime());
        // Calendar.MONTH is zero-based, hence the +1 for the Solar constructor: a March date gives
        // MONTH 2 and month 3.
        cn.carbs.android.gregorianlunarcalendar.library.util.Lunar lunarDate =
                cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.SolarToLunar(
                        new cn.carbs.android.gregorianlunarcalendar.library.util.Solar(calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // All date parts are hidden before the comparisons, so a recycled row never keeps another
        // article's headers. The dot uses INVISIBLE to keep its space on the timeline.
        holder.binding.yearText.setVisibility(View.GONE);
        holder.binding.monthText.setVisibility(View.GONE);
        holder.binding.dayLayout.setVisibility(View.GONE);
        holder.binding.dayPointImage.setVisibility(View.INVISIBLE);
        Context context = holder.itemView.getContext();

        if (DateUtils.isSameYear(now, pre)) {
            holder.binding.yearText.setVisibility(View.GONE);
        } else {
            holder.binding.yearText.setVisibility(View.VISIBLE);
            // English shows the bare year number; other languages append the localized
            // R.string.year text to it.
            String language = Locale.getDefault().getLanguage();
            if (Locale.ENGLISH.getLanguage().equals(language)) {
                holder.binding.yearText.setText(calendar.get(Calendar.YEAR) + "");
            } else {
                holder.binding.yearText.setText(calendar.get(Calendar.YEAR) + context.getString(R
                        .string.year));
            }
        }

        if (DateUtils.isSameMonth(now, pre)) {
            holder.binding.monthText.setVisibility(View.GONE);
        } else {
            holder.binding.monthText.setVisibility(View.VISIBLE);
            int month = calendar.get(Calendar.MONTH) + 1;
            if (CommonUtils.isEnglish()) {
                holder.binding.monthText.setText(DateUtils.getSolarMonthName(context, calendar.get(Calendar.MONTH)));
            } else {
                holder.binding.monthText.setText(month + context.getString(R.string.month));
            }
        }

        if (DateUtils.isSameDay(now, pre)) {
            holder.binding.dayLayout.setVisibility(View.GONE);
            holder.binding.dayPointImage.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.dayLayout.setVisibility(View.VISIBLE);
            holder.binding.dayPointImage.setVisibility(View.VISIBLE);
            String dayYangText = DateUtils.formatDayOrdinal(context, calendar.get(Calendar.DAY_OF_MONTH));
            holder.binding.dayYangText.setText(dayYangText);
            if (CommonUtils.isEnglish()) {
                holder.binding.dayYinText.setText("");
            } else {
                holder.binding.dayYinText.setText(cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(lunarDate.lunarMonth) +
                        cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(lunarDate
                                .lunarDay));
            }
        }
        // A zero getTime_pre means there is no earlier time to compare against. All headers are
        // then forced visible and refilled, overriding the same-year, same-month and same-day
        // results above.
        if (article.getTime_pre() == 0) {
            holder.binding.yearText.setVisibility(View.VISIBLE);
            holder.binding.monthText.setVisibility(View.VISIBLE);
            holder.binding.dayLayout.setVisibility(View.VISIBLE);
            holder.binding.dayPointImage.setVisibility(View.VISIBLE);
            String monthText = DateUtils.getSolarMonthName(context, calendar.get(Calendar.MONTH));
            String dayYangText = DateUtils.formatDayOrdinal(context, calendar.get(Calendar.DAY_OF_MONTH));
            if (CommonUtils.isEnglish()) {
                holder.binding.yearText.setText(calendar.get(Calendar.YEAR) + "");
                holder.binding.monthText.setText(monthText);
                holder.binding.dayYangText.setText(dayYangText);
                holder.binding.dayYinText.setText("");
            } else {
                holder.binding.dayYinText.setText(cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(lunarDate.lunarMonth) +
                        cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(lunarDate.lunarDay));
                holder.binding.yearText.setText(calendar.get(Calendar.YEAR) + context.getString
                        (R.string.year));
                holder.binding.monthText.setText(monthText);
                holder.binding.dayYangText.setText(dayYangText);
            }
        }
        // getTime_next is passed through DateUtils.asMillis before comparison, unlike getTime and
        // getTime_pre; a zero value stays 0.
        long nextTime = 0;
        if (article.getTime_next() != 0) {
            nextTime = DateUtils.asMillis(article.getTime_next());
        }
        // The same-day divider appears when the next article falls on this one's day, except on a
        // row with a zero getTime_pre.
        if (DateUtils.isSameDay(now, nextTime) && article.getTime_pre() != 0) {
            holder.binding.sameDivider.setVisibility(View.VISIBLE);
            holder.binding.sameDivider.setVisibility(View.VISIBLE);
        } else {
            holder.binding.sameDivider.setVisibility(View.GONE);
        }
    }

    class StoryHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        private ItemListStoryBinding binding;

        public StoryHolder(View view, final eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // One listener serves all six views and forwards the tapped view, letting the receiver
            // tell which part was hit.
            View.OnClickListener listener = view1 -> handleClick(adapter, view1);
            binding.coverImage.setOnClickListener(listener);
            binding.updateStateImage.setOnClickListener(listener);
            binding.avatarImage.setOnClickListener(listener);
            binding.picNumLayout.setOnClickListener(listener);
            binding.contentLayout.setOnClickListener(listener);
            binding.likeText.setOnClickListener(listener);
        }

        private void handleClick(eu.davidea.flexibleadapter.FlexibleAdapter adapter, View view) {
            // getFlexibleAdapterPosition is read at click time, so the reported position reflects
            // any moves since the holder was bound.
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }
    }

    @Override
    public void bindViewHolder(eu.davidea.flexibleadapter.FlexibleAdapter adapter, RecyclerView.ViewHolder holder,
                  int position, List payloads) {
        // The cast relies on createViewHolder, which builds a StoryHolder for this item.
        bindHolder(adapter, (StoryHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, eu.davidea.flexibleadapter.FlexibleAdapter adapter) {
        return newHolder(view, adapter);
    }

    @Override
    public Object getModel() {
        return getArticle();
    }

    /**
     * Equal only to itself.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }
}
