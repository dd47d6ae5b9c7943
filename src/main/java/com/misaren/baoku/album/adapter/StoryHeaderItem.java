/*
 * Renders the header row of a story list from a StoryListHeaderModel. The row has an avatar, an
 * optional title, and a day panel with date text, an image chosen by WeatherManager from the
 * header code, a description, the pm25 value, a two-line property text, temperature and humidity.
 * The constructor fixes the header, layout mode and top margin, and setters can change the header,
 * mode and hideDetails before the next bind. bindHolder applies the mode to the avatar's
 * RelativeLayout rules, sets the row's top margin, then fills or hides the day panel. Taps on the
 * avatar and title are forwarded to the adapter with the row position.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.RelativeLayout;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.HeadStoryItemBinding;
import com.misaren.baoku.member.control.WeatherManager;
import com.misaren.baoku.member.model.StoryListHeaderModel;

import java.util.List;

import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IHolder;

public class StoryHeaderItem extends AbstractFlexibleItem implements IHolder {

    private StoryListHeaderModel header;

    /**
     * Only the value 21 is checked in bindHolder. Every other value, including the default 0,
     * selects the centred-avatar layout.
     */
    private int layoutMode = 0;
    /**
     * Written into the row's RecyclerView.LayoutParams.topMargin, which is in pixels, on every
     * bind.
     */
    private int topMargin = 0;

    // Binds through the typed holder
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        bindHolder(adapter, (StoryHeaderHolder) holder, position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    // The model held by this item
    @Override
    public Object getModel() {
        return getHeader();
    }

    public StoryHeaderItem(StoryListHeaderModel header, int layoutMode, int topMargin) {
        this.header = header;
        this.layoutMode = layoutMode;
        this.topMargin = topMargin;
    }

    /**
     * When true, bindHolder hides the day panel even if the header has a day.
     */
    private boolean hideDetails = false;

    public boolean isHideDetails() {
        return hideDetails;
    }

    public void setHideDetails(boolean hideDetails) {
        this.hideDetails = hideDetails;
    }

    public void setHeader(StoryListHeaderModel header) {
        this.header = header;
    }

    public StoryListHeaderModel getHeader() {
        return header;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_head_story;
    }

    public StoryHeaderHolder createHolder(View view, FlexibleAdapter adapter) {
        return new StoryHeaderHolder(view, adapter);
    }

    public void bindHolder(FlexibleAdapter adapter, final StoryHeaderHolder holder, int position, List list) {
        Context context = holder.itemView.getContext();
        // With no header the row keeps whatever a previous bind left, including its layout rules
        // and margin.
        if (header == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.ivAvatar.getLayoutParams();
        // Mode 21 shows the title and pins the avatar to the right. Any other mode hides the title
        // and centres the avatar. The opposite rule is removed first so that reused params never
        // carry both.
        if (layoutMode == 21) {
            holder.binding.tvTitle.setVisibility(View.VISIBLE);
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        } else {
            holder.binding.tvTitle.setVisibility(View.GONE);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.binding.getRoot().getLayoutParams();
        lp.topMargin = topMargin;

        // Reset to visible first, so a reused row hidden by an earlier bind shows again when this
        // header has a day.
        holder.binding.rlContent.setVisibility(View.VISIBLE);
        if (header.getDay() == null || hideDetails) {
            holder.binding.rlContent.setVisibility(View.GONE);
        } else {
            // Fields are joined with tab characters. A null lunar, weekday or city appears as the
            // text null.
            String content = header.getDay() + "\t" + header.getLunar() + "\t" + header.getDayOfWeek() + "\t" + header.getCityName();
            holder.binding.tvShare.setText(content);
            int defRes = WeatherManager.getInstance().getAltErrorResCode(header.getCode());
            holder.binding.ivCover.setImageResource(defRes);
            holder.binding.tvDate.setText(header.getDescription());
            String temp = header.getPm25();
            if (TextUtils.isEmpty(temp)) {
                // Cleared to empty text rather than left as is, so a reused row does not show the
                // pm25 of an earlier header.
                holder.binding.tvLabel.setText("");
            } else {
                holder.binding.tvLabel.setText(temp);
            }

            temp = header.getPropty();
            String tempShow = temp;
            if (TextUtils.isEmpty(temp)) {
                holder.binding.tvTimeText.setVisibility(View.GONE);
            } else {
                // Splits on the full-width comma, puts a line break after the first part and keeps
                // only the first two parts. For example, x，y，z is shown as x， then y on the next
                // line, and z is dropped.
                String[] strs = temp.split("，");
                if (1 < strs.length) {
                    tempShow = strs[0] + "，\n" + strs[1];
                }
                holder.binding.tvTimeText.setText(tempShow);
                holder.binding.tvTimeText.setVisibility(View.VISIBLE);
            }

            temp = header.getTemperature();
            if (TextUtils.isEmpty(temp)) {
                holder.binding.tvComment.setText("");
            } else {
                // The last character is the degree sign. A superscript span plus a 0.4 relative
                // size raise and shrink it, so 23 shows as 23 with a small raised ℃.
                SpannableString spannableStringTSF = new SpannableString(temp + "℃");
                spannableStringTSF.setSpan(new SuperscriptSpan(), spannableStringTSF.length() - 1, spannableStringTSF.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTSF.setSpan(new RelativeSizeSpan(0.4f), spannableStringTSF.length() - 1, spannableStringTSF.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvComment.setText(spannableStringTSF);
            }

            temp = header.getHumidity();
            if (TextUtils.isEmpty(temp)) {
                holder.binding.tvPlace.setText("");
            } else {
                // Same as the temperature, but it only shrinks the % sign, with no superscript.
                SpannableString spannableStringTSF = new SpannableString(temp + "%");
                spannableStringTSF.setSpan(new RelativeSizeSpan(0.4f), spannableStringTSF.length() - 1, spannableStringTSF.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.tvPlace.setText(spannableStringTSF);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return false;
    }

    class StoryHeaderHolder extends FlexibleViewHolder {

        private HeadStoryItemBinding binding;

        public StoryHeaderHolder(View view, final FlexibleAdapter adapter) {
            super(view, adapter);
            binding = DataBindingUtil.bind(view);
            // Both listeners forward to adapter.g.onItemSubClick with the current adapter position
            // and the tapped view, so the receiver tells the avatar and the title apart by that
            // view.
            binding.ivAvatar.setOnClickListener(v -> handleTopClick(adapter, v));
            binding.tvTitle.setOnClickListener(v -> handleBottomClick(adapter, v));
        }

        private void handleTopClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void handleBottomClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }
    }
}
