/*
 * Lists articles of one type chosen by fromType, optionally narrowed to one channel by channelKey;
 * both come from the Bundle given to iniBundle. Network requests go to the "album" endpoint with a
 * type code from getRequestMap. When fromType is 0, getDataFromDB supplies the current user's
 * articles from ArticleDetailDao and onLoadMore ends paging at once. Rows are StoryItems: a tap
 * opens a type-9 article as a web page through ARouter and any other article in
 * ArticleDetailNewActivity. A sub-click uploads the row's article through ArticleUploader.
 * EventBus events either reload the list or remove a deleted article's row.
 */
package com.misaren.baoku.fragment.list;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.album.activity.ArticleDetailNewActivity;
import com.misaren.baoku.album.db.ArticleDetailDao;
import com.misaren.baoku.album.db.ArticleRichContentDao;
import com.misaren.baoku.album.article.ArticleUploader;
import com.misaren.baoku.album.event.NamedCount;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.adapter2.StoryItem;
import com.misaren.baoku.member.base.BaseRecyleListFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baoku.member.model.baoku.ArticleRichContentModel;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道故事  资产
 */
public class
ArticleListFragment extends BaseRecyleListFragment {
    //如果不为空 代表从  频道详情页进来的，加载的是资产
    private String channelKey;

    /**
     * Chosen by the caller. It maps to the request type as 0→2, 1→9, 2→12, 3→7, 4→6 and 5→8, and
     * any other value sends no type. It also picks the fromType extra for the detail screen: 11
     * above 1, otherwise 101.
     */
    private int fromType = 0;

    @Override
    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem getItem(Object album) {
        return createItem((ArticleDetailModel) album);
    }

    @Override
    public Map<String, String> getRequestMap() {
        Map<String, String> params = super.getRequestMap();
        // seriesKey is sent only when a channel key was passed in.
        if (!TextUtils.isEmpty(channelKey)) {
            params.put("seriesKey", channelKey);
        }
        if (fromType == 0) {//查询本地文档2，频道故事9，信札12，音频7，视频6，触动8
            params.put("type", String.valueOf(2));
        } else if (fromType == 1) {
            params.put("type", String.valueOf(9));
        } else if (fromType == 2) {
            params.put("type", String.valueOf(12));
        } else if (fromType == 3) {
            params.put("type", String.valueOf(7));
        } else if (fromType == 4) {
            params.put("type", String.valueOf(6));
        } else if (fromType == 5) {
            params.put("type", String.valueOf(8));
        }
        return params;
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        //本地文档取本地记录
        if (fromType == 0) {
            // Passing null ends load-more without adding rows, so the local list never pages.
            adapter.onLoadMoreComplete((List) null);
        } else {
            super.onLoadMore(lastPosition, currentPage);
        }
    }

    public eu.davidea.flexibleadapter.items.AbstractFlexibleItem createItem(ArticleDetailModel album) {
        // StoryItem also receives fromType, so rows can render per list type.
        return new StoryItem(album, fromType);
    }

    @Override
    public Class<ArticleDetailModel> iniClass() {
        return ArticleDetailModel.class;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
        fromType = savedInstanceState.getInt("fromType");
        channelKey = savedInstanceState.getString("chanelKEY");
    }

    @Override
    public void iniListener() {
        super.iniListener();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof StoryItem) {
            ArticleDetailModel model = ((StoryItem) item).getArticle();
            // Type 9 always opens the web view, whatever fromType is.
            if (model.getType() == 9) {//频道故事
                openWebArticle(model);
            } else {
                //本地编辑的文档打开预览
                boolean uploading = !TextUtils.isEmpty(model.getLocalEditorId()) && fromType == 0;
                if (!uploading) {
                    //打开文章
                    IntentBuilder.of(ArticleDetailNewActivity.class).putExtra("tag_id", model.get_key())
                            .putExtra("fromType", (fromType > 1) ? 11 : 101)
                            .start(this);
                } else {
                    // Loads the rich content stored locally for this article and the current user,
                    // with the value 101. It is used only when the model's own content is null or
                    // empty. This path needs UserManager.currentUser to be set.
                    List<ArticleRichContentModel> audios = ArticleRichContentDao.listByArticle(mAct, model.get_key(),
                            UserManager.currentUser.getUserId(), 101);
                    if ((model.getRichContent() == null) || (model.getRichContent().size() == 0)) {
                        model.setRichContent(audios);
                    }
                    //打开文章详情
                    IntentBuilder.of(ArticleDetailNewActivity.class).putExtra("preview", uploading)
                            .putExtra("data", model)
                            .putExtra("tag_id", model.get_key())
                            .putExtra("targetUKey", model.getCreator().getUserId())
                            .putExtra("fromType", (fromType > 1) ? 11 : 101)
                            .start(this);
                }
            }
        }
        return false;
    }

    @Override
    public boolean onItemSubClick(int position, View v) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(position);
        if (item instanceof StoryItem) {
            ArticleDetailModel model = ((StoryItem) item).getArticle();
            // Any sub-click on a StoryItem row, whichever view was tapped, fills in local rich
            // content the same way as onItemClick. It then marks the model with setCreate(true)
            // and hands it to ArticleUploader.
            List<ArticleRichContentModel> audios = ArticleRichContentDao.listByArticle(mAct, model.get_key(),
                    UserManager.currentUser.getUserId(), 101);
            if ((model.getRichContent() == null) || (model.getRichContent().size() == 0)) {
                model.setRichContent(audios);
            }
            model.setCreate(true);
            ArticleUploader.getInstance(mAct).upload(model);
        }
        return false;
    }

    @Override
    public void iniPage() {
        super.iniPage();
        // Set after super.iniPage() so the base defaults do not overwrite it.
        perPage = 300;
    }

    @Override
    public void iniEmptyView() {
        super.iniEmptyView();
        listEmptyView.setEmptyImageResource(R.drawable.ic_list_empty);
        listEmptyView.setEmptyText(getString(R.string.empty_content));
    }

    //本地文档从数据库获取数据
    @Override
    public List<ArticleDetailModel> getDataFromDB() {
        // Only the local list reads the database; other types return null.
        if (fromType == 0) {
            return loadLocalArticles();
        }
        return null;
    }

    /**
     * 获取本地数据
     */
    private List<ArticleDetailModel> loadLocalArticles() {
        List<ArticleDetailModel> models = null;
        //加载本地缓存文档
        if (UserManager.currentUser != null) {
            models = ArticleDetailDao.listByEditorUploaded(getContext(),
                    UserManager.currentUser.getUserId());
        }
        if ((models != null) && (models.size() > 0)) {
            // Upload state is reset both in the database and on each loaded model (set to 0), and
            // toObject is then called on every model. A null or empty result is returned
            // untouched.
            ArticleDetailDao.resetUploadingByEditorId(getContext(), UserManager.currentUser.getUserId());
            for (ArticleDetailModel artilce : models) {
                artilce.setUploadState(0);
                artilce.toObject();
            }

        }
        return models;
    }

    private void openWebArticle(ArticleDetailModel article) {
        String urlString = buildShareUrl(article);
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/baoku/activity/WebArticleWithShareActivity")
                .withString("url", urlString)
                .withString("domain", article.getDomain())
                .withString("title", article.getTitle())
                .withString("share_title", article.getTitle())
                .withString("share_desc", article.getMemo())
                .withString("share_icon", article.getCover())
                .withString("tag_id", article.get_key());
        // fromType 2 or 3 adds a fromType of 11; every other list navigates without that extra.
        if ((fromType == 3) || (fromType == 2)) {
            postcard.withInt("fromType", 11).navigation();
        } else {
            postcard.navigation();
        }
    }

    private String buildShareUrl(ArticleDetailModel article) {
        // Puts the domain in the path and the key plus web-view=android in the query; for domain d
        // and key k the URL ends in /d/article?key=k&web-view=android.
        Uri.Builder builder = Uri.parse("https://site.example/" + article.getDomain() + "/article").buildUpon();
        builder.appendQueryParameter("key", article.get_key());
        builder.appendQueryParameter("web-view", "android");
        Uri uri = builder.build();
        return uri.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleCheck(NamedCount item) {
        // Any NamedCount event reloads the whole list, whatever it carries.
        onRefresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventArticleDelete(TextHolder item) {
        //item.text 文档 key
        //找到文档
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Removes only the first row whose article key equals the event text, then stops.
            eu.davidea.flexibleadapter.items.AbstractFlexibleItem object = (eu.davidea.flexibleadapter.items.AbstractFlexibleItem) adapter.getItem(i);
            if (object instanceof StoryItem &&
                    ((StoryItem) object).getArticle().get_key().equals(item.text)) {
                adapter.removeItem(i);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper wrapper) {
        //刷新
        if (wrapper.article.getUploadState() == 0 ||
                wrapper.article.getUploadState() == 2) {
            onRefresh();
        }
    }

    @Override
    public String getUrl() {
        return "album";
    }
}
