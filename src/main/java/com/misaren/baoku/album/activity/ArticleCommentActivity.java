/*
 * Shows and edits the comment thread of one article, whose key arrives as an intent extra.
 * Comments are fetched page by page, 30 per page, from comment/commentList. refreshType and
 * pageNumber are shared by the pull-to-refresh, endless-scroll and response paths, so each request
 * path sets them before calling loadComments. Tapping another user's comment makes the next post a
 * reply to it, while tapping or long-pressing one's own comment offers deletion. Posting and the
 * long-press delete publish an ArticlePropertyEvent on the default EventBus carrying the article
 * key and an item count, and an emoticon panel writes into and deletes from the input field.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.nordelin.library.EmoticonsPanel;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.CommentItem;
import com.misaren.baoku.album.binding.ArticleCommentBinding;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.baoku.LikeEtc;
import com.misaren.baselibrary.adapter2.LoadingMoreItem;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;
import com.misaren.baselibrary.view.EmptyView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleCommentActivity extends BaseActivity<ArticleCommentBinding> implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, View.OnTouchListener,
        FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnItemLongClickListener, FlexibleAdapter.OnUpdateListener {
    public static final String ARTICLE_ID_KEY = "articleId";
    /**
     * Progress item shown at the end of the list while a further page loads; it is handed to the
     * adapter as the endless-scroll item and again after every refresh.
     */
    private LoadingMoreItem stickyHeaderHelper = new LoadingMoreItem();
    private RecyclerView recyclerView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private EmptyView emptyView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Decides how a response is applied: Refresh replaces the list and LoadMore appends to it.
     * reloadComments and onLoadMore set it just before a request.
     */
    private ListActions.LoadType refreshType = ListActions.LoadType.Refresh;
    private String articleKey = "";
    /**
     * One-based page to request; onLoadMore raises it, and it is lowered again if that load fails.
     */
    private int pageNumber = 1;
    private int pageSize = 30;
    /**
     * Reply target, filled by tapping another user's comment and cleared when one's own comment is
     * tapped; each part is sent with a post only when non-empty.
     */
    private String targetUserKey;
    private String targetName;
    private String targetContent;
    private EmoticonsPanel emojiPanel;
    /**
     * Tracks whether the addTool container holding the emoticon panel is shown; every path in this
     * class that hides the container also resets this flag.
     */
    private boolean emojiPanelVisible;

    /**
     * Callers must pass a non-null article key; iniIntent reads it back under ARTICLE_ID_KEY.
     */
    public static void start(Activity act, @NonNull String objId) {
        Intent intent = new Intent(act, ArticleCommentActivity.class);
        intent.putExtra(ARTICLE_ID_KEY, objId);
        act.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        articleKey = intent.getStringExtra(ARTICLE_ID_KEY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_article_comment;
    }

    @Override
    public void iniView() {
        emptyView = mBinding.recyclerViewInclude.emptyView;
        refreshLayout = mBinding.recyclerViewInclude.swipeRefreshLayout;
        recyclerView = mBinding.recyclerViewInclude.recyclerView;
        // Initialize SwipeRefreshLayout
        setColorSchemeResources(refreshLayout);
        refreshLayout.setEnabled(true);
        // Initialize RecyclerView
        recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true); // Size of RV will not change
        recyclerView.addItemDecoration(
                new FlexibleItemDecoration(this).withDivider(R.drawable.divider));
        // Setup Adapter
        adapter = new FlexibleAdapter<>(new ArrayList<AbstractFlexibleItem>(), this);
        // Registers this activity for onLoadMore and shows stickyHeaderHelper at the list end
        // while another page is pending.
        adapter.setEndlessScrollListener(this, stickyHeaderHelper);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(
                ContextCompat.getColor(this, R.color.item_dark_background_color));
    }

    @Override
    public void iniListener() {
        mBinding.etComment.setOnTouchListener(this);
        mBinding.btnToFace.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void iniData() {
        // The first load starts AppConstants.DELAY_MS after iniData, through startRefresh, which
        // turns the spinner on before requesting page 1.
        refreshLayout.postDelayed(
                ArticleCommentActivity.this::startRefresh, AppConstants.DELAY_MS);
    }

    //Refresh data from server on start
    private void startRefresh() {
        refreshLayout.setRefreshing(true);
        reloadComments();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btnSubmitComment) {
            submitComment();

        } else if (i == R.id.btn_to_face) {
            toggleEmojiPanel();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touching the input closes the emoticon panel and focuses the field; returning false lets
        // the EditText still handle the touch itself.
        emojiPanelVisible = false;
        mBinding.addTool.setVisibility(View.GONE);
        mBinding.etComment.requestFocus();
        DensityUtils.hideSoftInput(mAct, mBinding.etComment);
        return false;
    }


    @Override
    public boolean onItemClick(int position) {
        emojiPanelVisible = false;
        mBinding.addTool.setVisibility(View.GONE);
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (!(item instanceof CommentItem)) {
            return false;
        }
        CommentModel comment = ((CommentItem) item).getComment();
        // A tap on one's own comment clears any reply target and the hint, then asks to delete it
        // through confirmDeleteComment, whose removal posts no event.
        if (TextUtils.equals(UserManager.currentUser.getUserId(),
                comment.getUserKey())) {
            targetUserKey = "";
            targetName = "";
            targetContent = "";
            mBinding.etComment.setHint("");
            confirmDeleteComment(getSupportFragmentManager(), comment.get_key(), position);
            return false;
        }
        // Comments without etc data are ignored here, because the reply needs the author's name
        // from it.
        LikeEtc etc = comment.getEtc();
        if (etc == null) {
            return false;
        }
        targetUserKey = comment.getUserKey();
        targetName = etc.getName();
        targetContent = comment.getContent();
        // The hint becomes the reply label followed by the author name and " :", showing whose
        // comment the next post answers.
        mBinding.etComment.setHint(getString(R.string.ab_wish_detail_reply)
                + targetName + " :");
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (!(item instanceof CommentItem)) {
            return;
        }
        final CommentModel comment = ((CommentItem) item).getComment();
        // Only a comment whose user key equals the current user's id can be deleted by long press;
        // any other long press does nothing.
        if (!TextUtils.equals(UserManager.currentUser.getUserId(),
                comment.getUserKey())) {
            return;
        }
        final CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment
                .newInstanceWithButtons(
                null,
                getString(R.string.ab_dialog_dialog_content_delete),
                null, null, false);
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Unlike the tap path, deleteComment also posts an ArticlePropertyEvent after the
                // row is removed.
                deleteComment(comment, position);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "CommonConfirmDialogFragment");
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // The adapter passes its item count here; zero shows the empty view with the comment image
        // and text.
        if (size > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageResource(R.drawable.ab_icon_empty_comment);
            emptyView.setEmptyText(R.string.ab_artice_empty_comment);
        }
    }

    @Override
    public void onRefresh() {
        reloadComments();
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // A lastPosition below one page means there is nothing more to fetch; e.g. with pageSize
        // 30, a lastPosition of 12 ends endless scrolling, while 30 requests page 2.
        if (lastPosition < pageSize) {
            // Disable Load More
            adapter.onLoadMoreComplete((List) null);
        } else {
            refreshType = ListActions.LoadType.LoadMore;
            pageNumber += 1;
            loadComments();
        }
    }

    @Override
    public void noMoreLoad(int newItemsSize) {
    }

    private void submitComment() {
        String content = mBinding.etComment.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces also shows the toast and sends
        // nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(getApplicationContext(),
                    getResources().getString(R.string.ab_wish_detail_no_comment));
            return;
        }

        if (emojiPanelVisible) {
            emojiPanelVisible = false;
            mBinding.addTool.setVisibility(View.GONE);
        }
        postComment(content);
    }

    private void toggleEmojiPanel() {
        // The panel is built once, on the first toggle, inside the addTool container, and keeps
        // emojiListener afterwards.
        if (emojiPanel == null) {
            emojiPanel = new EmoticonsPanel(ArticleCommentActivity.this, mBinding.addTool);
            emojiPanel.setListener(emojiListener);
        }
        if (emojiPanelVisible) {
            emojiPanelVisible = false;
            mBinding.addTool.setVisibility(View.GONE);
        } else {
            emojiPanelVisible = true;
            mBinding.addTool.setVisibility(View.VISIBLE);
            // Opening the panel also brings up the soft keyboard for the input field.
            DensityUtils.showSoftInput(ArticleCommentActivity.this,
                    mBinding.etComment);
        }
    }

    private void reloadComments() {
        // Resetting to page 1 and Refresh makes the response replace the whole list.
        pageNumber = 1;
        refreshType = ListActions.LoadType.Refresh;
        loadComments();
    }

    private void loadComments() {
        // The type value 6 matches the one postComment sends; curPage and perPage take pageNumber
        // and pageSize as they are at call time.
        Map<String, String> params = new HashMap<>();
        params.put("type", "6");
        params.put("key", articleKey);
        params.put("curPage", String.valueOf(pageNumber));
        params.put("perPage", String.valueOf(pageSize));
        HttpClient.getInstance().newRequest()
                .bindLifecycle(this)
                .url("comment/commentList")
                .params(params)
                .get(this, new ListCallback<CommentModel>(this, CommentModel.class) {
                    @Override
                    public void onError(int errorCode, String detailMessage) {
                        // Both callbacks move their work to the UI thread, since it changes views
                        // and the adapter.
                        runOnUiThread(this::handleError);
                    }

                    private void handleError() {
                        if (refreshType == ListActions.LoadType.Refresh) {
                            refreshLayout.setRefreshing(false);
                        } else if (refreshType == ListActions.LoadType.LoadMore) {
                            // Disable Load More
                            adapter.onLoadMoreComplete((List) null);
                            // Undoes the increment from onLoadMore, so a failed page 2 leaves
                            // pageNumber at 1 and the next scroll requests page 2 again.
                            pageNumber -= 1;
                        }
                    }

                    @Override
                    public void onResponse(@NonNull List<CommentModel> list) {
                        runOnUiThread(() -> showList(list));
                    }

                    private void showList(@NonNull List<CommentModel> list) {
                        showComments(list);
                    }
                });
    }

    private void showComments(List<CommentModel> list) {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (CommentModel comment : list) {
            // When a comment has etc data, etc.toUserModel() is called on it before the comment is
            // wrapped in a CommentItem.
            LikeEtc etc = comment.getEtc();
            if (etc != null) {
                etc.toUserModel();
            }
            items.add(new CommentItem(comment));
        }
        if (refreshType == ListActions.LoadType.Refresh) {
            adapter.updateDataSet(items);
            // Re-attaching the progress item after a refresh lets endless loading run again after
            // an earlier onLoadMoreComplete(null) switched it off.
            adapter.setEndlessProgressItem(stickyHeaderHelper);
            refreshLayout.postDelayed(
                    ArticleCommentActivity.this::stopRefreshing, AppConstants.DELAY_MS);
        } else if (refreshType == ListActions.LoadType.LoadMore) {
            // The page is appended through the adapter's load-more completion, with
            // AppConstants.DELAY_MS as its delay.
            adapter.onLoadMoreComplete(items, AppConstants.DELAY_MS);
        }
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    private void deleteComment(final CommentModel comment, final int pos) {
        Map<String, Object> params = new HashMap<>();
        // The request body holds only the comment key.
        params.put("key", comment.get_key());
        HttpClient.getInstance().url("comment")
                .body(params)
                .delete(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onDataReceived(@NonNull String key) {
                        runOnUiThread(() -> onDeleted(pos, comment));
                    }

                    private void onDeleted(int pos, CommentModel comment) {
                        // getItemCount below is read after adapter.removeItem(pos) has run, so the event
                        // carries the count as it is at that point.
                        adapter.removeItem(pos);
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                                new ArticlePropertyEvent(articleKey,
                                        12,
                                        adapter.getItemCount(),
                                        comment));
                    }

                    // A failed delete leaves the list unchanged and shows nothing.
                    @Override
                    public void onError(int errorCode, String detailMessage) {

                    }
                });
    }

    /**
     * Each reply field is added only when non-empty, so a post made without tapping another
     * comment goes out as a plain comment.
     */
    private void postComment(final String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", articleKey);
        params.put("type", 6);
        params.put("content", content);
        if (!TextUtils.isEmpty(targetUserKey)) {
            params.put("targetUkey", targetUserKey);
        }
        if (!TextUtils.isEmpty(targetName)) {
            params.put("targetName", targetName);
        }
        if (!TextUtils.isEmpty(targetContent)) {
            params.put("targetContent", targetContent);
        }
        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress(this).newRequest()
                .url("comment/comment")
                .body(params)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String key) {
                        runOnUiThread(() -> onCommentPosted(key, content));
                    }

                    private void onCommentPosted(@NonNull String key, String content) {
                        mBinding.etComment.setText("");
                        // The count is read before the new item is added, so the event reports
                        // size + 1; e.g. 5 items before posting gives 6.
                        int size = adapter.getItemCount();
                        // The local model uses the returned key, the current user's id and
                        // profile, the current elapsed time for both time fields, and the reply
                        // fields as they are when the response arrives.
                        CommentModel commentModel = new CommentModel(key,
                                UserManager.currentUser.getUserId(),
                                "6",
                                content,
                                DateUtils.getElapsedMillis(),
                                DateUtils.getElapsedMillis(),
                                targetUserKey,
                                targetName,
                                targetContent,
                                new LikeEtc(UserManager.currentUser.getAvatar(),
                                        UserManager.currentUser.getNickName()));
                        org.greenrobot.eventbus.EventBus.getDefault().post(
                                new ArticlePropertyEvent(articleKey,
                                        12,
                                        size + 1,
                                        commentModel));
                        // The new comment goes to the top of the list, at position 0.
                        adapter.addItem(0, new CommentItem(commentModel));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errorCode, String detailMessage) {

                    }
                });
    }

    /**
     * Only onConfirm acts, by calling removeComment with the given key and adapter position.
     */
    public void confirmDeleteComment(FragmentManager fm, final String key, final int pos) {
        final CommonConfirmDialogFragment dialog = CommonConfirmDialogFragment.newInstance(
                null,
                getString(R.string.ab_dialog_dialog_content_delete));
        dialog.setListener(new CommonConfirmDialogFragment.ConfirmCallback() {
            @Override
            public void onConfirm() {
                removeComment(key, pos);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(fm, "CommonConfirmDialogFragment");
    }

    //删除
    private void removeComment(final String commentKey, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", commentKey);
        // On success only the adapter row at position is removed; unlike deleteComment, no event
        // is posted.
        HttpClient.getInstance().url("comment")
                .body(params)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String key) {
                        runOnUiThread(() -> removeItemAt(position));
                    }

                    private void removeItemAt(int position) {
                        adapter.removeItem(position);
                    }

                    @Override
                    public void onError(int errorCode, String detailMessage) {
                    }
                });
    }

    EmoticonsPanel.OnFaceClickListener emojiListener = new EmoticonsPanel.OnFaceClickListener() {
        @Override
        public void onFaceClick(SpannableString translate) {
            // A null span is ignored; any other is appended at the end of the text, not at the
            // cursor.
            if (translate != null) {
                mBinding.etComment.append(translate);
            }
        }

        @Override
        public void onDeleteClick() {
            // Deletion works back from the selection start; with the cursor at 0 nothing is
            // removed.
            int index = mBinding.etComment.getSelectionStart();
            String content = mBinding.etComment.getText().toString();
            if (index > 0) {
                // An emoticon is written as "[...]": remove it whole when the cursor follows its "]"
                if ("]".equals(content.substring(index - 1, index))) {
                    // E.g. for "ab[x]" with the cursor at 5, the char before it is "]", the last
                    // "[" at or before 4 is at 2, and delete(2, 5) leaves "ab"; with no "[" only
                    // the "]" is removed below.
                    int from = content.lastIndexOf("[", index - 1);
                    if (from >= 0) {
                        mBinding.etComment.getText().delete(from, index);
                        return;
                    }
                }
                mBinding.etComment.getText().delete(index - 1, index);
            }
        }
    };
}
