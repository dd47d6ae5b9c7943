/*
 * Message provider that shows RongCard messages as share cards half the screen wide. newView
 * inflates the kit's card layout, sets the content container's width and keeps a CardViewHolder in
 * the view's tag. bindView uses that holder to load the cover, set the title and text, and choose
 * a left or right bubble background from the message direction. The cover is a remote thumbnail, a
 * drawable resource named by the icon path, or empty. getContentSummary puts the kit's share label
 * in front of the card's remarks.
 */
package com.misaren.baoku.album.rong;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.misaren.baoku.member.model.RongCard;
import com.misaren.baselibrary.control.ScreenUtils;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The annotation links this provider to RongCard content, which the casts in the overridden
 * methods below rely on.
 */
@ProviderTag(messageContent = RongCard.class)
public class RongCardProvider extends IContainerItemProvider.MessageProvider {

    @Override
    public void bindView(View v, int position, MessageContent data, UIMessage message) {
        bindCard(v, position, (RongCard) data, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return getCardSummary((RongCard) data);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent data, UIMessage message) {
        onCardClick(view, position, (RongCard) data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent content, UIMessage message) {
        onCardLongClick(view, position, (RongCard) content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // R here is the kit's resource class, so the layout, ids, string and drawables all come
        // from its namespace.
        View view = LayoutInflater.from(context).inflate(R.layout.rong_card_message_layout, null);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.content);
        // Half the screen width: a 1080-wide screen gives a 540-wide bubble.
        int bubbleWidth = ScreenUtils.getScreenWidth(context) / 2;
        // The content container is a child of the inflated root, so it already has layout params
        // whose width can be changed.
        layout.getLayoutParams().width = bubbleWidth;

        CardViewHolder holder = new CardViewHolder(view);
        // Stored so bindCard can reuse the view lookups; bindCard only works on views made here.
        view.setTag(holder);
        return view;
    }

    public void bindCard(View view, int position, RongCard content, UIMessage message) {
        CardViewHolder holder = (CardViewHolder) view.getTag();
        holder.bind(content);
        holder.updateDirection(message);
    }

    public Spannable getCardSummary(RongCard data) {
        String summary = RongContext.getInstance().getString(R.string.list_show_share);
        if (data != null) {
            // The remarks follow the label directly, with no separator.
            summary += data.getRemarks();
            return new SpannableString(summary);
        }
        // With null data, the summary is the label alone.
        return new SpannableString(summary);
    }

    /**
     * Does nothing; this is the hook bound to item clicks.
     */
    public void onCardClick(View v, int position, RongCard data, UIMessage message) {

    }

    public void onCardLongClick(View v, int position, RongCard data, UIMessage message) {

    }

    public class CardViewHolder {
        private ImageView cover;
        private TextView titleView;
        private TextView contentView;
        private LinearLayout layout;

        public CardViewHolder(View v) {
            layout = (LinearLayout) v.findViewById(R.id.ll);
            cover = (ImageView) v.findViewById(R.id.ivCover);
            titleView = (TextView) v.findViewById(R.id.tvTitle);
            contentView = (TextView) v.findViewById(R.id.tvContent);
        }

        public void bind(RongCard content) {
            RequestOptions options = new RequestOptions().optionalFitCenter();
            if (!TextUtils.isEmpty(content.getIcon_path())) {
                // Paths containing http are loaded as remote thumbnails; any other non-empty path
                // is taken as a drawable name.
                if (content.getIcon_path().contains("http")) {
                    Glide.with(cover.getContext())
                            .load(toThumbnailUrl(content.getIcon_path()))
                            .apply(options)
                            .into(cover);
                } else {
                    // a local icon names a drawable resource, with or without ".png"
                    String icon = content.getIcon_path();
                    if (icon.contains(".png")) {
                        // Strips the last four characters, so "ic_tree.png" becomes "ic_tree".
                        icon = icon.substring(0, icon.length() - 4);
                    }
                    // The drawable is looked up by name in the app's own package; getIdentifier
                    // returns 0 when there is no such name.
                    int drawable_icon = cover.getContext().getResources().getIdentifier(icon
                            , "drawable"
                            , cover.getContext().getPackageName());
                    Glide.with(cover.getContext())
                            .load(drawable_icon)
                            .apply(options)
                            .into(cover);
                }
            } else {
                // The pending load is cancelled and the image set to null, so a recycled row shows
                // no earlier cover.
                Glide.with(cover.getContext()).clear(cover);
                cover.setImageDrawable(null);
            }
            titleView.setText(content.getStrTitie());
            contentView.setText(content.getStrText());
        }

        public void updateDirection(UIMessage message) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_right);
            } else {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_left);
            }
        }
        /**
         * Replaces any query with the 500x500 webp thumbnail query. For example, "a.jpg?v=1"
         * becomes "a.jpg?imageMogr2/auto-orient/thumbnail/500x500/format/webp".
         */
        private String toThumbnailUrl(String path) {
            if(TextUtils.isEmpty(path)) return path;
            // File paths are returned unchanged, and empty paths are returned as given before any
            // indexing.
            if(path.startsWith("file")) return path;
            int suffixIndex = path.indexOf("?");
            if (suffixIndex > -1) {
                // Everything from the first "?" onward is dropped, so an existing query is not
                // kept alongside the new one.
                path = path.substring(0, suffixIndex);
            }
            path = path + "?imageMogr2/auto-orient/thumbnail/500x500/format/webp";
            return path;
        }
    }

}
