/*
 * Builds the personal profile screen. A header shows the avatar, a blurred avatar background, the
 * nickname and an id, above four counters backed by a MyInfoModel fetched from the server and a
 * menu list of icon rows that open other screens. iniData fills the menu and the header, then
 * requests the counters; until that request succeeds myInfo stays null and the counter-changing
 * event handlers return early. After loading, EventBus events adjust the cached counts in place
 * and refreshCounts redraws them, while a Sentinel event refetches them all from the server.
 */
package com.misaren.baoku.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.icare.zxing.CaptureActivity;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.activity.admin.AdminActivity;
import com.misaren.baoku.activity.genealogy.DiscoveryActivity;
import com.misaren.baoku.activity.genealogy.GenealogyActivity;
import com.misaren.baoku.activity.main.MainActivity;
import com.misaren.baoku.activity.gene.GeneTreeListActivity;
import com.misaren.baoku.activity.me.CodeActivity;
import com.misaren.baoku.activity.me.InviteRelativeActivity;
import com.misaren.baoku.activity.me.MyInfoActivity;
import com.misaren.baoku.activity.me.MyStoryListActivity;
import com.misaren.baoku.activity.me.PiggyBankActivity;
import com.misaren.baoku.activity.me.PuQuanActivity;
import com.misaren.baoku.activity.me.SettingActivity;
import com.misaren.baoku.activity.me.ShakingActivity;
import com.misaren.baoku.activity.me.SignInMapActivity;
import com.misaren.baoku.activity.me.SubscribeActivity;
import com.misaren.baoku.activity.relative.RadarActivity;
import com.misaren.baoku.activity.remind.RemindListActivity;
import com.misaren.baoku.activity.site.MySiteListActivity;
import com.misaren.baoku.adapter2.IconTextItem;
import com.misaren.baoku.album.event.ArticleWrapper;
import com.misaren.baoku.album.event.TextHolder;
import com.misaren.baoku.album.list.FavouriteListFragment;
import com.misaren.baoku.databinding.FragmentMeBinding;
import com.misaren.baoku.member.base.BaseFragment;
import com.misaren.baoku.member.control.AccountBalanceController;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.Sentinel;
import com.misaren.baoku.member.event.StationEntry;
import com.misaren.baoku.member.model.AccountModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.model.MyInfoModel;
import com.misaren.baselibrary.base.CommonFragmentActivity;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.NumberFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment<FragmentMeBinding> implements View.OnClickListener, FlexibleAdapter.OnItemClickListener {

    /**
     * Holds the menu rows built in loadMenuItems; row clicks come back through onItemClick.
     */
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Last counters from the server, changed in place by events; null until the first successful
     * loadMyInfo, which the event handlers and the ll_quan click check before use.
     */
    private MyInfoModel myInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {
    }

    @Override
    public void iniView(View view) {
        mBinding.toolbar.setBackVisibility(View.GONE);
        RecyclerViewUtils.setupDefault(mAct, mBinding.recyclerView);
        // Starts empty until loadMenuItems swaps in the real rows; passing this makes the fragment
        // the row click listener.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void iniListener() {
        mBinding.llPiggy.setOnClickListener(this);
        mBinding.llStory.setOnClickListener(this);
        mBinding.llSite.setOnClickListener(this);
        mBinding.llQuan.setOnClickListener(this);
        mBinding.ivHeadCover.setOnClickListener(this);
        mBinding.ivScanCode.setOnClickListener(this);
        // Registering makes the @Subscribe methods below receive events, each delivered on the
        // main thread as its ThreadMode states.
        EventBus.getDefault().register(this);
    }

    @Override
    public void iniData() {
        // Menu and header use only local data, so they render at once, while the counters wait for
        // the asynchronous loadMyInfo.
        loadMenuItems();
        refreshProfile();
        loadMyInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_piggy:
                IntentBuilder.of(PiggyBankActivity.class).start(mAct);
                break;
            case R.id.ll_story:
                IntentBuilder.of(MyStoryListActivity.class).start(this);
                break;
            case R.id.ll_site:
                IntentBuilder.of(MySiteListActivity.class).start(mAct);
                break;
            case R.id.ll_quan:
                // Falls back to an empty string when the counters have not loaded yet.
                IntentBuilder.of(PuQuanActivity.class).putExtra("data", myInfo != null ? myInfo.getStrPuQuanValue() : "").start(mAct);
                break;
            case R.id.iv_head_cover:
                IntentBuilder.of(MyInfoActivity.class).putExtra("targetId", UserManager.currentUser.getUserId()).start(mAct);
                break;
            case R.id.iv_scan_code:
                IntentBuilder.of(CodeActivity.class).putExtra("fromType", 1).putExtra("tag_id", UserManager.currentUser.getUserId()).start(mAct);
                break;
        }
    }

    @Override
    public boolean onItemClick(int position) {
        IconTextItem item = (IconTextItem) adapter.getItem(position);
        switch (item.getIconRes()) {
            case R.drawable.ic_me_collect:
                IntentBuilder
                        .of(CommonFragmentActivity.class)
                        .putExtra("title", getString(R.string.main_me_favourite))
                        .putExtra("className", FavouriteListFragment.class.getName()).start(this);
                break;
            case R.drawable.ic_me_rader_relative:
                IntentBuilder.of(RadarActivity.class).putExtra("title", getString(R.string.nearby)).putExtra("from", 1).start(mAct);
                break;
            case R.drawable.ic_me_shake:
                ShakingActivity.launch(mAct);
                break;
            case R.drawable.ic_me_invite_code:
                // Acts only when the host is MainActivity, which owns the dialog; in any other
                // host the tap is ignored.
                if (mAct instanceof MainActivity) {
                    ((MainActivity) mAct).showInviteCodeDialog();
                }
                break;
            case R.drawable.ic_me_sign_in:
                IntentBuilder.of(SignInMapActivity.class).start(mAct);
                break;
            case R.drawable.ic_me_invite:
                IntentBuilder.of(InviteRelativeActivity.class).start(mAct);
                break;
            case R.drawable.ic_system_setting:
                IntentBuilder.of(SettingActivity.class).start(mAct);
                break;
            case R.drawable.ic_me_puku:
                IntentBuilder.of(WebActivity.class).putExtra("url", "http://g.vendor.example/").putExtra("webview_show_bottom_funs", true).putExtra("title", getString(R.string.tv_puku_web)).start(this);
                break;
            case R.drawable.ic_me_scan:
                // MainActivity starts the scanner; in any other host activity the tap is ignored.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).startScanner();
                }
                break;
            case R.drawable.ic_me_subscribe:
                IntentBuilder.of(SubscribeActivity.class).start(mAct);
                break;
            case R.drawable.ic_genealogy_search:
                IntentBuilder.of(GenealogyActivity.class).start(mAct);
                break;
            case R.drawable.ic_genealogy_map:
                IntentBuilder.of(DiscoveryActivity.class).putExtra("fromType", 1).start(mAct);
                break;
            case R.drawable.ic_ins_role_manage:
                AdminActivity.start(mAct);
                break;
            case R.drawable.ic_me_tupi:
                IntentBuilder.of(WebActivity.class).putExtra("url", buildExpUrl()).putExtra("webview_show_bottom_funs", true).putExtra("title", getString(R.string.tv_tupi_web)).start(this);
                break;
            case R.drawable.ic_me_remind:
                IntentBuilder.of(RemindListActivity.class).start(mAct);
                break;
            case R.drawable.ic_me_gene:
                // The user's own gene code: bind type 1 for a user.
                IntentBuilder.of(GeneTreeListActivity.class).putExtra("fromType", 1).putExtra("userid", UserManager.currentUser.getUserId()).start(mAct);
                break;
        }
        // Returning false leaves the row's activated state unchanged.
        return false;
    }

    /**
     * Adds the session token as a query parameter, which Uri.Builder encodes; the result is opened
     * in WebActivity for the ic_me_tupi row.
     */
    private String buildExpUrl() {
        Uri.Builder builder = Uri.parse("https://exp.vendor.example/").buildUpon();
        builder.appendQueryParameter("token", UserManager.getToken());

        return builder.toString();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Only this request code leads to the scanner; other grants get just the base class
        // handling.
        if (requestCode == 2004) {
            IntentBuilder.of(CaptureActivity.class).startForResult(this, 1001);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserModel(UserModel userModel) {
        String userId = userModel.getUserId();
        if (TextUtils.equals(UserManager.currentUser.getUserId(), userId)) {
            refreshProfile();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRushArticleDelete(TextHolder holder) {
        if (myInfo == null) {
            return;
        }
        // A deletion lowers the story count by one in place instead of refetching. refreshCounts
        // clamps a result below zero, so 0 becomes -1 and then 0.
        myInfo.albumNum--;
        refreshCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountModelEvent(AccountModel accountModel) {
        if (myInfo == null) {
            return;
        }
        // The event's own model is not read; the balance comes from the AccountBalanceController
        // singleton, and only the balance label is redrawn.
        myInfo.balance = AccountBalanceController.getInstance(getContext()).getAccount().getBalance();
        mBinding.tvPiggyMoney.setText(NumberFormatUtils.formatDecimal(myInfo.balance));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenArticleUploadChanged(ArticleWrapper wrapper) {
        if (myInfo == null) {
            return;
        }
        // Only an upload state of 2 counts; events with any other state leave the count alone.
        if (wrapper.article.getUploadState() == 2) {
            myInfo.albumNum++;
            refreshCounts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRushPuQuanTotalEvent(Sentinel sentinel) {
        // Refetches every counter from the server instead of adjusting one, and it works even
        // before the first load.
        loadMyInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSiteChanged(StationEntry entry) {
        if (myInfo == null) {
            return;
        }
        // Type 0 adds a site and type 2 removes one; any other type changes nothing but still
        // redraws. For example, starNumber 3 with a type 2 event shows 2.
        if (entry.getType() == 0) {
            myInfo.starNumber++;
        } else if (entry.getType() == 2) {
            myInfo.starNumber--;
        }
        refreshCounts();
    }

    /**
     * Sends an empty parameter map. Errors are ignored, so the labels keep the previous counters,
     * or stay blank if none have loaded.
     */
    public void loadMyInfo() {
        HashMap<String, String> params = new HashMap<>();
        HttpClient.getInstance().bind(this).get().url("account/myInfo").params(params).execute(getContext(), new ObjectCallback<MyInfoModel>(getContext(), MyInfoModel.class) {

            @Override
            public void onDataReceived(@NonNull MyInfoModel myInfoModel) {
                // The model reaches the views through handler.post rather than directly inside the
                // callback.
                handler.post(() -> applyMyInfo(myInfoModel));
            }

            @Override
            public void onError(int errCode, String errMsg) {

            }

            private void applyMyInfo(@NonNull MyInfoModel myInfoModel) {
                if (myInfoModel == null) {
                    return;
                }
                // Replaces the cache as a whole, which drops any changes events made since the
                // last load.
                myInfo = myInfoModel;
                refreshCounts();
            }
        });
    }

    /**
     * Callers must have a non-null myInfo. Negative counts, which repeated decrement events can
     * produce, are reset to 0 in the model itself before all four labels are redrawn.
     */
    private void refreshCounts() {
        if (myInfo.albumNum < 0) {
            myInfo.albumNum = 0;
        }
        if (myInfo.starNumber < 0) {
            myInfo.starNumber = 0;
        }
        mBinding.tvPiggyMoney.setText(NumberFormatUtils.formatDecimal(myInfo.balance));
        mBinding.tvStoryNum.setText(String.valueOf(myInfo.albumNum));
        mBinding.tvSiteCount.setText(String.valueOf(myInfo.starNumber));
        mBinding.tvQuan.setText(String.valueOf(myInfo.pujuan));
    }

    private void refreshProfile() {
        // Loads the small avatar first; the blurred background below comes from a separate
        // request.
        UserManager.loadUserAvatar(mAct, UserManager.currentUser, mBinding.ivHead);
        // The blurred avatar is used as the header background
        GlideUtils.getRequestManager(this).asBitmap().format(DecodeFormat.PREFER_ARGB_8888).load(ImageUploader.appendSuffix(UserManager.currentUser.getAvatar(), "?imageMogr2/auto-orient/thumbnail/100x100/format/webp")).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Blurs, with the value 15 and off the calling path, a 100x100 thumbnail that was
                // requested through the URL suffix and decoded as ARGB_8888, so the blur works on
                // a small input.
                ImageUtils.blurAsync(mAct, 15, resource, bitmap -> showOnUiThread(bitmap));
            }

            private void showOnUiThread(Bitmap bitmap) {
                // runOnUiThread puts the ImageView update on the main thread, whatever thread
                // blurAsync calls back on.
                mAct.runOnUiThread(() -> setAvatar(bitmap));
            }

            private void setAvatar(Bitmap bitmap) {
                mBinding.ivHeadCover.setImageBitmap(bitmap);
            }
        });
        // Nickname and id are read straight from UserManager.currentUser, so they update whenever
        // this method runs again, as it does on a matching UserModel event.
        mBinding.tvName.setText(UserManager.currentUser.getNickName());
        mBinding.tvHomeId.setText(getString(R.string.main_me_family_no, UserManager.currentUser.getIcareId()));
    }

    /**
     * Rows appear in the order they are added, and each row's icon is also its key in onItemClick,
     * so a new row needs a matching case there.
     */
    private void loadMenuItems() {
        List<AbstractFlexibleItem> items = new ArrayList<>();
        items.add(new IconTextItem(R.string.collection, R.drawable.ic_me_collect));
        items.add(new IconTextItem(R.string.my_subscribe, R.drawable.ic_me_subscribe));
        items.add(new IconTextItem(R.string.nearby, R.drawable.ic_me_rader_relative));
        items.add(new IconTextItem(R.string.me_shake, R.drawable.ic_me_shake));
        items.add(new IconTextItem(R.string.tx_sign, R.drawable.ic_me_sign_in));
        items.add(new IconTextItem(R.string.me_remind, R.drawable.ic_me_remind));
        items.add(new IconTextItem(R.string.tv_tupi_web, R.drawable.ic_me_tupi));
        items.add(new IconTextItem(R.string.tv_puku_web, R.drawable.ic_me_puku));
        items.add(new IconTextItem(R.string.tx_genealogy_search, R.drawable.ic_genealogy_search));
        items.add(new IconTextItem(R.string.tx_me_discovery, R.drawable.ic_genealogy_map));
        // Only users whose right value is at most USER_RIGHT_ADMIN get the admin row, decided once
        // when the list is built in iniData.
        if (UserManager.currentUser.getRight() <= UserModel.USER_RIGHT_ADMIN) {
            items.add(new IconTextItem(R.string.super_manager_user_title, R.drawable.ic_ins_role_manage));
        }
        items.add(new IconTextItem(R.string.me_gene, R.drawable.ic_me_gene));
        items.add(new IconTextItem(R.string.scan, R.drawable.ic_me_scan));
        items.add(new IconTextItem(R.string.ft_invite, R.drawable.ic_me_invite));
        items.add(new IconTextItem(R.string.input_invite_code, R.drawable.ic_me_invite_code));
        items.add(new IconTextItem(R.string.common_set, R.drawable.ic_system_setting));
        // Replaces whatever rows the adapter held, so calling this again does not duplicate
        // entries.
        adapter.updateDataSet(items);
    }

}
