/*
 * Shows an invite QR code and a row of share buttons; each button sends an invite link carrying
 * the current user's id to a chosen platform through ShareHelper. When no user is logged in,
 * iniData finishes the screen; otherwise it loads the share strings and the QR image. The image is
 * kept as a file in the app directory. An existing file is shown at once; otherwise it is
 * generated on a background pool and then shown from the UI thread. buildInviteUrl supplies both
 * the QR content and the shared link, so the two carry the same key.
 */
package com.misaren.baoku.activity.relative;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.icare.zxing.EncodingUtils;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityShareBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.ShareHelper;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.GlideUtils;
import com.misaren.baselibrary.control.ExecutorManager;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ScreenUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class ShareActivity extends BaseActivity<ActivityShareBinding>
    implements View.OnClickListener {
  private String shareTextDefault = "";
  private String shareContent = "";

  @Override public int getLayoutId() {
    return R.layout.activity_share;
  }

  @Override public void iniIntent(Intent intent) {
  }

  @Override public void iniView() {
    setTitle(R.string.share_title);
  }

  @Override public void iniListener() {
    mBinding.sina.setOnClickListener(this);
    mBinding.qzone.setOnClickListener(this);
    mBinding.weChatMen.setOnClickListener(this);
    mBinding.qq.setOnClickListener(this);
    mBinding.weChat.setOnClickListener(this);
  }

  @Override public void iniData() {
    // Both the QR code and the share link need the user id, so without user info there is nothing
    // to show.
    if (UserManager.userInfo == null) {
      finish();
      return;
    }
    shareTextDefault = getResources().getString(R.string.share_text_default);
    shareContent = getResources().getString(R.string.share_content);
    loadQrCode();
  }

  @Override protected void onResume() {
    super.onResume();
    // Hides any progress dialog still open when the screen comes back to the foreground.
    if (progressDialog != null && progressDialog.isShowing()) {
      closeProgressDialog();
    }
  }

  @Override public void onClick(View view) {
    // Clicks on any view other than the five share buttons leave platform null and do nothing.
    SHARE_MEDIA platform = null;
    switch (view.getId()) {
      case R.id.sina:
        platform = SHARE_MEDIA.SINA;
        break;
      case R.id.weChat:
        platform = SHARE_MEDIA.WEIXIN;
        break;
      case R.id.weChatMen:
        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
        break;
      case R.id.qzone:
        platform = SHARE_MEDIA.QZONE;
        break;
      case R.id.qq:
        platform = SHARE_MEDIA.QQ;
        break;
    }
    if (platform != null) {
      ShareHelper.getInstance()
          .shareWebLinkToPlatform(mAct, shareTextDefault, shareContent, "",
              -1, buildInviteUrl(UserManager.userInfo.getUserId()), platform, shareListener);
    }
  }

  private void loadQrCode() {
    // The file has a fixed path, so once it exists, later visits skip generation and load it
    // directly.
    final File qrCodeFile = new File(FileUtils.getAppDir(), "codeWithIcon2");
    if (qrCodeFile.exists()) {
      GlideUtils.getRequestManager(this)
          .load(qrCodeFile)
          .into(mBinding.ivCode);
    } else {
      // QR encoding and file writing run off the main thread; only the final image load returns to
      // the UI thread.
      ExecutorManager.getInstance().getDefaultPool().execute(() -> createQrCode(qrCodeFile));
    }
  }

  private void createQrCode(final File qrCodeFile) {
    int windowWidth = ScreenUtils.getScreenWidth(this);
    // The code is square at 60% of the screen width; for example, a 1080 px wide screen gives 648
    // x 648 px.
    int widthIcon = (int) (windowWidth * 0.6);
    Bitmap logoBm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app);
    boolean b = EncodingUtils.createQRCode(buildInviteUrl(UserManager.userInfo.getUserId()),
        qrCodeFile, widthIcon, widthIcon, logoBm);
    // When encoding reports failure, the image view is left empty.
    if (b) {
      runOnUiThread(() -> showQrCode(qrCodeFile));
    }
  }

  private void showQrCode(File qrCodeFile) {
    // The background task may finish after the user has left, so loading into a finishing activity
    // is skipped.
    if (isFinishing()) return;
    GlideUtils.getRequestManager(this)
        .load(qrCodeFile)
        .into(mBinding.ivCode);
  }

  /** 构建邀请URL */
  private String buildInviteUrl(String inviteKey) {
    // appendQueryParameter encodes the key, so any special characters in the user id are escaped
    // in the link.
    Uri.Builder builder = Uri.parse("http://share.example/invite").buildUpon();
    builder.appendQueryParameter("inviteKey", inviteKey);
    return builder.build().toString();
  }
}
