/*
 * Runs the screen for creating or editing an article made of a header, an ordered list of image,
 * video, heading and text blocks, and a footer, all shown in one RecyclerView through a single
 * FlexibleAdapter. Setup in iniData builds or adopts the article model, then the adapter and the
 * layout mode, and then asks for a location fix and a default station and series. Taps on child
 * views reach onItemSubClick, which starts pickers and input screens with request codes.
 * onActivityResult, the gallery listeners and the bus handlers write each answer into both the
 * article and the adapter items, so the two must stay in step. Publishing or saving validates the
 * article, copies the adapter's blocks into it and into the local store, and then either hands it
 * to the uploader or persists it before closing.
 */
package com.misaren.baoku.album.activity.channel;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.baidu.location.BDLocation;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.activity.AddressListActivity;
import com.misaren.baoku.album.activity.BgMusicSelectedActivity;
import com.misaren.baoku.album.activity.ChannelListActivity;
import com.misaren.baoku.album.activity.CoverActivity;
import com.misaren.baoku.album.activity.PhotoPreviewActivity;
import com.misaren.baoku.album.activity.StarListActivity;
import com.misaren.baoku.album.activity.TimeSelectActivity;
import com.misaren.baoku.album.activity.VideoRecordingActivity;
import com.misaren.baoku.album.adapter.ArticleAddItem;
import com.misaren.baoku.album.adapter.ArticleEditFootItem;
import com.misaren.baoku.album.adapter.ArticleEditHeadItem;
import com.misaren.baoku.album.adapter.ArticleRichContentItem;
import com.misaren.baoku.album.article.ArticleUploader;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.album.callback.PageListener;
import com.misaren.baoku.album.binding.ArticleEditBindingBase;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.db.MediaDao;
import com.misaren.baoku.album.event.ArticleSeriesSelection;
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
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baoku.member.model.baoku.MicroStation;
import com.misaren.baoku.member.model.baoku.SizeModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ResultCallback;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;
import com.misaren.baselibrary.widget.SpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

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

/*
  推文的编辑界面
 */
public class StarArticleEditActivity extends BaseActivity<ArticleEditBindingBase> implements Observer<BDLocation>, View.OnClickListener, PageListener, ResultCallback, FlexibleAdapter.OnItemSubClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra read into actionType. A value above 1 starts a new article in linear mode, and
     * 3 also opens the video source chooser.
     */
    public static final String ACTION_KEY = "action";
    /**
     * Stays 0 when the extra is absent, which makes a new article start in grid mode.
     */
    private int actionType = 0;
    /**
     * True while the add tile sits in the adapter after the blocks. toggleArticleMode reads it so
     * the tile is removed only once when leaving grid mode.
     */
    private boolean isHeaderDisplayed = false;
    /**
     * Set when a video block is inserted here and cleared when a video block is deleted. While it
     * is set, addVideo and the gallery listener refuse another video.
     */
    private boolean videoLock = false;
    /**
     * Decides what a 1025 or 1026 input result does. True inserts a new heading or text block at
     * currentClickItemPosition; false overwrites the memo of the block already there.
     */
    private boolean isInputPublish = false;
    /**
     * Holds the header at position 0, the footer last and the content blocks between them. In grid
     * mode the add tile sits right after the blocks.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private ArticleAddItem addItem;
    private ArticleEditHeadItem headerItem;
    private ArticleEditFootItem footerItem;
    private SpacingDecoration gradDecoration;
    private SpacingDecoration linearDecoration;
    private RecyclerView rv;
    /**
     * Adapter position of the last tapped item. Results that arrive later use it as the insert or
     * edit target, so it has to keep its value between the launch and the result.
     */
    private int currentClickItemPosition;
    /**
     * Image URL and size pairs gathered by collectData. publishInBackground writes one media entry
     * for each of them.
     */
    private List<UploadPhoto> photos = new ArrayList<>();
    /**
     * The model every handler edits. Content items wrap the same rich-content model objects, so
     * changing an item's model changes the article's data.
     */
    private ArticleDetailModel article;
    /**
     * Source tag written to the article and its blocks. It also filters SeriesEntry events, which
     * are applied only when their position equals this value.
     */
    private int fromType = 101;
    private SeriesModel series;
    private MicroStation station;

    @Override
    public void iniIntent(Intent intent) {
        this.article = (ArticleDetailModel) intent
                .getSerializableExtra("data");
        this.series = (SeriesModel) intent
                .getSerializableExtra("selected_channel");
        this.station = (MicroStation) intent.getSerializableExtra("siteDetailData");
        actionType = intent.getIntExtra(ACTION_KEY, 0);
        // An article passed in is marked as edited by the current user. A passed station and
        // series then replace the article's own, so opening from a station files the article
        // there.
        if (article != null) {
            article.setLocalEditorId(UserManager.userInfo.getUserId());
            if (this.station != null) {
                article.setStarKey(station.get_key());
                article.setStarName(station.getName());
            }
            if (series != null) {
                article.setSeries(series);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_edit;
    }

    @Override
    public void iniView() {
        // initAdapter and toggleArticleMode both use rv, so this assignment has to happen before
        // they run.
        rv = mBinding.recyclerView;
    }

    @Override
    public void iniListener() {
        // Registers the @Subscribe handlers at the end of this class for bus events.
        EventBus.getDefault().register(this);
        // The save icon reports its taps to onClick, which acts only on the view id tv_text1.
        customToolbar.setRight2Icon(R.drawable.ab_article_save_icon, this);
    }

    @Override
    public void thisFinish() {
        // Only a new article with at least one block holding a URL or memo asks before leaving. An
        // existing article, or a new one with no such block, closes at once. The soft keyboard is
        // hidden before the dialog is shown.
        if (article.isCreate() && hasInput()) {
            DensityUtils.hideSoftInput(mAct, mBinding.getRoot());
            showExitConfirmDialog();
        } else {
            finish();
        }
    }

    @Override
    public void iniData() {
        // Order matters here. initArticle creates the model that the toolbar and the header and
        // footer items read. initAdapter must run before loadLocalData fills the list and before
        // toggleArticleMode sets the layout manager and adds the add tile.
        initArticle();
        initToolbar();
        initAdapter();
        loadLocalData();
        toggleArticleMode();
        // The fix arrives in onChanged, and updateLocation then removes this observer.
        LocationLiveData.getInstance(this).observeLocation(this, this);
        // This runs for existing articles too, but the response is applied only while the article
        // has no station key.
        requestSiteAndChannelDefault();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the result code, so any return from the tip screen, even a cancel, goes
        // on to continuous photography. Camera permission is requested first when it is missing.
        if (requestCode == 1045) {
            if (!PermissionHelper.hasCameraPermission((Context) this)) {
                PermissionHelper.requestCameraPermission(this);
            } else {
                IntentBuilder.of(ContinuousPhotographyActivity.class)
                        .putExtra("tag_id", article.get_key())
                        .startForResult(this, 1041);
            }
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // 1022 is the video recorder's result. A thumbnail is made from the returned path, and
            // nothing is inserted when the URI or the thumbnail is missing.
            if (requestCode == 1022) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                String path = uri.getPath();
                File file = ImageUtils.getVideoThumbnail(mAct, path);
                if (file == null) {
                    return;
                }
                String thumbPath = file.getAbsolutePath();
                // currentClickItemPosition was stored by the chooser in addVideo before the
                // recorder was started.
                addVideo(currentClickItemPosition, path, thumbPath);
            } else if (requestCode == 1021) {
                // The header item shares the article object, so setting the title and refreshing
                // position 0 is enough to show it.
                String title = data.getStringExtra("data");
                article.setTitle(title);
                headerItem.setArticle(article);
                adapter.notifyItemChanged(0);
            } else if (requestCode == 1023) {
                // A returned time of 0 or less is ignored. The refresh targets the footer, the
                // last position, in grid mode (isSimple 1) and the header, position 0, otherwise.
                long time = data.getLongExtra("returnTime", 0);
                if (time > 0) {
                    article.setTime(time);
                    adapter.notifyItemChanged(article.getIsSimple() == 1 ? adapter.getItemCount() - 1 : 0);
                }
            } else if (requestCode == 1024) {
                // Stores 0 when the extra is missing.
                int tag = data.getIntExtra("fromType", 0);
                article.setPublish(tag);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1026 || requestCode == 1025) {
                // The same input screen serves editing and inserting, and isInputPublish, set when
                // the screen was launched, picks which. An edit is applied only if the item at the
                // remembered position is still a content block.
                String inputText = data.getStringExtra("data");
                if (!isInputPublish) {
                    AbstractFlexibleItem item = adapter.getItem(currentClickItemPosition);
                    if (item instanceof ArticleRichContentItem) {
                        ArticleRichContentItem content = (ArticleRichContentItem) item;
                        content.getContent().setMemo(inputText);
                        adapter.notifyItemChanged(currentClickItemPosition);
                    }
                } else {
                    // 1025 makes a heading block and 1026 makes a plain text block.
                    if (requestCode == 1025) {
                        addTitleItem(currentClickItemPosition, inputText);
                    } else {
                        addTextItem(currentClickItemPosition, inputText);
                    }
                }
            } else if (requestCode == 1027) {
                String address = data.getStringExtra("title");
                // Coordinates fall back to 0 when the extras are missing.
                double la = data.getDoubleExtra(AddressListActivity.LATITUDE_EXTRA, 0);
                double lo = data.getDoubleExtra(AddressListActivity.LONGITUDE_EXTRA, 0);
                article.setLa(la);
                article.setLo(lo);
                article.setAddress(address);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1028) {
                // A null selection changes nothing. Otherwise both the header and the footer are
                // refreshed, since either one may show the series depending on the mode.
                SeriesModel selectedSeries = (SeriesModel) data.getSerializableExtra("data");
                if (selectedSeries == null) return;
                article.setSeries(selectedSeries);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                adapter.notifyItemChanged(0);
            } else if (requestCode == 1029) {
                String cover = data.getStringExtra(CoverActivity.EXTRA_COVER);
                SizeModel size = (SizeModel) data.getSerializableExtra(CoverActivity.EXTRA_SIZE);
                article.setCover(cover);
                // A missing size leaves the article's existing size in place.
                if (size != null) {
                    article.setSize(size);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1030) {
                String backgroundMusic = data.getStringExtra("url");
                article.setBackGroundMusic(backgroundMusic);
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1041) {
                // Continuous photography returns a list of blocks. They are inserted at position
                // 1, right after the header and ahead of existing blocks. buildFlexibleItem also
                // appends them to the article's list and may set the cover.
                List<ArticleRichContentModel> richs = (List<ArticleRichContentModel>) data.getSerializableExtra("data");
                List<AbstractFlexibleItem> list = buildFlexibleItem(richs);
                if (list != null && list.size() > 0) {
                    adapter.addItems(1, list);
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 1042) {
                List relation = (List) data.getSerializableExtra("data");
                article.setRelation(relation);
                adapter.notifyItemChanged(article.getIsSimple() == 1 ? adapter.getItemCount() - 1 : 0);
            }
        }
    }

    /**
     * Returns null for a null or empty list, which the caller checks. When there is no cover yet,
     * the first block's URL becomes the cover. Each model is appended to the article's rich
     * content, which is created if it is null, and wrapped in an item that shares the model.
     */
    private List<AbstractFlexibleItem> buildFlexibleItem(List<ArticleRichContentModel> richs) {
        if (richs == null || richs.size() == 0) {
            return null;
        }
        if (TextUtils.isEmpty(article.getCover())) {
            ArticleRichContentModel contentModel = richs.get(0);
            article.setCover(contentModel.getUrl());
        }
        List<AbstractFlexibleItem> list = new ArrayList<>();
        for (ArticleRichContentModel data : richs) {
            if (article.getRichContent() == null) {
                article.setRichContent(new ArrayList<ArticleRichContentModel>());
            }
            article.getRichContent().add(data);
            ArticleRichContentItem richContentItem = new ArticleRichContentItem(article, data);
            list.add(richContentItem);
        }
        return list;
    }

    /**
     * ResultCallback entry point. onClick passes this activity to the wifi confirmation, and this
     * method then publishes.
     */
    @Override
    public void CallBack() {
        publish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_text1) {
            NetworkHelper.confirmWifiDownload(mAct, getSupportFragmentManager(), this);
        }
    }

    /**
     * Text typed inline arrives here with its adapter position. A content block stores it as its
     * memo, and the header stores it as the article title. Items of any other type ignore it.
     */
    @Override
    public void onPageChanged(int position, String message) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item instanceof ArticleRichContentItem) {
            ArticleRichContentItem richContentItem = (ArticleRichContentItem) item;
            ArticleRichContentModel contentModel = richContentItem.getContent();
            contentModel.setMemo(message);
        }

        if (item instanceof ArticleEditHeadItem) {
            ArticleEditHeadItem head = (ArticleEditHeadItem) item;
            ArticleDetailModel articleDetail = head.getArticle();
            articleDetail.setTitle(message);
        }
    }

    /**
     * Dispatches by the type of the item at position and the id of the tapped child view. The
     * position is stored before any launch so that later results know where to insert or which
     * item to edit. The method returns false on every path.
     */
    @Override
    public boolean onItemSubClick(int position, View view) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        currentClickItemPosition = position;

        if (item instanceof ArticleEditHeadItem) {
            if (view.getId() == R.id.tv_title) {
                IntentBuilder.of(InputActivity.class)
                        .putExtra("data", headerItem.getArticle().getTitle())
                        .putExtra("input_max", 50)
                        .putExtra("title", getString(R.string.ab_edit_story_title))
                        .startForResult(this, 1021);
            } else if (view.getId() == R.id.llChangeCover) {
                CoverActivity.start(mAct, article, 1029);
            } else if (view.getId() == R.id.iv_music) {
                BgMusicSelectedActivity.start(mAct, article, 1030);
            } else if (view.getId() == R.id.tv_tipping) {
                // Math.abs(reward - 1) flips 1 to 0 and 0 to 1. Any other value, for example 3,
                // becomes 2.
                article.setReward(Math.abs(article.getReward() - 1));
                adapter.notifyItemChanged(0);
            } else if (view.getId() == R.id.tv_location) {
                IntentBuilder.of(AddressListActivity.class)
                        .startForResult(this, 1027);
            } else if (view.getId() == R.id.tv_time) {
                TimeSelectActivity.start(mAct, article.getTime(), 1023);
            } else if (view.getId() == R.id.bll_station) {
                // Started without a request code, so onActivityResult never sees this screen's
                // answer.
                IntentBuilder.of(StarListActivity.class)
                        .putExtra("data", article)
                        .start(this);
            } else if (view.getId() == R.id.bll_channel) {
                IntentBuilder.of(ChannelListActivity.class)
                        .putExtra("data", article)
                        .start(this);
            } else if (view.getId() == R.id.tv_continuousPhoto) {
                // the tip screen is shown once per user; the ids of users who saw it are kept comma-separated
                String tips = (String) Hawk.get("Continuous_Photography_Tip_Read");
                // A user already in the stored list goes straight to the camera flow. Any other
                // user is appended to the list and shown the tip screen, whose return is handled
                // under 1045.
                if (!TextUtils.isEmpty(tips) && tips.contains(UserManager.userInfo.getUserId())) {
                    if (!PermissionHelper.hasCameraPermission((Context) this)) {
                        PermissionHelper.requestCameraPermission(this);
                    } else {
                        IntentBuilder.of(ContinuousPhotographyActivity.class)
                                .putExtra("tag_id", article.get_key())
                                .startForResult(StarArticleEditActivity.this, 1041);
                    }

                } else {
                    // Example: a stored value "a" and user "b" give "a,b", while an empty store
                    // gives just "b".
                    Hawk.put("Continuous_Photography_Tip_Read", TextUtils.isEmpty(tips) ? UserManager.userInfo.getUserId() : tips + "," + UserManager.userInfo.getUserId());
                    IntentBuilder.of(ContinuousPhotographyTipActivity.class).startForResult(this, 1045);
                }
            }
        } else if (item instanceof ArticleAddItem) {
            // The add tile inserts the picked images at its own position, so they land before the
            // tile.
            pickPicture(position);
        } else if (item instanceof ArticleEditFootItem) {
            if (view.getId() == R.id.llChangeCover) {
                CoverActivity.start(mAct, article, 1029);
            } else if (view.getId() == R.id.iv_music) {
                BgMusicSelectedActivity.start(mAct, article, 1030);
            } else if (view.getId() == R.id.iv_pic) {
                pickPicture(position);
            } else if (view.getId() == R.id.tv_tipping) {
                article.setReward(Math.abs(article.getReward() - 1));
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.iv_title) {
                // Set before launching so that the 1025 result inserts a new heading block instead
                // of editing one.
                isInputPublish = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 50)
                        .putExtra("title", getString(R.string.ab_edit_header))
                        .startForResult(this, 1025);
            } else if (view.getId() == R.id.iv_text) {
                isInputPublish = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("title", getString(R.string.ab_edit_text))
                        .startForResult(this, 1026);
            } else if (view.getId() == R.id.iv_video) {
                addVideo(position);
            } else if (view.getId() == R.id.bll_station) {
                IntentBuilder.of(StarListActivity.class)
                        .putExtra("data", article)
                        .start(this);
            } else if (view.getId() == R.id.bll_time) {
                TimeSelectActivity.start(mAct, article.getTime(), 1023);
            } else if (view.getId() == R.id.bll_location) {
                IntentBuilder.of(AddressListActivity.class)
                        .startForResult(this, 1027);
            } else if (view.getId() == R.id.bll_channel) {
                IntentBuilder.of(ChannelListActivity.class)
                        .putExtra("data", article)
                        .start(this);
            } else if (view.getId() == R.id.bll_figures) {
                // Existing relations are sent to the picker only when the list is not null.
                if (article.getRelation() == null) {
                    IntentBuilder.of(RelevantFiguresActivity.class)
                            .putExtra("siteKEY", article.getStarKey())
                            .startForResult(this, 1042);
                } else {
                    IntentBuilder.of(RelevantFiguresActivity.class)
                            .putExtra("siteKEY", article.getStarKey())
                            .putExtra("datas", (Serializable) article.getRelation())
                            .startForResult(this, 1042);
                }
            }
        } else if (item instanceof ArticleRichContentItem) {
            ArticleRichContentItem contentItem = (ArticleRichContentItem) item;
            ArticleRichContentModel model = contentItem.getContent();
            // Only image blocks open the preview. A tap on the photo view of any other block
            // returns without action.
            if (view.getId() == R.id.iv_photo_simple || view.getId() == R.id.iv_photo_full) {
                if (!TextUtils.equals("image", model.getMetaType())) {
                    return false;
                }
                // photoPos counts the image blocks before the tapped position, which makes it an
                // index into the list from collectPhotos, since that list holds only images in
                // adapter order. Example: header, image, video, and an image tapped at 3 give
                // photoPos 1.
                List<PhotoPreviewModel> previews = collectPhotos();
                int photoPos = 0;
                for (int i = 0; i < position; i++) {
                    AbstractFlexibleItem before = adapter.getItem(i);
                    if (before instanceof ArticleRichContentItem
                            && "image".equals(((ArticleRichContentItem) before).getContent().getMetaType())) {
                        photoPos++;
                    }
                }
                IntentBuilder.of(PhotoPreviewActivity.class)
                        .putExtra("photo_list", (Serializable) (ArrayList<PhotoPreviewModel>) previews)
                        .putExtra("photo_pos", photoPos)
                        .putExtra("showMenuCollection", false)
                        .putExtra("showMenuDown", false)
                        .start(this);
            } else if (view.getId() == R.id.iv_delete_simple) {
                removeArticleItem(position);
            } else if (view.getId() == R.id.iv_play_full) {
                playVideo(position);
            } else if (view.getId() == R.id.tv_text_full) {
                // Editing an existing block: a "header" block reopens the heading screen under
                // 1025, and any other type reopens the text screen under 1026. Both allow up to
                // 1000 characters here.
                isInputPublish = false;
                String title = getString(R.string.ab_edit_header);
                int code = 1025;
                if (!TextUtils.equals("header", model.getMetaType())) {
                    title = getString(R.string.ab_edit_text);
                    code = 1026;
                }
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("data", model.getMemo())
                        .putExtra("title", title)
                        .startForResult(this, code);
            } else if (view.getId() == R.id.iv_delete_full) {
                removeArticleItem(position);
            } else if (view.getId() == R.id.iv_add) {
                pickPicture(position);
            } else if (view.getId() == R.id.iv_title) {
                isInputPublish = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 50)
                        .putExtra("title", getString(R.string.ab_edit_header))
                        .startForResult(this, 1025);
            } else if (view.getId() == R.id.iv_text) {
                isInputPublish = true;
                IntentBuilder.of(InputActivity.class)
                        .putExtra("input_max", 1000)
                        .putExtra("title", getString(R.string.ab_edit_text))
                        .startForResult(this, 1026);
            } else if (view.getId() == R.id.iv_video) {
                addVideo(position);
            } else if (view.getId() == R.id.iv_pic) {
                pickPicture(position);
            }
        }
        return false;
    }

    /**
     * Assumes the item at position is a content block. Steps in order: release the video lock for
     * a video, remove the item, clear the cover if it pointed at this block, remove the model from
     * the article, then use the first remaining block's URL as the new cover. Example: cover A
     * with blocks A and B; deleting A clears the cover and then sets it to B. Deleting the last
     * block leaves the cover empty, and validate then rejects the article.
     */
    private void removeArticleItem(int position) {
        ArticleRichContentItem item = (ArticleRichContentItem) adapter.getItem(position);
        ArticleRichContentModel contentModel = item.getContent();
        if (TextUtils.equals("video", contentModel.getMetaType())) {
            videoLock = false;
        }
        adapter.removeItem(position);
        if (!TextUtils.isEmpty(article.getCover()) && TextUtils.equals(article.getCover(), contentModel.getUrl())) {
            article.setCover("");
            adapter.notifyItemChanged(article.getIsSimple() == 0 ? 0 : adapter.getItemCount() - 1);
        }
        // Without a list there is nothing to remove the model from, and the cover may stay empty.
        if (article.getRichContent() == null) {
            return;
        }
        article.getRichContent().remove(contentModel);
        int size = article.getRichContent().size();
        if (TextUtils.isEmpty(article.getCover()) && size > 0) {
            ArticleRichContentModel firstContent = article.getRichContent().get(0);
            article.setCover(firstContent.getUrl());
            adapter.notifyItemChanged(article.getIsSimple() != 0 ? adapter.getItemCount() - 1 : 0);
        }
    }

    /**
     * Asks the server for the user's main station and default series. The response is applied on
     * the UI thread and only while the article has no station key, so a station already set is
     * kept. The series used is the first one with special equal to 1; if none has it, the series
     * is left as it was. Errors are ignored.
     */
    private void requestSiteAndChannelDefault() {
        Map<String, String> params = new HashMap<>();
        params.put("targetUKey", UserManager.userInfo.getUserId());
        HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
                .newRequest()
                .url("star/getMainStarAndDefaultSeries")
                .params(params)
                .enqueue(this, new ObjectCallback<MicroStation>(this, MicroStation.class) {
                    @Override
                    public void onDataReceived(@NonNull MicroStation station) {
                        runOnUiThread(() -> {
                            if (TextUtils.isEmpty(article.getStarKey())) {
                                article.setStarKey(station.get_key());
                                article.setStarName(station.getName());
                                List<SeriesModel> list = station.getSeriesInfo();
                                for (SeriesModel model : list) {
                                    if (model.getSpecial() == 1) {
                                        article.setSeries(model);
                                        break;
                                    }
                                }
                                adapter.notifyItemChanged(0);
                                adapter.notifyItemChanged(adapter.getItemCount() - 1);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });

    }

    /**
     * Builds the preview list from image blocks in adapter order. The header, the footer, the add
     * tile and non-image blocks are skipped.
     */
    private List<PhotoPreviewModel> collectPhotos() {
        List<PhotoPreviewModel> previews = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (item instanceof ArticleRichContentItem) {
                ArticleRichContentModel model = ((ArticleRichContentItem) item).getContent();
                if ("image".equals(model.getMetaType())) {
                    PhotoPreviewModel previewModel = new PhotoPreviewModel(null, model.getUrl());
                    previews.add(previewModel);
                }
            }
        }
        return previews;
    }

    /**
     * True as soon as any content block has a non-empty URL or memo. The header, the footer and
     * the add tile are skipped, and with no main items the result is false at once.
     */
    private boolean hasInput() {
        boolean hasInput = false;
        int size = adapter.getMainItemCount();
        if (size > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                AbstractFlexibleItem item = adapter.getItem(i);
                if (item == null || !(item instanceof ArticleRichContentItem)) {
                    continue;
                }
                ArticleRichContentItem itemNew = (ArticleRichContentItem) item;
                if (!TextUtils.isEmpty(itemNew.getContent().getUrl())) {
                    hasInput = true;
                    break;
                }
                if (!TextUtils.isEmpty(itemNew.getContent().getMemo())) {
                    hasInput = true;
                    break;
                }
            }
        }
        return hasInput;
    }

    /**
     * Stops at the first failed check. Otherwise it copies the blocks into the article and the
     * local store, then hands the article to the uploader.
     */
    private void publish() {
        if (!validate()) {
            return;
        }
        collectData(true);
        publishInBackground();
    }

    /**
     * Uses the same checks and collection as publish, but stores the article locally and posts it
     * as ArticleWrapper instead of uploading it. collectData has just set the upload state to 0,
     * so this activity's own ArticleWrapper handler ignores the post.
     */
    private void saveAndExit() {
        if (!validate()) {
            return;
        }
        collectData(true);
        ArticleDetailDao.saveOrUpdate(mAct, article);
        EventBus.getDefault().post(new ArticleWrapper(article));
        finish();
    }

    /**
     * The checks run in this order: title, cover, at least one media item, series. Only the first
     * failure is shown as a snackbar.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(article.getTitle())) {
            SnackbarUtils.show(mBinding.getRoot(), getString(R.string.ab_artice_edit_no_title_tip));
            return false;
        }
        if (TextUtils.isEmpty(article.getCover())) {
            SnackbarUtils.show(mBinding.getRoot(), getString(R.string.ab_tx_setting_cover));
            return false;
        }
        if (!this.hasMedia()) {
            SnackbarUtils.show(mBinding.getRoot(), getString(R.string.ab_select_pic));
            return false;
        }
        if (article.getSeries() == null) {
            SnackbarUtils.show(mBinding.getRoot(), getString(R.string.ab_article_edit_no_folder_tip));
            return false;
        }
        return true;
    }

    /**
     * Main items are the blocks plus the add tile when present. Zero main items fails. With
     * exactly one, the item at position 1, right after the header, counts unless it is the add
     * tile. Two or more always pass, for example a text block plus the add tile. Any block type
     * counts, not only images.
     */
    private boolean hasMedia() {
        int size = adapter.getMainItemCount();
        if (size == 0) {
            return false;
        } else if (size == 1) {
            AbstractFlexibleItem item = adapter.getItem(1);
            if (item instanceof ArticleAddItem) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * The IO task posts straight back to the UI thread, so the media inserts, the upload call and
     * finish all run on the main thread in that order.
     */
    private void publishInBackground() {
        ExecutorManager.getInstance().getIoPool().execute(() -> {
            runOnUiThread(() -> {
                if (photos.size() > 0) {
                    for (UploadPhoto photo : photos) {
                        MediaModel model = new MediaModel(photo.url, 1);
                        MediaDao.insert(mAct, model);
                    }
                }
                //上传
                ArticleUploader.getInstance(mAct).upload(article);
                finish();
            });
        });
    }

    /**
     * First deletes the stored blocks for this article, user and source 101. It then walks the
     * adapter in order and, when needUpload is true, inserts each block again, so the store
     * mirrors the list on screen. Every block is stamped with the source, user, article key and
     * upload state 0, and the article's list is replaced by the collected one.
     */
    private void collectData(boolean needUpload) {
        ArticleRichContentDao.deleteByArticleAndUser(mAct, article.get_key(), UserManager.userInfo.getUserId(), 101);
        List<ArticleRichContentModel> richList = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbstractFlexibleItem item = adapter.getItem(i);
            if (!(item instanceof ArticleRichContentItem)) {
                continue;
            }
            ArticleRichContentModel richContentModel = ((ArticleRichContentItem) item).getContent();
            richContentModel.setFromType(101);
            richContentModel.setUserId(UserManager.userInfo.getUserId());
            richContentModel.setUploadState(0);
            richContentModel.setArticleId(article.get_key());
            // Position 1 is the first item after the header. Its memo becomes the article's memo
            // when it is a content block.
            if (i == 1) {
                article.setMemo(richContentModel.getMemo());
            }
            if ("image".equals(richContentModel.getMetaType())) {
                // Images also fill an empty cover and its size, so the first image in list order
                // wins.
                photos.add(new UploadPhoto(richContentModel.getUrl(), richContentModel.getSize()));
                if (TextUtils.isEmpty(article.getCover())) {
                    article.setCover(richContentModel.getUrl());
                    article.setSize(richContentModel.getSize());
                }
                // A coordinate below 1 is treated as missing, and both values are then taken from
                // the article's rounded position. Example: la 0 and lo 116 take both values from
                // the article.
                if (richContentModel.getLa() < 1 || richContentModel.getLo() < 1) {
                    richContentModel.setLa(LocationLiveData.roundCoordinate(article.getLa()));
                    richContentModel.setLo(LocationLiveData.roundCoordinate(article.getLo()));
                }
            }
            if (needUpload) {
                ArticleRichContentDao.insert(mAct, richContentModel);
            }
            richList.add(richContentModel);
        }

        // Counts every entry in photos.
        article.setPictureCount(photos.size());
        article.setRichContent(richList);
        article.setFromType(fromType);
        article.setUploadState(0);
    }

    /**
     * Inserts at the given position, pushing the tapped item and everything after it down. The
     * model goes only into the adapter; collectData later rebuilds the article's list from the
     * adapter.
     */
    private void addTextItem(int currentClickItemPosition, String data) {
        ArticleRichContentModel richContentModel = new ArticleRichContentModel();
        richContentModel.setAction(1);
        richContentModel.set_id(DensityUtils.generateId());
        richContentModel.setArticleId(article.get_key());
        richContentModel.setMetaType("html");
        richContentModel.setMemo(data);
        adapter.addItem(currentClickItemPosition, new ArticleRichContentItem(article, richContentModel));
    }

    /**
     * Same as addTextItem except for the "header" meta type, which the tv_text_full branch uses to
     * choose the heading editor.
     */
    private void addTitleItem(int currentClickItemPosition, String data) {
        ArticleRichContentModel richContentModel = new ArticleRichContentModel();
        richContentModel.setAction(1);
        richContentModel.set_id(DensityUtils.generateId());
        richContentModel.setArticleId(article.get_key());
        richContentModel.setMetaType("header");
        richContentModel.setMemo(data);
        adapter.addItem(currentClickItemPosition, new ArticleRichContentItem(article, richContentModel));
    }

    /**
     * Opens the multi-image gallery. When images are chosen, the listener inserts them at
     * position, ahead of the item there. Only the first picked image can become the cover. Its
     * width and height are swapped for 90 or 270 degrees, so 4000x3000 at 90 is stored as 3000
     * wide and 4000 high. When either value is 0, the file itself is measured. The size is written
     * into article.getSize(), which initArticle creates for new articles.
     */
    private void pickPicture(int position) {
        cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable listener = new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageMultipleResultEvent>() {
            @Override
            protected void onEvent(ImageMultipleResultEvent eventData) throws Exception {
                if (eventData.getResult().size() > 0) {
                    List<AbstractFlexibleItem> items = StarArticleEditActivity.this.buildImageItems(eventData.getResult());
                    adapter.addItems(position, items);
                    if (TextUtils.isEmpty(article.getCover())) {
                        String source = eventData.getResult().get(0).getOriginalPath();
                        article.setCover(source);
                        MediaBean bean = eventData.getResult().get(0);
                        int width = bean.getWidth();
                        int height = bean.getHeight();
                        int orientation = bean.getOrientation();
                        if (orientation == 90 || orientation == 270) {
                            width = bean.getHeight();
                            height = bean.getWidth();
                        }
                        if (width == 0 || height == 0) {
                            int[] widthAndHeight = GalleryHelper.getImageSize(source);
                            width = widthAndHeight[0];
                            height = widthAndHeight[1];
                        }
                        StarArticleEditActivity.this.article.getSize().setWidth(width + "");
                        StarArticleEditActivity.this.article.getSize().setHeight(height + "");
                    }
                    // In grid mode the spacing decoration needs the new item count. Removing it
                    // before adding it again keeps it from being attached twice.
                    if (StarArticleEditActivity.this.article.getIsSimple() == 1) {
                        gradDecoration.setItemCount(adapter.getItemCount());
                        rv.removeItemDecoration(gradDecoration);
                        rv.addItemDecoration(gradDecoration);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyItemChanged(0);
                    }
                }
            }
        };
        GalleryHelper.pickImages(mAct, listener);
    }

    /**
     * Opens the block's local video file in an external player. A missing item, an item of another
     * type or an empty URL does nothing.
     */
    private void playVideo(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (!(item instanceof ArticleRichContentItem)) {
            return;
        }
        ArticleRichContentItem itemNew = (ArticleRichContentItem) item;
        ArticleRichContentModel contentModel = itemNew.getContent();
        if (TextUtils.isEmpty(contentModel.getUrl())) {
            return;
        }
        File file = new File(contentModel.getUrl());
        try {
            // createNewFile makes an empty file only when none exists. An I/O error aborts without
            // opening anything.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file URI inside an intent is rejected, so a FileProvider content URI
        // with a read grant is used. Its authority, the package name plus ".FileProvider", must
        // match the provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".FileProvider", file);
            intent.setDataAndType(uri, "video/*");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "video/*");
        }
        // When no app can handle the intent, the exception is caught and only logged.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast and stops while videoLock is set. Otherwise it offers the gallery (index 0) or
     * recording (any other index). Recording stores the position first because its result returns
     * through onActivityResult with 1022, while the gallery listener captures position directly.
     */
    private void addVideo(int position) {
        if (videoLock) {
            ToastUtils.showToast(mAct, getResources().getString(R.string.ab_artice_edit_video_create_tip));
            return;
        }
        SelectListDialogFragment dialog = SelectListDialogFragment
                .newInstance(null, new String[]{getString(R.string.photo_gallery), getString(R.string.ab_video_record)});
        dialog.setListener(which -> {
            if (which == 0) {
                pickVideo(position);
            } else {
                currentClickItemPosition = position;
                startActivityForResult(new Intent(mAct, VideoRecordingActivity.class),
                        1022);
            }
        });
        dialog.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    /**
     * Single-choice gallery listener. It checks videoLock again when the result arrives and skips
     * the insert when no thumbnail can be made.
     */
    private void pickVideo(int position) {
        cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable listener = new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent e) throws Exception {
                if (videoLock) {
                    return;
                }
                String path = e.getResult().getOriginalPath();

                File file = ImageUtils.getVideoThumbnail(mAct, path);
                if (file == null) {
                    return;
                }
                String thumbPath = file.getAbsolutePath();
                addVideo(position, path, thumbPath);
            }
        };
        GalleryHelper.pickVideo(mAct, listener);
    }

    /**
     * Sets videoLock before inserting. The block is marked as needing compression and carries its
     * thumbnail. An empty cover is filled with the thumbnail, and the header is refreshed.
     */
    private void addVideo(int position, String path, String thumbPath) {
        videoLock = true;
        ArticleRichContentModel contentModel = new ArticleRichContentModel();
        ArticleRichContentItem item;
        contentModel.set_id(DensityUtils.generateId());
        contentModel.setArticleId(article.get_key());
        contentModel.setMetaType("video");
        contentModel.setUrl(path);
        contentModel.setAction(1);
        contentModel.setNeedCompressor(true);
        contentModel.setThumbnailUrl(thumbPath);
        item = new ArticleRichContentItem(article, contentModel);
        adapter.addItem(position, item);
        if (TextUtils.isEmpty(article.getCover())) {
            article.setCover(thumbPath);
            adapter.notifyItemChanged(0);
        }
    }

    /**
     * Replaces the adapter's main items with one item per stored block, in stored order, while the
     * header and footer stay. With a null list the adapter keeps what initAdapter set up.
     */
    private void loadLocalData() {
        List<ArticleRichContentModel> contents = article.getRichContent();
        if (contents != null) {
            List<AbstractFlexibleItem> items = new ArrayList<>();
            for (ArticleRichContentModel content : contents) {
                items.add(new ArticleRichContentItem(article, content));
            }
            adapter.updateDataSet(items);
        }
    }

    /**
     * An article from the intent is kept as it is. Otherwise a new one is built: actionType above
     * 1 gives isSimple 0 (linear) and anything else gives 1 (grid), so 3 gives 0. The new article
     * is marked as created and gets a fresh key, the current time, the user's rounded coordinates,
     * a creator, reward 1, an empty size and the app name as its default title.
     */
    private void initArticle() {
        if (article != null) {
            return;
        }
        int simple = actionType > 1 ? 0 : 1;
        if (actionType == 3) {
            // Opens the video source chooser aimed at position 1, directly after the header; the
            // block is only inserted once the user picks a video.
            addVideo(1);
        }
        article = new ArticleDetailModel();
        article.setPage(0);
        article.setLa(LocationLiveData.roundCoordinate(UserManager.userInfo.getLa()));
        article.setLo(LocationLiveData.roundCoordinate(UserManager.userInfo.getLo()));
        article.setCreateTime(DateUtils.getElapsedMillis());
        article.setTime(DateUtils.getElapsedMillis());
        article.setCreate(true);
        article.setUserKey(UserManager.userInfo.getUserId());
        article.set_key(DensityUtils.generateId());
        article.setIsSimple(simple);
        article.setBackGroundMusic("http://media.example/MP309.mp3");

        article.setSeries(series);
        article.setCreator(buildCreator());
        article.setSize(new SizeModel());
        article.setTitle(getString(R.string.ab_app_name));
        article.setFromType(fromType);
        article.setReward(1);
        article.setIsShowInMe(1);
        article.setLocalEditorId(UserManager.userInfo.getUserId());
        // A station from the intent counts only when it has a key. Otherwise the server default is
        // requested.
        if (station != null && !TextUtils.isEmpty(station.get_key())) {
            article.setStarKey(station.get_key());
            article.setStarName(station.getName());
            if (series != null) {
                article.setSeries(series);
            }
        } else {
            requestSiteAndChannelDefault();
        }
    }

    private CreatorUserModel buildCreator() {
        CreatorUserModel creatorUserModel = new CreatorUserModel();
        creatorUserModel.setAvatar(UserManager.userInfo.getAvatar());
        creatorUserModel.setUserId(UserManager.userInfo.getUserId());
        creatorUserModel.setName(UserManager.userInfo.getNickName());
        creatorUserModel.toUserModel();
        return creatorUserModel;
    }

    /**
     * resId is indexed by isSimple, so isSimple must be 0 or 1. The toggle flips it with
     * Math.abs(x - 1) and rebuilds the layout through toggleArticleMode.
     */
    private void initToolbar() {
        customToolbar.setTitle(article.isCreate() ? R.string.ab_article_create : R.string.ab_edit_story);
        int[] resId = new int[]{R.drawable.ab_ic_edit_simple, R.drawable.ab_ic_edit_complex};
        customToolbar.setRight3Icon(resId[article.getIsSimple()], v -> {
            article.setIsSimple(Math.abs(article.getIsSimple() - 1));
            customToolbar.setRight2Pic(resId[article.getIsSimple()]);
            toggleArticleMode();
        });
    }

    /**
     * The cancel button leaves without saving. The confirm button runs saveAndExit, which keeps
     * the screen open when validation fails.
     */
    private void showExitConfirmDialog() {
        CommonConfirmDialogFragment confirmDialog = CommonConfirmDialogFragment.newInstanceWithButtons(
                getString(R.string.ab_setting_exit_btn),
                getString(R.string.ab_artice_edit_exit_confirm),
                getString(R.string.ab_dialog_dialog_only_exit),
                getString(R.string.ab_dialog_dialog_save_exit),
                false);
        confirmDialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                saveAndExit();
            }
        });
        confirmDialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    /**
     * Builds one image block per picked file, in picked order, swapping width and height for 90 or
     * 270 degree orientation the same way pickPicture does.
     */
    private List<AbstractFlexibleItem> buildImageItems(List<MediaBean> data) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            MediaBean bean = data.get(i);
            ArticleRichContentModel richContentModel = new ArticleRichContentModel();
            richContentModel.set_id(DensityUtils.generateId());
            richContentModel.setAction(1);
            richContentModel.setArticleId(article.get_key());
            richContentModel.setMetaType("image");
            richContentModel.setUrl(bean.getOriginalPath());
            SizeModel size = new SizeModel();
            int orientation = bean.getOrientation();
            if (orientation == 90 || orientation == 270) {
                size.setWidth(bean.getHeight() + "");
                size.setHeight(bean.getWidth() + "");
            } else {
                size.setWidth(bean.getWidth() + "");
                size.setHeight(bean.getHeight() + "");
            }
            richContentModel.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
            richContentModel.setSize(size);
            // Each model is also appended to the article's list, which is created when it is null.
            if (article.getRichContent() == null) {
                article.setRichContent(new ArrayList<ArticleRichContentModel>());
            }
            article.getRichContent().add(richContentModel);

            ArticleRichContentItem richContentItem = new ArticleRichContentItem(article, richContentModel);
            items.add(richContentItem);
        }
        return items;
    }

    /**
     * isSimple 0 gives a dark linear list with one-column spacing and removes the add tile. Any
     * other value gives a light four-column grid in which blocks and the add tile take one span
     * while the header and footer take all four, and the tile is added after the blocks.
     */
    private void toggleArticleMode() {
        if (article.getIsSimple() == 0) {
            rv.setBackgroundColor(ContextCompat.getColor(mAct, R.color.item_dark_background_color));
            rv.setLayoutManager(new SmoothScrollLinearLayoutManager(mAct));
            // The tile is the last main item, so its position equals the main count. Example:
            // header, 3 blocks, tile, footer gives a main count of 4, and position 4 is the tile.
            if (isHeaderDisplayed) {
                int itemCount = adapter.getMainItemCount();
                adapter.removeItem(itemCount);
                isHeaderDisplayed = false;
            }
            rv.removeItemDecoration(gradDecoration);
            rv.addItemDecoration(linearDecoration);
        } else {
            rv.setBackgroundColor(ContextCompat.getColor(mAct, R.color.item_light_background_color));
            SmoothScrollGridLayoutManager layoutManager = new SmoothScrollGridLayoutManager(mAct, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItem(position) instanceof ArticleRichContentItem || adapter.getItem(position) instanceof ArticleAddItem) {
                        return 1;
                    }
                    return 4;
                }
            });
            rv.setLayoutManager(layoutManager);
            int itemCount = adapter.getMainItemCount();
            // Position main count + 1 is right after the last block. Example: header, 3 blocks,
            // footer gives a main count of 3, so the tile goes in at 4, just before the footer.
            adapter.addItem(itemCount + 1, addItem);
            isHeaderDisplayed = true;
            gradDecoration.setItemCount(adapter.getItemCount());
            rv.removeItemDecoration(linearDecoration);
            rv.addItemDecoration(gradDecoration);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // The activity is passed as the listener, so child-view taps reach onItemSubClick.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        addItem = new ArticleAddItem();
        // The header and footer wrap the same article object, so changing the article and
        // refreshing their positions is enough to update them.
        headerItem = new ArticleEditHeadItem(article, this);
        footerItem = new ArticleEditFootItem(article);
        adapter.addScrollableHeader(headerItem);
        adapter.addScrollableFooter(footerItem);
        // The 4 matches the grid's span count, and the 1 is for the linear list.
        gradDecoration = new SpacingDecoration(this, 4);
        linearDecoration = new SpacingDecoration(this, 1);
        rv.setAdapter(adapter);
        adapter.setAnimationOnForwardScrolling(true);
        adapter.setAnimationOnReverseScrolling(true);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 2001 starts location observation again. 2004 starts continuous photography directly.
        if (requestCode == 2001) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        } else if (requestCode == 2004) {
            IntentBuilder.of(ContinuousPhotographyActivity.class)
                    .putExtra("tag_id", article.get_key())
                    .startForResult(this, 1041);
        }
    }

    @Override
    public void onChanged(@Nullable BDLocation location) {
        this.updateLocation(location);
    }

    /**
     * A non-null fix overwrites the article's coordinates, rounded, and its address. The observer
     * is removed in both cases, so later fixes are not applied unless observation starts again.
     */
    public void updateLocation(@Nullable BDLocation location) {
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
     * Only an article whose upload state is 2 closes the progress dialog and the screen. Any other
     * state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper event) {
        ArticleDetailModel article = event.article;
        if (article == null) {
            return;
        }
        if (article.getUploadState() != 2) {
            return;
        }
        closeProgressDialog();
        finish();
    }

    /**
     * Only events whose position equals fromType change the series, and the whole list is then
     * refreshed.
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
        // Only errors whose tag equals the compared value close the progress dialog.
        if (!TextUtils.equals(event.tag, "")) {
            return;
        }
        closeProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAlbumUpdate(SeriesSelection event) {
        int albumState = event.state;
    }

    /**
     * The station is taken only when the event's article has a station name, and the series only
     * when it is not null. The refresh runs even when nothing was taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateSeriesInfo(ArticleSeriesSelection event) {
        ArticleDetailModel model = event.getArticle();
        if (model != null && !TextUtils.isEmpty(model.getStarName())) {
            article.setStarName(event.getArticle().getStarName());
            article.setStarKey(model.getStarKey());
            SeriesModel seriesInfo = model.getSeries();
            if (seriesInfo != null) {
                article.setSeries(seriesInfo);
            }
        }
        adapter.notifyItemChanged(article.getIsSimple() == 1 ? adapter.getItemCount() - 1 : 0);
    }

    /**
     * Pairs an image's URL with its size for collectData. Only url is read when the media entries
     * are written.
     */
    private class UploadPhoto {

        public String url;
        public SizeModel size;

        public UploadPhoto(String url, SizeModel size) {
            this.url = url;
            this.size = size;
        }
    }
}
