/*
 * Drives the profile header at the top of an article list. The constructor puts one header item
 * into the adapter as its first scrollable header. Each later change updates the shared top-info
 * model or the current user and then refreshes adapter position 0. The network calls are bound to
 * the fragment's lifecycle. Their success callbacks post UI work to a Handler created on the
 * constructing thread. Picking a background image opens the single-image picker and hands the file
 * to the image uploader.
 */
package com.misaren.baoku.album.article;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.ArticleTopItem3;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.album.model.ArticleTopInfoModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ImageUploader;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baoku.member.model.baoku.ArticleDetailModel;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.dialog.SelectListDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class PersonInfoPresenter {

  public static final int REQUEST_CODE = 104;
  /**
   * This value is also used as the upload uid in uploadPickedImage.
   */
  public static final String TAG = ArticleListFragment.class.getSimpleName();
  private Context context;
  private ProgressDialogHandler baseView;
  private KProgressHUD progressHud;
  protected Handler handler;
  protected FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
  private ArticleTopItem3 infoItem;
  private android.arch.lifecycle.LifecycleOwner lifecycleOwner;
  private String targetUKey;
  private int mode = 0;
  private ArticleTopInfoModel topInfo = new ArticleTopInfoModel();

  public PersonInfoPresenter(ArticleListFragment view, int mode, String targetUKey,
      FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter) {
    this.context = view.getContext();
    this.mode = mode;
    this.targetUKey = targetUKey;
    progressHud = view.progressDialog;
    baseView = view;
    lifecycleOwner = view;
    // Handler() binds to the looper of the thread that runs the constructor. Callbacks that post
    // through it therefore touch the adapter on that thread.
    handler = new Handler();
    infoItem = new ArticleTopItem3(ScreenUtils.getScreenWidth(context), UserManager.currentUser);
    this.adapter = adapter;
    // The header must be the adapter's first item, because every update in this class refreshes
    // position 0 only.
    adapter.addScrollableHeader(infoItem);
  }

  public ArticleTopInfoModel getTopInfo() {
    return topInfo;
  }

  public void setTopInfo(ArticleTopInfoModel topInfo) {
    this.topInfo = topInfo;
  }

  /**
   * On success the whole topInfo object is replaced by the server's copy and passed to the header
   * item before it is redrawn.
   */
  public void loadPersonInfo() {
    Map<String, String> params = new HashMap<>();
    params.put("targetUKey", targetUKey);
    HttpClient.getInstance()
        .url("icare/personalInfoDetail")
        .bindLifecycle(lifecycleOwner)
        .params(params)
        .get(context, new ObjectCallback<ArticleTopInfoModel>(context, ArticleTopInfoModel.class) {
          @Override
          public void onError(int code, String response) {

          }

          @Override
          public void onDataReceived(@NonNull ArticleTopInfoModel data) {
            if (handler != null) {
              handler.post(() -> applyModel(data));
            }
          }

          private void applyModel(@NonNull ArticleTopInfoModel data) {
            topInfo = data;

            infoItem.setArticleTopInfo(topInfo);
            adapter.notifyItemChanged(0);
          }
        });
  }

  /**
   * The local copy only changes once the server accepts the value. The new URL is kept in topInfo
   * and position 0 is redrawn.
   */
  public void uploadFamilyBackgroundImage(String imageUrl) {
    Map<String, Object> params = new HashMap<>();
    params.put("key", "FamilyBackgroundImage");
    params.put("value", imageUrl);
    HttpClient.getInstance()
        .bindLifecycle(lifecycleOwner)
        .withProgress(baseView)
        .showProgress()
        .url("account/customize")
        .body(params)
        .submit(context, new ObjectCallback<String>(context, String.class) {
          @Override
          public void onError(int code, String response) {

          }

          @Override
          public void onDataReceived(@NonNull String data) {
            topInfo.setFamilyBackgroundImage(imageUrl);
            handler.post(() -> notifyAdapter());
          }

          private void notifyAdapter() {
            adapter.notifyItemChanged(0);
          }
        });
  }

  /**
   * Reads the stored background image for the target user and writes it into the current topInfo,
   * not a new object.
   */
  public void loadFamilyBackgroundImage() {
    Map<String, String> params = new HashMap<>();
    params.put("targetUKey", targetUKey);
    params.put("key", "FamilyBackgroundImage");
    HttpClient.getInstance()
        .url("account/getCustomization")
        .bindLifecycle(lifecycleOwner)
        .params(params)
        .get(context, new ObjectCallback<String>(context, String.class) {
          @Override
          public void onError(int code, String response) {

          }

          @Override
          public void onDataReceived(@NonNull String data) {
            topInfo.setFamilyBackgroundImage(data);
            handler.post(() -> notifyAdapter());
          }

          private void notifyAdapter() {
            adapter.notifyItemChanged(0);
          }
        });
  }

  /**
   * The slogan is sent nested under a profile map. On success it is written into
   * UserManager.currentUser, the same user object the header item was given when it was built.
   */
  public void updateSlogan(String slogan) {
    Map<String, Object> params = new HashMap<>();
    Map<String, String> profile = new HashMap<>();
    profile.put("slogan", slogan);
    params.put("profile", profile);
    HttpClient.getInstance()
        .bindLifecycle(lifecycleOwner)
        .withProgress(baseView)
        .showProgress()
        .url("account")
        .body(params)
        .submit(context, new ObjectCallback<String>(context, String.class) {
          @Override
          public void onError(int code, String response) {

          }

          @Override
          public void onDataReceived(@NonNull String data) {
            UserManager.currentUser.setSlogan(slogan);
            handler.post(() -> notifyAdapter());
          }

          private void notifyAdapter() {
            adapter.notifyItemChanged(0);
          }
        });
  }

  /**
   * The dialog offers a single entry, the photo gallery, at index 0. onDialogSelected acts only on
   * that index.
   */
  public void showSelectDialog(FragmentManager fm) {
    SelectListDialogFragment selectListDialog =
        SelectListDialogFragment.newInstance(null, new String[] {context.getString(R.string.photo_gallery)});
    selectListDialog.setListener(this::onDialogSelected);
    selectListDialog.show(fm, "SelectListDialogFragment");
  }

  private void onDialogSelected(int which) {
    if (which == 0) {
      uploadPickedImage();
    }
  }

  private void uploadPickedImage() {
    cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent> callback =
        new cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable<cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent>() {
      @Override
      protected void onEvent(cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent eventPostCard) throws Exception {
        // The picked file goes to ImageUploader as a one-item list and the progress dialog is
        // shown first. Handling the finished upload is not done here.
        String filePath = eventPostCard.getResult().getOriginalPath();
        List<UpdateLoadModel> files = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        model.setUid(TAG);
        model.setFile(filePath);
        model.setNeedCompressor(cn.finalteam.rxgalleryfinal.ui.c.b_2.i);
        files.add(model);
        baseView.showProgressDialog();
        ImageUploader.getInstance(context).uploadAll(files);
      }
    };
    GalleryHelper.openSingleImage(context, callback);
  }

  /**
   * Only an upload state of 2 raises the publish count by one. Unlike the network callbacks, this
   * notifies the adapter directly, so it has to be called on the thread that owns the adapter.
   */
  public void onArticleUploaded(@NonNull ArticleDetailModel data) {
    if (data.getUploadState() == 2) {
      int num = topInfo.getArticlePublishNumber() + 1;
      topInfo.setArticlePublishNumber(num);
      UserManager.getInstance().saveCurrentUser(context);
      adapter.notifyItemChanged(0);
    }
  }
}
