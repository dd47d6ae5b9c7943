/*
 * Centered confirmation dialog that deletes the link between a tree person and its target node.
 * The caller supplies an HTML message under ARG_CONTENT and the person under ARG_CUR_PEOPLE;
 * iniBundle reads both, and iniData renders the message. Tapping sure sends a DELETE to
 * familytree/deleteFT2FT. On success, the person is posted on EventBus as a PersonHolder, a
 * success toast is shown and the dialog closes. Cancel closes the dialog without a request.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.DialogTreeRemoveTipBinding;
import com.misaren.baoku.familytree.bean.PersonHolder;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.control.ScreenUtils;

import android.arch.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class TreeConfirmDialogFragment extends
    BaseLibraryDialogFragment<DialogTreeRemoveTipBinding> implements View.OnClickListener {

  public static final String TAG = "TreeConfirmDialogFragment";
  public static final String ARG_CONTENT = "content";
  public static final String ARG_CUR_PEOPLE = "curPeople";
  private String content;
  private TreePeopleModel curPeople;

  @Override
  public void iniView(View view) {

  }

  @Override
  public void iniBundle(Bundle bundle) {
    content = bundle.getString(ARG_CONTENT);
    curPeople = (TreePeopleModel) bundle.getSerializable(ARG_CUR_PEOPLE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ft_dialog_tree_remove_tip;
  }

  @Override
  public void iniListener() {
    mBinding.sureView.setOnClickListener(this);
    mBinding.cancelView.setOnClickListener(this);
  }

  @Override
  public void iniData() {
    // content is parsed as HTML, so any markup in the message is rendered rather than shown as
    // literal text.
    mBinding.contentView.setText(Html.fromHtml(content));
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ft_add_dialog_style);
  }

  @Override
  public void onResume() {
    // The size is reapplied on every resume. The width is 80% of the screen, so 1080 px gives 864
    // px.
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8d);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void onClick(View v) {
    // The two checks are separate ifs, but a view has only one id, so at most one runs. Sure does
    // not dismiss here; closing waits for the request to succeed.
    int id = v.getId();
    if (id == R.id.fl_sure) {
      deleteTreeRelation(curPeople.getPeopleId(), curPeople.getTargetNodeKey());
    }
    if (id == R.id.fl_cancle) {
      dismiss();
    }
  }

  /**
   * pkey1 is sent as mainNodeKey and pkey2 as subNodeKey. The fragment itself is passed to
   * bindLifecycle and to setProgressHandler.
   */
  public void deleteTreeRelation(String pkey1, String pkey2) {
    Map<String, Object> param = new HashMap<>();
    param.put("mainNodeKey", pkey1);
    param.put("subNodeKey", pkey2);
    HttpClient.getInstance().newRequest()
        .bindLifecycle((LifecycleOwner) this)
        .setProgressHandler((ProgressDialogHandler) this)
        .params(param)
        .url("familytree/deleteFT2FT")
        .deleteRequest(getContext(), new JsonCallback<String>(getContext(), String.class) {
          @Override
          public void onDataReceived(@NonNull String result) {
            // Posting to sureView runs the EventBus post, the toast and dismiss on the view's UI
            // thread.
            mBinding.sureView.post(() -> showDeleteSuccess());
          }

          private void showDeleteSuccess() {
            // Subscribers to PersonHolder learn which person's relation was removed.
            EventBus.getDefault().post(new PersonHolder(curPeople));
            ToastUtils.showToastRes(TreeConfirmDialogFragment.this.getContext(), R.string.common_success);
            TreeConfirmDialogFragment.this.dismiss();
          }

          // On error nothing happens: the dialog stays open and no message is shown.
          @Override
          public void onError(int errorCode, String msg) {

          }
        });
  }
}
