/*
 * Runs a screen for composing a daily greeting card from a fetched quote, a picture from today's
 * album or the user's own photo, and a hidden preview layout that mirrors the chosen content.
 * iniData starts three independent loads (album, quote, check-in state), and each posts its result
 * to the UI thread, where it fills the shared `greeting` model and refreshes the preview. Own
 * photos go through camera or gallery, an optional crop step, then ImageUploader, whose outcome
 * comes back through EventBus events matched by TAG. Sharing either renders the preview to a JPEG
 * for a social platform or hands `greeting` to SelectGroupActivity. A successful check-in sends
 * the greeting as a group-chat message and opens a dialog that can jump into that group.
 */
package com.misaren.baoku.activity.greeting;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.barlibrary.ImmersionBar;
import com.icare.zxing.EncodingUtils;
import com.orhanobut.hawk.Hawk;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter.GreetingPagerAdapter;
import com.misaren.baoku.databinding.DialogGreetingBinding;
import com.misaren.baoku.dialog.GreetPuDialog;
import com.misaren.baoku.dialog.GreetingCiDialog;
import com.misaren.baoku.dialog.PhotoSelectDialog;
import com.misaren.baoku.event.VoidHolder;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.base.IYiYanHttpApiCallBack;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ListCallback;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.ShareHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.dialog.ShareWithGroupDialog;
import com.misaren.baoku.member.event.ErrorInfo;
import com.misaren.baoku.member.model.SignInModel;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.model.GreetingModel;
import com.misaren.baoku.model.PicSizeModel;
import com.misaren.baoku.model.SignInResultModel;
import com.misaren.baoku.model.YiYanModel;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baoku.widget.rong.RongGreet;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;
import com.misaren.baselibrary.control.StringUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GreetActivity extends BaseActivity<DialogGreetingBinding> implements View.OnClickListener {

    /**
     * Doubles as the upload id: onEventUpdateLoadModel ignores any upload event whose uid differs
     * from this value.
     */
    private static final String TAG = GreetActivity.class.getSimpleName();

    /**
     * Quote category sent as the "c" parameter of loadYiYan; restored from Hawk in iniData and
     * persisted again by setGreetingType.
     */
    private String greetingType = "";

    /**
     * Album pages backing the pager; the adapter holds this same list, so applyAlbum refills it in
     * place rather than replacing it.
     */
    private List<GreetingModel> greetings = new ArrayList<>();
    /**
     * Local image to upload, either the cropped temp file or the gallery crop result; deleted once
     * its upload succeeds.
     */
    private File photoFile;
    private String imageName = "";
    /**
     * JPEG of the rendered preview; shareWithPlatform treats null here as "nothing to share".
     */
    private File shareImageFile;
    /**
     * Single mutable greeting model that every loader, editor and sender reads from and writes
     * into.
     */
    private GreetingModel greeting = new GreetingModel();
    /**
     * One dot per album page, in page order; rebuilt by buildIndicators whenever the album loads.
     */
    private List<ImageView> indicators;
    private GreetingPagerAdapter adapter;

    /**
     * Carries check-in type and date from initSignInState to signIn and to the check-in dialog.
     */
    private SignInModel signInModel = new SignInModel();

    /**
     * Chosen share target; null means share inside the app to a group rather than to a platform.
     */
    private SHARE_MEDIA shareMedia;

    /**
     * Keeps the "from" labels and preview text in step with typing in the edit box.
     */
    private TextWatcher nickNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // In edit mode the typed text is the content and the user's nickname is the author;
            // otherwise the quote's source stays the author.
            String name;
            if (mBinding.editLayout.getVisibility() == View.VISIBLE) {
                mBinding.preview.tvContent.setText(s.toString());
                name = UserManager.userInfo.getNickName();
            } else {
                name = greeting.getTextFrom();
            }
            mBinding.tvFrom.setText(getString(R.string.greeting_text_from2, name));
            mBinding.preview.tvFrom.setText(getString(R.string.greeting_text_from2, name));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is removed here because it was added in iniListener and refers to the
        // binding.
        ImmersionBar.with(this).destroy();
        mBinding.etGreeting.removeTextChangedListener(nickNameWatcher);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_greeting;
    }

    @Override
    public void iniView() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void thisFinish() {
        // Plays the top_out exit animation; used wherever the screen closes itself.
        finish();
        overridePendingTransition(0, R.anim.top_out);
    }

    @Override
    public void iniListener() {
        // A tap on the parent area closes the screen the same way as the close icon.
        mBinding.parent.setOnClickListener(this);
        mBinding.ivChange.setOnClickListener(this);
        mBinding.ivEdit.setOnClickListener(this);
        mBinding.ivType.setOnClickListener(this);
        mBinding.tvSelectSelf.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
        mBinding.ivPicDelete.setOnClickListener(this);
        mBinding.ivPhoto.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.tvGreeting.setOnClickListener(this);

        //画廊
        mBinding.viewPager.addOnPageChangeListener(new IndicatorPageListener());
        mBinding.etGreeting.addTextChangedListener(nickNameWatcher);
        // Adapter and pager are bound to the same `greetings` list that applyAlbum later fills, so
        // notifyDataSetChanged is enough to show new pages.
        adapter = new GreetingPagerAdapter(mAct, greetings);
        mBinding.viewPager.setAdapter(adapter);
        // Registration is needed before any upload starts, since upload success and failure arrive
        // only as EventBus events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // TAKE_IMAGE_REQUEST_CODE starts the crop step, and CROP_IMAGE_REQUEST_CODE arrives after
            // cropping with the result in the temp file. Other request codes, and any result that is not OK, are ignored.
            if (requestCode == RxGalleryFinalApi.TAKE_IMAGE_REQUEST_CODE) {
                RxGalleryFinalApi.openZKCameraForResult(mAct, this::onCropResult);
            } else if (requestCode == RxGalleryFinalApi.CROP_IMAGE_REQUEST_CODE) {
                String image = FileUtils.getTempDir() + "crop.0";
                photoFile = new File(image);
                uploadPhoto();
            }
        }
    }

    /**
     * Crops the first returned camera path into the fixed temp file crop.0; onActivityResult reads
     * that same path when the crop result returns.
     */
    private void onCropResult(String[] strings) {
        String image = FileUtils.getTempDir() + "crop.0";
        RxGalleryFinalApi.cropScannerForResult(mAct, image, strings[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A persisted one-shot flag: it is cleared before finishing, so the close happens only
        // once per set.
        boolean needFinish = Hawk.get("greeting_finish", false);
        if (needFinish) {
            Hawk.put("greeting_finish", false);
            thisFinish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.parent:
            case R.id.iv_close:
                finish();
                overridePendingTransition(0, R.anim.top_out);
                break;
            case R.id.tv_greeting:
                signIn();
                break;
            case R.id.tv_select_self:
            case R.id.iv_photo:
                showPhotoDialog();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_edit:
                toggleEditMode(true);
                break;
            case R.id.iv_delete:
                toggleEditMode(false);
                break;
            case R.id.iv_type:
                showGreetingTypeDialog();
                break;
            case R.id.iv_change:
                loadYiYan();
                break;
            // Leaving own-photo mode restores the album pager and reloads the current page's
            // picture into the preview, if any page exists.
            case R.id.iv_pic_delete:
                mBinding.ivPhoto.setVisibility(View.GONE);
                mBinding.ivPicDelete.setVisibility(View.GONE);
                mBinding.tvSelectSelf.setVisibility(View.VISIBLE);
                mBinding.viewPager.setVisibility(View.VISIBLE);
                mBinding.indicatorLayout.setVisibility(View.VISIBLE);
                if (!greetings.isEmpty()) {
                    loadPicture(greetings.get(mBinding.viewPager.getCurrentItem()).getPicUrl());
                }
                break;
        }
    }

    /**
     * Order matters: greetingType must be read before loadYiYan uses it, and the share URL must be
     * set before the quote's callback schedules the QR code from it.
     */
    @Override
    public void iniData() {
        // Default category is "a" when none was saved.
        greetingType = Hawk.get("greeting_type", "a");
        greeting.setShareUrl(buildInviteUrl());
        loadAlbum();// 画廊
        loadYiYan();
        initSignInState();
    }

    /**
     * Fetches today's album picture URLs, keyed by the string from todayTitle; errors are ignored
     * and the pager stays empty.
     */
    private void loadAlbum() {
        String date = todayTitle();
        if (TextUtils.isEmpty(date)) return;
        Map<String, String> parameters = new HashMap<>();
        parameters.put("date", date);
        HttpClient.getInstance().lifecycle(this).get()
                .url("account/albumForDate")
                .params(parameters)
                .request(mAct, new ListCallback<String>(mAct, String.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onResponse(@NonNull List<String> list) {
                        // The callback may run off the main thread, so binding is posted to the UI
                        // thread.
                        mAct.runOnUiThread(() -> bindAlbum(list));
                    }

                    private void bindAlbum(@NonNull List<String> list) {
                        applyAlbum(list);
                        refreshPreview();
                    }
                });
    }

    /**
     * Fetches a random quote of the current category from the client's base URL, with an empty
     * path; tapping the change icon calls it again for a new quote.
     */
    private void loadYiYan() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("c", greetingType);
        HttpClient.getInstance().lifecycle(this).get()
                .url("")
                .params(parameters)
                .request(mAct, new IYiYanHttpApiCallBack(mAct) {
                    @Override
                    public void Response(@NonNull byte[] bytes) {
                        String content = new String(bytes);
                        // Any body not starting with "{" is taken as not being JSON and dropped,
                        // leaving the current quote on screen.
                        if (!content.startsWith("{")) return;
                        YiYanModel yiYanModel = JSON.parseObject(content, YiYanModel.class);
                        if (yiYanModel == null) {
                            return;
                        }
                        if (mAct != null && mAct instanceof Activity) {
                            runOnUiThread(() -> bindYiYan(yiYanModel));
                        }
                    }

                    // The QR code is scheduled after the quote arrives, so each quote load also
                    // regenerates it.
                    private void bindYiYan(YiYanModel yiYanModel) {
                        applyYiYan(yiYanModel);
                        scheduleQrCode();
                        refreshPreview();
                    }
                });
    }

    /**
     * Asks the server whether today's check-in of the given type is still open; a hasCheck of 0
     * shows the check-in button, any other value or an error leaves it hidden.
     */
    public void checkSignIn(int checkType, String dateStr) {
        long todayDate = DateUtils.getElapsedMillis();
        String dateNow = DateUtils.formatDateTime(todayDate);
        Map<String, String> params = new HashMap<>();
        params.put("checkType1", checkType + "");
        params.put("dateStr", dateStr);
        HttpClient.getInstance().params(params).url("puJuan/check")
                .request(mAct, new ObjectCallback<SignInModel>(mAct, SignInModel.class) {
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onDataReceived(@NonNull SignInModel model) {
                        mAct.runOnUiThread(() -> bindSignIn(model));
                    }

                    private void bindSignIn(@NonNull SignInModel model) {
                        setSignedIn(model.hasCheck == 0);
                    }
                });
    }

    /**
     * Posts the check-in with a progress dialog; both the error and success paths close that
     * dialog on the UI thread.
     */
    private void signIn() {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("checkType1", signInModel.checkType1);
        parameters.put("checkType2", signInModel.checkType2);
        parameters.put("dateStr", signInModel.dateStr);
        HttpClient.getInstance().body(parameters).url("puJuan/check")
                .progress(this)
                .post(mAct, new ObjectCallback<SignInResultModel>(mAct, SignInResultModel.class) {
                    @Override
                    public void onError(int code, String msg) {
                        runOnUiThread(() -> showError(msg));
                    }

                    private void showError(String msg) {
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), msg);
                        closeProgressDialog();
                    }

                    @Override
                    public void onDataReceived(@NonNull SignInResultModel model) {
                        runOnUiThread(() -> bindResult(model));
                    }

                    private void bindResult(@NonNull SignInResultModel model) {
                        closeProgressDialog();
                        // The button hides right after success so the same check-in cannot be sent
                        // twice from this screen.
                        setSignedIn(false);
                        // The greeting carries the check-in's key, so members can answer it.
                        greeting.setCheckKey(model.getCheckKey());
                        // sendToGroup must follow setCheckKey, because buildRongGreet copies the
                        // check key into the message.
                        sendToGroup(model.getGroupKey());
                        showSignInDialog(model);
                        // Posts an empty VoidHolder event for subscribers to react to the new
                        // check-in.
                        EventBus.getDefault().post(new VoidHolder());
                    }
                });
    }

    /**
     * Picks the check-in type from the local hour: 1 for hours 4 to 9, 2 for hours 18 to 23, else
     * 0. For example 3:59 gives 0 and 9:59 gives 1.
     */
    private void initSignInState() {
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int checkType = 0;// 0：不可以签到，1：早上，2：晚上
        if (3 < hours && hours < 10) {// 3点-10点之间签到
            checkType = 1;
        } else if (17 < hours && hours < 24) {// 17点-24点之间签到
            checkType = 2;
        }
        signInModel.checkType1 = checkType;
        signInModel.dateStr = DateUtils.formatDate(DateUtils.getElapsedMillis(), "yyyy-MM-dd");
        if (checkType == 0) {// 不是签到时间
            // The button starts hidden in both branches; only a server reply through checkSignIn
            // can reveal it.
            setSignedIn(false);
        } else {
            setSignedIn(false);
            checkSignIn(checkType, signInModel.dateStr);// 查询是否可以签到
        }
    }

    /**
     * Shows the quote text at once, but updates the greeting's author and content only when the
     * quote has a source.
     */
    private void applyYiYan(YiYanModel yiYanModel) {
        mBinding.tvContent.setText(yiYanModel.getHitokoto());
        String from = yiYanModel.getFrom();
        if (TextUtils.isEmpty(from)) return;
        if (from.contains("《")) {
            // Drops book-title marks, so a source written as 《X》 is stored as X; the label shows
            // at most 10 characters via ellipsize.
            from = from.replace("《", "").replace("》", "");
        }
        greeting.setTextFrom(from);
        greeting.setTextContext(yiYanModel.getHitokoto());
        mBinding.tvFrom.setText(getString(R.string.greeting_text_from2, StringUtils.ellipsize(from, 10)));
    }

    /**
     * A null list leaves the old album in place; an empty list clears the pages without changing
     * the greeting's picture.
     */
    private void applyAlbum(List<String> photos) {
        if (photos == null) return;
        greetings.clear();
        for (String picUrl : photos) {
            GreetingModel model = new GreetingModel();
            model.setPicUrl(picUrl);
            greetings.add(model);
        }
        if (!photos.isEmpty()) {
            // The first album photo becomes the default card picture until the user swipes or
            // picks an own photo.
            greeting.setPicUrl(photos.get(0));
        }
        buildIndicators();
        adapter.notifyDataSetChanged();
        // Keeps every page loaded, so swiping never reloads images; the limit grows with the album
        // size.
        mBinding.viewPager.setOffscreenPageLimit(greetings.size());
    }

    /**
     * true shows the check-in button and the "ok" share icon; false hides the button and restores
     * the plain icon.
     */
    private void setSignedIn(boolean signedIn) {
        if (signedIn) {
            mBinding.tvGreeting.setVisibility(View.VISIBLE);
            mBinding.ivShare.setImageResource(R.drawable.ic_share_greeting_ok);
        } else {
            mBinding.tvGreeting.setVisibility(View.GONE);
            mBinding.ivShare.setImageResource(R.drawable.ic_share_greeting);
        }

    }

    /**
     * Fills the preview layout that captureShareImage later renders, so it must reflect the
     * current text, author, user and picture before sharing.
     */
    private void refreshPreview() {
        // 刷新从何而来
        if (!TextUtils.isEmpty(greeting.getTextFrom())) {
            mBinding.preview.tvFrom.setText(getString(R.string.greeting_text_from2, greeting.getTextFrom()));
        }
        // 刷新问候语
        if (mBinding.editLayout.getVisibility() == View.VISIBLE) {// 编辑问候
            mBinding.preview.tvContent.setText(mBinding.etGreeting.getText().toString());
        } else { // 随机问候
            mBinding.preview.tvContent.setText(greeting.getTextContext());
        }
        // 刷新昵称和日期
        mBinding.preview.tvNameDate.setText(UserManager.userInfo.getNickName() + "  "
                + DateUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        mBinding.preview.tvInviteCode.setText(getString(R.string.invite_code_code, UserManager.userInfo.getUserId()));
        // 刷新头像
        UserManager.loadAvatarSmall(this, UserManager.getInstance().getCurrentUserOrLogout(mAct).getAvatar(), mBinding.preview.ivAvatar);
        loadPicture(greeting.getPicUrl());
    }

    /**
     * Requests a 500x500 WebP thumbnail for http URLs that do not already carry image processing
     * parameters, then sizes the preview image by the greeting's aspect ratio.
     */
    private void loadPicture(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?imageMogr2") && url.contains("http")) {
                url += "?imageMogr2/auto-orient/thumbnail/500x500/format/webp";
            }
        }
        if (!TextUtils.isEmpty(url) && !mAct.isFinishing()) {
            PicSizeModel picSize = greeting.getSize();
            float phoneWidth = ScreenUtils.getScreenWidth(mAct);
            float margin = getResources().getDimension(R.dimen.padding_xh);
            // The picture spans the screen width minus a margin on each side, e.g. 1080 - 2*30 =
            // 1020 px.
            float width = phoneWidth - margin * 2;
            // Integer arithmetic on the truncated width: a 800x600 picture at width 1020 gives
            // 1020*600/800 = 765 px; the greeting's size must be set with a nonzero width.
            int height = (int) width * picSize.getHeight() / picSize.getWidth();
            mBinding.preview.ivPicture.getLayoutParams().height = height;
            GlideUtils.getRequestManager(this).load(url)
                    .into(mBinding.preview.ivPicture);
        }
    }

    /**
     * Snapshots the visible choices into `greeting` for sending: edit mode uses the typed text and
     * the nickname as author; otherwise the shown quote.
     */
    private GreetingModel buildGreeting() {
        String TextFrom = greeting.getTextFrom();
        String TextContext;
        if (mBinding.editLayout.getVisibility() == View.VISIBLE) {
            TextContext = mBinding.etGreeting.getText().toString();
            TextFrom = UserManager.userInfo.getNickName();
        } else {
            TextContext = mBinding.tvContent.getText().toString();
        }
        greeting.setTextFrom(TextFrom);
        // With no own photo shown, the current pager page supplies the picture and a copy of its
        // size.
        if (mBinding.ivPhoto.getVisibility() == View.GONE) {
            if (greetings.size() > 0) {
                int currentItem = mBinding.viewPager.getCurrentItem();
                GreetingModel firstModel = greetings.get(currentItem);
                greeting.setPicUrl(firstModel.getPicUrl());
                greeting.setSize(new PicSizeModel(firstModel.getSize().getWidth(), firstModel.getSize().getHeight()));
            }
        } else {
            // Own photos are sent with a fixed 1000x1000 size, replacing the measured size
            // loadPhoto recorded.
            greeting.setSize(new PicSizeModel(1000, 1000));
        }
        greeting.setTextContext(TextContext);
        return greeting;
    }

    /**
     * Adds the user id as inviteKey; the result becomes the greeting's share URL and the QR code
     * content.
     */
    private String buildInviteUrl() {
        Uri.Builder builder = Uri.parse("http://share.example/invite").buildUpon();
        builder.appendQueryParameter("inviteKey", UserManager.userInfo.getUserId());
        return builder.build().toString();
    }

    /**
     * Acts only on a real change of state: opening when hidden, closing when shown; other calls do
     * nothing.
     */
    private void toggleEditMode(boolean editMode) {
        int showed = mBinding.editLayout.getVisibility();
        if (showed == View.GONE && editMode) {
            mBinding.ivEdit.setVisibility(View.GONE);
            mBinding.editLayout.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(mBinding.editLayout, "alpha", 0, 1).setDuration(220).start();
            // Edit mode uses the greeting_text_from format with the nickname, while the quote mode
            // uses greeting_text_from2 with the source.
            mBinding.preview.tvFrom.setText(getString(R.string.greeting_text_from, UserManager.userInfo.getNickName()));
            mBinding.tvFrom.setText(getString(R.string.greeting_text_from, UserManager.userInfo.getNickName()));
        } else if (showed == View.VISIBLE && !editMode) {
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            // The layout becomes GONE only once the fade reaches alpha 0, so the fade-out stays
            // visible.
            ValueAnimator animator = ObjectAnimator.ofFloat(mBinding.editLayout, "alpha", 1, 0).setDuration(220);
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                if (value == 0) {
                    mBinding.editLayout.setVisibility(View.GONE);
                }
            });
            animator.start();
            // Leaving edit mode puts the quote back into the preview, discarding the typed text
            // from it.
            mBinding.preview.tvContent.setText(greeting.getTextContext());
            mBinding.preview.tvFrom.setText(getString(R.string.greeting_text_from2, greeting.getTextFrom()));
            mBinding.tvFrom.setText(getString(R.string.greeting_text_from2, greeting.getTextFrom()));
        }
    }

    /**
     * The dialog gets the current category to preselect; a new choice takes effect on the next
     * quote load.
     */
    private void showGreetingTypeDialog() {
        GreetingCiDialog dialog = FragmentBuilder.create(GreetingCiDialog.class)
                .putArgument("fromType", greetingType).build();
        dialog.setListener(this::setGreetingType);
        dialog.show(getSupportFragmentManager(), "GreetingCiDialog");
    }

    private void setGreetingType(String type) {
        greetingType = type;
        Hawk.put("greeting_type", greetingType);
    }

    /**
     * The dialog shows both the request model and the server result; its action joins the returned
     * group.
     */
    private void showSignInDialog(SignInResultModel result) {
        GreetPuDialog signInDialog = FragmentBuilder.create(GreetPuDialog.class)
                .putArgument("data", signInModel)
                .putArgument("datas", result)
                .build();
        signInDialog.setListener(() -> joinGroup(result));
        signInDialog.show(getSupportFragmentManager(), "GreetPuDialog");
    }

    /**
     * Opens the check-in group's chat and closes this screen.
     */
    private void joinGroup(SignInResultModel result) {
        RongImManager.getInstance(mAct).startGroupChat(mAct, result.getGroupKey(), result.getGroupName());
        thisFinish();
    }

    private void showPhotoDialog() {
        PhotoSelectDialog dialog = FragmentBuilder.create(PhotoSelectDialog.class).build();
        dialog.setListener(this::onPhotoOptionSelected);
        dialog.show(getSupportFragmentManager(), "SelectPhotoDialog");
    }

    /**
     * Without permission only a request is made; onPermissionsGranted resumes the same camera or
     * gallery action once granted.
     */
    private void onPhotoOptionSelected(int id) {
        if (id == R.id.tv_take_photo) {
            if (PermissionHelper.hasCameraPermission(mAct)) {
                RxGalleryFinalApi.openZKCamera(mAct);
            } else {
                PermissionHelper.requestCameraPermission(mAct);
            }
        } else if (id == R.id.tv_photo_gallery) {// 从相册选取
            if (PermissionHelper.hasStoragePermission(this)) {
                openGallery();
            } else {
                PermissionHelper.requestStoragePermission(this);
            }
        }
    }

    private void showShareDialog() {
        ShareWithGroupDialog dialog = FragmentBuilder.create(ShareWithGroupDialog.class).build();
        dialog.setMoreListener(this::onShareMediaSelected);
        dialog.show(getSupportFragmentManager(), "ShareWithGroupDialog");
    }

    /**
     * A null media from the dialog means the user picked in-app group sharing.
     */
    private void onShareMediaSelected(SHARE_MEDIA media) {
        shareMedia = media;
        if (shareMedia == null) {
            goSelectGroup();
        } else {
            shareWithPlatform();
        }
    }

    /**
     * In edit mode an empty greeting is refused with a prompt; otherwise the built greeting goes
     * to group selection.
     */
    private void goSelectGroup() {
        if (mBinding.editLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mBinding.etGreeting.getText().toString())) {
                SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.input_greeting));
                return;
            }
        }
        IntentBuilder.of(SelectGroupActivity.class).putExtra("data", buildGreeting()).start(mAct);
    }

    /**
     * The gallery opens in single-image mode with an empty event handler; the picked image arrives
     * through the crop listener registered next.
     */
    private void openGallery() {
        RxGalleryFinalApi.getInstance(mAct);
        RxGalleryFinalApi.a();
        RxGalleryFinalApi.openGalleryRadioImgDefault(new RxBusResultDisposable() {
            @Override
            protected void onEvent(Object o) throws Exception {
            }
        });
        RxGalleryFinalApi.onCropImageResult(new cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener() {
            @Override
            public void cropAfter(Object results) {
                // The crop result is expected to be a File; it then follows the same upload path
                // as the camera.
                photoFile = (File) results;
                uploadPhoto();
            }

            @Override
            public boolean isActivityFinish() {
                return true;
            }
        });
    }

    /**
     * Sends the greeting as a custom group message, with a title and push text; send callbacks
     * ignore the outcome.
     */
    private void sendToGroup(String groupKey) {
        if (RongIM.getInstance() != null) {
            RongGreet shared = buildRongGreet();
            if (shared == null) return;
            Message msg = Message.obtain(groupKey, Conversation.ConversationType.GROUP, shared);
            RongIM.getInstance().sendMessage(msg, getString(R.string.greeting_title),
                    getString(R.string.greet_push_content), new IRongCallback.ISendMessageCallback() {

                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {

                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode e) {

                        }
                    });
        }
    }

    /**
     * Builds the chat payload from `greeting`, preferring the trimmed typed text in edit mode over
     * the stored quote.
     */
    private RongGreet buildRongGreet() {
        RongGreet shared = new RongGreet();
        shared.setTitle(getString(R.string.greeting_title));
        if (greeting == null) return null;
        String textContent = greeting.getTextContext();
        if (mBinding.editLayout.getVisibility() == View.VISIBLE) {
            textContent = mBinding.etGreeting.getText().toString().trim();
        }
        shared.setPoetry(textContent);
        shared.setName(greeting.getTextFrom());
        shared.setKey(UserManager.userInfo.getUserId());
        shared.setAvatar(UserManager.userInfo.getAvatar());
        shared.setNickName(UserManager.getDisplayName(UserManager.userInfo));
        shared.setDate(DateUtils.formatDate(System.currentTimeMillis(), "yyyy.MM.dd"));
        shared.setUrl(greeting.getPicUrl());
        // Width and height are copied only when a size exists; without one the message carries
        // none.
        PicSizeModel sizeModel = greeting.getSize();
        if (sizeModel != null) {
            int width = 0;
            int height = 0;
            try {
                height = sizeModel.getHeight();
                width = sizeModel.getWidth();
                shared.setHeight(height);
                shared.setWidth(width);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The share URL and check key let receivers open the invite and answer the check-in.
        shared.setShare(greeting.getShareUrl());
        shared.setCheckKey(greeting.getCheckKey());
        return shared;
    }

    /**
     * Switches the card to own-photo mode and decodes the local file to show it and record its
     * real pixel size.
     */
    private void loadPhoto() {
        mBinding.ivPhoto.setVisibility(View.VISIBLE);
        mBinding.ivPicDelete.setVisibility(View.VISIBLE);
        mBinding.tvSelectSelf.setVisibility(View.GONE);
        mBinding.viewPager.setVisibility(View.INVISIBLE);
        mBinding.indicatorLayout.setVisibility(View.INVISIBLE);
        GlideUtils.getRequestManager(mAct).asBitmap().load(photoFile).listener(new RequestListener<Bitmap>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                mBinding.ivPhoto.setImageBitmap(resource);
                greeting.setSize(new PicSizeModel(resource.getWidth(), resource.getHeight()));
                return false;
            }
        }).submit();
    }

    /**
     * Needs an existing photo file; the progress dialog opened here is closed by
     * onEventUpdateLoadModel or onEventGetDataFromNetError.
     */
    private void uploadPhoto() {
        if (photoFile == null) return;
        if (!photoFile.exists()) return;
        // The chosen photo shows at once, and its size goes with the greeting.
        loadPhoto();

        List<UpdateLoadModel> list = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        // Tagging with TAG lets this screen pick its own result out of the shared upload events.
        model.setUid(TAG);
        model.setFile(photoFile.getAbsolutePath());
        model.setNeedCompressor(false);
        list.add(model);
        showProgressDialog();
        ImageUploader.getInstance(mAct).uploadAll(list);
    }

    //分享
    private void captureShareImage() {
        showProgressDialog();
        View viewParent = mBinding.preview.shareContent;
        viewParent.buildDrawingCache();
        saveBitmap(viewParent.getDrawingCache());
        viewParent.destroyDrawingCache();
    }

    /**
     * On a null bitmap or write error the share file stays null and a download-failure snackbar
     * shows.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (bitmap == null) { //下载失败
            closeProgressDialog();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greet_download_fail));
            return;
        }
        // A random name per save keeps earlier shared images from being overwritten.
        imageName = UUID.randomUUID().toString() + ".jpg";
        String fileName = FileUtils.getPictureDir() + imageName;
        shareImageFile = new File(fileName);
        try (FileOutputStream out = new FileOutputStream(shareImageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            shareImageFile = null;
            closeProgressDialog();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greet_download_fail));
            return;
        }

        // Also registers the image in the system gallery; a failure here is only logged and the
        // share continues.
        try {
            MediaStore.Images.Media.insertImage(mAct.getContentResolver(),
                    shareImageFile.getAbsolutePath(), imageName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        closeProgressDialog();
        Uri uri = Uri.fromFile(shareImageFile);
        // Asks the media scanner to index the new file so it appears in gallery apps.
        mAct.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * 检测分享平台，分享
     */
    private void shareWithPlatform() {
        if (shareMedia == null) {
            return;
        }
        // captureShareImage writes shareImageFile synchronously, so it must run before shareImage
        // reads that field. If no image was written, the field stays null and nothing is shared.
        shareImageFile = null;
        captureShareImage();
        if (shareImageFile == null) {
            return;
        }
        ShareHelper.getInstance().shareImage(mAct, shareImageFile, shareMedia);
    }

    /**
     * QR encoding runs on a pool thread; createQrCode posts back to the UI thread only on success.
     */
    private void scheduleQrCode() {
        ExecutorManager.getInstance().getDefaultPool().execute(this::createQrCode);
    }

    /**
     * Encodes the share URL as a 400x400 dp QR image into a fixed temp file, replacing any earlier
     * one.
     */
    private void createQrCode() {
        String content = greeting.getShareUrl();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int width = DensityUtils.dp2px(mAct, 400.0F);
        int height = DensityUtils.dp2px(mAct, 400.0F);
        File file = new File(FileUtils.getTempDir(), "code");
        if (file.exists()) {
            file.delete();
        }
        if (EncodingUtils.createQRCode(content, file, width, height, null)) {
            mAct.runOnUiThread(() -> showQrCode(file));
        }
    }

    /**
     * Skips loading into the view once the screen is finishing.
     */
    private void showQrCode(File file) {
        if (mAct == null || mAct.isFinishing()) return;
        GlideUtils.getRequestManager(mAct).load(file).dontAnimate().into(mBinding.preview.ivQrCode);
    }

    /**
     * Rebuilds the yyyy-MM-dd date from its parts and appends the album title suffix; fewer than
     * three parts yields "", which makes loadAlbum skip the request.
     */
    private String todayTitle() {
        String date = DateUtils.formatDate(DateUtils.getElapsedMillis(), "yyyy-MM-dd");
        String[] array = date.split("-");
        if (array.length < 3) return "";
        return array[0] + "-" + array[1] + "-" + array[2] + "时光故事";
    }

    private class IndicatorPageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Highlights the dot for the selected page and shows that page's picture in the preview;
         * with no pages nothing happens.
         */
        @Override
        public void onPageSelected(int position) {
            if (adapter.getCount() == 0 || greetings.size() == 0) {
                return;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                // The modulo maps the pager position onto the list; with 3 pages, position 4
                // selects dot 1.
                if (position % greetings.size() == i) {
                    indicators.get(i).setBackgroundResource(R.drawable.bg_greeting_indicator_select);
                } else {
                    indicators.get(i).setBackgroundResource(R.drawable.bg_greeting_indicator_unselect);
                }
            }
            loadPicture(greetings.get(position).getPicUrl());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Adds one 25 px dot, with 10 px side margins, per album page into indicatorLayout; the first
     * dot starts selected to match page 0.
     */
    private void buildIndicators() {
        indicators = new ArrayList<>();
        for (int i = 0; i < greetings.size(); i++) {
            ImageView imageView = new ImageView(mAct);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = 10;
            params.rightMargin = 10;
            params.height = 25;
            params.width = 25;
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.bg_greeting_indicator_select);
            } else {
                imageView.setBackgroundResource(R.drawable.bg_greeting_indicator_unselect);
            }
            mBinding.indicatorLayout.addView(imageView, params);
            indicators.add(imageView);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes whichever action triggered the permission request.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {// 打开相机
            RxGalleryFinalApi.openZKCamera(this);
        } else if (requestCode == PermissionHelper.REQUEST_STORAGE) {// 读写权限
            openGallery();
        }
    }

    /**
     * Only a failure to get the upload token counts here; it ends the upload with an error
     * message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGetDataFromNetError(ErrorInfo infoHolder) {
        if (TextUtils.equals(infoHolder.tag, "upTokenQiniu/getQiNiuUpToken")) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greeting_upload_pic_error));
            closeProgressDialog();
        }
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    //上传完成返回七牛图片路径
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateLoadModel(UpdateLoadModel model) {
        String action = model.getUid();
        if (!TextUtils.equals(action, TAG)) return;

        if (model.getState() == UpdateLoadModel.State.Success) {
            closeProgressDialog();
            greeting.setPicUrl(model.getFile());
            mBinding.ivPhoto.setVisibility(View.VISIBLE);
            mBinding.ivPicDelete.setVisibility(View.VISIBLE);
            mBinding.tvSelectSelf.setVisibility(View.GONE);
            mBinding.viewPager.setVisibility(View.INVISIBLE);
            mBinding.indicatorLayout.setVisibility(View.INVISIBLE);
            GlideUtils.getRequestManager(this).load(model.getFile()).into(mBinding.ivPhoto);
            GlideUtils.getRequestManager(this).load(model.getFile()).into(mBinding.preview.ivPicture);
            // The local temp or crop file is no longer needed once uploaded.
            if (photoFile != null && photoFile.exists()) photoFile.delete();
        } else if (model.getState() == UpdateLoadModel.State.Fail) {
            closeProgressDialog();
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.greeting_upload_pic_error));
        }
    }
}
