/*
 * Message provider for the RongCloud IM kit that shows RongArticle messages as article bubbles.
 * newView inflates the layout and stores an ArticleViewHolder in the view's tag. bindView later
 * casts the content to RongArticle, and the holder fills image, title and body, then picks the
 * bubble background from the message direction. getContentSummary returns the article title as a
 * Spannable. The click and long-click handlers do nothing here; being public and non-final, they
 * can be overridden.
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
import com.misaren.baoku.album.R;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baselibrary.base.GlideUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The annotation ties this provider to RongArticle content, which the casts in the overridden
 * methods below rely on.
 */
@ProviderTag(messageContent = RongArticle.class)
public class RongArticleProvider extends IContainerItemProvider.MessageProvider {

    @Override
    public void bindView(View v, int position, MessageContent data, UIMessage message) {
        bindArticle(v, position, (RongArticle) data, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        return getArticleSummary((RongArticle) data);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent data, UIMessage message) {
        onArticleClick(view, position, (RongArticle) data, message);
    }

    @Override
    public void onItemLongClick(View view, int position, MessageContent content, UIMessage message) {
        onArticleLongClick(view, position, (RongArticle) content, message);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so layout_ attributes on its root are not
        // applied.
        View result = inflater.inflate(R.layout.rong_article_message_layout, null);
        // The holder is kept in the tag so bindArticle can reuse the view lookups; bindArticle
        // only works on views made here.
        result.setTag(new ArticleViewHolder(result));
        return result;
    }


    public void bindArticle(View view, int position, RongArticle content, UIMessage message) {
        ArticleViewHolder holder = (ArticleViewHolder) view.getTag();
        holder.bind(content);
        holder.updateDirection(message);
    }

    public Spannable getArticleSummary(RongArticle data) {
        // The summary is just the title, with no styling.
        return new SpannableString(data.getTitle());
    }

    /**
     * Does nothing; this is the hook bound to item clicks.
     */
    public void onArticleClick(View v, int position, RongArticle data, UIMessage message) {

    }

    public void onArticleLongClick(View v, int position, RongArticle data, UIMessage message) {

    }

    /**
     * Holds the bubble's views so they are found once per inflated view.
     */
    public class ArticleViewHolder {
        private TextView titleView;
        private TextView contentView;
        private ImageView image;
        private LinearLayout layout;

        public ArticleViewHolder(View v) {
            layout = (LinearLayout) v.findViewById(R.id.ll);
            image = (ImageView) v.findViewById(R.id.ivImage);
            titleView = (TextView) v.findViewById(R.id.tvTitle);
            contentView = (TextView) v.findViewById(R.id.tvContent);
        }

        public void bind(RongArticle content) {
            // The optional fit-center transform is applied only where it can be, without failing
            // other loads.
            RequestOptions options = new RequestOptions().optionalFitCenter();

            // without an image, a placeholder is chosen by article type
            if (TextUtils.isEmpty(content.getImage_url()) && content.getType() == 2) {
                // With no image URL, type 2 gets this drawable and type 1 gets the one below;
                // other types fall to the clear branch.
                GlideUtils.getRequestManager(image.getContext()).load(R.drawable.bg_photo_staggered_rich_text).dontAnimate().into(image);
            } else if(TextUtils.isEmpty(content.getImage_url()) && content.getType() == 1) {
                GlideUtils.getRequestManager(image.getContext()).load(R.drawable.ab_bg_rong_card_tree).dontAnimate().into(image);
            } else if (!TextUtils.isEmpty(content.getImage_url()) && content.getImage_url().contains("http")) {
                Glide.with(image.getContext())
                        .load(ImageUploader.appendSuffix(content.getImage_url(), "?imageMogr2/auto-orient/thumbnail/500x500/format/webp"))
                        .apply(options)
                        .into(image);
            } else {
                // Clearing cancels any load still pending for a recycled view, so an earlier row's
                // image cannot arrive here.
                Glide.with(image.getContext()).clear(image);
            }
            titleView.setText(content.getTitle());

            // An empty body hides the content view entirely, not just its text.
            if (!TextUtils.isEmpty(content.getContent())) {
                contentView.setText(content.getContent());
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }

        }

        public void updateDirection(UIMessage message) {
            // Sent messages get the right-side bubble, and all other directions get the left one.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_right);
            } else {
                layout.setBackgroundResource(R.drawable.ic_zhuanfa_left);
            }
        }
    }

}
