/*
 * Shows a PDF as swipeable full-width pages in a ViewPager, each page drawn to a bitmap with
 * Pdfium. iniData opens the cached copy of the file when it exists and otherwise downloads it
 * first, and a finished download reaches openPdf through handler. openPdf fills the shared
 * pdfiumCore, pdfDocument, totalPages and page size, then notifies the adapter so the pager
 * creates page views. Each new page view calls loadPage, which renders on a new thread and posts
 * the bitmap back through handler, and onDestroyView closes the document.
 */
package com.misaren.baoku.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.FragmentGenealogyPdfBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.widget.pdf.DocumentSource;
import com.misaren.baoku.widget.pdf.FileDocumentSource;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.NetworkHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public class GenealogyPdfFragment extends BaseFragment<FragmentGenealogyPdfBinding> {
    public static final String PDF_URL = "http://cdn.example/image/jpg/1%E5%8D%B7%E9%A6%96.pdf";

    private PdfiumCore pdfiumCore;
    private PagerAdapter pagerAdapter;
    private PdfDocument pdfDocument;
    private int startPage = 1;
    /**
     * Page count the adapter reports; it stays 0 until openPdf succeeds, so the pager shows no
     * pages before then.
     */
    private int totalPages = 0;
    private boolean isLoaded = false;
    private boolean isDownloading = false;

    private String fileName = "";
    private int pageCount = 0;
    /**
     * Size of every rendered bitmap, worked out once in openPdf from the first page.
     */
    private int pageWidth;
    private int pageHeight;
    private float scale;
    private DocumentSource pdfSource;
    private String pdfPath;

    public static GenealogyPdfFragment newInstance() {
        Bundle args = new Bundle();
        GenealogyPdfFragment fragment = new GenealogyPdfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniBundle(Bundle bundle) {
    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The document exists only after a successful openPdf, so a failed or never-finished load
        // has nothing to close.
        if (pdfiumCore != null && pdfDocument != null) {
            pdfiumCore.closeDocument(pdfDocument);
        }
    }

    @Override
    public void iniData() {
        // The adapter is set before any document is loaded; its count is 0 until openPdf calls
        // notifyDataSetChanged.
        pagerAdapter = new PdfPageAdapter();
        mBinding.viewPager.setAdapter(pagerAdapter);

        if (!TextUtils.isEmpty(PDF_URL)) {
            fileName = getFileName(PDF_URL);
            File cacheFile = getCacheFile(FileUtils.getDownloadDir(), fileName);
            if (!cacheFile.exists()) {
                downloadPdf();
            } else {
                openPdf(cacheFile);
            }
        } else {
            ToastUtils.showToastRes(getContext(), R.string.tx_no_resourse);
        }
    }

    /**
     * Runs on whatever thread calls it, either directly from iniData or through handler after a
     * download. Any IOException is printed and shown, and the unreadable file is removed so the
     * next load downloads it again, leaving totalPages and the page size unset.
     */
    private void openPdf(File cacheFile) {
        pdfiumCore = new PdfiumCore(getContext());
        pdfSource = new FileDocumentSource(cacheFile);
        try {
            pdfDocument = pdfSource.loadDocument(getContext(), pdfiumCore);
            totalPages = pdfiumCore.getPageCount(pdfDocument);
            pdfiumCore.openPage(pdfDocument, 0);
            int imgW = pdfiumCore.getPageWidth(pdfDocument, 0);
            int imgH = pdfiumCore.getPageHeight(pdfDocument, 0);
            // Width fills the screen and height keeps the first page's ratio: a 600x800 page on a
            // 1080-pixel-wide screen gives 800 * 1080 / 600 = 1440; multiplying before the integer
            // division keeps precision.
            pageWidth = getResources().getDisplayMetrics().widthPixels;
            pageHeight = imgH * pageWidth / imgW;
            pagerAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
            cacheFile.delete();
            ToastUtils.showToastRes(getContext(), R.string.tx_no_resourse);
        }
    }

    /**
     * Creates the directory when missing but not the file, so callers test exists() on the result.
     */
    private File getCacheFile(String path, String fileName) {
        File fdir = new File(path);
        if (!fdir.exists()) {
            fdir.mkdirs();
        }
        return new File(fdir, fileName);
    }

    private String getFileName(String url) {
        // lastIndexOf gives -1 when there is no slash, so start + 1 is 0 and the whole string is
        // returned.
        int start = url.lastIndexOf("/");
        int end = url.length();
        return url.substring(start + 1, end);
    }

    private void downloadPdf() {
        mBinding.progressBar.setVisibility(View.VISIBLE);

        // Saves under a temporary name in the same directory and moves it to the name that
        // iniData checks once complete, so the next run opens the cached copy.
        NetworkHelper.download(PDF_URL, new FileCallBack(FileUtils.getDownloadDir(), fileName + ".tmp") {
            @Override
            public void onResponse(File response, int id) {
                File cacheFile = getCacheFile(FileUtils.getDownloadDir(), fileName);
                // If the rename fails the temporary file is opened directly, the cache name stays
                // absent, and the next iniData downloads again.
                deliverFile(response.renameTo(cacheFile) ? cacheFile : response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mBinding.progressBar.setVisibility(View.GONE);
                ToastUtils.showToast(getActivity(), e.getMessage());
            }

            public void deliverFile(final File file, int id) {
                // Opening goes through handler, so openPdf and the adapter update run on handler's
                // thread rather than in the callback.
                handler.post(() -> openFile(file));
            }

            private void openFile(File file) {
                openPdf(file);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction scaled to percent, e.g. 0.425 becomes 42; the bar hides
                // once it reads 100.
                mBinding.progressBar.setProgress((int) (100 * progress));
                if (mBinding.progressBar.getProgress() == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                }
                super.inProgress(progress, total, id);
            }
        });
    }

    private void loadPage(int pageIndex, ImageView imageView) {
        // The page is opened on the calling thread, then each page gets its own rendering thread,
        // with the result handed back through handler for the view update.
        pdfiumCore.openPage(pdfDocument, pageIndex);
        new Thread(() -> renderPage(pageIndex, imageView)).start();
    }

    private void renderPage(int pageIndex, ImageView imageView) {
        // RGB_565 uses 2 bytes per pixel, so a 1080x1440 page takes 3,110,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.RGB_565);
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageIndex, 0, 0,
                pageWidth, pageHeight);
        handler.post(() -> showBitmap(imageView, bitmap));
    }

    private static void showBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_genealogy_pdf;
    }

    private class PdfPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return totalPages;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent and added by hand; the returned view is the key
            // isViewFromObject compares against.
            View view = View.inflate(getContext(), R.layout.item_pdf_img, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.iv_pdf);
            loadPage(position, imageView);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
