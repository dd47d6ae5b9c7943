/*
 * Shows the scanned pages of a genealogy in a full-width horizontal pager, with a thumbnail strip
 * below it that switches between a one-row list and a four-column grid. In person mode the pages
 * come from a person's image list and the reader opens at that person's page. Otherwise it loads
 * one volume by gcKey and volume. The read and download flags from the server, together with the
 * balance received over EventBus, decide whether a page past the first 20 opens, or the charging,
 * download or top-up dialog is shown. These dialogs lead to a readOrDownload request whose result
 * unlocks reading or confirms the download.
 */
package com.misaren.baoku.activity.genealogy;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.me.PuQuanBuyActivity;
import com.misaren.baoku.adapter2.FamilyAlbumItem;
import com.misaren.baoku.adapter2.GenealogyReadItem;
import com.misaren.baoku.databinding.ActivityGenealogyPreviewBinding;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baoku.member.dialog.HintInfoDialog;
import com.misaren.baoku.member.event.CodeHolder;
import com.misaren.baoku.member.event.StateHolder;
import com.misaren.baoku.member.model.AccountQuanModel;
import com.misaren.baoku.model.GenealogyImgModel;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogyPersonModel;
import com.misaren.baoku.model.PuReadAuthorityModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.widget.GridSpacingDecoration;
import com.misaren.baselibrary.widget.SpaceItemDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GenealogyPreviewActivity extends BaseLibraryActivity<ActivityGenealogyPreviewBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnItemSubClickListener {

    /**
     * These values are sent as the "type" body field of the readOrDownload request, chosen through
     * pendingType.
     */
    public static final int TYPE_READ = 1;
    public static final int TYPE_DOWNLOAD = 2;
    private String personKey;
    /**
     * A non-null value selects person mode, which changes the toolbar labels, the loading path and
     * the action of the tv_text1 click.
     */
    private GenealogyModel genealogy;
    private String gcKey;
    private String volume;
    private String title;
    /**
     * Starts true, so the thumbnail strip begins as a horizontal list; the iv_up click flips it
     * before switchLayoutMode reads it.
     */
    private boolean isListMode = true;


    private FlexibleAdapter<AbstractFlexibleItem> thumbAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> pageAdapter;

    private SmoothScrollLinearLayoutManager pageLayoutManager;
    private SmoothScrollLinearLayoutManager thumbLayoutManager;
    private SmoothScrollGridLayoutManager gridLayoutManager;

    private SpaceItemDecoration listDecoration;
    private GridSpacingDecoration gridDecoration;
    private List<AbstractFlexibleItem> thumbItems = new ArrayList<>();
    private List<AbstractFlexibleItem> pageItems = new ArrayList<>();

    private int padding;
    /**
     * Width in pixels of one thumbnail when four fit across the screen with five paddings; it also
     * sets the grid height and the info panel's slide distance.
     */
    private int itemSize;
    private int toolbarOffset;
    /**
     * Distance the info panel slides, recomputed in toggleInfoPanel because the mode may have
     * changed since iniView.
     */
    private int itemHeight;
    /**
     * Page count used for pricing: 5 or 4 per page to download, and pages beyond 20 for reading.
     */
    private int totalPages = 0;
    /**
     * Read flag from the server. Values of 0 or below lock pages past index 19, and a successful
     * read request sets it to 1.
     */
    private int hasRead = 0;
    private int canDownload = 0;
    /**
     * Changed only by onAccountQuanEvent, so it stays 0 until such an event arrives.
     */
    private int balance = 0;
    /**
     * Index of the page the reader opened on, which is exempt from the read gate. It stays -1 in
     * volume mode, where no index matches it.
     */
    private int currentIndex = -1;
    /**
     * Set before each dialog or request and read again when the response arrives, to tell a read
     * grant from a download grant.
     */
    private int pendingType = 0;


    @Override
    public void iniIntent(Intent intent) {
        personKey = intent.getStringExtra("tag_id");
        genealogy = (GenealogyModel) intent.getSerializableExtra("data");
        gcKey = intent.getStringExtra("gcKey");
        volume = intent.getStringExtra("index");
        title = intent.getStringExtra("title");
        // The explicit gcKey extra takes priority, and the genealogy's key fills it only when that
        // extra is empty.
        if (TextUtils.isEmpty(gcKey) && genealogy != null) {
            gcKey = genealogy.get_key();
        }
    }

    @Override
    public void iniView() {
        if (!TextUtils.isEmpty(title)) {
            customToolbar.setTitle(title);
        }
        padding = (int) getResources().getDimension(R.dimen.padding_m);
        // Example: a 1080 px screen with padding 30 gives (1080 - 150) / 4 = 232 px per thumbnail.
        itemSize = (ScreenUtils.getScreenWidth(this) - padding * 5) / 4;
        toolbarOffset = DensityUtils.dp2px(this, 28.0F);
        // In list mode this is one thumbnail plus one padding, and in grid mode three rows plus
        // four paddings; for 232/30 that is 262 or 816 px.
        itemHeight = isListMode ? itemSize + padding : itemSize * 3 + padding * 4;
        listDecoration = new SpaceItemDecoration(this, 4);
        gridDecoration = new GridSpacingDecoration(this, 4);
        pageLayoutManager = new SmoothScrollLinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        // Each fling settles on a single page, and currentPageIndex relies on that to read the
        // page from the scroll offset.
        SnapHelper pageSnapHelper = new PagerSnapHelper();
        pageSnapHelper.attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.setLayoutManager(pageLayoutManager);
        // The adapters wrap the same list objects that buildPageItems and buildThumbItems clear
        // and refill.
        pageAdapter = new FlexibleAdapter<>(pageItems, this);
        mBinding.recyclerView.setAdapter(pageAdapter);
        mBinding.recyclerView.addOnScrollListener(new ScrollListener());
        // Created now but attached only when switchLayoutMode enters grid mode.
        gridLayoutManager = new SmoothScrollGridLayoutManager(this, 4);
        thumbLayoutManager = new SmoothScrollLinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        SnapHelper thumbSnapHelper = new PagerSnapHelper();
        thumbSnapHelper.attachToRecyclerView(mBinding.btmRecyclerView);
        mBinding.btmRecyclerView.setLayoutManager(thumbLayoutManager);
        // Only the list decoration is added now; switchLayoutMode swaps it with the grid
        // decoration so the two never apply together.
        mBinding.btmRecyclerView.addItemDecoration(listDecoration);
        thumbAdapter = new FlexibleAdapter<>(thumbItems, this);
        mBinding.btmRecyclerView.setAdapter(thumbAdapter);
    }

    @Override
    public void iniListener() {
        // Registration lets the three @Subscribe methods below receive payment, balance and
        // pay-password events on the main thread.
        EventBus.getDefault().register(this);
        mBinding.ivUp.setOnClickListener(this);
        // With a genealogy there are two labels, whole genealogy and download; without one, a
        // single download label takes the head slot.
        if(genealogy != null ) {
            customToolbar.setHeadLabel(getString(R.string.tx_total_genealogy), this);
            customToolbar.setRight2Label(getString(R.string.download), this);
        }else{
            customToolbar.setHeadLabel(getString(R.string.download), this);
        }
    }

    @Override
    public void iniData() {
        // The balance, account and pay state refresh before the pages load; only balance is kept
        // here, through onAccountQuanEvent.
        AccountBalanceController.getInstance(this).refreshBalance();
        AccountBalanceController.getInstance(this).refreshAccount();
        AccountBalanceController.getInstance(this).refreshPayState();
        if (genealogy != null) {
            loadPersonImages();
        } else {
            loadVolumeImages();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_preview;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_up:
                // The flag is flipped first because switchLayoutMode chooses its branch from the
                // new value.
                isListMode = !isListMode;
                switchLayoutMode();
                break;
            case R.id.tv_text1:
                // Mirrors iniListener: in person mode this control opens the genealogy detail,
                // otherwise it is the download label.
                if(genealogy != null){
                    IntentBuilder.of(GenealogyDetailActivity.class).putExtra("data",genealogy).start(mAct);
                }else {
                    onDownloadClick();
                }
                break;
            case R.id.tv_text2:
                onDownloadClick();
                break;
        }
    }

    @Override
    public boolean onItemClick(int position) {
        currentPosition = position;
        // Position is looked up in thumbAdapter. Both lists are built from the same URL list, so
        // the index also matches the page list.
        AbstractFlexibleItem abstractFlexibleItem = thumbAdapter.getItem(position);
        if (abstractFlexibleItem instanceof FamilyAlbumItem) {
            scrollPageTo(position);
            scrollThumbTo(position);
            customToolbar.setTitle(getString(R.string.read_page, position + 1, thumbItems.size()));
            // pages after the first 20 need read access
            if (hasRead < 1 && position > 19) {
                pendingType = TYPE_READ;
                showChargingDialog();
            } else {
                refreshCurrentPage();
            }
        }
        return true;
    }

    @Override
    public boolean onItemSubClick(int position, View view) {
        // A tap on a page shows or hides the thumbnail panel. It returns false, so the adapter's
        // own handling is not marked as consumed.
        if (pageAdapter.getItem(position) instanceof GenealogyReadItem) {
            toggleInfoPanel();
        }
        return false;
    }

    /**
     * Posts the pending type and gcKey. On success a read grant sets hasRead to 1 and rebinds the
     * visible page, and a download grant sets canDownload and shows a hint. An error is only
     * logged, so the flags stay as they were.
     */
    private void requestReadOrDownload() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", pendingType);
        map.put("gcKey", gcKey);
        HttpClient.getInstance().newRequest().bindLifecycle(this).bodyParams(map).url("puJuan/readOrDownload").executeWithBody(mAct, new ObjectCallback<PuReadAuthorityModel>(mAct, PuReadAuthorityModel.class) {
            @Override
            public void onError(int code, String msg) {
                LogUtils.d(msg);
            }

            @Override
            public void onDataReceived(@NonNull PuReadAuthorityModel data) {
                runOnUiThread(() -> {
                    // The branch depends on pendingType when the response arrives, not when the
                    // request was sent.
                    if (pendingType == TYPE_READ) {
                        hasRead = 1;
                        refreshCurrentPage();
                    } else {
                        canDownload = 1;
                        runOnUiThread(() -> showDownloadMessage());
                    }
                });
            }

            private void showDownloadMessage() {
                showHintDialog(getString(R.string.genealogy_download_msg));
            }
        });
    }

    /**
     * Rebinds the page under the pager's scroll position so its item binds again with the current
     * state.
     */
    private void refreshCurrentPage() {
        int pos = currentPageIndex();
        GenealogyReadItem readItem = (GenealogyReadItem) pageAdapter.getItem(pos);
        pageAdapter.notifyItemChanged(pos);
    }

    private void onDownloadClick() {
        pendingType = TYPE_DOWNLOAD;
        // Once download permission is known, the request goes out directly; otherwise the priced
        // download dialog decides first.
        if (canDownload > 0) {
            requestReadOrDownload();
        } else {
            showDownloadAuthorityDialog();
        }
    }

    private void loadPersonImages() {
        Map<String, String> map = new HashMap<>();
        map.put("personKey", personKey);
        // The 50-second timeout applies to fetching the person's full image list.
        HttpClient.getInstance().newRequest().bindLifecycle(this).timeout(50000L).url("myGenealogy/getImageAll").params(map).execute(mAct, new ObjectCallback<GenealogyPersonModel>(mAct, GenealogyPersonModel.class) {
            @Override
            public void onDataReceived(@NonNull GenealogyPersonModel data) {
                runOnUiThread(() -> {
                    // The flags and currentIndex must be set before buildPageItems, which reads
                    // them to decide which pages are locked.
                    hasRead = data.read;
                    canDownload = data.download;
                    if (data.allimages.size() > 0) {
                        currentIndex = data.index;
                        // Items are built before scrolling so the index the server gave exists in
                        // both lists.
                        buildPageItems(data.allimages);
                        buildThumbItems(data.allimages);
                        scrollPageTo(currentIndex);
                        scrollThumbTo(currentIndex);
                        if (genealogy != null) {
                            totalPages = data.allimages.size();
                        }
                        // The title counts from 1, so a server index of 0 with 80 images reads as
                        // page 1 of 80.
                        customToolbar.setTitle(getString(R.string.read_page, data.index + 1, data.allimages.size()));
                    } else {
                        // An empty list builds no items and only shows a toast.
                        ToastUtils.showToastRes(mAct, R.string.no_relative_file);
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void loadVolumeImages() {
        Map<String, String> map = new HashMap<>();
        map.put("gcKey", gcKey);
        map.put("volume", volume);
        // Here totalPages comes from getImageNum, not from the list size, while the title uses the
        // list size.
        HttpClient.getInstance().newRequest().bindLifecycle(this).progressHandler(this).timeout(50000L).url("gimage/gcVolumeImageList").params(map).execute(mAct, new ObjectCallback<GenealogyImgModel>(mAct, GenealogyImgModel.class) {
            @Override
            public void onDataReceived(@NonNull GenealogyImgModel data) {
                runOnUiThread(() -> {
                    if (data != null) {
                        hasRead = data.read;
                        canDownload = data.download;
                        totalPages = data.getImageNum();
                        // Volume mode always starts on page 1 and never scrolls to an opened page.
                        customToolbar.setTitle(getString(R.string.read_page, 1, data.data.size()));
                        buildPageItems(data.data);
                        buildThumbItems(data.data);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }


    /**
     * Each page item gets an image count of 1 (viewable) or 0 (locked), and the whole list is
     * rebuilt each time.
     */
    private void buildPageItems(List<String> data) {
        pageItems.clear();
        for (int i = 0; i < data.size(); i++) {
            GenealogyReadItem item = new GenealogyReadItem(data.get(i), ScreenUtils.getScreenWidth(this));
            // the first 20 pages and the opened page are shown without read access
            if (i > 19 && i != currentIndex && hasRead <= 0) {
                item.setImageCount(0);
            } else {
                item.setImageCount(1);
            }
            pageItems.add(item);
        }
        // The list passed in is the one the adapter already wraps, so the adapter's data set is
        // replaced with the freshly filled list.
        pageAdapter.updateDataSet(pageItems);

    }

    /**
     * Thumbnails are never locked: every URL gets an item whatever hasRead is.
     */
    private void buildThumbItems(List<String> data) {
        thumbItems.clear();
        for (String url : data) {
            FamilyAlbumItem item = new FamilyAlbumItem(url, ScreenUtils.getScreenWidth(this));
            thumbItems.add(item);
        }
        thumbAdapter.updateDataSet(thumbItems);
    }

    private void showDownloadAuthorityDialog() {
        pendingType = TYPE_DOWNLOAD;
        // The price is formatted as a text product, for example "120*5" for 120 pages, and
        // inserted into the dialog text.
        String price = String.valueOf(totalPages) + "*" + String.valueOf(5);
        String content = getString(R.string.dialog_download_pu_authority, price);
        String price2 = String.valueOf(totalPages) + "*" + String.valueOf(4);
        String content2 = getString(R.string.dialog_download_pu_authority, price2);
        // The reduced 4-per-page text applies only when hasRead equals exactly 1.
        if (hasRead == 1) {
            content = content2;
        }
        CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class).
                putArgument("dialog_title", getString(R.string.dialog_download_title))
                .putArgument("dialog_content", content)
                .putArgument("dialog_tip", getString(R.string.dialog_charging_tip5))
                .putArgument("dialog_cancle", getString(R.string.dialog_download_quit))
                .putArgument("dialog_sure", getString(R.string.dialog_download_contione))
                .putArgument("dialog_sure_bg", R.color.theme_color_btn_light)
                .putArgument("dialog_sure_color", R.color.white)
                .build();
        dialog.setCommonClickListener(id -> onDownloadDialogClick(id));
        dialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * The sure button needs a balance of at least totalPages * 5 (100 pages need 500). The amount
     * passed to checkPay is then 400 or 500, depending on hasRead.
     */
    private void onDownloadDialogClick(int id) {
        if (id == R.id.tv_sure) {
            if (balance > totalPages * 5 || balance == totalPages * 5) {
                double price;
                if (hasRead == 1) {
                    price = totalPages * 4;
                } else {
                    price = totalPages * 5;
                }
                // If checkPay returns true the download request goes out at once; otherwise
                // nothing more happens in this handler.
                boolean isPass = AccountBalanceController.getInstance(this).checkPay(getSupportFragmentManager(),true, price);
                if (isPass) {
                    requestReadOrDownload();
                } else {
                    return;
                }
            } else {
                showLessToBuyDialog();
            }

        } else if (id == R.id.tv_tip) {
            // The tip button opens the voucher rules page in the in-app web view.
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", "http://share.appvendor.example/ticketInfo")
                    .putExtra("title", getString(R.string.quan_bug_rule_title))
                    .start(mAct);
        }
    }

    private void showChargingDialog() {
        pendingType = TYPE_READ;
        // The text shows the number of chargeable pages, totalPages - 20, and the current balance;
        // 120 pages give 100.
        String content = getString(R.string.dialog_charging_pu_remind, String.valueOf(totalPages - 20), String.valueOf(balance));
        CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class).putArgument("dialog_title", getString(R.string.dialog_charging_title))
                .putArgument("dialog_content", content)
                .putArgument("dialog_cancle", getString(R.string.tx_cancle))
                .putArgument("dialog_sure", getString(R.string.dialog_charging_contione))
                .putArgument("dialog_sure_color", R.color.theme_color_btn_light)
                .build();
        dialog.setCommonClickListener(id -> onChargingDialogClick(dialog, id));
        dialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * The balance must be strictly greater than the chargeable count: with 120 pages a balance of
     * 101 passes and 100 leads to the top-up dialog. Only the passing branch dismisses this dialog
     * before checkPay.
     */
    private void onChargingDialogClick(CommonDialog dialog, int id) {
        if (id == R.id.tv_sure) {
            if (balance > totalPages - 20) {
                dialog.dismiss();
                boolean isPass = AccountBalanceController.getInstance(this).checkPay(getSupportFragmentManager(),true, totalPages - 20);
                if (isPass) {
                    requestReadOrDownload();
                } else {
                    return;
                }
            } else {
                showLessToBuyDialog();
            }
        }
    }

    private void showLessToBuyDialog() {
        CommonDialog dialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class).putArgument("dialog_title", getString(R.string.dialog_charging_title))
                .putArgument("dialog_content", getString(R.string.quan_less_to_buy)).build();
        dialog.setCommonClickListener(id -> onLessToBuyDialogClick(id));
        dialog.show(getSupportFragmentManager(), "CommonDialog");
    }

    /**
     * Only the sure button leads to the voucher purchase screen.
     */
    private void onLessToBuyDialogClick(int id) {
        if (id == R.id.tv_sure) {
            IntentBuilder.of(PuQuanBuyActivity.class).start(mAct);
        }
    }

    private void showHintDialog(String msg) {
        HintInfoDialog dialog = (HintInfoDialog) FragmentBuilder.create(HintInfoDialog.class).putArgument("dialog_content", msg).build();
        dialog.show(getSupportFragmentManager(), "HintInfoDialog");
    }

    private int currentPosition = 0;

    /**
     * A visible panel slides down by itemHeight plus toolbarOffset over 220 ms and is hidden at
     * the end. A hidden panel is made visible first and then slides back to 0.
     */
    private void toggleInfoPanel() {
        itemHeight = isListMode ? itemSize + padding : itemSize * 3 + padding * 4;
        if (mBinding.layoutContent.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBinding.layoutContent, "translationY", 0, itemHeight + toolbarOffset).setDuration(220);
            animator.addUpdateListener(valueAnimator -> {
                onInfoPanelAnimation(valueAnimator);
            });
            animator.start();
        } else {
            mBinding.layoutContent.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mBinding.layoutContent, "translationY", itemHeight + toolbarOffset, 0).setDuration(220).start();
        }
    }

    private void onInfoPanelAnimation(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // hide the panel once it has slid fully out
        if (value == itemHeight + toolbarOffset) {
            mBinding.layoutContent.setVisibility(View.GONE);
        }
    }

    /**
     * List mode uses the horizontal manager with wrap-content height. Grid mode uses four columns
     * fixed to three rows high, for example 232 * 3 + 30 * 4 = 816 px.
     */
    private void switchLayoutMode() {
        if (isListMode) {
            mBinding.btmRecyclerView.setLayoutManager(thumbLayoutManager);
            mBinding.btmRecyclerView.removeItemDecoration(gridDecoration);
            mBinding.btmRecyclerView.addItemDecoration(listDecoration);
            mBinding.btmRecyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The scroll back to the current page is posted 230 ms later instead of running at
            // once, after the linear manager has been attached.
            handler.postDelayed(() -> scrollThumbsToCurrent(), 230);
        } else {
            mBinding.btmRecyclerView.setLayoutManager(gridLayoutManager);
            mBinding.btmRecyclerView.removeItemDecoration(listDecoration);
            mBinding.btmRecyclerView.addItemDecoration(gridDecoration);
            mBinding.btmRecyclerView.getLayoutParams().height = itemSize * 3 + padding * 4;
        }
    }

    private void scrollThumbsToCurrent() {
        scrollThumbTo(currentPageIndex());
    }

    /**
     * The page pager jumps without animation, and does nothing when it already shows that page.
     */
    private void scrollPageTo(int pos) {
        int index = currentPageIndex();
        if (index == pos) {
            return;
        }
        mBinding.recyclerView.scrollToPosition(pos);
    }

    /**
     * Three cases set by where pos lies against the visible thumbnails: at or before the first
     * one, or after the last, it scrolls to the position; inside the range it scrolls by that
     * child's left offset so it lines up with the start.
     */
    private void scrollThumbTo(int pos) {
        int firstPosition = thumbLayoutManager.findFirstVisibleItemPosition();
        int lastPosition = thumbLayoutManager.findLastVisibleItemPosition();
        int currentIndex = currentPageIndex();
        // animate only short jumps
        boolean distance = Math.abs(currentIndex - pos) < 20;

        if (pos <= firstPosition) {
            if (distance) {
                mBinding.btmRecyclerView.smoothScrollToPosition(pos);
            } else {
                mBinding.btmRecyclerView.scrollToPosition(pos);
            }
        } else if (pos <= lastPosition) {
            // The child index counts from the first visible item: with first 5 and pos 7, child 2
            // is used, and its left edge is the distance to scroll.
            int top = mBinding.btmRecyclerView.getChildAt(pos - firstPosition).getLeft();
            if (distance) {
                mBinding.btmRecyclerView.smoothScrollBy(top, 0);
            } else {
                mBinding.btmRecyclerView.scrollBy(top, 0);
            }
        } else {
            if (distance) {
                mBinding.btmRecyclerView.smoothScrollToPosition(pos);
            } else {
                mBinding.btmRecyclerView.scrollToPosition(pos);
            }
        }
    }

    // page index derived from the scroll offset of the first visible page
    public int currentPageIndex() {
        // Example: with 1080 px pages, first visible index 3 and left -540, (3240 + 540) / 1080
        // truncates to 3. With no laid-out view, as with an empty list, it returns 0.
        int index = pageLayoutManager.findFirstVisibleItemPosition();
        View view = pageLayoutManager.findViewByPosition(index);
        if (view != null) {
            return (int) (index * view.getWidth() - view.getLeft()) / ScreenUtils.getScreenWidth(this);
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(StateHolder state) {
        // Only a successful state triggers a balance refresh; the new value arrives later through
        // onAccountQuanEvent.
        if (state.state == StateHolder.StateType.State_Success) {
            AccountBalanceController.getInstance(this).refreshBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountQuanEvent(final AccountQuanModel model) {
        if (model != null) {
            // The balance is cut to an int, so 12.9 becomes 12 for the price checks.
            balance = (int) model.getBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayPassCheckEvent(final CodeHolder mCode) {
        // Any non-null code event sends a request with the current pendingType.
        if (mCode != null) {
            requestReadOrDownload();
        }
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Work happens only once scrolling stops: the thumbnails follow, the page is gated or
            // refreshed, and the title updates.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int pageIndex = currentPageIndex();
                scrollThumbTo(pageIndex);
                // Example: with hasRead 0 and currentIndex 25, settling on index 25 refreshes
                // while 26 opens the charging dialog.
                if (pageIndex > 19 && pageIndex != currentIndex && hasRead <= 0) {
                    showChargingDialog();
                } else {
                    refreshCurrentPage();
                }

                // The total in the title is the thumbnail count, which equals the number of loaded
                // pages.
                customToolbar.setTitle(getString(R.string.read_page, currentPageIndex() + 1, thumbItems.size()));
            }
        }
    }
}
