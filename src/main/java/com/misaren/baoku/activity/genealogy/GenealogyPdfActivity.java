/*
 * Displays one PDF from a book's URL list as swipeable full-width page images, with a control bar,
 * a seek bar, timed auto-advance and a side drawer listing every page. The file is taken from the
 * cache directory if it is already there; otherwise it is downloaded into that same path after a
 * Wi-Fi confirmation, so later opens skip the download. showPdf loads the document with Pdfium,
 * records the page count and render size, then refreshes the pager, the seek bar and the drawer
 * list. Each pager item renders its page on a background thread and posts the bitmap back to the
 * UI thread. currentPage is shared by the pager, the seek bar, the drawer and auto-play, and it is
 * 1-based while pager positions are 0-based.
 */
package com.misaren.baoku.activity.genealogy;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.PdfChapterItem;
import com.misaren.baoku.databinding.ActivityGenealogyPdfBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.model.BookCoverExtraModel;
import com.misaren.baoku.widget.pdf.DocumentSource;
import com.misaren.baoku.widget.pdf.FileDocumentSource;
import com.misaren.baselibrary.callback.ResultCallback;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.zhy.http.okhttp.callback.FileCallBack;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GenealogyPdfActivity extends BaseActivity<ActivityGenealogyPdfBinding> implements ViewPager.OnPageChangeListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnPhotoTapListener, ResultCallback, FlexibleAdapter.OnItemClickListener {
    /**
     * Delay in milliseconds between auto-play page turns, as passed to Handler.postDelayed.
     */
    public static final int AUTO_PLAY_INTERVAL = 4000;

    private BookCoverExtraModel bookCoverModel;
    private FlexibleAdapter adapter;

    private PdfiumCore pdfiumCore;
    private PdfDocument pdfDocument;

    private int pageWidth, pageHeight;
    /**
     * 1-based number of the page on screen; pager position plus one.
     */
    private int currentPage = 1;
    private int pageCount = 0;
    private boolean playing = false;
    private boolean voiceMuted = false;
    /**
     * Index into the book's PDF URL list of the file to show, read from the "index" extra.
     */
    private int startIndex;

    private DocumentSource pdfSource;
    private String pdfFileName = "";
    private PagerAdapter pagerAdapter;
    /**
     * Height of the control bar, used as the distance it slides when shown or hidden.
     */
    private float toolbarHeight;
    private Handler handler = new Handler();

    ///////////////////////////////////////////////////////////////////////////
    // 初始化 begin
    ///////////////////////////////////////////////////////////////////////////
    public static void start2(Activity ctx, BookCoverExtraModel bookCoverModel,int index) {
        // The "data" and "index" extras set here are the keys that iniIntent reads back.
        Intent mIntent = new Intent(ctx, GenealogyPdfActivity.class);
        mIntent.putExtra("data", bookCoverModel);
        mIntent.putExtra("index", index);
        ctx.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_pdf;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            // 检查屏幕方向
            int ori = getResources().getConfiguration().orientation;
            // 判断屏幕方向，回调相对应的Code处理
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape hides both the control bar and the toolbar; portrait only brings the
                // toolbar back, and the bar returns on the next photo tap.
                hidePanel();
                customToolbar.hide();
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                customToolbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // 从消息队列上清除
        if (handler != null) {
            // Drops any pending auto-play turn so the runnable cannot fire after the activity is
            // gone.
            handler.removeCallbacks(autoPlayRunnable);
        }
        if (pdfiumCore != null && pdfDocument != null) {
            // Releases the native document that showPdf opened; both checks are needed because the
            // download or the load may never have finished.
            pdfiumCore.closeDocument(pdfDocument);
        }
        super.onDestroy();
    }

    @Override
    public void iniIntent(Intent intent) {
        bookCoverModel = (BookCoverExtraModel) intent.getSerializableExtra("data");
        startIndex = intent.getIntExtra("index", 0);
    }

    private void measureToolbarHeight() {
        // Called from a posted Runnable so the bar has been laid out; before layout getHeight
        // would return 0 and the slide animations would not move.
        toolbarHeight = mBinding.contentLayout.controlBar.rootLayout.getHeight();
    }

    @Override
    public void iniView() {
        mBinding.contentLayout.controlBar.rootLayout.post(() -> measureToolbarHeight());
        // Creates the drawer adapter that fillPageList later fills.
        setupThumbnails();
    }

    @Override
    public void iniListener() {
        customToolbar.setOnBackClickListener(this);
        mBinding.contentLayout.controlBar.catalogLayout.setOnClickListener(this);
        mBinding.contentLayout.controlBar.playLayout.setOnClickListener(this);
        mBinding.contentLayout.controlBar.voiceLayout.setOnClickListener(this);
        mBinding.contentLayout.controlBar.seekBar.setOnSeekBarChangeListener(this);
        mBinding.contentLayout.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void CallBack() {
        // Called through the ResultCallback that openPdf hands to the Wi-Fi confirmation.
        downloadPdf();
    }

    @Override
    public void iniData() {
        // With no model or no URLs there is nothing to show, so the screen closes at once.
        if (bookCoverModel == null || bookCoverModel.getPdfURL() == null || bookCoverModel.getPdfURL().size() == 0) {
            thisFinish();
            return;
        }
        customToolbar.setTitle(bookCoverModel.getBookCover().getTitle());
        if (!PermissionHelper.hasStoragePermission(this)) {
            // The PDF is opened later, from onPermissionsGranted.
            PermissionHelper.requestStoragePermission(this);
        } else {
            openPdf();
        }
    }

    private void openPdf() {
        // The adapter is attached while pageCount is still 0; showPdf calls notifyDataSetChanged
        // once the real count is known.
        pagerAdapter = new PdfPageAdapter();
        mBinding.contentLayout.viewPager.setAdapter(pagerAdapter);
        // A startIndex past the end of the URL list shows the no-resource toast and opens nothing.
        if (bookCoverModel.getPdfURL().size() > startIndex) {
            pdfFileName = extractFileName(bookCoverModel.getPdfURL().get(startIndex));
            // The cache path built here is the same directory and name downloadPdf saves to, which
            // is how a previous download is found again.
            File pdf = cachedFile(FileUtils.getCachePath(), pdfFileName);
            if (pdf.exists()) {
                showPdf(pdf);
            } else {
                NetworkHelper.confirmWifiDownload(mAct, getSupportFragmentManager(), this);
            }
        } else {
            ToastUtils.showToastRes(this, R.string.tx_no_resourse);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                if (handler != null) {
                    // Stops auto-play before finishing so no posted turn outlives the screen.
                    handler.removeCallbacks(autoPlayRunnable);
                }
                thisFinish();
                break;
            case R.id.ll_voice://声音开关
                // The flag only changes the icon in this class.
                voiceMuted = !voiceMuted;
                updateVoiceIcon();
                break;
            case R.id.ll_play://自动播放，定时轮播
                playing = !playing;
                updatePlayState();
                break;
            case R.id.ll_catalog://目录
                // Resets the flag as well as the timer, so the next play tap starts auto-play
                // rather than stopping it.
                playing = false;
                stopAutoPlay();//暂停自动播放
                mBinding.drawerLayout.openDrawer(GravityCompat.END);
                break;
        }
    }

    /**
     * Builds one zoomable page view per position; each page is rendered fresh every time the pager
     * instantiates it.
     */
    private class PdfPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(GenealogyPdfActivity.this, R.layout.item_pdf_img, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.iv_pdf);
            // Taps on the page go to onPhotoTap, which shows or hides the control bar.
            imageView.setOnPhotoTapListener(GenealogyPdfActivity.this);
            renderPageAsync(position, imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Advances one page and reposts itself every AUTO_PLAY_INTERVAL until its callbacks are
     * removed.
     */
    Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // Because currentPage is 1-based, passing it as a 0-based position moves to the next
            // page: on page 3 of 10 it selects position 3, the fourth page; on page 10 it wraps to
            // position 0.
            if (currentPage < pageCount) {
                mBinding.contentLayout.viewPager.setCurrentItem(currentPage);
            } else {
                mBinding.contentLayout.viewPager.setCurrentItem(0);
            }
            updateProgressText();
            handler.postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
        if (item != null) {
            // Drawer items carry 1-based page numbers from fillPageList, hence the minus one.
            int chapter = ((PdfChapterItem) item).getChapter();
            mBinding.contentLayout.viewPager.setCurrentItem(chapter - 1);
            updateProgressText();
        }
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
        return false;
    }

    private void showPdf(File pdfFile) {
        // A new PdfiumCore and document are created on every call.
        pdfiumCore = new PdfiumCore(this);
        pdfSource = new FileDocumentSource(pdfFile);
        try {
            pdfDocument = pdfSource.loadDocument(this, pdfiumCore);
            pageCount = pdfiumCore.getPageCount(pdfDocument);
            // Page 0 is opened so its size can be read; all pages are rendered at a size derived
            // from the first page's proportions.
            pdfiumCore.openPage(pdfDocument, 0);
            int width = pdfiumCore.getPageWidth(pdfDocument, 0);
            int height = pdfiumCore.getPageHeight(pdfDocument, 0);
            pageWidth = getResources().getDisplayMetrics().widthPixels;
            // Keeps the first page's aspect ratio at screen width, with integer division: a 595 by
            // 842 page on a 1080-pixel screen gives 1080 * 842 / 595 = 1528.
            pageHeight = pageWidth * height / width;
            pagerAdapter.notifyDataSetChanged();
            // The seek bar runs over page numbers, so its maximum is the page count and its
            // progress is currentPage.
            mBinding.contentLayout.controlBar.seekBar.setMax(pageCount);
            currentPage = 1;
        } catch (IOException e) {
            e.printStackTrace();
            // The cached file is removed so the next open downloads it again instead of reloading
            // the same file.
            pdfFile.delete();
            ToastUtils.showToastRes(this, R.string.tx_no_resourse);
        }
        // Runs after both success and failure, so after a failed load the list is built from
        // whatever pageCount already held.
        fillPageList();
    }

    private File cachedFile(String dir, String fileName) {
        File cachedFile = new File(dir);
        if (!cachedFile.exists()) {
            // Only the directory is created; the returned File may not exist yet, which openPdf
            // checks.
            cachedFile.mkdirs();
        }
        cachedFile = new File(cachedFile, fileName);
        return cachedFile;
    }

    private String extractFileName(String url) {
        // Keeps the text after the last slash, so "dir/book.pdf" gives "book.pdf"; a URL with no
        // slash is returned whole because lastIndexOf gives -1.
        return url.substring(url.lastIndexOf("/") + 1, url.length());
    }

    private void downloadPdf() {
        mBinding.contentLayout.progressBar.setVisibility(View.VISIBLE);
        // pdfFileName was set by openPdf before the Wi-Fi confirmation, so the file lands at the
        // path openPdf checks.
        NetworkHelper.download(bookCoverModel.getPdfURL().get(startIndex), new FileCallBack(FileUtils.getCachePath(), pdfFileName) {

            @Override
            public void onResponse(File response, int id) {
                // showPdf touches views, so it is moved onto the UI thread.
                runOnUiThread(() -> {
                    showPdf(response);
                });
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a 0 to 1 fraction, scaled to a percentage; the bar hides once it
                // reads 100.
                mBinding.contentLayout.progressBar.setProgress((int) (progress * 100));
                if (mBinding.contentLayout.progressBar.getProgress() == 100) {
                    mBinding.contentLayout.progressBar.setVisibility(View.GONE);
                }
                super.inProgress(progress, total, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mBinding.contentLayout.progressBar.setVisibility(View.GONE);
                ToastUtils.showToast(GenealogyPdfActivity.this, e.getMessage());
            }
        });
    }

    private void updatePlayState() {
        if (playing) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    private void startAutoPlay() {
        mBinding.contentLayout.controlBar.playerIcon.setImageResource(R.drawable.ic_genealogy_stop);
        mBinding.contentLayout.controlBar.playerText.setText(getString(R.string.tx_pause));
        handler.post(autoPlayRunnable);
    }

    private void stopAutoPlay() {
        mBinding.contentLayout.controlBar.playerIcon.setImageResource(R.drawable.ic_genealogy_play);
        mBinding.contentLayout.controlBar.playerText.setText(getString(R.string.tx_play));
        handler.removeCallbacks(autoPlayRunnable);
    }

    private void updateProgressText() {
        // Writes currentPage and pageCount into the progress label and moves the seek bar to
        // match.
        mBinding.contentLayout.controlBar.totalCountText.setText(getString(R.string.tx_pdf_progress, currentPage, pageCount));
        mBinding.contentLayout.controlBar.seekBar.setProgress(currentPage);
    }

    private void updateVoiceIcon() {
        if (voiceMuted) {
            mBinding.contentLayout.controlBar.musicIcon.setImageResource(R.drawable.ic_genealogy_voice_fobit);
        } else {
            mBinding.contentLayout.controlBar.musicIcon.setImageResource(R.drawable.ic_genealogy_voice);
        }
    }

    private void fillPageList() {
        List data = new ArrayList<>();
        // One drawer item per page, numbered from 1 to pageCount.
        for (int i = 1; i <= pageCount; i++) {
            data.add(new PdfChapterItem(i));
        }
        adapter.updateDataSet(data);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Keeps currentPage in step for both user drags and the programmatic setProgress calls;
        // only drags move the pager, converting back to a 0-based position.
        currentPage = progress;
        if (fromUser) {
            mBinding.contentLayout.viewPager.setCurrentItem(progress - 1);
        }
        seekBar.setProgress(currentPage);
        mBinding.contentLayout.controlBar.totalCountText.setText(getString(R.string.tx_pdf_progress, currentPage, pageCount));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void setupThumbnails() {
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.addItemDecoration(new FlexibleItemDecoration(this).withDivider(R.drawable.transparent_divider));
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts empty; fillPageList replaces its data once the page count is known.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
        ViewGroup.LayoutParams navLayoutParams = mBinding.navigationView.getLayoutParams();
        // The drawer is sized to 40% of the screen width.
        navLayoutParams.width = (int) (ScreenUtils.getScreenWidth(this) * 0.4);
        mBinding.navigationView.setLayoutParams(navLayoutParams);
    }

    private void showPanel() {
        // Returns early if already visible so repeated taps do not restart the animation.
        if (mBinding.contentLayout.controlBar.rootLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        mBinding.contentLayout.controlBar.rootLayout.setVisibility(View.VISIBLE);
        // Slides the bar from toolbarHeight back to 0 over 300 ms.
        AnimatorHelper.translateY(300, 0,
                mBinding.contentLayout.controlBar.rootLayout, toolbarHeight, 0);
    }

    private void hidePanel() {
        if (mBinding.contentLayout.controlBar.rootLayout.getVisibility() == View.INVISIBLE) {
            return;
        }
        // Slides the bar down by toolbarHeight; it is only made invisible by onPanelAnimationEnd.
        AnimatorHelper.translateYWithListener(300, 0,
                animation -> onPanelAnimationEnd(animation), mBinding.contentLayout.controlBar.rootLayout,
                new float[]{0, toolbarHeight});
    }

    private void onPanelAnimationEnd(ValueAnimator animation) {
        // The listener runs on every animation frame, so the bar is hidden only on the frame that
        // reaches the end value toolbarHeight.
        if (animation.getAnimatedValue().equals(toolbarHeight)) {
            mBinding.contentLayout.controlBar.rootLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void renderPageAsync(int pageIndex, ImageView pdfImageView) {
        // The page is opened on the calling thread before the background render, since Pdfium
        // renders only pages that have been opened.
        pdfiumCore.openPage(pdfDocument, pageIndex);
        new Thread(() -> {
            renderPage(pageIndex, pdfImageView);
        }).start();
    }

    private void renderPage(int pageIndex, ImageView pdfImageView) {
        // Each page gets its own RGB_565 bitmap at the size computed in showPdf.
        Bitmap b = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
        pdfiumCore.renderPageBitmap(pdfDocument, b, pageIndex, 0, 0, pageWidth, pageHeight);
        // ImageView may only be updated on the UI thread, so the finished bitmap is posted back.
        runOnUiThread(() -> {
            showBitmap(pdfImageView, b);
        });
    }

    private static void showBitmap(ImageView imageView, Bitmap image) {
        imageView.setImageBitmap(image);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Converts the 0-based pager position to the 1-based page number used by the labels and
        // the seek bar.
        currentPage = position + 1;
        updateProgressText();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (view == null) {
            return;
        }
        updateProgressText();
        // The control bar's visibility decides the toggle, and the toolbar is shown or hidden
        // together with it.
        if (mBinding.contentLayout.controlBar.rootLayout.getVisibility() == View.INVISIBLE) {
            customToolbar.show();
            showPanel();
        } else {
            customToolbar.hide();
            hidePanel();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_STORAGE leads to opening the PDF.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            openPdf();
        }
    }
}
