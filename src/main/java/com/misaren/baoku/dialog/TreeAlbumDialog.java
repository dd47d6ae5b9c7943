/*
 * Shows a bottom-anchored, full-width dialog listing the articles of the person whose key is
 * passed to newInstance. The key travels through the fragment arguments into targetKey. iniData
 * then builds the RecyclerView and requests the "album" list once. The result becomes
 * ArticleAlbumItem rows in a horizontal strip, which the arrow button switches to a four-column
 * grid at half the screen height and back. Tapping a row opens either a web page or the in-app
 * detail screen, depending on the article type.
 */
package com.misaren.baoku.dialog;

import android.animation.ObjectAnimator;
import android.arch.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.ArticleAlbumItem;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.databinding.FragmentTreeBtmAlbumBinding;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ScreenUtils;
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

/**
 * <p>Description  : 生涯树底部文章
 */
public class TreeAlbumDialog extends BaseDialogFragment<FragmentTreeBtmAlbumBinding>
        implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "TreeAlbumDialog";

    /**
     * Shared with the adapter from initRecycler onward; showArticles clears and refills this same
     * list.
     */
    private List<AbstractFlexibleItem> items = new ArrayList<>();
    private FlexibleAdapter adapter;
    private SpaceItemDecoration linearDecoration;
    private GridSpacingDecoration gridDecoration;
    /**
     * Stays null or empty when the argument is absent, and in that case loadArticles sends no
     * request.
     */
    private String targetKey;
    /**
     * Neither paging field changes in this class, so exactly one request is made for the first
     * page of at most 160 articles.
     */
    private int curPage = 1;
    private int perPage = 160;
    /**
     * Flipped on every toggle, but it is only read when collapsing, to decide whether the arrow
     * rotates back from 180 to 0 degrees.
     */
    private boolean expanded;

    /**
     * The key is stored under "peopleKey", the same name iniBundle reads, so it survives fragment
     * recreation through the arguments.
     */
    public static TreeAlbumDialog newInstance(String targetKey) {
        TreeAlbumDialog fragment = new TreeAlbumDialog();
        Bundle bundle = new Bundle();
        bundle.putString("peopleKey", targetKey);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void iniListener() {
        mBinding.addText.setOnClickListener(this);
        mBinding.closeImage.setOnClickListener(this);
        mBinding.upImage.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The adapter must exist before the request is sent, because showArticles calls
        // updateDataSet on it.
        initRecycler();
        loadArticles();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        targetKey = bundle.getString("peopleKey");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is added, so it is done
        // right after the base dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog; the window setup is
        // then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // These settings make a full-width panel at the bottom with wrap-content height, no
            // dimming behind it and a transparent window background.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.BottomDialogAnimation;
            lp.dimAmount = 0f;
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @Override
    public void onClick(View v) {
        // Both close and add slide the panel away; add first opens the article editor with
        // fromType 21.
        switch (v.getId()) {
            case R.id.iv_close:
                startDownAnimation(mBinding.getRoot());
                break;
            case R.id.tv_add:
                IntentBuilder.of(NewArticleEditActivity.class)
                        .putExtra("fromType", 21)
                        .start(getContext());
                startDownAnimation(mBinding.getRoot());
                break;
            case R.id.iv_up:
                // With no rows there is nothing to expand, so the arrow closes the dialog instead.
                int count = adapter.getItemCount();
                if (count != 0) {
                    toggleExpand();
                } else
                    startDownAnimation(mBinding.getRoot());
                break;
        }
    }

    private void loadArticles() {
        if (TextUtils.isEmpty(targetKey)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "13");
        params.put("targetUKey", targetKey);
        params.put("curPage", String.valueOf(curPage));
        params.put("perPage", String.valueOf(perPage));
        // The request is tied to this fragment's lifecycle and sends type 13 with the target key
        // and paging values.
        HttpClient.getInstance()
                .newRequest()
                .bindLifecycle((LifecycleOwner) this)
                .path("album")
                .params(params)
                .enqueue(getContext(), new ListCallback<ArticleDetailModel>(getContext(), ArticleDetailModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.d(msg);
                    }

                    private void dispatch(@NonNull List data) {
                        showArticles(data);
                    }

                    @Override
                    public void onResponse(@NonNull List<ArticleDetailModel> list) {
                        // The list is passed through handler.post instead of being shown directly
                        // inside the callback.
                        handler.post(() -> this.dispatch(list));
                    }
                });
    }

    private void showArticles(List<ArticleDetailModel> articles) {
        items.clear();
        // A null or empty result only reveals the add text; updateDataSet is not called in that
        // case.
        if (articles == null || articles.size() == 0) {
            mBinding.addText.setVisibility(View.VISIBLE);
            return;
        }
        for (ArticleDetailModel article : articles) {
            ArticleAlbumItem articleAlbumItem = new ArticleAlbumItem(article);
            items.add(articleAlbumItem);
        }
        adapter.updateDataSet(items);
    }

    private void toggleExpand() {
        // The current mode is read from the first decoration: a grid decoration means expanded, so
        // this branch collapses back to the horizontal strip.
        if (mBinding.recyclerView.getItemDecorationAt(0) == gridDecoration) {
            mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager
                    (getContext(), LinearLayoutManager.HORIZONTAL,false));
            mBinding.recyclerView.removeItemDecoration(gridDecoration);
            mBinding.recyclerView.addItemDecoration(linearDecoration);
            // Collapsing restores wrap-content height, so the strip is only as tall as one row.
            mBinding.recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (expanded) {
                ObjectAnimator.ofFloat(mBinding.upImage, "rotation", 180f, 0f).setDuration(220).start();
            }
        } else {
            ObjectAnimator.ofFloat(mBinding.upImage, "rotation", 0f, 180).setDuration(220).start();
            mBinding.recyclerView.setLayoutManager
                    (new SmoothScrollGridLayoutManager(getContext(), 4));
            // For example, a 1920 px tall screen gives a 960 px grid area with four columns.
            mBinding.recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) / 2;
            mBinding.recyclerView.removeItemDecoration(linearDecoration);
            mBinding.recyclerView.addItemDecoration(gridDecoration);
        }
        expanded = !expanded;
    }

    private void initRecycler() {
        // Both decorations get the same spacing of 4, so the gap stays the same when toggling
        // modes.
        int space = 4;
        linearDecoration = new SpaceItemDecoration(getContext(), space);
        gridDecoration = new GridSpacingDecoration(getContext(), space);
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager
                (getContext(), LinearLayoutManager.HORIZONTAL,false));
        mBinding.recyclerView.addItemDecoration(linearDecoration);
        adapter = new FlexibleAdapter(items, this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onItemClick(int position) {
        // The cast holds because showArticles puts only ArticleAlbumItem instances into the
        // adapter.
        ArticleDetailModel article = ((ArticleAlbumItem) adapter.getItem(position)).getArticle();
        // Type 9 articles open in the web article screen; every other type opens
        // ArticleDetailNewActivity with the model and fromType 21.
        if (article.getType() == 9) {  // 跳入文章网页端
            openArticleWebPage(article);
        } else {
            IntentBuilder.of(ArticleDetailNewActivity.class)
                    .putExtra("data", article)
                    .putExtra("fromType", 21)
                    .start(getContext());
        }
        // Returning false tells FlexibleAdapter not to activate the clicked item.
        return false;
    }

    /**
     * 构建移动端文章展示网页链接
     *
     * @param articleKey 文章 key
     * @return 网页链接
     */
    private String buildArticleUrl(String articleKey) {
        String baseUrl = "https://articles.example/";
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter("key", articleKey);
        return builder.build().toString();
    }

    /**
     * 打开文章网页
     *
     * @param article 文章详情
     */
    private void openArticleWebPage(ArticleDetailModel article) {
        String url = buildArticleUrl(article.get_key());
        // The same URL is used as both the page address and the share link; title, memo and cover
        // fill the share fields, and the key becomes tag_id.
        ARouter.getInstance().build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", url)
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("share_url", url)
                .withString("tag_id", article.get_key())
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tree_btm_album;
    }

    @Override
    public void iniView(View mContentView) {

    }
}
