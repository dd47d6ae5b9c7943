/*
 * Shows one ArticleDetailModel as a card whose height is half the screen width, with a date label,
 * a count and a cover thumbnail. bindHolder sizes the card and writes a month-day label in the
 * default pattern. When the device language is English, it replaces that label with a month name
 * and ordinal day built from a Calendar. It then turns the cover into a local file URI or a remote
 * thumbnail URL and clears any earlier request on the image view before loading it.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.LocalStoryBinding;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class LocalStoryItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem implements eu.davidea.flexibleadapter.items.IHolder {
    private ArticleDetailModel model;


    // Binds this item to the given holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (LocalStoryHolder) holder, position, list);
    }

    // Creates the holder for this item's layout
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public LocalStoryItem(ArticleDetailModel model) {
        this.model = model;
    }

    public ArticleDetailModel getModel() {
        return model;
    }

    // Layout resource of this item
    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_local_story;
    }

    public LocalStoryHolder createHolder(View view, FlexibleAdapter adapter) {
        return new LocalStoryHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, LocalStoryHolder holder, int position, List list) {
        final Context context = holder.itemView.getContext();

        // Card height is fixed to half the screen width, so a 1080 px screen gives 540 px. The
        // params object is changed in place and takes effect at the next layout pass.
        holder.binding.cardView.getLayoutParams().height = ScreenUtils.getScreenWidth(context) / 2;

        long ts = model.getTime();

        // Default label with month and day; only the English branch below replaces it.
        holder.binding.tvCount.setText(DateUtils.formatDate(ts, "MM月dd日"));

        String localLanguage = Locale.getDefault().getLanguage();

        // Only the language code is compared, so English in any region takes this branch. Here a
        // time of 0 gives an empty label instead of a formatted date.
        if (Locale.ENGLISH.getLanguage().equals(localLanguage)) {
            if (ts == 0L) {
                holder.binding.tvCount.setText("");
            } else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(ts);
                // Calendar.MONTH is zero-based, so January passes 0 to getSolarMonthName.
                String monthStr = DateUtils.getSolarMonthName(context, calendar.get(Calendar.MONTH));
                String dayStr = DateUtils.formatDayOrdinal(context, calendar.get(Calendar.DATE));
                // Month name and ordinal day are joined with a tab character.
                holder.binding.tvCount.setText(monthStr + "\t" + dayStr);
            }
        }

        // This view shows the picture count as plain text, so 12 pictures shows 12.
        holder.binding.tvTime.setText(String.valueOf(model.getPictureCount()));
        String url;
        if (!TextUtils.isEmpty(model.getCover()) && !model.getCover().startsWith("http")) {
            url = "file://" + model.getCover();
        } else {
            url = ImageUploader.appendSuffix(model.getCover(), "?imageMogr2/auto-orient/thumbnail/200x200/format/webp");
        }
        // Clearing first cancels a load still pending for the previous item on this recycled view,
        // so a late result cannot overwrite the new cover. The placeholder shows until the new
        // load finishes.
        GlideUtils.getRequestManager(context).clear(holder.binding.ivPic);
        GlideUtils.getRequestManager(context).load(url).dontAnimate().placeholder(R.drawable.pic_default).into(holder.binding.ivPic);

    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class LocalStoryHolder extends eu.davidea.viewholders.FlexibleViewHolder {
        LocalStoryBinding binding;

        public LocalStoryHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            binding = (LocalStoryBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
