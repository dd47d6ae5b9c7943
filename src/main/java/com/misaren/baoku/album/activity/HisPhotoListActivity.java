/*
 * Shows one user's profile page: a collapsible header with avatar, background, counts and
 * signature, above a pager that holds two article lists for that user. The target key from the
 * intent drives loadUser, which reads the user model and starts two separate requests, one for the
 * header counts and follow state and one for the custom background; each request redraws its own
 * part on the UI thread. The shared articleTopInfo holds the latest counts, follow flag, signature
 * and background. Request callbacks and EventBus events change it, and then refreshHeader or
 * loadBackgroundImage redraws from it. What the page offers depends on whether the target is the
 * signed-in user: only then can the signature and background be edited and the add button be seen,
 * while other users get a follow toggle.
 */
package com.misaren.baoku.album.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;

import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.DecodeFormat;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.article.GalleryHelper;
import com.misaren.baoku.album.binding.ActivityHisPhotoListBinding;
import com.misaren.baoku.album.binding.LayoutArticleDetailTitleBinding;
import com.misaren.baoku.album.event.ArticleFlagHolder;
import com.misaren.baoku.album.event.FollowChangedEvent;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.album.model.ArticleTopInfoModel;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ImageUtils;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance acts as the app-bar offset listener, the pager listener and the click listener for
 * every view wired in iniListener, so onClick tells the sources apart by view identity or id.
 */
public class HisPhotoListActivity extends BaseActivity<ActivityHisPhotoListBinding>
        implements AppBarLayout.OnOffsetChangedListener,
        ViewPager.OnPageChangeListener,
        View.OnClickListener {
    /**
     * 对方的userKey
     */
    private String targetUserKey;
    /**
     * Null until loadUser or a matching UserModel event fills it. refreshHeader,
     * loadBackgroundImage, openProfile and the follow and signature requests all return early
     * while it is null.
     */
    private UserModel userModel;
    private static final String TAG = "HisPhotoListActivity";
    private LayoutArticleDetailTitleBinding titleBinding;
    /**
     * Starts empty so refreshHeader can draw before loadTopInfo answers. loadTopInfo replaces the
     * whole object, while the other callbacks only set single fields on it.
     */
    private ArticleTopInfoModel articleTopInfo = new ArticleTopInfoModel();
    /**
     * Filled once in iniData. Index 0 must be an ArticleListFragment, because loadUser casts it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabAdapter pagerAdapter;
    /**
     * Tracks the selected page, 0 or 1, and is kept in step by onPageSelected.
     */
    private int currentPage = 0;

    @Override
    public void iniIntent(Intent intent) {
        // May be null. Most owner checks compare it with TextUtils.equals, which handles null.
        targetUserKey = intent.getStringExtra("targetUKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_his_photo_list;
    }

    @Override
    public void iniView() {
        // Converts 80dp to pixels for the screen density and applies the result as the top padding
        // of the header content.
        int spacing = DensityUtils.dp2px(this, 80.0F);
        mBinding.articleListTop.topLayout.setPadding(0, spacing, 0, 0);
    }

    @Override
    public void iniListener() {
        // Paired with the unregister in onDestroy. All subscribers below run on the main thread,
        // so they may touch views directly.
        EventBus.getDefault().register(this);
        mBinding.articleListTop.followsNumText.setOnClickListener(this);
        mBinding.articleListTop.careNumText.setOnClickListener(this);
        mBinding.articleListTop.signInText.setOnClickListener(this);
        mBinding.articleListTop.userIcon.setOnClickListener(this);
        mBinding.articleListTop.folderNumText.setOnClickListener(this);
        mBinding.articleListTop.publishNumText.setOnClickListener(this);
        mBinding.tabIcon.setOnClickListener(this);
        mBinding.viewPager.addOnPageChangeListener(this);
        mBinding.addButton.setOnClickListener(this);
        mBinding.appBar.addOnOffsetChangedListener(this);
        // Long-pressing the header opens the background picker, but only for the owner; see
        // onHeaderLongClick.
        mBinding.articleListTop.getRoot().setOnLongClickListener(view -> onHeaderLongClick(view));
    }

    private boolean onHeaderLongClick(View view) {
        if (TextUtils.equals(targetUserKey, UserManager.currentUser.getUserId())) {
            showSelectDialog();
        }
        // Returning false leaves the long click unconsumed, even when the dialog was shown.
        return false;
    }

    @Override
    public void iniData() {
        //初始化头像头部
        initTitleBinding();
        // Both fragments get the same arguments except one boolean flag, which is true here and
        // false in f2.
        Fragment f1 = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 21)
                .putArgument("targetUKey", targetUserKey)
                .putArgument("stagered", true)
                .putArgument("", true)
                .putArgument("iniLoadData", true)
                .build();
        Fragment f2 = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 21)
                .putArgument("targetUKey", targetUserKey)
                .putArgument("stagered", true)
                .putArgument("", false)
                .putArgument("iniLoadData", true)
                .build();
        // The order fixes the page index: page 0 is f1 and page 1 is f2. currentPage, the tab icon
        // and loadUser's cast all depend on it.
        fragments.add(f1);
        fragments.add(f2);
        pagerAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.viewPager.setCurrentItem(currentPage);
        // Runs last, after the title binding and the fragment list exist.
        loadUser(targetUserKey);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes false to setNoScroll only when the key is non-empty and equals the signed-in
        // user's id. Otherwise it passes true. The tab icon can still switch pages through
        // setCurrentItem.
        if (!TextUtils.isEmpty(targetUserKey) && targetUserKey.equals(UserManager.currentUser.getUserId())) {
            mBinding.viewPager.setNoScroll(false);
        } else {
            mBinding.viewPager.setNoScroll(true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //滑动到底部  判断是不是需要展现折叠抬头
        int totalScrollRange = mBinding.appBar.getTotalScrollRange();
        // verticalOffset is zero or negative. With a total scroll range of 300, an offset of -300
        // counts as fully collapsed, while -299 hides the title.
        if (Math.abs(verticalOffset) >= totalScrollRange) {
            // The bar reports the collapsed offset many times while it stays collapsed, and this
            // guard starts the entrance animation only once per collapse.
            if (isTitleHidden == false) return;//如果已经显示就不进入
            isTitleHidden = false;
            //进入折叠抬头
            titleBinding.getRoot().setVisibility(View.VISIBLE);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1f);
            // Scales the small title avatar from 0.6 to full size over 1000 ms, and the
            // interpolator makes it dip back first and overshoot at the end.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(titleBinding.titleImage, scaleX, scaleY).setDuration(1000);
            animator.setInterpolator(new AnticipateOvershootInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isTitleHidden = false; //显示动画完成
                }
            });
            animator.start();
        } else {
            // Any offset short of full collapse hides the title at once and re-arms the flag, so
            // the next full collapse animates again.
            isTitleHidden = true;
            titleBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the offset callback and the animator listener.
     */
    private boolean isTitleHidden = false;

    private void initTitleBinding() {
        // Inflates the compact title into the toolbar's stub and binds it, and refreshHeader fills
        // it later.
        View title = mBinding.toolbar.inflateStub(R.layout.ab_layout_article_detail_title);
        titleBinding = DataBindingUtil.bind(title);
    }

    private void loadUser(String targetUKey) {
        // Stores the key again, so the later requests and the owner checks all use the same value.
        targetUserKey = targetUKey;
        // refreshHeader and the request methods need this model, and they stop early if it is
        // null.
        userModel = UserManager.getInstance().loadUserById(HisPhotoListActivity.this, targetUserKey);
        // Only the owner sees the toolbar's first right-hand action.
        if (TextUtils.equals(targetUserKey, UserManager.currentUser.getUserId())) {
            customToolbar.setRight1Visibility(View.VISIBLE);
        } else {
            customToolbar.setRight1Visibility(View.GONE);
        }
        // Draws at once from the current articleTopInfo, then starts the two requests, which
        // redraw on arrival.
        refreshHeader();
        loadTopInfo();
        loadBackgroundSetting();
        ((ArticleListFragment) fragments.get(0)).setTargetUserKey(targetUKey);
    }

    //选择背景对话框
    private void showSelectDialog() {
        //选择照片
        SelectListDialogFragment f = SelectListDialogFragment.newInstance(null,
                new String[]{getString(R.string.photo_gallery)});
        // The dialog lists a single entry, so index 0 is the only one acted on.
        f.setListener(which -> onSelectDialogResult(which));
        f.show(getSupportFragmentManager(), "SelectListDialogFragment");
    }

    private void onSelectDialogResult(int which) {
        if (which == 0) {
            pickAvatar();
        }
    }

    private void refreshHeader() {
        // Nothing is drawn until a user model exists, and the event handler or a later loadUser
        // will call this again.
        if (userModel == null) return;
        String displayName = UserManager.getDisplayName(userModel);
        // The owner gets the add button and the "my story" count label, and a visitor gets the
        // follow label and the plain article-count label.
        if (TextUtils.equals(userModel.getUserId(), UserManager.currentUser.getUserId())) {
            mBinding.addButton.setVisibility(View.VISIBLE);
            //如果是本人，就是“我的故事”
            mBinding.articleListTop.publishNumText.setText(DensityUtils.formatCount(getString(R.string.ab_my_story), articleTopInfo.getArticlePublishNumber()));
        } else {
            // The label text comes from the follow flag: isCare 0 picks the "follow" string and
            // any other value picks the "followed" status.
            customToolbar.setHeadLabel(getString((articleTopInfo.getIsCare() == 0) ?
                            R.string.ab_artice_followed_title : R.string.ab_artice_followed_status),
                    this);
            mBinding.addButton.setVisibility(View.GONE);
            mBinding.articleListTop.publishNumText.setText(DensityUtils.formatCount(getString(R.string.ab_artice_edit_title), articleTopInfo.getArticlePublishNumber()));
        }
        //顶部标题头像
        UserManager.loadUserAvatar(this, userModel, titleBinding.titleImage);
        //顶部名称
        titleBinding.titleText.setText(userModel.getNickName());
        //加载用户头像
        UserManager.loadUserAvatar(this, userModel, mBinding.articleListTop.userIcon);
        //姓名  亲友名字
        mBinding.articleListTop.nickNameText.setText(displayName);
        // Every count is formatted from articleTopInfo, so these show the values from the last
        // update, or the empty model's values before loadTopInfo answers.
        mBinding.articleListTop.followsNumText.setText(DensityUtils.formatCount(getString(R.string.ab_artice_followed_title), articleTopInfo.getiCareNumber()));
        mBinding.articleListTop.careNumText.setText(DensityUtils.formatCount(getString(R.string.ab_artice_care_fans), articleTopInfo.getiCareBeiNumber()));
        mBinding.articleListTop.folderNumText.setText(DensityUtils.formatCount(getString(R.string.ab_article_folder), articleTopInfo.getSeriesNumber()));
        // Visitors get no hint text, so an empty signature shows an empty field.
        if (!TextUtils.equals(targetUserKey, UserManager.currentUser.getUserId())) {
            mBinding.articleListTop.signInText.setHint("");
        }
        mBinding.articleListTop.signInText.setText(articleTopInfo.getSignature());
    }

    private void loadBackgroundImage() {
        // Needs the avatar of the loaded model as the fallback source.
        if (userModel == null) return;
        String avatar = userModel.getAvatar();
        String familyBackgroundImage = articleTopInfo.getFamilyBackgroundImage();
        boolean isDefaultAvatar = false;
        // A custom background is used only when it is set and differs from the avatar. For
        // example, an empty background or one equal to the avatar URL falls back to a blurred copy
        // of the avatar.
        if (!TextUtils.isEmpty(familyBackgroundImage) && !familyBackgroundImage.equals(avatar)) {
            avatar = familyBackgroundImage;
        } else {
            isDefaultAvatar = true;
        }
        if (isDefaultAvatar) {
            //如果是默认头像 使用模糊背景
            String blurSourceUrl = ImageUploader.appendSuffix(avatar, "?imageMogr2/auto-orient/thumbnail/5x5/format/webp");
            // Loads as a bitmap into a plain target instead of the view, so the pixels can be
            // blurred before they are shown.
            GlideUtils.getRequestManager(mAct)
                    .asBitmap()
                    .load(blurSourceUrl)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The blurred result comes back through a callback, and onBlurred
                            // moves it to the UI thread before it is shown.
                            ImageUtils.blurAsync(mAct, 15, bitmap,
                                    (blurBitmap) -> onBlurred(blurBitmap));
                        }
                    });
        } else {
            GlideUtils.getRequestManager(this).load(avatar).centerCrop().into(mBinding.articleListTop.backgroundImage);
        }
    }

    private void onBlurred(Bitmap blurBitmap) {
        // The view may only be touched on the UI thread, so the bitmap is posted there.
        runOnUiThread(() -> showBackground(blurBitmap));
    }

    private void showBackground(Bitmap blurBitmap) {
        mBinding.articleListTop.backgroundImage.setImageBitmap(blurBitmap);
    }

    private void openProfile() {
        // Read before the null check, so this line needs UserManager.currentUser to be set.
        int myRight = UserManager.currentUser.getRight();
        if (userModel == null) return;
        int relationship = UserManager.getInstance().isContact(targetUserKey);
        // For another user, the detail pages open if my right is above 2 or at least the target's
        // right. For example, my right 1 against a target right of 2 falls to MyInfoActivity, as
        // does viewing my own page.
        if (!TextUtils.equals(targetUserKey, UserManager.currentUser.getUserId()) && (myRight > 2 || myRight >= userModel.getRight())) {
            // isContact returning 1 opens the relative page, and any other value opens the
            // stranger page.
            if (relationship == 1) {
                //朋友
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/RelativeDetailActivity")
                        .withString("targetId", targetUserKey)
                        .navigation();
            } else {
                //陌生人
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/StrangerDetailActivity")
                        .withString("targetId", targetUserKey)
                        .navigation();
            }
        } else {
            // Reached for the owner, and also for another user when the rights check fails.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/baoku/activity/MyInfoActivity")
                    .withString("targetId", targetUserKey)
                    .navigation();
        }
    }

    /**
     * 编辑个性签名
     */
    private void editSignature() {
        Intent intent = new Intent(mAct, InputActivity.class);
        // Pre-fills the editor with the current trimmed text and caps input at 50. Request code
        // 1002 must match the check in onActivityResult.
        intent.putExtra("data", mBinding.articleListTop.signInText.getText().toString().trim());
        intent.putExtra("input_max", 50);
        intent.putExtra("title", getString(R.string.ab_article_sign_tip));
        startActivityForResult(intent, 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1002 that carries data saves the signature, so a
        // cancelled edit changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1002 && data != null) {
            String sign = data.getStringExtra("data");
            saveSignature(sign);
        }
    }

    private void saveSignature(String sign) {
        if (userModel == null) return;
        // The body has the shape {"profile": {"slogan": sign}}, sent with PATCH to account.
        Map<String, Object> profile = new HashMap<>();
        profile.put("slogan", sign);
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("profile", profile);
        HttpClient.getInstance().json()
                .bindLifecycle(this)
                .withProgress(this)
                .url("account")
                .body(requestMap)
                .patch(this, new ObjectCallback<String>(this, String.class) {

                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Updates the shared model first, so a later refreshHeader shows the new
                        // signature.
                        articleTopInfo.setSignature(sign);
                        // This activity also receives the posted model. When its id matches
                        // targetUserKey, that subscriber redraws the header and reloads the top
                        // info.
                        EventBus.getDefault().post(userModel);
                        runOnUiThread(() -> showSignature(sign));
                    }

                    private void showSignature(String sign) {
                        mBinding.articleListTop.signInText.setText(sign);
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    /**
     * 关注TA
     */
    private void followUser() {
        // The follow call is skipped until the user model is loaded.
        if (userModel == null) return;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("careUserKey", targetUserKey);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .json()
                .url("icare")
                .body(requestMap)
                .post(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Updates the follow flag and the follower count on the client after
                        // success, with no refetch. For example, 10 followers become 11.
                        articleTopInfo.setIsCare(1);
                        int iCareBeiNum = articleTopInfo.getiCareBeiNumber() + 1;
                        articleTopInfo.setiCareBeiNumber(iCareBeiNum);
                        // Lets other screens know the follow state changed, and the header is
                        // redrawn on the UI thread.
                        EventBus.getDefault().post(new FollowChangedEvent());
                        runOnUiThread(() -> refresh());
                    }

                    private void refresh() {
                        //刷新头差
                        refreshHeader();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    /**
     * 取消关注
     */
    private void unfollowUser() {
        if (userModel == null) return;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("careUserKey", targetUserKey);
        HttpClient.getInstance().json()
                .bindLifecycle(this)
                .withProgress(this)
                .url("icare")
                .body(requestMap)
                .delete(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        articleTopInfo.setIsCare(0);
                        // The count is kept from going negative. For example, a count of 0 becomes
                        // -1 and is set back to 0.
                        int iCareBeiNum = articleTopInfo.getiCareBeiNumber() - 1;
                        if (iCareBeiNum < 0) iCareBeiNum = 0;
                        articleTopInfo.setiCareBeiNumber(iCareBeiNum);
                        EventBus.getDefault().post(new FollowChangedEvent());
                        runOnUiThread(() -> refresh());
                    }

                    private void refresh() {
                        //刷新头差
                        refreshHeader();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the page for the stored targetUserKey; the extras of the incoming intent are not
        // read here.
        loadUser(targetUserKey);
    }

    private void pickAvatar() {
        // Runs when the gallery returns a single picked image. An empty path shows the error toast
        // and uploads nothing.
        cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageRadioResultEvent> patientListener = new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<ImageRadioResultEvent>() {
            @Override
            protected void onEvent(ImageRadioResultEvent event) throws Exception {
                String path = event.getResult().getOriginalPath();
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showToastRes(mAct, R.string.ab_set_photo_head_error);
                    return;
                }
                List<UpdateLoadModel> temp = new ArrayList<>();
                UpdateLoadModel model = new UpdateLoadModel();
                // Tags the upload with TAG, so onEventUpdateLoadModel ignores uploads started
                // elsewhere.
                model.setUid(TAG);
                model.setFile(path);
                model.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
                temp.add(model);
                // The progress dialog stays open until onEventUpdateLoadModel sees Success or
                // Fail.
                showProgressDialog();
                ImageUploader uploader = ImageUploader.getInstance(HisPhotoListActivity.this);
                uploader.uploadAll(temp);
            }
        };
        GalleryHelper.openSingleImage(mAct, patientListener);
    }

    private void loadTopInfo() {
        Map<String, String> param = new HashMap<>();
        param.put("targetUKey", targetUserKey);
        HttpClient.getInstance().bindLifecycle(this)
                .url("icare/personalInfoDetail")
                .params(param)
                .get(this, new ObjectCallback<ArticleTopInfoModel>(this, ArticleTopInfoModel.class) {
                    @Override
                    public void onDataReceived(@NonNull ArticleTopInfoModel data) {
                        // Replaces articleTopInfo with the server copy, then redraws the header on
                        // the UI thread.
                        articleTopInfo = data;
                        runOnUiThread(() -> refresh());
                    }

                    private void refresh() {
                        refreshHeader();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    //获取背景
    private void loadBackgroundSetting() {
        Map<String, String> param = new HashMap<>();
        param.put("targetUKey", targetUserKey);
        // Asks only for the FamilyBackgroundImage customization of the target user.
        param.put("key", "FamilyBackgroundImage");
        HttpClient.getInstance().bindLifecycle(this)
                .url("account/getCustomization")
                .params(param)
                .get(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String pathBook) {
                        //刷新
                        articleTopInfo.setFamilyBackgroundImage(pathBook);
                        // The returned path is stored in articleTopInfo before loadBackgroundImage
                        // reads it.
                        runOnUiThread(() -> refresh());
                    }

                    private void refresh() {
                        loadBackgroundImage();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    /**
     * The last step of the background change: pick, upload, upload event, this save, then a
     * redraw.
     */
    private void saveBackgroundImage(String backgroundImageUrl) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("key", "FamilyBackgroundImage");
        requestMap.put("value", backgroundImageUrl);
        HttpClient.getInstance().json()
                .bindLifecycle(this)
                .withProgress(this)
                .url("account/customize")
                .body(requestMap)
                .patch(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        //保存成功
                        articleTopInfo.setFamilyBackgroundImage(backgroundImageUrl);
                        // Refreshes the stored user info, and the callback then redraws the
                        // background from the saved URL.
                        UserManager.getInstance().refreshUserInfo(mAct, userModel);
                        runOnUiThread(() -> refresh());
                    }

                    private void refresh() {
                        loadBackgroundImage();
                    }

                    @Override
                    public void onError(int resultCode, String message) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The add button is matched by id, and it is visible only to the owner.
        if (view.getId() == R.id.iv_add) {
            //去选故事
            IntentBuilder.of(LocalStoryActivity.class)
                    .start(mAct);
        } else if (view == mBinding.articleListTop.followsNumText) {
            // Both count views open the same list screen; dataType 2 is used for the follows count
            // and 1 for the fans count.
            IntentBuilder.of(FollowedListActivity.class)
                    .putExtra("targetUid", targetUserKey)
                    .putExtra("dataType", 2)
                    .start(mAct);
        } else if (view == mBinding.articleListTop.careNumText) {
            IntentBuilder.of(FollowedListActivity.class)
                    .putExtra("targetUid", targetUserKey)
                    .putExtra("dataType", 1)
                    .start(mAct);
        } else if (view == mBinding.articleListTop.signInText) {
            // Only the owner can edit the signature; a visitor's tap does nothing.
            if (TextUtils.equals(targetUserKey, UserManager.currentUser.getUserId()))
                editSignature();
        } else if (view == mBinding.articleListTop.userIcon) {
            openProfile();
        } else if (view.getId() == R.id.tv_text1) {   //点击关注
            // Works as a toggle: isCare 0 sends a follow request, and any other value sends an
            // unfollow request.
            if (articleTopInfo.getIsCare() == 0) {
                followUser();
            } else {
                unfollowUser();
            }
        } else if (view.getId() == R.id.iv_tab) {
            // Flips between the two pages: 0 becomes |0-1| = 1, and 1 becomes |1-1| = 0.
            mBinding.viewPager.setCurrentItem(Math.abs(currentPage - 1));
        } else if (view.getId() == R.id.tvFolderNum) {
            IntentBuilder.of(AlbumStoryActivity.class)
                    .putExtra("targetUKey", targetUserKey)
                    .start(mAct);
        } else if (view.getId() == R.id.tvPublishNum) {
            // The publish count jumps to the first list.
            mBinding.viewPager.setCurrentItem(0);
        }
    }

    /**
     * Takes user updates posted anywhere, including by saveSignature in this activity. Updates for
     * other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserModel(final UserModel model) {
        //用户刷新后侦听事件，更新本地用户信息
        if (TextUtils.equals(model.getUserId(), targetUserKey)) {
            // Creates a model if none was loaded yet, then copies only the id, nickname, slogan
            // and avatar before redrawing and reloading the counts.
            if (userModel == null) {
                userModel = new UserModel();
            }
            userModel.setUserId(targetUserKey);
            userModel.setNickName(model.getNickName());
            userModel.setSlogan(model.getSlogan());
            userModel.setAvatar(model.getAvatar());
            refreshHeader();
            loadBackgroundImage();
            loadTopInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(final ErrorInfo error) {
        if (TextUtils.equals(error.tag, "")) {
            closeProgressDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateArticleNum(final ArticleFlagHolder artcileFlag) {
        //文章状态改变  刷新头像 文章数量
        if (artcileFlag.getArticle().getPublish() < 1) return;
        // Unpublished articles (publish below 1) were already skipped. A true flag adds one and a
        // false flag takes one away, applied to the share-or-coop count when isShowInMe is 0 and
        // to the publish count otherwise.
        if (artcileFlag.getFlag()) {
            if (artcileFlag.getArticle().getIsShowInMe() == 0) {
                //在我的故事中不展示
                articleTopInfo.setAlbumShareOrCoopNumber(articleTopInfo.getAlbumShareOrCoopNumber() + 1);
            } else {
                articleTopInfo.setArticlePublishNumber(articleTopInfo.getArticlePublishNumber() + 1);
            }
        } else {
            if (artcileFlag.getArticle().getIsShowInMe() == 0) {
                //在我的故事中不展示
                articleTopInfo.setAlbumShareOrCoopNumber(articleTopInfo.getAlbumShareOrCoopNumber() - 1);
            } else {
                articleTopInfo.setArticlePublishNumber(articleTopInfo.getArticlePublishNumber() - 1);
            }
        }
        refreshHeader();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(final UpdateLoadModel model) {
        // Ignores uploads that were not tagged with TAG in pickAvatar.
        if (!TextUtils.equals(model.getUid(), TAG)) return;
        // Progress updates are ignored, so only Success or Fail closes the dialog.
        if (UpdateLoadModel.State.Uploading == model.getState()) return;
        if (UpdateLoadModel.State.Success == model.getState()) {
            closeProgressDialog();
            //上传成功 保存地址到服务器
            String backgroundImageUrl = model.getFile();
            saveBackgroundImage(backgroundImageUrl);
        } else if (UpdateLoadModel.State.Fail == model.getState()) {
            closeProgressDialog();
            ToastUtils.showToastRes(this, R.string.ab_set_photo_head_error);
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPage in step with swipes and setCurrentItem calls, and sets the tab icon to
        // show the other layout.
        currentPage = position;
        if (currentPage == 0) {
            mBinding.tabIcon.setImageResource(R.drawable.ab_ic_list);
        } else {
            mBinding.tabIcon.setImageResource(R.drawable.ab_ic_stagered);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
