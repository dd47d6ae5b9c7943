/*
 * Drives the actions on one article detail screen for an activity or fragment host. These actions
 * are toggling flags, liking, counting clicks, sharing, collecting, linking, favouriting an image,
 * forwarding to a chat, deleting and opening the editor. Most actions send an HttpClient request
 * bound to the host's lifecycle and progress dialog. On success the callback posts to the handler,
 * which broadcasts an ArticlePropertyEvent on EventBus. The subscriber method takes only events
 * whose key matches the current article, applies them in updateArticleField and notifies the
 * ArticleListener, so any subscribed presenter showing the same article stays in step. Set the
 * article before calling an action, since most methods read it without a null check.
 */
package com.misaren.baoku.album.article;

import com.misaren.baoku.album.R;
import android.app.Activity;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.album.activity.ArticleCommentActivity;
import com.misaren.baoku.album.activity.ReportActivity;
import com.misaren.baoku.album.activity.channel.StarArticleEditActivity;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.event.ArticlePropertyEvent;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.dialog.ShareDialog;
import com.misaren.baoku.member.listener.RelativeOrGroupSelectListener;
import com.misaren.baoku.member.model.CommentModel;
import com.misaren.baoku.member.model.GroupModel;
import com.misaren.baoku.member.model.RongArticle;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.BaseLibraryFragment;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.CommonConfirmDialogFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticlePresenter implements RelativeOrGroupSelectListener {
    public static final int REQUEST_CODE_ARTICLE = 10001;
    /**
     * Request code passed to startForResult on all three paths that open StarArticleEditActivity:
     * editArticle, applyEdit and loadArticleForEdit.
     */
    public static final int REQUEST_CODE_EDIT = 10002;

    private Context context;
    /**
     * Snapshot of the article taken by forwardToRelative and read later by sendArticleMessage,
     * after the chat target has been chosen.
     */
    private ArticleDetailModel pendingArticle;

    /**
     * Callback for the host UI, called after a field of the current article has been changed
     * locally.
     */
    public interface ArticleListener {
        /**
         * field uses the same codes as updateArticleField, value is the new value, and comment is
         * whatever the event carried, which may be null.
         */
        void onArticleChanged(ArticleDetailModel article, int field, int value, CommentModel comment);
    }

    private ArticleListener listener;

    private ProgressDialogHandler host;

    /**
     * Kind of forward in progress: 2 or 3 while a chat target is being picked, reset to 0 once a
     * message is sent.
     */
    private int forwardType = 0;

    /**
     * Chooses which server endpoint setAlbumProperty uses, as set by the constructor.
     */
    private int albumType;
    /**
     * Current article. It is public and also replaced through setArticle, and events are matched
     * against its key.
     */
    public ArticleDetailModel article;
    private LifecycleOwner lifecycleOwner;
    /**
     * Every network callback hands its UI work to this handler, so that work runs on the thread
     * that built the presenter.
     */
    private Handler handler;

    /**
     * The activity serves as context, progress host and lifecycle owner at once. Build it on a
     * thread with a Looper, usually the main thread, because new Handler() binds to the calling
     * thread.
     */
    public ArticlePresenter(BaseLibraryActivity host, int albumType) {
        this.albumType = albumType;
        this.context = host;
        this.host = host;
        this.lifecycleOwner = host;
        this.handler = new Handler();
    }

    /**
     * The context is read once here. The fragment must therefore be attached when this runs, or
     * getContext() returns null and later toasts and casts fail.
     */
    public ArticlePresenter(BaseLibraryFragment host, int albumType) {
        this.albumType = albumType;
        this.context = host.getContext();
        this.host = host;
        this.lifecycleOwner = host;
        this.handler = new Handler();
    }

    public void setListener(ArticleListener listener) {
        this.listener = listener;
    }

    public void setArticle(ArticleDetailModel article) {
        this.article = article;
    }

    /**
     * Sends one property change to the server and, on success, broadcasts it as an
     * ArticlePropertyEvent. For albumType 11 it sends only key and "top" to culturesite/top, and
     * for 16 only key and "status" to culturesite/audit. Any other albumType sends key, type and
     * value to album/setAlbumProperty. The local article is not touched here; it changes only when
     * the event comes back through the subscriber.
     */
    public void setAlbumProperty(final String key, final int type, final int value) {
        String url = "album/setAlbumProperty";
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        if (albumType == 11) {
            url = "culturesite/top";
            params.put("top", value);
        } else if (albumType == 16) {
            url = "culturesite/audit";
            params.put("status", value);
        } else {
            params.put("type", type);
            params.put("value", value);
        }

        // A PUT request. Errors are shown as a toast by the client, so onError below does nothing.
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url(url)
                .body(params)
                .put(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String josn) {
                        // Posting through the handler keeps the EventBus post off the network
                        // callback's thread.
                        if (handler != null) {
                            handler.post(() -> postPropertyEvent(key, type, value));
                        }
                    }

                    private void postPropertyEvent(String key, int type, int value) {
                        EventBus.getDefault().post(new ArticlePropertyEvent(key, type, value));
                    }

                    @Override
                    public void onError(int status, String error) {}
                });
    }

    /**
     * Applies one change to the current article and then notifies the listener, even for an
     * unknown field code. Codes 1 to 5 set publish, selected, hidden, block and top to value. Code
     * 11 adjusts the like count from the old islike before storing the new one. Code 12 replaces
     * the comment count, and code 13 adds one to the click count whatever value is.
     */
    public void updateArticleField(int field, int value, CommentModel commentModel) {
        // Events can arrive before setArticle has been called, so a missing article ignores them.
        if (article == null) return;
        if (field == 1) {
            article.setPublish(value);
        } else if (field == 2) {
            article.setSelected(value);
        } else if (field == 3) {
            article.setHidden(value);
        } else if (field == 4) {
            article.setBlock(value);
        } else if (field == 5) {
            article.setTop(value);
        } else if (field == 11) {
            // Example: islike 0 and likeNumber 5 gives 6 with islike set to value. If islike was
            // 1, the count drops to 4.
            int likeNumber = article.getLikeNumber();
            article.setLikeNumber(article.getIslike() == 0 ? ++likeNumber : --likeNumber);
            article.setIslike(value);
        } else if (field == 12) {
            article.setCommentNumber(value);
        } else if (field == 13) {
            // Example: clickNumber 41 becomes 42. The event's value is not used for this code.
            int clickNumber = article.getClickNumber();
            article.setClickNumber(++clickNumber);
        }
        if (listener != null) {
            listener.onArticleChanged(article, field, value, commentModel);
        }
    }

    /**
     * Publish moves between 0 and 2 through type 1. From 0 it requests 2, and from 2 it requests
     * 1. Any other state, such as 1, sends nothing.
     */
    public void togglePublish() {
        String key = article.get_key();
        int publish = article.getPublish();
        if (publish == 0) setAlbumProperty(key, 1, 2);
        else if (publish == 2) setAlbumProperty(key, 1, 1);
    }

    /**
     * The selected, hidden, block and top toggles below share one pattern. State 0 requests 1 and
     * state 1 requests 0 under type codes 2 to 5, and any other state sends nothing.
     */
    public void toggleSelected() {
        String key = article.get_key();
        int selected = article.getSelected();
        if (selected == 0) setAlbumProperty(key, 2, 1);
        else if (selected == 1) setAlbumProperty(key, 2, 0);
    }

    public void toggleHidden() {
        String key = article.get_key();
        int hidden = article.getHidden();
        if (hidden == 0) setAlbumProperty(key, 3, 1);
        else if (hidden == 1) setAlbumProperty(key, 3, 0);
    }

    public void toggleBlock() {
        String key = article.get_key();
        int block = article.getBlock();
        if (block == 0) setAlbumProperty(key, 4, 1);
        else if (block == 1) setAlbumProperty(key, 4, 0);
    }

    public void toggleTop() {
        String key = article.get_key();
        int top = article.getTop();
        if (top == 0) setAlbumProperty(key, 5, 1);
        else if (top == 1) setAlbumProperty(key, 5, 0);
    }

    /**
     * Posts a like action of type 6 to comment/like. The server call carries no direction, so the
     * event value is worked out from the local islike when the reply arrives.
     */
    public void toggleLike() {
        final String key = article.get_key();
        article.getIslike();
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("type", 6);

        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url("comment/like")
                .body(params)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        if (handler != null) {
                            handler.post(() -> postLikeEvent(key));
                        }
                    }

                    private void postLikeEvent(String key) {
                        // Example: islike 0 gives event value 1. updateArticleField then raises
                        // likeNumber, because islike is still 0, and sets islike to 1.
                        EventBus.getDefault().post(new ArticlePropertyEvent(key, 11, article.getIslike() == 0 ? 1 : 0));
                    }

                    @Override
                    public void onError(int status, String error) {}
                });
    }

    /**
     * Comments are blocked while the article's uploadState is 1. The context must be an Activity,
     * because it is cast for the start call.
     */
    public void openComments() {
        if (article.getUploadState() == 1) {
            ToastUtils.showToastRes(context, R.string.ab_article_edit_uploading_tip);
            return;
        }
        String key = article.get_key();
        ArticleCommentActivity.start((Activity) context, key);
    }

    /**
     * Shows the share dialog with the title, memo, cover and built URL. The activity's
     * shareListener receives the dialog's share callbacks.
     */
    public void share(BaseActivity activity) {
        String shareUrl = buildShareUrl(article);
        ShareDialog dialog =
                        FragmentBuilder.create(ShareDialog.class)
                                .putArgument("share_title", article.getTitle())
                                .putArgument("share_desc", article.getMemo())
                                .putArgument("share_icon", article.getCover())
                                .putArgument("share_url", shareUrl)
                                .build();
        dialog.setShareListener(activity.shareListener);
        dialog.show(activity.getSupportFragmentManager(), "ShareDialog");
        LogUtils.d("shareUrl--", shareUrl);
    }

    /**
     * The path is the article's domain plus "/article" when type is 9, or "/story" otherwise. The
     * key is always added as a query parameter. Type 9 also gets web-view=android, which keeps the
     * two URL forms apart.
     */
    private String buildShareUrl(ArticleDetailModel article) {
        Uri.Builder builder = Uri.parse("https://share.example/" + article.getDomain() + (article.getType() == 9 ? "/article" : "/story")).buildUpon();
        builder.appendQueryParameter("key", article.get_key());
        if (article.getType() == 9) builder.appendQueryParameter("web-view", "android");

        return builder.build().toString();
    }

    /**
     * Adds the article to the given series and shows a toast on success. Failures are shown only
     * by the client's error toast.
     */
    public void addToCollection(String series) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", article.get_key());
        params.put("series", series);

        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url("album/collection")
                .body(params)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> showCollectOk());
                    }

                    private void showCollectOk() {
                        ToastUtils.showToastRes(context, R.string.ab_collect_ok);
                    }

                    @Override
                    public void onError(int status, String error) {}
                });
    }

    /**
     * Links the current article into the given series under linkAlbumKey. unlinkAlbum reverses it
     * through deleteLinkAlbumKey.
     */
    public void linkToAlbum(String series) {
        Map<String, Object> params = new HashMap<>();
        params.put("linkAlbumKey", article.get_key());
        params.put("series", series);
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url("album/link")
                .body(params)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> showLinkOk());
                    }

                    private void showLinkOk() {
                        ToastUtils.showToastRes(context, R.string.album_fun_ok_link);
                    }

                    @Override
                    public void onError(int status, String error) {}
                });
    }

    /**
     * Favourites one rich-content item by its URL on behalf of the article's creator. It uses the
     * creator's key, or their userId when the key is empty.
     */
    public void favourite(@NonNull ArticleRichContentModel item) {
        Map<String, Object> params = new HashMap<>();
        String key = article.getCreator().get_key();
        params.put("targetUKey", TextUtils.isEmpty(key) ? article.getCreator().getUserId() : key);
        params.put("url", item.getUrl());
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url("favourite")
                .body(params)
                .post(context, new ObjectCallback<String>(context, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String json) {
                        handler.post(() -> showFavouriteOk());
                    }

                    private void showFavouriteOk() {
                        ToastUtils.showToastRes(context, R.string.ab_photo_view_collection_ok);
                    }

                    @Override
                    public void onError(int status, String error) {}
                });
    }

    /**
     * Builds a RongArticle from pendingArticle and sends it to the chosen chat. userName is
     * accepted but not used in the message. Nothing is sent when RongIM.getInstance() returns
     * null.
     */
    public void sendArticleMessage(String targetId, String userName, io.rong.imlib.model.Conversation.ConversationType conversationType) {
        RongArticle article = new RongArticle();
        article.setArticle_id(pendingArticle.get_key());
        article.setImage_url(pendingArticle.getCover());
        article.setTitle(pendingArticle.getTitle());
        article.setType(forwardType);
        // The domain is carried only for forward type 3, and only when non-empty.
        if (forwardType == 3 && !TextUtils.isEmpty(pendingArticle.getDomain())) {
            article.setDomain(pendingArticle.getDomain());
        }

        String content = pendingArticle.getContent();
        // Forward type 2 keeps the raw content. Any other type sends the text with its tags
        // stripped.
        if (forwardType == 2) {
            article.setContent(content);
        } else {
            article.setContent(stripHtml(content));
        }

        if (RongIM.getInstance() != null) {
            Message message = Message.obtain(targetId, conversationType, article);
            RongIM.getInstance()
                    .sendMessage(
                            message,
                            null,
                            null,
                            new IRongCallback.ISendMessageCallback() {
                                @Override
                                public void onAttached(Message message) {}

                                @Override
                                public void onSuccess(Message message) {
                                    ToastUtils.showToast(
                                            context,
                                            context.getString(
                                                    R.string
                                                            .ab_article_list_my_send_ok));
                                }

                                @Override
                                public void onError(
                                        Message message, RongIMClient.ErrorCode errorCode) {}
                            });
        }
    }

    /**
     * The first pattern deletes each run from '<' to the next '>', because the bracket union
     * matches any character but '>'. For example, "<p>Hi</p>" becomes "Hi". The second replace
     * then removes the given character everywhere. The input must be non-null.
     */
    public static String stripHtml(String htmlStr) {
        htmlStr = htmlStr.replaceAll("<[.[^>]]*>", "");
        htmlStr = htmlStr.replaceAll(" ", "");
        return htmlStr;
    }

    /**
     * Adds one to the click count on the server. The client has no error toast here, so failures
     * are silent. Success broadcasts field 13, which raises the local clickNumber by one.
     */
    public void increaseClickNumber() {
        final String key = this.article.get_key();
        Map<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("value", 1);
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .url("album/changeClickNumber")
                .body(params)
                .put(
                        context,
                        new ObjectCallback<String>(context, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String json) {
                                handler.post(() -> postClickEvent(key));
                            }

                            private void postClickEvent(String key) {
                                EventBus.getDefault().post(new ArticlePropertyEvent(key, 13, 1));
                            }

                            @Override
                            public void onError(int status, String error) {}
                        });
    }

    /**
     * Asks for confirmation before deleting. The key is used only when the delete goes to the
     * server and the article's fromType is 8.
     */
    public void confirmDelete(FragmentManager fragmentManager, String key) {
        CommonConfirmDialogFragment dialogFragment =
                CommonConfirmDialogFragment.newInstance(
                        null,
                        context.getString(
                                R.string.ab_dialog_dialog_content_delete));
        dialogFragment.setListener(
                new CommonConfirmDialogFragment.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // A locally stored article is removed from the local database only
                        if (ArticleDetailDao.findByKey(context, article.get_key())
                                != null) {
                            ArticleDetailDao.deleteByKey(context, article.get_key());
                            ArticleRichContentDao.deleteByArticleId(
                                    context, article.get_key());
                            // TextHolder carries the deleted key, so listeners can drop the
                            // article just as they do after a server delete.
                            EventBus.getDefault().post(new TextHolder(article.get_key()));
                        } else
                            deleteArticle(key);
                    }

                    @Override
                    public void onCancel() {}
                });
        dialogFragment.show(fragmentManager, "CommonConfirmDialogFragment");
    }

    /**
     * Articles with fromType 8 are deleted at rootwanted using the passed key. All others are
     * deleted at album using the current article's key. In both cases the broadcast TextHolder
     * carries the current article's key.
     */
    public void deleteArticle(String key) {
        String articleKey = article.get_key();

        Map<String, Object> params = new HashMap<>();
        String url;
        if (article.getFromType() == 8) {
            params.put("key", key);
            url = "rootwanted";
        } else {
            params.put("key", articleKey);
            url = "album";
        }

        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .url(url)
                .body(params)
                .delete(
                        context,
                        new ObjectCallback<String>(context, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String json) {
                                // Posted straight from the callback without the handler, unlike
                                // the other success paths.
                                EventBus.getDefault().post(new TextHolder(articleKey));
                            }

                            @Override
                            public void onError(int status, String error) {}
                        });
    }

    /**
     * Removes the link made by linkToAlbum and shows a toast on success.
     */
    public void unlinkAlbum() {
        article.get_key();
        Map<String, Object> params = new HashMap<>();
        params.put("deleteLinkAlbumKey", article.get_key());
        HttpClient.getInstance()
                .bindLifecycle(lifecycleOwner)
                .withProgress(host)
                .showErrorToast()
                .url("album/deleteAlbumLink")
                .body(params)
                .delete(
                        context,
                        new ObjectCallback<String>(context, String.class) {
                            @Override
                            public void onDataReceived(@NonNull String json) {
                                handler.post(() -> showUnlinkOk());
                            }

                            private void showUnlinkOk() {
                                ToastUtils.showToastRes(
                                        context, R.string.album_fun_cancel_link);
                            }

                            @Override
                            public void onError(int status, String error) {}
                        });
    }

    public void reportArticle() {
        IntentBuilder.of(ReportActivity.class)
                .putExtra("articleId", article.get_key())
                .start(context);
    }

    /**
     * An article found in the local database opens the editor at once. Otherwise the server is
     * asked for permission first through applyEdit, stamped with DateUtils.getElapsedMillis(). The
     * context must be a BaseLibraryActivity for startForResult.
     */
    public void editArticle() {
        ArticleDetailModel articleDetailModel =
                ArticleDetailDao.findByKey(context, article.get_key());

        if (articleDetailModel != null) {
            IntentBuilder.of(StarArticleEditActivity.class)
                    .putExtra("data", article)
                    .startForResult((BaseLibraryActivity) context, REQUEST_CODE_EDIT);
        } else {
            applyEdit(DateUtils.getElapsedMillis(), article);
        }
    }

    /**
     * Only types 2 and 3 start a forward. The presenter registers itself in
     * RouteConstants.secondaryHelper so the selection screen, opened with fromType 4, can call
     * back into onSelectRelativeOrGroup. The article is copied to pendingArticle first, so a later
     * setArticle does not change what gets sent.
     */
    public void forwardToRelative(int forwardType) {
        if (forwardType != 3 && forwardType != 2) {
            return;
        }
        this.forwardType = forwardType;
        pendingArticle = article;
        RouteConstants.secondaryHelper = this;
        ARouter.getInstance()
                .build("/baoku/activity/SelectRelativeOrGroupActivity")
                .withInt("fromType", 4)
                .navigation();
    }

    /**
     * A user wins when both are given and becomes a private chat. A group becomes a group chat.
     * With neither, nothing is sent and forwardType stays set.
     */
    @Override
    public void onSelectRelativeOrGroup(UserModel user, GroupModel group) {
        String targetId;
        String userName;
        Conversation.ConversationType conversationType;

        if (user != null) { // 选择的好友
            targetId = user.getUserId();
            userName = user.getNickName();
            conversationType = Conversation.ConversationType.PRIVATE;
        } else if (group != null) {
            targetId = group.get_key();
            userName = group.getGroupName();
            conversationType = Conversation.ConversationType.GROUP;
        } else {
            return;
        }

        sendArticleMessage(targetId, userName, conversationType);
        forwardType = 0;
    }

    /**
     * EventBus delivers this on the main thread. Only events whose key equals the current
     * article's key are applied, so other articles' events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusRushArticleSetPropertyEvent(ArticlePropertyEvent e) {
        String key = e.key;
        int field = e.type;
        int value = e.value;
        CommentModel commentModel = e.commentModel;

        if (article == null || !TextUtils.equals(article.get_key(), key)) return;
        updateArticleField(field, value, commentModel);
    }

    /**
     * Requests edit permission for the article. Success opens the editor with the given model.
     * Status 202 shows a fixed busy message, status 203 reloads the article from the server before
     * opening it, and any other error is ignored. This request has no lifecycle binding or
     * progress dialog.
     */
    private void applyEdit(long mobileTime, final ArticleDetailModel model) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumKey", model.get_key());
        params.put("mobileTime", mobileTime);

        HttpClient.getInstance()
                .url("album/applyEdit")
                .body(params)
                .post(
                        context,
                        new ObjectCallback<String>(context, String.class) {
                            @Override
                            public void onError(int status, String error) {
                                // The chain for 203 is applyEdit, then loadArticleForEdit, then
                                // the editor opened with the freshly loaded model instead of the
                                // local one.
                                if (status == 202) {
                                    handler.post(() -> showBusyTip());
                                } else if (status == 203) {
                                    loadArticleForEdit(model.get_key());
                                }
                            }

                            private void showBusyTip() {
                                ToastUtils.showToast(context, "这个故事正在被其他人编辑，请稍后再试");
                            }

                            @Override
                            public void onDataReceived(@NonNull String json) {
                                handler.post(() -> openEditor(model));
                            }

                            private void openEditor(ArticleDetailModel model) {
                                IntentBuilder.of(StarArticleEditActivity.class)
                                        .putExtra("data", model)
                                        .startForResult(
                                                (BaseLibraryActivity) context, REQUEST_CODE_EDIT);
                            }
                        });
    }

    /**
     * Fetches album/detailNew with the key as a query parameter and opens the editor with the
     * returned model. Errors raise the client's toast. Only an error text exactly equal to the
     * fixed string also posts a second, fixed message.
     */
    private void loadArticleForEdit(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);

        HttpClient.getInstance()
                .showErrorToast()
                .url("album/detailNew")
                .query(params)
                .get(
                        context,
                        new ObjectCallback<ArticleDetailModel>(context, ArticleDetailModel.class) {
                            @Override
                            public void onError(int status, String error) {
                                if ("无该相册".equals(error)) {
                                    handler.post(() -> showDeletedTip());
                                }
                            }

                            private void showDeletedTip() {
                                ToastUtils.showToast(context, "这个故事已删除");
                            }

                            private void openEditor(@NonNull ArticleDetailModel model) {
                                IntentBuilder.of(StarArticleEditActivity.class)
                                        .putExtra("data", model)
                                        .startForResult(
                                                (BaseLibraryActivity) context, REQUEST_CODE_EDIT);
                            }

                            @Override
                            public void onDataReceived(@NonNull ArticleDetailModel model) {
                                // The editor gets the server copy, not the presenter's current
                                // article, and the presenter's article is left unchanged.
                                handler.post(() -> openEditor(model));
                            }
                        });
    }
}
