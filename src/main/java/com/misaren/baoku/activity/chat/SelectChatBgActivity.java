/*
 * Lets the user choose a chat background for a conversation with one other user, who is read from
 * the intent in iniIntent. iniData fills a two-column grid with four drawable-based choices; the
 * first cell opens a single-image gallery picker instead of being applied. A chosen background,
 * built-in or picked, is saved to ChatBackgroundDb and posted on EventBus as a
 * ChatBackgroundModel. Choosing a built-in entry then closes the screen.
 */
package com.misaren.baoku.activity.chat;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.ChatBackgroundItem;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.cache.ChatBackgroundDb;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.ChatBackgroundModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.view.EmptyView;
import com.misaren.baselibrary.widget.GridSpacingDecoration;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectChatBgActivity extends BaseActivity
        implements FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener {
    /**
     * Intent key for the target user; its value must be a Serializable UserModel, since iniIntent
     * reads it with getSerializableExtra.
     */
    public static final String EXTRA_USER = "user";
    private EmptyView emptyView;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * The other user in the chat. iniData and the picker both call user.getUserId(), so the
     * activity needs EXTRA_USER in its intent.
     */
    private UserModel user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_chatbg;
    }

    @Override
    public void iniIntent(Intent intent) {
        user = (UserModel) intent.getSerializableExtra(EXTRA_USER);
    }

    @Override
    public void iniView() {
        // Looked up before the adapter is created, because onUpdateEmptyView uses it as soon as
        // the data set changes.
        emptyView = (EmptyView) findViewById(R.id.list_empty_view);
        customToolbar.setTitle(getResources().getString(R.string.chat_bg_title));
        RecyclerView view = (RecyclerView) findViewById(
                R.id.recycler_view);
        // Two columns, matching the span count given to GridSpacingDecoration below.
        view.setLayoutManager(new GridLayoutManager(this, 2));
        //必要的分割线
        view.addItemDecoration(new GridSpacingDecoration(this, 2));
        view.setHasFixedSize(true);
        view.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter(new ArrayList(), this);
        view.setAdapter(adapter);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        // Each entry pairs the current user with the target user and holds a drawable resource
        // with type 1. Order matters: onItemClick treats position 0, the chat_bg_photo tile, as
        // the picker entry.
        List<AbstractFlexibleItem> list = new ArrayList<>();
        ChatBackgroundModel bg0 = new ChatBackgroundModel();
        bg0.setUserid(UserManager.userInfo.getUserId());
        bg0.setTargetUserid(user.getUserId());
        bg0.setType(1);
        bg0.setResId(R.drawable.chat_bg_photo);
        list.add(new ChatBackgroundItem(bg0));

        ChatBackgroundModel bg1 = new ChatBackgroundModel();
        bg1.setUserid(UserManager.userInfo.getUserId());
        bg1.setTargetUserid(user.getUserId());
        bg1.setType(1);
        bg1.setResId(R.drawable.icon_chat_bg_default);
        list.add(new ChatBackgroundItem(bg1));

        ChatBackgroundModel bg2 = new ChatBackgroundModel();
        bg2.setUserid(UserManager.userInfo.getUserId());
        bg2.setTargetUserid(user.getUserId());
        bg2.setType(1);
        bg2.setResId(R.drawable.ic_chat_background1);
        list.add(new ChatBackgroundItem(bg2));

        ChatBackgroundModel bg3 = new ChatBackgroundModel();
        bg3.setUserid(UserManager.userInfo.getUserId());
        bg3.setTargetUserid(user.getUserId());
        bg3.setType(1);
        bg3.setResId(R.drawable.ic_chat_background2);
        list.add(new ChatBackgroundItem(bg3));

        // With four items, the adapter reports a count of 4 to onUpdateEmptyView, which hides the
        // empty view.
        adapter.updateDataSet(list);
    }

    @Override
    public void onUpdateEmptyView(int i) {
        if (i > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    public boolean onItemClick(int i) {
        // Position 0 is the chat_bg_photo tile added first in iniData. It opens the picker and is
        // never saved as a background itself.
        if (i == 0) {
            pickChatBackground();
        } else {
            AbstractFlexibleItem bgItem = adapter.getItem(i);
            if (bgItem == null)
                return false;
            // The cast holds because iniData puts only ChatBackgroundItem entries in the adapter.
            ChatBackgroundModel bg = ((ChatBackgroundItem) bgItem).getChatBackground();
            // The choice is stored, then posted on EventBus, a toast is shown, and the screen
            // closes.
            ChatBackgroundDb.save(this, bg);
            EventBus.getDefault().post(bg);
            ToastUtils.showToastRes(this, R.string.chat_bg_tip);
            thisFinish();
        }
        return false;
    }

    private void pickChatBackground() {
        GalleryHelper.openSingleImage(this, new RxBusResultDisposable<ImageRadioResultEvent>() {

            @Override
            protected void onEvent(ImageRadioResultEvent imageMultipleResultEvent) throws Exception {
                // An empty path ends handling without copying or saving anything.
                String path = imageMultipleResultEvent.getResult().getOriginalPath();
                if (TextUtils.isEmpty(path))
                    return;
                //复制到我们的文件夹
                String file = FileUtils.getAppDir() + FileUtils.getFileName(path);
                FileUtils.copyFile(path, file);

                final ChatBackgroundModel bg = new ChatBackgroundModel();
                bg.setUserid(UserManager.userInfo.getUserId());
                bg.setTargetUserid(user.getUserId());
                // Type 2 entries point at a copied file through setFile, whereas the built-in type
                // 1 entries use setResId.
                bg.setType(2);
                bg.setFile(file);
                //存到数据库
                ChatBackgroundDb.save(SelectChatBgActivity.this, bg);
                EventBus.getDefault().post(bg);
                // Unlike a built-in choice, this path does not call thisFinish, so the screen
                // stays open after the toast.
                ToastUtils.showToastRes(SelectChatBgActivity.this, R.string.chat_bg_tip);
            }
        });
    }
}
