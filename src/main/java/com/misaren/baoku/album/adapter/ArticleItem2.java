/*
 * Renders one article as a row of a FlexibleAdapter list. bindViewHolder picks a text or picture
 * layout and fills the counts and like icon, then calls bindDate, bindUploadStatus, bindCreator,
 * bindScreenLabel and bindSelectMark before filling the report block and the picture preview. The
 * article's fromType drives most choices: 21 with selectMode on turns on upload status and
 * selection marks, 110 adds the screen label and complaint details, and 12 adds agree and refuse
 * buttons when the holder is built. The holder is an inner class, so it reads the article of the
 * item that created it. Its tappable views pass the adapter position and the tapped view to the
 * adapter's g listener.
 */
package com.misaren.baoku.album.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.view.AlbumMultiPicView;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import eu.davidea.viewholders.FlexibleViewHolder;
import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The item and its inner holder read the same article field; setArticle changes what later binds
 * show, but the stubs a holder inflated in its constructor stay as its first article chose them.
 */
public class ArticleItem2 extends AbstractFlexibleItem<ArticleItem2.ArticleViewHolder>
        implements IHolder {

    public enum ContentType {
        TextModel, PicModel, RichText;
    }

    private ArticleDetailModel article;
    /**
     * Only matters together with fromType 21: with it on, bindDate treats position 1 as the first
     * row, bindUploadStatus shows upload state, and bindSelectMark may show the selected icon.
     */
    private boolean selectMode = false;
    /**
     * Compared with the article's user key in bindCreator to decide whether a fromType 21 row
     * shows its publish state or hides the left layout.
     */
    private String currentUserId;

    /**
     * When true, bindDate treats position 1 instead of 0 as the first article row, whatever the
     * fromType or select mode.
     */
    private boolean forceDateHeader;

    public ArticleItem2(ArticleDetailModel article, String currentUserId) {
        super();
        this.article = article;
        this.currentUserId = currentUserId;
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setForceDateHeader(boolean forceDateHeader) {
        this.forceDateHeader = forceDateHeader;
    }

    public ArticleDetailModel getArticle() {
        return article;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    @Override
    public ArticleDetailModel getModel() {
        return getArticle();
    }

    @Override
    public boolean equals(Object o) {
        // Returns false for any argument, this instance included.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ab_item_article_pic;
    }

    @Override
    public ArticleItem2.ArticleViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ArticleViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ArticleViewHolder holder,
                         int position, List payloads) {
        Context context = holder.itemView.getContext();
        ContentType type = ContentType.TextModel;
        // Any non-zero picture count or a non-empty cover makes this a picture row; otherwise it
        // stays a text row.
        if (article.getPictureCount() != 0 || !TextUtils.isEmpty(article.getCover())) {
            type = ContentType.PicModel;
        }
        // Text rows show title and memo in separate views; picture rows hide the title view and
        // put the title in the content view instead.
        if (type == ContentType.TextModel) {
            holder.titleText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(article.getTitle())) {
                holder.titleText.setText(article.getTitle());
            } else {
                holder.titleText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(article.getMemo())) {
                holder.contentText.setText(article.getMemo());
                holder.contentText.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
        } else {
            holder.titleText.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(article.getTitle())) {
                holder.contentText.setText(article.getTitle());
            } else {
                holder.contentText.setVisibility(View.GONE);
            }
        }
        int commentCount = article.getCommentNumber();
        // Zero counts show as blank text rather than 0, and the same holds for reads and likes
        // below.
        holder.commentCountText.setText(commentCount == 0 ? "" : String.valueOf(commentCount));
        int readCount = article.getClickNumber();
        holder.readCountText.setText(readCount == 0 ? "" : String.valueOf(readCount));
        int likeCount = article.getLikeNumber();
        holder.likeCountText.setText(likeCount == 0 ? "" : String.valueOf(likeCount));
        // Any islike value other than 0 gets the liked drawable.
        if (article.getIslike() == 0) {
            AppConstants.setTextDrawable(context, holder.likeCountText,
                    R.drawable.ab_icon_article_like_not, AppConstants.DrawablePosition.Left);
        } else {
            AppConstants.setTextDrawable(context, holder.likeCountText,
                    R.drawable.ab_icon_article_like, AppConstants.DrawablePosition.Left);
        }
        bindDate(adapter, holder, position, payloads);
        // bindUploadStatus needs the content type chosen above, because picture rows show an
        // upload count where text rows show a progress bar.
        bindUploadStatus(adapter, holder, position, payloads, type);
        bindCreator(adapter, holder, position, payloads);
        bindScreenLabel(adapter, holder, position, payloads);
        bindSelectMark(adapter, holder, position, payloads);
        // Report text views are inflated here on first use, because a reused holder may have been
        // created for an article of another fromType.
        if (article.getFromType() == 110) {
            if (holder.reportUserNameText == null) {
                View stub = holder.reportStub.inflate();
                holder.reportUserNameText = (TextView) stub.findViewById(R.id.tvScreenUserName);
                holder.reportReasonText = (TextView) stub.findViewById(R.id.tvScreenReason);
                holder.reportDetailText = (TextView) stub.findViewById(R.id.tvScreenDetail);
            }
            // Complaint reasons are 1-based: reason 1 reads the first entry of ab_jubao_res_array,
            // reason 3 the third.
            String[] s = holder.itemView.getContext().getResources().getStringArray(R.array.ab_jubao_res_array);
            CreatorUserModel screenUserName = article.getComplaintor();
            // The three texts are cleared first, so an article with no complaintor does not keep
            // the previous article's complaint on a reused holder.
            holder.reportUserNameText.setText("");
            holder.reportReasonText.setText("");
            holder.reportDetailText.setText("");
            if (screenUserName != null) {
                holder.reportUserNameText.setText(context.getString(R.string.ab_jubaoren, screenUserName.getName()));
                holder.reportReasonText.setText(context.getString(R.string.ab_jubaoren_resaon, s[article.getComplaintReason() - 1]));
                holder.reportDetailText.setText(context.getString(R.string.ab_jubaoren_detail, article.getComplaintContent()));
            }
        }
        if (type != ContentType.TextModel) {
            holder.picLayout.setVisibility(View.VISIBLE);
            int picCount = article.getPictureCount();
            // A row can be a picture row only because of its cover, with a count of 0; the count
            // text is then blank.
            holder.picCountText.setText(picCount == 0 ? "" : String.valueOf(picCount));
            // Returning here skips the preview list below.
            if (article.getRichContent() == null) {
                holder.picView.clearPics();
                return;
            }
            // Collects at most four previews from image and video entries in order; other
            // metaTypes are skipped without counting. Example: text, image, video, header, image,
            // image, image yields the first image, the video's thumbnail and the next two images,
            // then stops.
            List<AlbumMultiPicView.PicItem> picList = new ArrayList<>();
            int defaultShowMaxCount = 4;
            int defaultShowCount = 0;
            for (ArticleRichContentModel model : article.getRichContent()) {
                if (defaultShowMaxCount <= defaultShowCount) {
                    break;
                }
                if (!"image".equals(model.getMetaType())
                        && !"video".equals(model.getMetaType())) {
                    continue;
                }
                String url = model.getUrl();
                // Images use their own URL and videos their thumbnail URL; the initial getUrl
                // value is replaced in both cases.
                if ("image".equals(model.getMetaType())) {
                    url = model.getUrl();
                } else if ("video".equals(model.getMetaType())) {
                    url = model.getThumbnailUrl();
                }
                // local paths are loaded as file URIs
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    url = "file://" + url;
                }
                // Counted only after the metaType filter, so skipped entries do not use up the
                // four slots.
                defaultShowCount += 1;
                AlbumMultiPicView.PicItem item = new AlbumMultiPicView.PicItem();
                item.setColor(model.getColor());
                item.setImageUrl(url);
                picList.add(item);
            }
            // With no image or video entry, the article's cover and color form the single preview.
            if (picList.size() <= 0) {
                AlbumMultiPicView.PicItem item = new AlbumMultiPicView.PicItem();
                item.setColor(article.getColor());
                item.setImageUrl(article.getCover());
                picList.add(item);
            }
            holder.picView.setPics(picList);
        } else {
            holder.picLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Data binding methods
     */
    private void bindScreenLabel(FlexibleAdapter adapter, ArticleViewHolder holder,
                                 int position, List payloads) {
        // Only fromType 110 shows the label; block 1 shows the screened text and any other value
        // the text for screening.
        if (article.getFromType() == 110) {
            holder.screenLabel.setVisibility(View.VISIBLE);
            if (article.getBlock() == 1) {
                holder.screenLabel.setText(R.string.artice_list_screened);
            } else {
                holder.screenLabel.setText(R.string.artice_list_screen);
            }
        } else {
            holder.screenLabel.setVisibility(View.GONE);
        }
    }

    private void bindSelectMark(FlexibleAdapter adapter, ArticleViewHolder holder,
                                int position, List payloads) {
        // The icon shows only for a fromType 21 article in select mode whose selected value is 1;
        // every other case hides it.
        if (article.getFromType() == 21 && selectMode) {
            if (article.getSelected() == 1) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the day and month header on the first article row and on each row whose creation day
     * differs from the row above; same-day rows set it INVISIBLE, which keeps its space in the
     * layout.
     */
    private void bindDate(FlexibleAdapter adapter, ArticleViewHolder holder,
                          int position, List payloads) {
        // position of the first article row, which always shows its date
        int offset = 0;
        // Either of these conditions makes position 1 the first article row; otherwise it is
        // position 0.
        if (article.getFromType() == 21 && selectMode) {
            offset = 1;
        }
        if (forceDateHeader) {
            offset = 1;
        }
        long dateTime = article.getCreateTime();
        // A create time equal to DateUtils.defaultTime hides the header here, but the first row
        // still sets it visible just below.
        if (dateTime == DateUtils.defaultTime) {
            holder.dateLayout.setVisibility(View.INVISIBLE);
        }
        if (position == offset) {
            holder.dateLayout.setVisibility(View.VISIBLE);
            holder.dayText.setText(DateUtils.formatDate(dateTime, "dd日"));
            holder.monthText.setText(DateUtils.formatDate(dateTime, "yyyy.MM"));
        } else {
            // Example: with offset 0, the row at position 3 compares its create time with the
            // article at position 2; if that item is not an ArticleItem2 or has no article, the
            // header's visibility is left as it was.
            IFlexible preItem = adapter.getItem(position - 1);
            if (preItem != null && preItem instanceof ArticleItem2) {
                ArticleDetailModel preArticle = ((ArticleItem2) preItem).getArticle();
                if (preArticle != null) {
                    long preDate = preArticle.getCreateTime();
                    if (!DateUtils.isSameDay(dateTime, preDate)) {
                        holder.dateLayout.setVisibility(View.VISIBLE);
                        holder.dayText.setText(DateUtils.formatDate(dateTime, "dd日"));
                        holder.monthText.setText(DateUtils.formatDate(dateTime, "yyyy.MM"));
                    } else {
                        holder.dateLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    private void bindUploadStatus(FlexibleAdapter adapter, ArticleViewHolder holder, int position, List payloads, ContentType type) {
        // All four status views start hidden on each bind, and each branch below shows the one it
        // needs.
        holder.uploadCountText.setVisibility(View.GONE);
        holder.uploadProgress.setVisibility(View.GONE);
        holder.statusIcon.setVisibility(View.GONE);
        holder.timeText.setVisibility(View.GONE);
        if (article.getFromType() == 21 && selectMode) {
            // Upload state 1 shows the progress bar for text rows; picture rows hide it again and
            // show the upload count text instead.
            if (article.getUploadState() == 1) {
                holder.uploadProgress.setVisibility(View.VISIBLE);
                if (type == ContentType.PicModel) {
                    holder.uploadProgress.setVisibility(View.GONE);
                    holder.uploadCountText.setVisibility(View.VISIBLE);
                    if (article.getAllNeedUpLoadNum() == 0 || article.getAllNeedUpLoadNum() == 1) {
                        holder.uploadCountText.setText("");
                    } else {
                        // Both numbers are reduced by one before display. Example: 3 uploaded of 5
                        // shows 2/4; 0 uploaded of 5 gives -1, clamped to 0, showing 0/4. A total
                        // of 0 or 1 shows blank text.
                        int upLoadNum = article.getUpLoadedNum() - 1;
                        if (upLoadNum < 0) {
                            upLoadNum = 0;
                        }
                        holder.uploadCountText.setText(String.format("%s/%s", upLoadNum, article.getAllNeedUpLoadNum() - 1));
                    }
                }
            } else if (article.getUploadState() == 0) {
                // Upload state 0 shows the ab_article_update icon.
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ab_article_update));
            } else {
                // For any other upload state, an article without a source user id shows its
                // relative creation time, and one with a source user id shows the ab_collect icon.
                if (TextUtils.isEmpty(article.getSourceUserId())) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    long dateTime = article.getCreateTime();
                    String time = DateUtils.formatTimeAgo(holder.itemView.getContext(), dateTime, "HH:mm");
                    holder.timeText.setText(time);
                } else {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ab_collect));
                }
            }
        } else {
            // Outside fromType 21 select mode, the row always shows its relative creation time,
            // with HH:mm passed to formatTimeAgo.
            long dateTime = article.getCreateTime();
            holder.timeText.setVisibility(View.VISIBLE);
            String time = DateUtils.formatTimeAgo(holder.itemView.getContext(), dateTime, "HH:mm");
            holder.timeText.setText(time);
        }
    }

    private void bindCreator(FlexibleAdapter adapter, ArticleViewHolder holder, int position, List payloads) {
        Context context = holder.itemView.getContext();
        // Clearing cancels any Glide load still aimed at this reused avatar view, so an earlier
        // article's avatar cannot arrive after the new one is bound.
        GlideUtils.getRequestManager(context).clear(holder.userAvatar);
        // Rows other than fromType 21 show creator name and avatar; with a null creator the name
        // keeps its previous text and the avatar stays cleared.
        if (article.getFromType() != 21) {
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);
            holder.userAvatar.setVisibility(View.VISIBLE);
            holder.lockText.setVisibility(View.GONE);
            UserModel creator = article.getCreator();
            if (creator != null) {
                holder.nameText.setText(creator.getNickName());
                UserManager.loadAvatar(context, creator.getAvatar(), holder.userAvatar);
            }
        } else {
            // For fromType 21, only the current user's own articles show the left layout, with the
            // publish label in place of avatar and name; other users' rows hide the whole layout.
            if (TextUtils.equals(article.getUserKey(), currentUserId)) {
                holder.leftLayout.setVisibility(View.VISIBLE);
                holder.userAvatar.setVisibility(View.GONE);
                holder.lockText.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.GONE);
                // Publish 0 and any value other than 0 or 1 each set their own text and drawable;
                // publish 1 hides the label.
                int state = article.getPublish();
                if (state == 0) {
                    holder.lockText.setVisibility(View.VISIBLE);
                    holder.lockText.setText("私密");
                    AppConstants.setTextDrawable(context, holder.lockText,
                            R.drawable.ab_icon_publish_me, AppConstants.DrawablePosition.Left);
                } else if (state == 1) {
                    holder.lockText.setVisibility(View.GONE);
                } else {
                    holder.lockText.setVisibility(View.VISIBLE);
                    holder.lockText.setText("亲友圈");
                    AppConstants.setTextDrawable(context, holder.lockText,
                            R.drawable.ab_icon_publish_relative, AppConstants.DrawablePosition.Left);
                }
            } else {
                holder.leftLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ViewHolder class
     */
    class ArticleViewHolder extends FlexibleViewHolder {
        private ProgressBar uploadProgress;
        private ImageView statusIcon;
        private TextView timeText;
        private TextView monthText;
        private TextView dayText;
        private RelativeLayout leftLayout;
        private TextView nameText;
        private TextView lockText;
        private TextView uploadCountText;
        private TextView readCountText;
        private TextView commentCountText;
        private TextView likeCountText;
        private TextView contentText;
        private TextView titleText;
        private LinearLayout dateLayout;
        private ImageView selectedIcon;
        private RelativeLayout picLayout;
        private TextView picCountText;
        private AlbumMultiPicView picView;
        private ImageView userAvatar;
        private TextView screenLabel;
        private ViewStub reportStub;
        /**
         * Set in the constructor for fromType 110, or later by bindViewHolder when a reused holder
         * first binds such an article.
         */
        private TextView reportUserNameText;
        private TextView reportReasonText;
        private TextView reportDetailText;
        private ViewStub applyStub;
        /**
         * Non-null only when the holder was created for a fromType 12 article; bindViewHolder
         * never inflates the apply stub.
         */
        private TextView agreeButton;
        private TextView refuseButton;

        /**
         * Which stubs get inflated is fixed here by the fromType of the article whose item created
         * the holder. 110 adds the report views and 12 adds the agree and refuse buttons;
         * otherwise those fields start null.
         */
        public ArticleViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            selectedIcon = (ImageView) view.findViewById(R.id.ivSelected);
            screenLabel = (TextView) view.findViewById(R.id.tvScreen);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            picLayout = (RelativeLayout) view.findViewById(R.id.layoutPic);
            picCountText = (TextView) view.findViewById(R.id.tvPicNum);
            uploadCountText = (TextView) view.findViewById(R.id.tvUploadNum);
            picView = (AlbumMultiPicView) view.findViewById(R.id.picView);
            titleText = (TextView) view.findViewById(R.id.tvTitle);
            contentText = (TextView) view.findViewById(R.id.tvTextContent);
            nameText = (TextView) view.findViewById(R.id.tvName);
            readCountText = (TextView) view.findViewById(R.id.tvReadNum);
            likeCountText = (TextView) view.findViewById(R.id.tvLikeNum);
            commentCountText = (TextView) view.findViewById(R.id.tvCommentNum);
            lockText = (TextView) view.findViewById(R.id.tvLock);
            dayText = (TextView) view.findViewById(R.id.tv_date1);
            monthText = (TextView) view.findViewById(R.id.tv_date2);
            userAvatar = (ImageView) view.findViewById(R.id.sd_userIcon);
            statusIcon = (ImageView) view.findViewById(R.id.iv_icon);
            dateLayout = (LinearLayout) view.findViewById(R.id.rl_date);
            leftLayout = (RelativeLayout) view.findViewById(R.id.layoutLeft);
            uploadProgress = (ProgressBar) view.findViewById(R.id.pb_uploading);
            reportStub = (ViewStub) view.findViewById(R.id.vs_jubao);
            if (article.getFromType() == 110) {
                View stub = reportStub.inflate();
                reportUserNameText = (TextView) stub.findViewById(R.id.tvScreenUserName);
                reportReasonText = (TextView) stub.findViewById(R.id.tvScreenReason);
                reportDetailText = (TextView) stub.findViewById(R.id.tvScreenDetail);
            }
            applyStub = (ViewStub) view.findViewById(R.id.vsApplySelect);
            if (article.getFromType() == 12) {
                View stub = applyStub.inflate();
                agreeButton = (TextView) stub.findViewById(R.id.tvAgree);
                refuseButton = (TextView) stub.findViewById(R.id.tvRefuse);
                // The lambdas capture the adapter passed to this constructor and use it when
                // tapped.
                agreeButton.setOnClickListener(v -> onAgreeClick(adapter, v));
                refuseButton.setOnClickListener(v -> onRefuseClick(adapter, v));
            }

            // These six listeners are set on every holder, whatever the fromType.
            screenLabel.setOnClickListener(v -> onScreenClick(adapter, v));
            likeCountText.setOnClickListener(v -> onLikeClick(adapter, v));
            commentCountText.setOnClickListener(v -> onCommentClick(adapter, v));
            userAvatar.setOnClickListener(v -> onAvatarClick(adapter, v));
            lockText.setOnClickListener(v -> onLockClick(adapter, v));
            statusIcon.setOnClickListener(v -> onStatusIconClick(adapter, v));
        }

        /**
         * All eight handlers share this body, sending getFlexibleAdapterPosition() and the tapped
         * view to onItemSubClick; only the view passed differs.
         */
        private void onAgreeClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onRefuseClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onScreenClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onLikeClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onCommentClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onAvatarClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onLockClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

        private void onStatusIconClick(FlexibleAdapter adapter, View v) {
            adapter.g.onItemSubClick(getFlexibleAdapterPosition(), v);
        }

    }
}
