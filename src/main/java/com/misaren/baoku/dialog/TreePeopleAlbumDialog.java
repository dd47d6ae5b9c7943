/*
 * Bottom sheet listing the articles of one family-tree person, or of their home when the person
 * has a home id, loaded page by page from the album endpoint. The page field is shared:
 * loadArticles sends it, onLoadMore advances it, onError rolls it back, and showArticles uses it
 * to decide between replacing and appending. The list starts as a horizontal strip, and
 * toggleLayout swaps it for a four-column grid at half the screen height. Tapping an item opens a
 * web page for type-9 articles and the native detail screen for any other type, and the add button
 * opens the article editor for the person or their home.
 */
package com.misaren.baoku.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.activity.NewArticleEditActivity;
import com.misaren.baoku.databinding.FragmentTreeBtmAlbumBinding;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.adapter2.ArticleAlbumItem;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.UserManager;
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

/** 家族树家属详情动态页 */
public class TreePeopleAlbumDialog
    extends BaseDialogFragment<FragmentTreeBtmAlbumBinding>
    implements View.OnClickListener,
        FlexibleAdapter.EndlessScrollListener,
        FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
  /**
   * Spacing for the horizontal list; it and gridDecoration are built once and swapped by
   * toggleLayout.
   */
  private SpaceItemDecoration listDecoration;
  private GridSpacingDecoration gridDecoration;
  /**
   * Read by toggleLayout to decide on the collapse animation, and set back to false at the end of
   * that method.
   */
  private boolean expanded; // 是否是全屏状态
  /**
   * Read from the arguments in iniBundle; loadArticles, onClick and onUpdateEmptyView all
   * dereference it.
   */
  private TreePeopleModel person;
  private FlexibleAdapter adapter;
  /**
   * The page sent in the next request; a value of 1 means the next response replaces the list.
   */
  private int page = 1; // 请求第一页时从1开始
  /**
   * Also the threshold onLoadMore uses to decide that no further pages exist.
   */
  private int pageSize = 20; // 每次请求的个数

  public static TreePeopleAlbumDialog newInstance(TreePeopleModel person) {
    TreePeopleAlbumDialog fragment = new TreePeopleAlbumDialog();
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", person);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      params.gravity = Gravity.BOTTOM;
      params.windowAnimations = R.style.BottomDialogAnimation;
      // A dim amount of 0 leaves the content behind the sheet undarkened.
      params.dimAmount = 0;
      window.setAttributes(params);
      window.setBackgroundDrawableResource(R.color.transparent);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_tree_btm_album;
  }

  @Override
  public void iniBundle(Bundle bundle) {
    // Reads the same key that newInstance writes.
    person = (TreePeopleModel) bundle.getSerializable("data");
  }

  @Override
  public void iniView(View view) {
    setupRecyclerView();
  }

  @Override
  public void iniListener() {
    mBinding.addText.setOnClickListener(this);
    mBinding.closeImage.setOnClickListener(this);
    mBinding.upImage.setOnClickListener(this);
  }

  @Override
  public void iniData() {
    loadArticles();
  }

  private void setupRecyclerView() {
    listDecoration = new SpaceItemDecoration(getContext(), 4);
    gridDecoration = new GridSpacingDecoration(getContext(), 4);
    mBinding.recyclerView.setLayoutManager(
        new SmoothScrollLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    // toggleLayout identifies the current mode by the decoration at index 0, so exactly one of the
    // two decorations should be attached at any time.
    mBinding.recyclerView.addItemDecoration(listDecoration);

    adapter = new FlexibleAdapter(new ArrayList(), this);
    // Registers this dialog for onUpdateEmptyView callbacks, which control whether the add button
    // is shown.
    adapter.addListener(this);
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
      case R.id.iv_up:
        {
          // The up arrow toggles the layout only when there are items; with an empty list it
          // behaves like close.
          if (view.getId() == R.id.iv_up && adapter.getItemCount() != 0) toggleLayout();
          else startDownAnimation(mBinding.getRoot());
          break;
        }
      case R.id.tv_add:
        {
          // 家族树-{个人添加动态}
          // 家族树（家庭）-{家庭添加动态}
          if (TextUtils.isEmpty(person.getHomeID())) {
            // With no home id the personal editor opens (fromType 13), keyed by the person's id;
            // otherwise the home editor opens (fromType 21) with no person key.
            IntentBuilder.of(NewArticleEditActivity.class)
                .putExtra("fromType", 13)
                .putExtra("peopleKey", person.getPeopleId())
                .start(getContext());
          } else
            IntentBuilder.of(NewArticleEditActivity.class)
                .putExtra("fromType", 21)
                .start(getContext());
          // Runs after either launch, so the sheet is sent down once the editor starts.
          startDownAnimation(mBinding.getRoot());
          break;
        }
    }
  }

  @Override
  public boolean onItemClick(int position) {
    AbstractFlexibleItem item = (AbstractFlexibleItem) adapter.getItem(position);
    // A position with no item returns false without opening anything.
    if (item == null) return false;
    if (item instanceof ArticleAlbumItem) {
      ArticleDetailModel article = ((ArticleAlbumItem) item).getArticle();
      // Type 9 opens the web page through the router with share data, and every other type opens
      // the native detail screen.
      if (article.getType() == 9) {
        openArticle(article);
      } else
        IntentBuilder.of(ArticleDetailNewActivity.class)
            .putExtra("tag_id", article.get_key())
            .putExtra("fromType", 13)
            .start(getContext());
    }
    return false;
  }

  private void openArticle(ArticleDetailModel article) {
    // The same URL serves both as the page to load and as the share link.
    String shareUrl = buildShareUrl(article.get_key());
    com.alibaba.android.arouter.launcher.ARouter.getInstance()
        .build("/baoku/activity/WebArticleWithShareActivity")
        .withString("url", shareUrl)
        .withString("title", article.getTitle())
        .withString("share_title", article.getTitle())
        .withString("share_desc", article.getMemo())
        .withString("share_icon", article.getCover())
        .withString("share_url", shareUrl)
        .withString("tag_id", article.get_key())
        .navigation();
  }

  private String buildShareUrl(String key) {
    Uri uri = Uri.parse("https://articles.example/");
    Uri.Builder builder = uri.buildUpon();
    // appendQueryParameter encodes the key, so a key of "ab c" is added as key=ab%20c after the
    // fixed base address.
    builder.appendQueryParameter("key", key);
    return builder.build().toString();
  }

  // 更改列表布局
  private void toggleLayout() {
    // Changing layout
    if (mBinding.recyclerView.getItemDecorationAt(0) == gridDecoration) {
      // A grid decoration at index 0 means the grid is showing, so this branch collapses back to
      // the horizontal strip with wrapped height.
      mBinding.recyclerView.setLayoutManager(
          new SmoothScrollLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
      mBinding.recyclerView.removeItemDecoration(gridDecoration);
      mBinding.recyclerView.addItemDecoration(listDecoration);
      mBinding.recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      // expanded is false whenever toggleLayout runs, so the arrow turns back 180 degrees over 220
      // ms each time the grid collapses.
      if (!expanded) {
        ObjectAnimator.ofFloat(mBinding.upImage, "rotation", 0, -180).setDuration(220).start();
      }
    } else {
      // expand
      ObjectAnimator.ofFloat(mBinding.upImage, "rotation", 0, 180)
          .setDuration(220)
          .start();
      // Four columns at half the screen height: on a 1920-pixel-high screen the list becomes 960
      // pixels tall.
      mBinding.recyclerView.setLayoutManager(new SmoothScrollGridLayoutManager(getContext(), 4));
      mBinding.recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight(getContext()) / 2;
      mBinding.recyclerView.removeItemDecoration(listDecoration);
      mBinding.recyclerView.addItemDecoration(gridDecoration);
    }
    // Reset on both branches.
    expanded = false;
  }

  // 有数据时隐藏添加按钮；为空时，个人或自己的家庭才显示添加按钮
  @Override
  public void onUpdateEmptyView(int size) {
    // Any items hide the add button.
    if (size > 0) {
      mBinding.addText.setVisibility(View.GONE);
    } else {
      String personOwner = person.getHomeID();
      // When the list is empty, the button is left as it is for a home owned by another user; it
      // is shown for a personal entry or for the current user's own home.
      if (!TextUtils.isEmpty(personOwner) && !personOwner.equals(UserManager.currentUser.getUserId()))
        return;
      mBinding.addText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onLoadMore(int lastPosition, int currentPage) {
    // When lastPosition is below pageSize (for example 12 with a pageSize of 20), the adapter is
    // told nothing more is coming; otherwise the page advances and the next request is sent.
    if (lastPosition < pageSize) {
      adapter.onLoadMoreComplete((List) null);
    } else {
      page++; // 当adapter触发LoadMore时，页码增加。
      loadArticles();
    }
  }

  @Override
  public void noMoreLoad(int newItemsSize) {}

  private void loadArticles() {
    String personId = person.getPeopleId();
    // No request is made without a person id, and the list keeps its current state.
    if (TextUtils.isEmpty(personId)) return;
    Map<String, String> params = new HashMap<>();
    String homoOwner = person.getHomeID();
    // Personal articles use type 13 targeted at the person's id, and home articles use type 3
    // targeted at the home id.
    if (TextUtils.isEmpty(homoOwner)) {
      params.put("type", String.valueOf(13));
      params.put("targetUKey", personId);
    } else {
      params.put("targetUKey", homoOwner);
      params.put("type", String.valueOf(3));
    }
    params.put("curPage", String.valueOf(page));
    params.put("perPage", String.valueOf(pageSize));
    // The request is bound to this fragment's lifecycle through bindLifecycle and carries the page
    // and page size from the fields.
    HttpClient.getInstance()
        .newRequest()
        .bindLifecycle((android.arch.lifecycle.LifecycleOwner) this)
        .url("album")
        .params(params)
        .execute(
            getContext(),
            new ListCallback<ArticleDetailModel>(getContext(), ArticleDetailModel.class) {
              @Override
              public void onError(int code, String msg) {
                // Errors are logged. A failed later page rolls the page number back and ends the
                // adapter's loading state; the list is left as it was.
                LogUtils.d(msg);
                handler.post(() -> {
                  // A failed first page leaves page at 1 and the list unchanged; only later pages
                  // are rolled back, so the next load-more retries the same page.
                  if (page > 1) {
                    page--;
                    adapter.onLoadMoreComplete((List) null);
                  }
                });
              }

              @Override
              public void onResponse(@NonNull List<ArticleDetailModel> responseArray) {
                // Posted through handler so that showArticles runs there rather than inside the
                // callback.
                handler.post(() -> deliver(responseArray));
              }

              private void deliver(@NonNull List<ArticleDetailModel> list) {
                showArticles(list);
              }
            });
  }

  private void showArticles(List<ArticleDetailModel> articles) {
    List list = new ArrayList();
    for (ArticleDetailModel article : articles) {
      ArticleAlbumItem topHeaderItem = new ArticleAlbumItem(article);
      list.add(topHeaderItem);
    }
    // Page 1 replaces the whole data set, and later pages are appended through onLoadMoreComplete
    // with a 500 ms delay.
    if (page == 1) {
      adapter.updateDataSet(list);
    } else {
      adapter.onLoadMoreComplete(list, 500L);
    }
  }
}
