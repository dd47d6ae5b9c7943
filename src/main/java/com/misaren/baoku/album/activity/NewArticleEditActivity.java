/*
 * Runs an editor screen that builds an article from ordered rich-content blocks (images, one
 * video, header and body text) shown in a FlexibleAdapter between a scrollable header item and a
 * footer item. The intent either supplies an existing ArticleDetailModel or initDraft builds a new
 * one, and iniData then builds the adapter, loads stored blocks, picks a linear or four-column
 * grid layout and starts a one-shot location lookup. Sub-view clicks record currentPos and launch
 * pickers or input screens, and their results come back through onActivityResult or gallery
 * callbacks, which insert or edit blocks at that position. Saving or publishing runs
 * validateInput, then prepareContent copies the on-screen block order back into the article before
 * the article goes to the DAO, EventBus or the uploader. EventBus is registered in iniListener so
 * upload, series and error events reach the screen on the main thread.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.baidu.location.BDLocation;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ArticleAddItem;
import com.misaren.baoku.album.adapter.ArticleEditFootItem;
import com.misaren.baoku.album.adapter.ArticleEditHeadItem;
import com.misaren.baoku.album.adapter.ArticleRichContentItem;
import com.misaren.baoku.album.article.ArticleUploader;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.album.article.SeriesManager;
import com.misaren.baoku.album.binding.ArticleEditBindingBase;
import com.misaren.baoku.album.callback.PageListener;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.db.MediaDao;
import com.misaren.baoku.album.event.ArticleHolder;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.SeriesSelection;
import com.misaren.baoku.album.model.MediaModel;
import com.misaren.baoku.album.model.PhotoPreviewModel;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.event.SeriesEntry;
import com.misaren.baoku.member.model.CreatorUserModel;
import com.misaren.baoku.member.model.InsDetailModel;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ResultCallback;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;
import com.misaren.baselibrary.widget.SpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is itself the listener for every callback it uses: location updates, the toolbar
 * save icon, inline title and memo edits from items, the wifi confirmation result, item sub-view
 * clicks and permission results.
 */
public class NewArticleEditActivity extends BaseActivity<ArticleEditBindingBase> implements
        Observer<BDLocation>, View.OnClickListener, PageListener, ResultCallback,
        FlexibleAdapter.OnItemSubClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key read in iniIntent.
     */
    public static final String NEED_SAVE_KEY = "isNeedSave";
    /**
     * Intent extra key read in iniIntent; the value steers the initial layout in initDraft.
     */
    public static final String ACTION_KEY = "action";

    /**
     * Comes from the intent but is replaced by the article's own value when an existing article is
     * passed; it selects the series, the toolbar title, the exit dialog and the publish route.
     */
    private int fromType = 0;
    private int isNeedSave = 0;
    /**
     * In initDraft, values above 1 start a new draft in the linear (non-simple) layout, and 3 also
     * opens the media chooser at once.
     */
    private int action = 0;
    /**
     * True while the grid-mode add placeholder is in the list, so switching back to linear mode
     * removes it exactly once.
     */
    private boolean needRelayout = false;
    /**
     * Edited in place; the header, the footer and every rich item are built with this same
     * reference, so a notify is enough to show a change.
     */
    private ArticleDetailModel article;
    private String peopleKey;
    private SpacingDecoration fullDecoration;
    private SpacingDecoration simpleDecoration;
    /**
     * Single placeholder cell inserted after the last block, only in grid mode.
     */
    private ArticleAddItem addItem;
    private FlexibleAdapter<IFlexible> adapter;
    private ArticleEditHeadItem headerItem;
    private ArticleEditFootItem coverItem;
    /**
     * Limits the article to one video block; addVideoBlock sets it and deleting a video block
     * clears it.
     */
    private boolean hasVideo = false;
    /**
     * Adapter position of the last clicked row; results that arrive later insert or edit at this
     * position, so it must be set before a picker or input screen is launched.
     */
    private int currentPos;
    /**
     * True only when the intent carried an existing article.
     */
    private boolean hasDraft;
    /**
     * Read together with hasDraft in handleExit to choose the dialog that calls the server before
     * leaving.
     */
    private boolean hasSeriesChanged;
    private RecyclerView recyclerView;
    private CommonConfirmDialogFragment exitDialog;
    /**
     * Rebuilt on every prepareContent call with the image blocks in list order; onPublished
     * records their URLs in MediaDao.
     */
    private List<ImagePending> pendingImages = new ArrayList<>();
    /**
     * First picked image that has a real creation date; its date, converted to milliseconds, seeds
     * the time picker.
     */
    private MediaBean selectedMedia;
    /**
     * True when a text result should be inserted as a new block at currentPos, false when it
     * should replace the memo of the existing block there.
     */
    private boolean editingHeader = false;

    /**
     * The location observer callback; onLocation unsubscribes after the first delivery.
     */
    @Override
    public void onChanged(@Nullable BDLocation bdLocation) {
        onLocation(bdLocation);
    }

    /**
     * When an article is passed, its own fromType overrides the intent value and hasDraft is set,
     * which also makes initDraft skip building a new model.
     */
    @Override
    public void iniIntent(Intent intent) {
        article = (ArticleDetailModel) intent.getSerializableExtra("data");
        peopleKey = intent.getStringExtra("peopleKey");
        isNeedSave = intent.getIntExtra(NEED_SAVE_KEY, 0);
        fromType = intent.getIntExtra("fromType", 0);
        action = intent.getIntExtra(ACTION_KEY, 0);

        if (article != null) {
            fromType = article.getFromType();
            hasDraft = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_edit;
    }

    @Override
    public void iniView() {
        recyclerView = mBinding.recyclerView;
    }

    @Override
    public void iniListener() {
        EventBus.getDefault().register(this);
        customToolbar.setRight2Icon(R.drawable.ab_article_save_icon, this);
    }

    /**
     * Back navigation: a new article with no block holding a URL or memo closes silently; anything
     * else hides the keyboard and asks through an exit dialog.
     */
    @Override
    public void thisFinish() {
        if (article.isCreate() && !hasContent()) {
            finish();
        } else {
            DensityUtils.hideSoftKeyboard(mAct, mBinding.container.getRootView());
            handleExit();
        }
    }

    /**
     * Order matters: initDraft must run first because the toolbar, the items and the layout all
     * read article, and initAdapter must come before loadRichContent and refreshLayout, which use
     * the adapter and the decorations.
     */
    @Override
    public void iniData() {
        initDraft();
        initToolbar();
        initAdapter();
        loadRichContent();
        refreshLayout();
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }

    /**
     * Dispatches on the request codes set in onItemSubClick and onVideoChoice; cancelled results
     * and results without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Recorded video: a thumbnail is saved from the returned file path, and the video is not
        // added if no thumbnail file comes back.
        if (requestCode == 1022) {
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            String path = uri.getPath();
            File file = ImageUtils.saveVideoThumbnail(mAct, path);
            if (file == null) {
                return;
            }
            addVideoBlock(currentPos, path, file.getAbsolutePath());
        } else if (requestCode == 1021) {
            String title = data.getStringExtra("data");
            article.setTitle(title);
            headerItem.setArticle(article);
            adapter.notifyItemChanged(0);
        } else if (requestCode == 1023) {
            // A zero time means nothing was chosen, so the article keeps its time.
            long time = data.getLongExtra("returnTime", 0);
            if (time == 0) {
                return;
            }
            article.setTime(time);
            // In simple (grid) mode the time is shown by the footer, which is the last adapter
            // position; otherwise it is shown by the header at position 0.
            if (article.getIsSimple() == 1) {
                int last = adapter.getItemCount() - 1;
                adapter.notifyItemChanged(last);
            } else {
                adapter.notifyItemChanged(0);
            }
        } else if (requestCode == 1024) {
            // Publish scope returned by the selection screen, defaulting to 0.
            int returnType = data.getIntExtra("fromType", 0);
            article.setPublish(returnType);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1025
                || requestCode == 1026) {
            // With editingHeader set, a new header (1025) or text (1026) block is inserted at
            // currentPos; otherwise both codes only replace the memo of the block already at
            // currentPos.
            String content = data.getStringExtra("data");
            if (editingHeader) {
                if (requestCode == 1025) {
                    addHeaderBlock(currentPos, content);
                } else {
                    addTextBlock(currentPos, content);
                }
            } else {
                IFlexible item = adapter.getItem(currentPos);
                if (item == null) {
                    return;
                }
                if (item instanceof ArticleRichContentItem) {
                    ((ArticleRichContentItem) item).getRichContent().setMemo(content);
                    adapter.notifyItemChanged(currentPos);
                }
            }
        } else if (requestCode == 1027) {
            // Chosen address and coordinates; coordinates that are missing from the result become
            // 0.
            String address = data.getStringExtra("title");
            double la = data.getDoubleExtra(AddressListActivity.LATITUDE_EXTRA, 0);
            double lo = data.getDoubleExtra(AddressListActivity.LONGITUDE_EXTRA, 0);
            article.setLa(la);
            article.setLo(lo);
            article.setAddress(address);
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1028) {
            // Chosen series; both the footer and the header are refreshed because either may
            // display it.
            SeriesModel series = (SeriesModel) data.getSerializableExtra("data");
            if (series == null) {
                return;
            }
            article.setSeries(series);
            int last = adapter.getItemCount() - 1;
            adapter.notifyItemChanged(last);
            adapter.notifyItemChanged(0);
        } else if (requestCode == 1029) {
            // Chosen cover; the stored size is replaced only when the cover screen also returned
            // one.
            String cover = data.getStringExtra(CoverActivity.EXTRA_COVER);
            SizeModel size = (SizeModel) data.getSerializableExtra(CoverActivity.EXTRA_SIZE);
            article.setCover(cover);
            if (size != null) {
                article.setSize(size);
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 1030) {
            // Chosen background music URL.
            String musicUrl = data.getStringExtra("url");
            article.setBackGroundMusic(musicUrl);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Invoked once NetworkHelper's wifi confirmation goes through, so publishing starts from here.
     */
    @Override
    public void CallBack() {
        onSubmit();
    }

    /**
     * Only a view with id tv_text1 reacts; it asks for wifi confirmation, which leads back to
     * CallBack and then onSubmit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.misaren.baoku.album.R.id.tv_text1) {
            NetworkHelper.confirmWifiDownload(mAct, getSupportFragmentManager(), this);
        }
    }

    /**
     * Inline edits from items write straight into the shared models (memo for a block, title for
     * the header) without a notify.
     */
    @Override
    public void onPageChanged(int pos, String value) {
        IFlexible item = adapter.getItem(pos);
        if (item == null) {
            return;
        }
        if (item instanceof ArticleRichContentItem) {
            ArticleRichContentModel content = ((ArticleRichContentItem) item).getContent();
            content.setMemo(value);
        }
        if (item instanceof ArticleEditHeadItem) {
            ArticleDetailModel article = ((ArticleEditHeadItem) item).getArticle();
            article.setTitle(value);
        }
    }

    /**
     * Dispatches first on the item type and then on the clicked view id; currentPos is stored
     * before any branch so a later result targets this row. Every path returns false.
     */
    @Override
    public boolean onItemSubClick(int position, View v) {
        IFlexible item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        currentPos = position;
        // Header controls: title, cover, music, reward, location, time and series.
        if (item instanceof ArticleEditHeadItem) {
            if (v.getId() == com.misaren.baoku.album.R.id.tv_title) {
                IntentBuilder.of(InputActivity.class)
                        .putExtra("data", headerItem.getArticle().getTitle())
                        .putExtra("input_max", 50)
                        .putExtra("title",
                                getString(R.string.ab_edit_story_title))
                        .startForResult(this, 1021);
            } else if (v.getId() == com.misaren.baoku.album.R.id.llChangeCover) {
                prepareContent(false);
                CoverActivity.start(mAct, article, 1029);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_music) {
                BgMusicSelectedActivity.start(mAct, article, 1030);
            } else if (v.getId() == com.misaren.baoku.album.R.id.tv_tipping) {
                // Math.abs(reward - 1) toggles between 1 and 0: 1 gives 0 and 0 gives 1.
                article.setReward(Math.abs(article.getReward() - 1));
                adapter.notifyDataSetChanged();
            } else if (v.getId() == com.misaren.baoku.album.R.id.tv_location) {
                IntentBuilder.of(AddressListActivity.class)
                        .startForResult(this, 1027);
            } else if (v.getId() == com.misaren.baoku.album.R.id.tv_time) {
                // The time picker starts from the first picked image's creation date, or 0 when no
                // picked image had one.
                long time = selectedMedia == null ? 0 : selectedMedia.getCreateDate();
                TimeSelectActivity.start(mAct, time, 1023);
            } else if (v.getId() == com.misaren.baoku.album.R.id.bll_station) {
                // The station and channel views open the same series list and both return through
                // request 1028.
                IntentBuilder.of(AlbumListActivity.class)
                        .putExtra("tag_id", UserManager.currentUser.getUserId())
                        .putExtra("fromType", 1)
                        .startForResult(this, 1028);
            } else if (v.getId() == com.misaren.baoku.album.R.id.bll_channel) {
                IntentBuilder.of(AlbumListActivity.class)
                        .putExtra("tag_id", UserManager.currentUser.getUserId())
                        .putExtra("fromType", 1)
                        .startForResult(this, 1028);
            }
        } else if (item instanceof ArticleAddItem) {
            // Tapping the placeholder inserts the picked images at its position, so they land just
            // before it.
            pickImages(position);
        } else if (item instanceof ArticleEditFootItem) {
            // Footer toolbar: cover, music, pictures, reward, new header or text block, video,
            // series, time and location.
            if (v.getId() == com.misaren.baoku.album.R.id.llChangeCover) {
                prepareContent(false);
                CoverActivity.start(mAct, article, 1029);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_music) {
                BgMusicSelectedActivity.start(mAct, article, 1030);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_pic) {
                pickImages(position);
            } else if (v.getId() == com.misaren.baoku.album.R.id.tv_tipping) {
                article.setReward(Math.abs(article.getReward() - 1));
                adapter.notifyDataSetChanged();
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_title) {
                // A new block will be inserted at currentPos when the input returns.
                editingHeader = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 50)
                        .putExtra("title",
                                getString(R.string.ab_edit_header))
                        .startForResult(this, 1025);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_text) {
                editingHeader = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("title",
                                getString(R.string.ab_edit_text))
                        .startForResult(this, 1026);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_video) {
                showMediaPicker(position);
            } else if (v.getId() == com.misaren.baoku.album.R.id.bll_station) {
                // Here the series can only be changed when fromType is 21.
                if (fromType == 21) {
                    IntentBuilder.of(AlbumListActivity.class)
                            .putExtra("tag_id", UserManager.currentUser.getUserId())
                            .putExtra("fromType", 1)
                            .startForResult(this, 1028);
                }
            } else if (v.getId() == com.misaren.baoku.album.R.id.bll_time) {
                long time = selectedMedia == null ? 0 : selectedMedia.getCreateDate();
                TimeSelectActivity.start(mAct, time, 1023);
            } else if (v.getId() == com.misaren.baoku.album.R.id.bll_location) {
                IntentBuilder.of(AddressListActivity.class)
                        .startForResult(this, 1027);
            }
        } else if (item instanceof ArticleRichContentItem) {
            // Controls on a block: preview, delete, play, edit text, and insert images, text or
            // video at this row.
            ArticleRichContentItem richContentItem = (ArticleRichContentItem) item;
            ArticleRichContentModel richContentModel = richContentItem.getContent();
            if (v.getId() == com.misaren.baoku.album.R.id.iv_photo_simple
                    || v.getId() == com.misaren.baoku.album.R.id.iv_photo_full) {
                String meta = richContentModel.getMetaType();
                // Only image blocks open the photo preview.
                if (!"image".equals(meta)) {
                    return false;
                }
                // Collects every image block in adapter order; photoPos is the number of images
                // before the clicked row. Example: rows [header, image, video, image] with row 3
                // clicked gives photos of size 1 when i reaches 3, so photoPos is 1, the clicked
                // image's index.
                List<PhotoPreviewModel> photos = new ArrayList<>();
                int photoPos = 0;
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (i == currentPos) {
                        photoPos = photos.size();
                    }
                    IFlexible richContent = adapter.getItem(i);
                    if (richContent != null && richContent instanceof ArticleRichContentItem) {
                        ArticleRichContentModel model =
                                ((ArticleRichContentItem) richContent).getRichContent();
                        if (model != null && "image"
                                .equals(model.getMetaType())) {
                            photos.add(new PhotoPreviewModel(null, model.getUrl()));
                        }
                    }
                }
                IntentBuilder.of(PhotoPreviewActivity.class)
                        .putExtra("photo_list", (Serializable) photos)
                        .putExtra("photo_pos", photoPos)
                        .putExtra("showMenuCollection", false)
                        .putExtra("showMenuDown", false)
                        .start(this);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_delete_simple) {
                // Deleting a video block clears hasVideo so another video can be added.
                IFlexible head = adapter.getItem(currentPos);
                String meta = ((ArticleRichContentItem) head).getContent().getMetaType();
                if ("video".equals(meta)) {
                    hasVideo = false;
                }
                adapter.removeItem(currentPos);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_play_full) {
                playVideo(currentPos);
            } else if (v.getId() == com.misaren.baoku.album.R.id.tv_text_full) {
                // Editing an existing block, so the result replaces its memo; with editingHeader
                // false, 1025 and 1026 are handled the same way.
                editingHeader = false;
                int flag = 1026;
                String title = getString(R.string.ab_edit_header);
                if ("header".equals(richContentModel.getMetaType())) {
                    title = getString(R.string.ab_edit_text);
                } else {
                    flag = 1025;
                }
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("data", richContentModel.getMemo())
                        .putExtra("title", title)
                        .startForResult(this, flag);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_delete_full) {
                // Same removal as the simple-mode delete, followed by a redraw of whichever row
                // now occupies currentPos.
                IFlexible head = adapter.getItem(currentPos);
                String meta = ((ArticleRichContentItem) head).getContent().getMetaType();
                if ("video".equals(meta)) {
                    hasVideo = false;
                }
                adapter.removeItem(currentPos);
                adapter.notifyItemChanged(currentPos);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_add) {
                // These controls insert new content at the clicked row, pushing it and the rows
                // after it down.
                pickImages(currentPos);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_title) {
                editingHeader = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 50)
                        .putExtra("title",
                                getString(R.string.ab_edit_header))
                        .startForResult(this, 1025);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_text) {
                editingHeader = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("title",
                                getString(R.string.ab_edit_text))
                        .startForResult(this, 1026);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_video) {
                showMediaPicker(currentPos);
            } else if (v.getId() == com.misaren.baoku.album.R.id.iv_pic) {
                pickImages(currentPos);
            }
        }
        return false;
    }

    /**
     * Returns true once any rich block has a non-empty URL or memo; the header, the footer and the
     * placeholder never count. getMainItemCount excludes the scrollable header and footer, so an
     * empty body returns false at once.
     */
    private boolean hasContent() {
        if (adapter.getMainItemCount() <= 0) {
            return false;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible item = adapter.getItem(i);
            if (item == null) {
                continue;
            }
            if (item instanceof ArticleRichContentItem) {
                ArticleRichContentItem richContentItem = (ArticleRichContentItem) item;
                ArticleRichContentModel richContentModel = richContentItem.getContent();
                if (!TextUtils.isEmpty(richContentModel.getUrl())) {
                    return true;
                }
                if (!TextUtils.isEmpty(richContentModel.getMemo())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Validation has to pass first; prepareContent(true) then stores the blocks before the
     * asynchronous submit.
     */
    private void onSubmit() {
        if (!validateInput()) {
            return;
        }
        prepareContent(true);
        submitAsync();
    }

    /**
     * Local save path: it validates, stores the article through the DAO and broadcasts an
     * ArticleWrapper, whose upload state is 0 after prepareContent, so this screen's own
     * subscriber ignores it before the activity finishes. If validation fails the screen stays
     * open.
     */
    private void saveAndExit() {
        if (!validateInput()) {
            return;
        }
        prepareContent(true);
        ArticleDetailDao.saveOrUpdate(mAct, article);
        EventBus.getDefault().post(new ArticleWrapper(article));
        finish();
    }

    /**
     * Checks run in this order: title, cover, at least one media block, series. The first failure
     * shows a snackbar and stops. The cover is usually already filled from the first picked image
     * or video.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(article.getTitle())) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.ab_artice_edit_no_title_tip));
            return false;
        }
        if (TextUtils.isEmpty(article.getCover())) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.ab_tx_setting_cover));
            return false;
        }
        if (hasNoMedia()) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.ab_select_pic));
            return false;
        }
        if (article.getSeries() == null) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(),
                    getString(R.string.ab_article_edit_no_folder_tip));
            return false;
        }
        return true;
    }

    /**
     * With no main items there is no media. With exactly one, the media counts as missing only if
     * position 1 (the first row after the header) is the add placeholder. Example: grid mode with
     * no blocks has one main item, the placeholder, so this returns true.
     */
    private boolean hasNoMedia() {
        if (adapter.getMainItemCount() == 0) {
            return true;
        }
        if (adapter.getMainItemCount() == 1) {
            return adapter.getItem(1) instanceof ArticleAddItem;
        }
        return false;
    }

    /**
     * Hands off to the IO pool, and onUploadDone then posts back to the main thread for
     * onPublished.
     */
    private void submitAsync() {
        ExecutorManager.getInstance().getIoPool().execute(() -> onUploadDone());
    }

    private void onUploadDone() {
        runOnUiThread(() -> onPublished());
    }

    /**
     * For fromType other than 8 and 11, image URLs are recorded in MediaDao and the detail screen
     * opens in preview mode; for 8 and 11 the article is posted as an ArticleHolder event instead.
     * Either way the upload is started and the editor closes.
     */
    private void onPublished() {
        if (fromType != 8 && fromType != 11) {
            if (pendingImages.size() > 0) {
                for (ImagePending image : pendingImages) {
                    MediaDao.insert(mAct, new MediaModel(image.url, 1));
                }
            }
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", article)
                    .putExtra("preview", true)
                    .start(this);
        } else {
            EventBus.getDefault().post(new ArticleHolder(article));
        }
        ArticleUploader.getInstance(mAct).upload(article);
        finish();
    }

    /**
     * Walks the adapter in screen order so the article's block list matches what is shown. When
     * saving an existing article, its stored blocks are deleted first so the reinsertions below
     * replace them rather than add to them.
     */
    private void prepareContent(boolean needSave) {
        if (needSave && !article.isCreate()) {
            ArticleRichContentDao.deleteByArticleAndUser(mAct, article.get_key(),
                    UserManager.currentUser.getUserId(), 21);
        }
        List<ArticleRichContentModel> richContent = new ArrayList<>();
        pendingImages.clear();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            IFlexible iflexible = adapter.getItem(i);
            if (iflexible instanceof ArticleRichContentItem) {
                ArticleRichContentModel rich =
                        ((ArticleRichContentItem) iflexible).getRichContent();
                rich.setFromType(21);
                rich.setUserId(UserManager.currentUser.getUserId());
                rich.setUploadState(0);
                // Position 1 is the first row after the header, so that block's memo becomes the
                // article's summary.
                if (i == 1) {
                    article.setMemo(rich.getMemo());
                }
                if ("image".equals(rich.getMetaType())) {
                    pendingImages.add(new ImagePending(rich.getUrl(), rich.getSize()));
                    // When no cover is set yet, the first image in list order becomes the cover,
                    // together with its size.
                    if (TextUtils.isEmpty(article.getCover())) {
                        article.setCover(rich.getUrl());
                        article.setSize(rich.getSize());
                    }
                    // A coordinate below 1 is treated as unset and replaced by the article's
                    // rounded coordinates.
                    if (rich.getLa() < 1 || rich.getLo() < 1) {
                        rich.setLa(LocationLiveData.roundCoordinate(article.getLa()));
                        rich.setLo(LocationLiveData.roundCoordinate(article.getLo()));
                    }
                }
                if (needSave) {
                    ArticleRichContentDao.insert(mAct, rich);
                }
                richContent.add(rich);
            }
        }
        // pictureCount is the number of image blocks, for example 3 for rows [image, text, image,
        // image].
        article.setPictureCount(pendingImages.size());
        article.setRichContent(richContent);
        article.setFromType(fromType);
        article.setUploadState(0);
    }

    /**
     * Builds a body-text block (meta type "html") with a fresh id linked to this article and
     * inserts it at pos, shifting later rows down.
     */
    private void addTextBlock(int pos, String input) {
        ArticleRichContentModel first = new ArticleRichContentModel();
        first.setAction(1);
        first.set_id(DensityUtils.createId());
        first.setArticleId(article.get_key());
        first.setMetaType("html");
        first.setMemo(input);
        adapter.addItem(pos, new ArticleRichContentItem(article, first));
    }

    /**
     * Same as addTextBlock except that the meta type is "header".
     */
    private void addHeaderBlock(int pos, String input) {
        ArticleRichContentModel first = new ArticleRichContentModel();
        first.setAction(1);
        first.set_id(DensityUtils.createId());
        first.setArticleId(article.get_key());
        first.setMetaType("header");
        first.setMemo(input);
        adapter.addItem(pos, new ArticleRichContentItem(article, first));
    }

    /**
     * The gallery result arrives on an RxBus disposable, and the selected images are inserted at
     * position in selection order.
     */
    private void pickImages(int position) {
        RxBusResultDisposable<ImageMultipleResultEvent> gall = new RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent res) throws Exception {
                if (res.getResult().size() > 0) {
                    adapter.addItems(position, buildRichContents(res.getResult()));
                    // With no cover yet, the first selected image becomes the cover. Its width and
                    // height are swapped for 90 or 270 degree orientation, so 4000x3000 becomes
                    // 3000x4000, and zero dimensions fall back to GalleryHelper reading the file.
                    if (TextUtils.isEmpty(article.getCover())) {
                        String coverUrl = res.getResult().get(0).getOriginalPath();
                        article.setCover(coverUrl);
                        MediaBean mediaBean = res.getResult().get(0);
                        int width = mediaBean.getWidth();
                        int height = mediaBean.getHeight();
                        int orientation = mediaBean.getOrientation();
                        if (orientation == 90 || orientation == 270) {
                            width = mediaBean.getHeight();
                            height = mediaBean.getWidth();
                        }
                        if (width == 0 || height == 0) {
                            int[] sizes = GalleryHelper.getImageSize(coverUrl);
                            width = sizes[0];
                            height = sizes[1];
                        }
                        article.getSize().setWidth(width + "");
                        article.getSize().setHeight(height + "");
                    }
                    // In grid mode the spacing decoration is given the new item count and removed
                    // before it is added again, so it is never attached twice; otherwise only the
                    // header is redrawn.
                    if (article.getIsSimple() == 1) {
                        fullDecoration.setItemCount(adapter.getItemCount());
                        recyclerView.removeItemDecoration(fullDecoration);
                        recyclerView.addItemDecoration(fullDecoration);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemChanged(0);
                    }
                }
            }
        };
        GalleryHelper.pickImageThumbnail(mAct, gall);
    }

    private void playVideo(int position) {
        IFlexible iFlexible = adapter.getItem(position);
        if (iFlexible == null) {
            return;
        }
        if (!(iFlexible instanceof ArticleRichContentItem)) {
            return;
        }
        ArticleRichContentModel model = ((ArticleRichContentItem) iFlexible).getContent();
        if (TextUtils.isEmpty(model.getUrl())) {
            return;
        }
        File file = new File(model.getUrl());
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.setDataAndType(contentUri, "video/*");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/*");
        }
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enforces the single-video rule: when a video already exists a toast is shown, otherwise
     * index 0 of the dialog picks from the gallery and index 1 records.
     */
    private void showMediaPicker(int position) {
        if (!hasVideo) {
            SelectListDialogFragment dialog = SelectListDialogFragment.newInstance(null,
                    new String[]{getString(R.string.photo_gallery), getString(R.string.ab_video_record)});
            dialog.setListener(index -> {
                onVideoChoice(position, index);
            });
            dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
        } else {
            ToastUtils.showToast(mAct,
                    getResources().getString(R.string.ab_artice_edit_video_create_tip));
        }
    }

    /**
     * The recording path stores currentPos because its result returns through onActivityResult
     * with request 1022; the gallery path keeps position in its callback.
     */
    private void onVideoChoice(int position, int index) {
        if (index == 0) {
            pickVideo(position);
        } else {
            currentPos = position;
            Intent intent = new Intent(mAct, VideoRecordingActivity.class);
            startActivityForResult(intent, 1022);
        }
    }

    /**
     * hasVideo is checked again when the result arrives, since a video could have been added while
     * the gallery was open. The video is dropped if no thumbnail can be saved.
     */
    private void pickVideo(int position) {
        RxBusResultDisposable<ImageRadioResultEvent> gall = new RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent res) throws Exception {
                if (hasVideo) {
                    return;
                }
                String path = res.getResult().getOriginalPath();
                File file = ImageUtils.saveVideoThumbnail(mAct, path);
                if (file == null) {
                    return;
                }
                addVideoBlock(position, path, file.getAbsolutePath());
            }
        };
        GalleryHelper.openImageSelector(mAct, gall);
    }

    /**
     * Marks that a video exists, flags the block for compression and uses the thumbnail as the
     * article cover when none is set, refreshing the header to show it.
     */
    private void addVideoBlock(int position, String url, String cover) {
        hasVideo = true;
        ArticleRichContentModel rich = new ArticleRichContentModel();
        rich.set_id(DensityUtils.createId());
        rich.setArticleId(article.get_key());
        rich.setMetaType("video");
        rich.setUrl(url);
        rich.setAction(1);
        rich.setNeedCompressor(true);
        rich.setThumbnailUrl(cover);
        ArticleRichContentItem item = new ArticleRichContentItem(article, rich);
        adapter.addItem(position, item);
        if (TextUtils.isEmpty(article.getCover())) {
            article.setCover(cover);
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Stored blocks become items in their saved order, and updateDataSet replaces the main items
     * between the header and the footer. When the list is null nothing is loaded.
     */
    private void loadRichContent() {
        List<ArticleRichContentModel> list = article.getRichContent();
        if (list != null) {
            List<IFlexible> items = new ArrayList<>();
            for (ArticleRichContentModel rich : list) {
                items.add(new ArticleRichContentItem(article, rich));
            }
            adapter.updateDataSet(items);
        }
    }

    /**
     * Only runs for a new article. Actions 0 and 1 start in simple (grid) mode and higher actions
     * in linear mode. Coordinates and times are filled from the current user and the clock, reward
     * starts at 1, the series is resolved from fromType, and an empty SizeModel is set so
     * pickImages can write width and height without a null check.
     */
    private void initDraft() {
        if (article != null) {
            return;
        }
        int simple = 1;
        if (action > 1) {
            simple = 0;
        }
        // Position 1 is the first row after the header; the dialog only acts once the user
        // chooses, and by then the adapter exists.
        if (action == 3) {
            int pos = 1;
            showMediaPicker(pos);
        }
        article = new ArticleDetailModel();
        article.setPage(0);
        article.setLa(LocationLiveData.roundCoordinate(UserManager.currentUser.getLa()));
        article.setLo(LocationLiveData.roundCoordinate(UserManager.currentUser.getLo()));
        article.setTargetPKey(peopleKey);
        article.setCreateTime(DateUtils.getElapsedMillis());
        article.setTime(DateUtils.getElapsedMillis());
        article.setCreate(true);
        article.setUserKey(UserManager.currentUser.getUserId());
        article.set_key(DensityUtils.createId());
        article.setIsSimple(simple);
        article.setReward(1);
        article.setBackGroundMusic("http://cdn.example/MP309.mp3");
        article.setSeries(resolveSeries());
        article.setCreator(buildCreator());
        article.setSize(new SizeModel());
        article.setFromType(fromType);
        article.setIsShowInMe(1);
        article.setInsDetailModel((InsDetailModel) getIntent().getSerializableExtra("insDetailData")); // a hall's post: its organisation
    }

    /**
     * fromType 13 or 23 uses the series kept for peopleKey and 21 uses getFamilySeries; any other
     * value returns null, and validateInput then blocks saving until a series is chosen.
     */
    private SeriesModel resolveSeries() {
        SeriesModel series;
        switch (fromType) {
            case 13:
            case 23:
                series = SeriesManager.getInstance().getPersonSeries(this, peopleKey);
                break;
            case 21:
                series = SeriesManager.getInstance().getFamilySeries(this);
                break;
            default:
                series = null;
                break;
        }
        return series;
    }

    /**
     * Copies avatar, id and nickname from the current user into the creator model.
     */
    private CreatorUserModel buildCreator() {
        CreatorUserModel creator = new CreatorUserModel();
        creator.setAvatar(UserManager.currentUser.getAvatar());
        creator.setUserId(UserManager.currentUser.getUserId());
        creator.setName(UserManager.currentUser.getNickName());
        creator.toUserModel();
        return creator;
    }

    /**
     * The icon is picked by indexing with isSimple, so isSimple must stay 0 or 1; the icon's click
     * toggles the mode.
     */
    private void initToolbar() {
        int[] pics = new int[]{R.drawable.ab_ic_edit_simple, R.drawable.ab_ic_edit_complex};
        customToolbar.setTitle(getTitleRes());
        customToolbar.setRight3Icon(pics[article.getIsSimple()], v -> {
            this.onToggleSimple(pics, v);
        });
    }

    /**
     * Flips isSimple between 0 and 1, swaps the icon and rebuilds the layout through
     * refreshLayout.
     */
    private void onToggleSimple(int[] pics, View v) {
        article.setIsSimple(Math.abs(article.getIsSimple() - 1));
        customToolbar.setRight2Pic(pics[article.getIsSimple()]);
        refreshLayout();
    }

    /**
     * fromType 11 shows the edit or create title depending on whether the article is new, 8 has
     * its own title, and every other value uses the create-article title.
     */
    private int getTitleRes() {
        int res;
        switch (fromType) {
            case 11:
                res = (article != null && !article.isCreate())
                        ? R.string.ab_dyn_edit
                        : R.string.ab_create_dyn;
                break;
            case 8:
                res = R.string.ab_clue_edit;
                break;
            default:
                res = R.string.ab_article_create;
                break;
        }
        return res;
    }

    /**
     * The cancel button leaves without saving. The confirm button calls saveAndExit, which keeps
     * the screen open if validation fails.
     */
    private void showExitDialog() {
        exitDialog = CommonConfirmDialogFragment.newInstanceWithButtons(
                getString(R.string.ab_setting_exit_btn),
                getString(R.string.ab_artice_edit_exit_confirm),
                getString(R.string.ab_dialog_dialog_only_exit),
                getString(R.string.ab_dialog_dialog_save_exit), false);
        exitDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                saveAndExit();
            }
        });
        exitDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * Both buttons first notify the server through exitEdit, passing 0 to leave or 1 to save and
     * leave.
     */
    private void showExitWithSaveDialog() {
        exitDialog = CommonConfirmDialogFragment.newInstanceWithButtons(
                getString(R.string.ab_setting_exit_btn),
                getString(R.string.ab_artice_edit_exit_confirm),
                getString(R.string.ab_dialog_dialog_only_exit),
                getString(R.string.ab_dialog_dialog_save_exit), false);
        exitDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                exitEdit(0);
            }

            @Override
            public void onConfirm() {
                exitEdit(1);
            }
        });
        exitDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * Articles with fromType 8 or 11 always get the plain exit dialog; others get the
     * server-notifying one only when they are existing drafts whose series changed.
     */
    private void handleExit() {
        boolean hasNotSaved = true;
        if (article.getFromType() == 8
                || article.getFromType() == 11) {
            hasNotSaved = false;
        }
        if (hasDraft && hasNotSaved && hasSeriesChanged) {
            showExitWithSaveDialog();
        } else {
            showExitDialog();
        }
    }

    /**
     * Converts picked gallery media into image blocks in selection order. The first item with a
     * creation date other than DateUtils.defaultTime becomes selectedMedia, and its date is
     * multiplied by 1000 once, for example 1600000000 to 1600000000000; later picks leave it
     * alone.
     */
    private List<IFlexible> buildRichContents(List<MediaBean> results) {
        List<IFlexible> items = new ArrayList<>();
        for (int i = 0; i < results.size(); i++) {
            MediaBean m = results.get(i);
            if (selectedMedia == null && m.getCreateDate() != DateUtils.defaultTime) {
                selectedMedia = m;
                selectedMedia.setCreateDate(selectedMedia.getCreateDate() * 1000L);
            }
            ArticleRichContentModel richContent = new ArticleRichContentModel();
            richContent.set_id(DensityUtils.createId());
            richContent.setAction(1);
            richContent.setArticleId(article.get_key());
            richContent.setMetaType("image");
            richContent.setUrl(m.getOriginalPath());
            SizeModel sizeModel = new SizeModel();
            // Width and height are swapped for 90 or 270 degree orientation so the stored size
            // matches how the image is displayed.
            int orientation = m.getOrientation();
            if (orientation == 90 || orientation == 270) {
                sizeModel.setWidth(m.getHeight() + "");
                sizeModel.setHeight(m.getWidth() + "");
            } else {
                sizeModel.setWidth(m.getWidth() + "");
                sizeModel.setHeight(m.getHeight() + "");
            }
            richContent.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
            richContent.setSize(sizeModel);
            items.add(new ArticleRichContentItem(article, richContent));
        }
        return items;
    }

    /**
     * isSimple 0 uses a linear list and removes the placeholder if present. isSimple 1 uses a
     * four-column grid where blocks and the placeholder take one column and the header and footer
     * take all four. The placeholder goes at mainItemCount + 1: with 3 blocks after the header at
     * position 0, it lands at position 4, and the next linear switch removes position 4, since the
     * main count is 4 by then.
     */
    private void refreshLayout() {
        if (article.getIsSimple() == 0) {
            recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
            if (needRelayout) {
                int last = adapter.getMainItemCount();
                adapter.removeItem(last);
                needRelayout = false;
            }
            // Only one spacing decoration is attached at a time, matching the column count of the
            // current layout.
            recyclerView.removeItemDecoration(fullDecoration);
            recyclerView.addItemDecoration(simpleDecoration);
        } else {
            GridLayoutManager layoutManager =
                    new SmoothScrollGridLayoutManager(mAct, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItem(position) instanceof ArticleRichContentItem
                            || adapter.getItem(position) instanceof ArticleAddItem) {
                        return 1;
                    }
                    return 4;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            int last = adapter.getMainItemCount() + 1;
            adapter.addItem(last, addItem);
            needRelayout = true;
            fullDecoration.setItemCount(adapter.getItemCount());
            recyclerView.removeItemDecoration(simpleDecoration);
            recyclerView.addItemDecoration(fullDecoration);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The header and footer are registered as scrollable header and footer so that the main items
     * sit between them, and passing this as listener routes sub-view clicks to onItemSubClick. The
     * decorations are built for 4 columns and for 1 column to match the two layouts.
     */
    private void initAdapter() {
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        addItem = new ArticleAddItem();
        headerItem = new ArticleEditHeadItem(article, this);
        coverItem = new ArticleEditFootItem(article);
        adapter.addScrollableHeader(headerItem);
        adapter.addScrollableFooter(coverItem);
        fullDecoration = new SpacingDecoration(this, 4);
        simpleDecoration = new SpacingDecoration(this, 1);
        recyclerView.setAdapter(adapter);
        adapter.setAnimationOnForwardScrolling(true);
        adapter.setAnimationOnReverseScrolling(true);
    }

    /**
     * Permission request 2001 restarts the location observation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 2001) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    /**
     * A null location skips the update, but the observer is removed in either case, so at most one
     * fix is applied. A received fix replaces the article's coordinates, rounded, and its address.
     */
    public void onLocation(@Nullable BDLocation location) {
        if (location != null) {
            LocationLiveData.getInstance(this).handleLocation(location);
            article.setLa(LocationLiveData.roundCoordinate(location.getLatitude()));
            article.setLo(LocationLiveData.roundCoordinate(location.getLongitude()));
            article.setAddress(location.getAddrStr());
            adapter.notifyDataSetChanged();
        }
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    /**
     * Only upload state 2 counts. It closes the progress dialog, shows a publish or update toast
     * for fromType 11 depending on hasDraft, and closes the editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper wrapper) {
        ArticleDetailModel model = wrapper.article;
        if (model == null) {
            return;
        }
        if (model.getUploadState() != 2) {
            return;
        }
        closeProgressDialog();
        boolean isNewSeries = true;
        if (article.getFromType() == 8
                || article.getFromType() == 11) {
            isNewSeries = false;
        }
        if (model.getFromType() == 11) {
            if (!hasDraft) {
                ToastUtils.showToastRes(mAct,
                        R.string.ab_publish_dyn_success);
            } else {
                ToastUtils.showToastRes(mAct, R.string.ab_update_success);
            }
        } else {
            if (hasDraft && isNewSeries) {
                if (hasSeriesChanged) {
                }
            }
        }
        finish();
    }

    /**
     * The event's position is matched against fromType, so only series chosen for this kind of
     * article are applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSeries(SeriesEntry event) {
        if (fromType != event.position) {
            return;
        }
        article.setSeries(event.series);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo event) {
        if (TextUtils.equals(event.tag, "")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAlbumUpdate(SeriesSelection event) {
        int state = event.state;
    }

    /**
     * Posts the article key to album/exitEdit. Only after a response arrives is the dialog
     * dismissed and the choice applied (0 leaves, 1 saves and leaves); onError does nothing, so
     * the dialog stays open on failure.
     */
    private void exitEdit(int param) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", article.get_key());
        HttpClient.getInstance().path("album/exitEdit").params(params).request(this,
                new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String resp) {
                        runOnUiThread(() -> onDataReceived(param));
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }

                    // Overload used for the button choice; it is run through runOnUiThread because
                    // it dismisses the dialog and may finish the activity.
                    private void onDataReceived(int choice) {
                        exitDialog.dismiss();
                        if (choice == 0) {
                            finish();
                        } else if (1 == choice) {
                            saveAndExit();
                            finish();
                        }
                    }
                });
    }

    /**
     * URL and size pair for one image block, collected by prepareContent; onPublished reads only
     * the URL.
     */
    private class ImagePending {
        public String url;
        public SizeModel size;

        public ImagePending(String url, SizeModel size) {
            this.url = url;
            this.size = size;
        }
    }
}
