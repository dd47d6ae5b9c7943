/*
 * Renders one article as a timeline row: title and memo, an optional cover scaled to the screen, a
 * read count, the creator's name and avatar, a status icon, and a date header that appears only
 * where the date differs from the previous article. bindViewHolder first sorts the article into a
 * ContentType and passes it to both bindContent and updateStatusIcon, so the two agree on whether
 * a cover is shown. bindTime compares the article's time with getTime_pre() and getTime_next() to
 * choose which of the year, month and day labels and the same-day line to show. Taps on five
 * sub-views are sent back through the adapter together with the row position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ArticleItemBinding;
import com.misaren.baoku.member.model.StoryTimeLineModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ArticleItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    /**
     * Both constructors set it, and it is used only as the second argument to
     * ImageUploader.toThumbnailUrl when the cover is loaded.
     */
    private int coverType = 0;
    private ArticleDetailModel article;
    private StoryTimeLineModel storyTimeLine;
    private String label;
    private float ratio = 0.6f;
    private boolean isHeader;

    /**
     * Decides the row's look. RichText and TextModel hide the cover. Only PicModel shows a cover,
     * and only PicModel can show the status icon or the picture-count badge.
     */
    public enum ContentType {
        RichText, TextModel, PicModel
    }

    public ArticleItem(int coverType, ArticleDetailModel article) {
        this.coverType = coverType;
        this.article = article;
    }

    public ArticleItem(int coverType, ArticleDetailModel article, StoryTimeLineModel storyTimeLine) {
        this.coverType = coverType;
        this.article = article;
        this.storyTimeLine = storyTimeLine;
    }

    public StoryTimeLineModel getStoryTimeLine() {
        return storyTimeLine;
    }

    public void setStoryTimeLine(StoryTimeLineModel storyTimeLine) {
        this.storyTimeLine = storyTimeLine;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_list_story;
    }

    public ArticleItem.ArticleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleViewHolder(view, adapter);
    }

    /**
     * Each bind resets and refills every view it touches, because a recycled holder still shows
     * the previous article. contentType must be worked out before bindContent and
     * updateStatusIcon, since both branch on it.
     */
    public void bindViewHolder(FlexibleAdapter adapter, ArticleViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        ContentType contentType;
        // type 9 is a rich text article; without pictures and cover it is shown as plain text
        if (article.getType() == 9) {
            contentType = ContentType.RichText;
        } else if (article.getPictureCount() == 0 && TextUtils.isEmpty(article.getCover())) {
            contentType = ContentType.TextModel;
        } else {
            contentType = ContentType.PicModel;
        }
        bindContent(contentType, holder);
        int clickNumber = article.getClickNumber();
        holder.binding.tvReadCount.setText(context.getString(R.string.ab_article_detail_read2, clickNumber));
        bindUser(holder);
        updateStatusIcon(contentType, holder);
        // bindTime does not use position. It reads the neighbouring times from the article itself,
        // so the date header matches the list only if getTime_pre() and getTime_next() match the
        // current order.
        bindTime(holder, position);

    }

    private void updateStatusIcon(ContentType contentType, ArticleViewHolder holder) {
        // The icon is hidden first so a recycled row never keeps an icon from its previous
        // article. The branches below turn it back on only for PicModel.
        holder.binding.ivStatus.setVisibility(View.GONE);
        if (contentType == ContentType.RichText) {
            return;
        }
        // The upload-state icons are considered only for fromType 21 articles whose user key
        // equals the current user's id. getUserId() is called only when fromType is 21, and
        // UserManager.currentUser must then be non-null.
        if (article.getFromType() == 21 && TextUtils.equals(article.getUserKey(), UserManager.currentUser.getUserId())) {
            if (article.getUploadState() == 1) {
                //正在上传显示正在上传图标
                if (contentType == ContentType.PicModel) {
                    holder.binding.ivStatus.setVisibility(View.VISIBLE);
                    holder.binding.ivStatus.setImageResource(R.drawable.ab_article_uploading_dark);
                }
            } else if (article.getUploadState() == 0) {
                //未上传显示上传图标
                if (contentType == ContentType.PicModel) {
                    holder.binding.ivStatus.setVisibility(View.VISIBLE);
                    holder.binding.ivStatus.setImageResource(R.drawable.ab_article_upload_dark);
                }
            } else {
                //是采集的图标
                if (!TextUtils.isEmpty(article.getSourceUserId())) {
                    //有图片显示图标
                    if (contentType == ContentType.PicModel) {
                        // The owner reaches this point when the upload state is neither 0 nor 1. A
                        // non-empty source user id shows the collect icon; otherwise the icon
                        // stays hidden.
                        holder.binding.ivStatus.setVisibility(View.VISIBLE);
                        holder.binding.ivStatus.setImageResource(R.drawable.ab_article_collect_dark);
                    }
                }
            }

        } else {
            //是采集的图标
            if (!TextUtils.isEmpty(article.getSourceUserId())) {
                //有图片显示图标
                if (contentType == ContentType.PicModel) {
                    // Other articles can only get the collect icon. For example, a PicModel
                    // article with an empty source user id leaves ivStatus GONE.
                    holder.binding.ivStatus.setVisibility(View.VISIBLE);
                    holder.binding.ivStatus.setImageResource(R.drawable.ab_article_collect_dark);
                }
            }
        }

    }

    private void bindUser(ArticleViewHolder holder) {
        Context context = holder.itemView.getContext();
        // Clearing the Glide target first cancels a load started for a previous article, so that
        // image cannot land in this recycled row.
        GlideUtils.getRequestManager(context).clear(holder.binding.ivAvatar);
        // The creator must be non-null, because getDisplayName and getAvatar() use it without any
        // check.
        UserModel creator = article.getCreator();
        holder.binding.tvCreatorName.setText(UserManager.getInstance().getDisplayName(creator));
        GlideUtils.getRequestManager(context).load(creator.getAvatar())
                .into(holder.binding.ivAvatar);
        UserManager.loadUserAvatar(context, creator, holder.binding.ivAvatar);
    }

    private void bindContent(ContentType contentType, ArticleViewHolder holder) {
        Context context = holder.itemView.getContext();
        holder.binding.tvTitle.setText(article.getTitle());
        // The memo is hidden first and shown again only when it is non-empty, so a reused row does
        // not keep the previous article's memo visible.
        holder.binding.tvMemo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(article.getMemo())) {
            holder.binding.tvMemo.setText(article.getMemo());
            holder.binding.tvMemo.setVisibility(View.VISIBLE);
        }
        // The picture-count badge and any cover load still in progress are reset before the
        // branch. Only the PicModel branch turns the badge back on.
        holder.binding.layoutPicCount.setVisibility(View.GONE);
        GlideUtils.getRequestManager(context).clear(holder.binding.ivCover);
        if (contentType == ContentType.RichText || contentType == ContentType.TextModel) {
            holder.binding.ivCover.setVisibility(View.GONE);

        } else {
            holder.binding.ivCover.setVisibility(View.VISIBLE);
            SizeModel model = resolveSize(context, article);
            // scale the cover height to the available width, keeping the aspect ratio
            int height = (int) (Float.valueOf(model.getHeight()) * getCoverWidth(context) / Float.valueOf(model.getWidth()));
            // Worked example: a cover of 1200 by 800 with a coverWidth of 900 px gives 800 * 900 /
            // 1200 = 600 px. The float result is cut down to an int.
            holder.binding.ivCover.getLayoutParams().height = height;
            GlideUtils.getRequestManager(context).load(ImageUploader.toThumbnailUrl(article.getCover(), coverType)).into(holder.binding.ivCover);
            // The badge shows the first picture out of the total; for example, 5 pictures formats
            // the string resource with 1 and 5. A cover with pictureCount 0 shows no badge.
            if (article.getPictureCount() != 0) {
                holder.binding.layoutPicCount.setVisibility(View.VISIBLE);
                holder.binding.tvPicCount.setText(context.getString(R.string.ab_pic_num_process, 1, article.getPictureCount()));

            }
        }
    }

    /**
     * Fills in a missing, empty or below-1 dimension with coverWidth, so the height calculation
     * never divides by zero. With no size at all the cover becomes square, and a width of "0" with
     * a height of "600" becomes coverWidth by 600. A non-numeric string makes Double.parseDouble
     * throw NumberFormatException.
     */
    private SizeModel resolveSize(Context context, ArticleDetailModel article) {
        SizeModel size = article.getSize();
        if (size == null) {
            size = new SizeModel();
            size.setWidth("" + getCoverWidth(context));
            size.setHeight("" + getCoverWidth(context));
        }
        if (TextUtils.isEmpty(size.getWidth())
                || Double.parseDouble(size.getWidth()) < 1) {
            size.setWidth("" + getCoverWidth(context));
        }
        if (TextUtils.isEmpty(size.getHeight())
                || Double.parseDouble(size.getHeight()) < 1) {
            size.setHeight("" + getCoverWidth(context));
        }
        return size;
    }

    /**
     * Screen width minus twice each of three horizontal paddings. For example, a 1080 px screen
     * with paddings of 16, 24 and 20 px gives 1080 - 32 - 48 - 40 = 960 px. The value is
     * recomputed on every call and serves both as the default size and as the width the cover is
     * scaled to.
     */
    private int getCoverWidth(Context context) {
        return ScreenUtils.getScreenWidth(context) -
                context.getResources().getDimensionPixelSize(R.dimen.padding_h) * 2 -
                context.getResources().getDimensionPixelSize(R.dimen.padding_xxh) * 2 -
                context.getResources().getDimensionPixelSize(R.dimen.padding_xh) * 2;
    }

    private void bindTime(ArticleViewHolder holder, int position) {
        long time = DateUtils.asMillis(article.getTime());
        long timePre = DateUtils.asMillis(article.getTime_pre());
        // Calendar.getInstance uses the device's default time zone, so the year, month and day,
        // and the lunar date worked out from them, all follow that zone.
        Calendar gc = Calendar.getInstance();
        gc.setTimeInMillis(time);
        // Calendar.MONTH counts from zero, hence the +1 for Solar. For example, a March date is
        // read as 2 and passed as 3.
        cn.carbs.android.gregorianlunarcalendar.library.util.Lunar lunar = cn.carbs.android.gregorianlunarcalendar.library.util.LunarSolarConverter.SolarToLunar(new cn.carbs.android.gregorianlunarcalendar.library.util.Solar(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH) + 1, gc.get(Calendar.DAY_OF_MONTH)));


        // Every date view is reset before the comparisons so a recycled row starts hidden.
        // viewDayMark uses INVISIBLE so it keeps its space in the layout.
        holder.binding.tvYear.setVisibility(View.GONE);
        holder.binding.tvMonth.setVisibility(View.GONE);
        holder.binding.layoutDay.setVisibility(View.GONE);
        holder.binding.viewDayMark.setVisibility(View.INVISIBLE);
        Context context = holder.itemView.getContext();
        if (DateUtils.isSameYear(time, timePre)) {
            holder.binding.tvYear.setVisibility(View.GONE);
        } else {
            holder.binding.tvYear.setVisibility(View.VISIBLE);
            String language = Locale.getDefault().getLanguage();
            //前后年份不同
            if (Locale.ENGLISH.getLanguage().equals(language)) {
                // English shows the bare year number, while other languages add the R.string.year
                // suffix after it.
                holder.binding.tvYear.setText("" + gc.get(Calendar.YEAR));
            } else {
                holder.binding.tvYear.setText(gc.get(Calendar.YEAR) + context.getString(R.string.year));

            }
        }
        if (DateUtils.isSameMonth(time, timePre)) {
            holder.binding.tvMonth.setVisibility(View.GONE);
        } else {
            holder.binding.tvMonth.setVisibility(View.VISIBLE);
            int month = gc.get(Calendar.MONTH) + 1;
            if (CommonUtils.isEnglish()) {
                // getSolarMonthName receives the zero-based month, while the non-English text uses
                // month, the one-based value.
                holder.binding.tvMonth.setText(DateUtils.getSolarMonthName(context, gc.get(Calendar.MONTH)));
            } else {
                holder.binding.tvMonth.setText(month + context.getString(R.string.month));
            }
        }
        if (DateUtils.isSameDay(time, timePre)) {
            holder.binding.layoutDay.setVisibility(View.GONE);
            holder.binding.viewDayMark.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.layoutDay.setVisibility(View.VISIBLE);
            holder.binding.viewDayMark.setVisibility(View.VISIBLE);
            String day = DateUtils.formatDayOrdinal(context, gc.get(Calendar.DATE));
            holder.binding.tvDay.setText(day);
            if (CommonUtils.isEnglish()) {
                holder.binding.tvLunar.setText("");
            } else {
                holder.binding.tvLunar.setText(cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(lunar.lunarMonth)
                        + cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(lunar.lunarDay));
            }
        }
        // without a previous article the full date is always shown
        if (article.getTime_pre() == 0) {
            holder.binding.tvYear.setVisibility(View.VISIBLE);
            holder.binding.tvMonth.setVisibility(View.VISIBLE);
            holder.binding.layoutDay.setVisibility(View.VISIBLE);
            holder.binding.viewDayMark.setVisibility(View.VISIBLE);
            // This block overrides the comparisons above. Its month text is always the solar month
            // name, even when the language is not English.
            String month = DateUtils.getSolarMonthName(context, gc.get(Calendar.MONTH));
            String date = DateUtils.formatDayOrdinal(context, gc.get(Calendar.DATE));
            if (CommonUtils.isEnglish()) {
                holder.binding.tvYear.setText("" + gc.get(Calendar.YEAR));
                holder.binding.tvMonth.setText(month);
                holder.binding.tvDay.setText(date);
                holder.binding.tvLunar.setText("");
            } else {
                holder.binding.tvLunar.setText(cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfMonth(lunar.lunarMonth)
                        + cn.carbs.android.gregorianlunarcalendar.library.util.Util.getLunarNameOfDay(lunar.lunarDay));
                holder.binding.tvYear.setText(gc.get(Calendar.YEAR) + context.getString(R.string.year));
                holder.binding.tvMonth.setText(month);
                holder.binding.tvDay.setText(date);
            }
        }
        // The same-day line shows when the next article falls on the same day. A zero
        // getTime_next() becomes 0 directly instead of going through asMillis.
        long nextTime = article.getTime_next() != 0 ? DateUtils.asMillis(article.getTime_next()) : 0;
        if (DateUtils.isSameDay(time, nextTime)) {
            holder.binding.viewSameDayLine.setVisibility(View.VISIBLE);
            holder.binding.viewSameDayLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewSameDayLine.setVisibility(View.GONE);
        }
    }

    /**
     * All five views share one listener. It hands the tapped view and getFlexibleAdapterPosition() to
     * adapter.g.onItemSubClick, so the handler tells the views apart by the view passed.
     */
    class ArticleViewHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        /**
         * Bound once for each inflated view. Every later bind and every click handler writes
         * through it.
         */
        private ArticleItemBinding binding;

        public ArticleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = android.databinding.DataBindingUtil.bind(view);
            // The position is read only when a tap happens, through getFlexibleAdapterPosition(),
            // so taps still report the right row after items move without a rebind.
            View.OnClickListener listener = view1 -> onSubClick(adapter, view1);
            binding.ivCover.setOnClickListener(listener);
            binding.ivStatus.setOnClickListener(listener);
            binding.ivAvatar.setOnClickListener(listener);
            binding.layoutPicCount.setOnClickListener(listener);
            binding.layoutContent.setOnClickListener(listener);
        }

        private void onSubClick(FlexibleAdapter adapter, View view) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), view);
        }

    }

    @Override
    public boolean equals(Object o) {
        // Uses identity equality: an item equals only itself, so two items that wrap the same
        // article are still different.
        return this == o;
    }

    /**
     * The cast requires a holder created by this class's createViewHolder(View, FlexibleAdapter).
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(adapter, (ArticleViewHolder) holder, position, payloads);
    }

    @Override
    public Object getModel() {
        // Returns the same article that bindViewHolder reads, so setArticle changes both what the
        // next bind shows and what callers get here.
        return getArticle();
    }
}
