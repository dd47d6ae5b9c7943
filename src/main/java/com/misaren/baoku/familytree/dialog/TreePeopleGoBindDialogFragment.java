/*
 * Dialog that sends an invite for a phone number to bind to a member of a family tree, once the
 * user taps go. Either factory fills the arguments. iniBundle resolves the tree key, preferring a
 * model's key over a plain string, and stores the person key and the mobile number. submitInvite
 * posts these to user2ft/invite/sure, then shows a toast and closes on success. Cancel closes the
 * dialog without sending anything.
 */
package com.misaren.baoku.familytree.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.DialogGoBindBinding;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ToastUtils;

import android.arch.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

// 邀请手机号绑定系谱成员弹框
public class TreePeopleGoBindDialogFragment extends
    BaseLibraryDialogFragment<DialogGoBindBinding> implements View.OnClickListener {

  public static final String TAG = "TreePeopleGoBindDialogFragment";
  private static final String ARG_PEOPLE = "people";
  private static final String ARG_TREE_MODEL = "treeModel";
  private static final String ARG_MOBILE = "mobile";
  /**
   * Set by iniBundle and read only by submitInvite.
   */
  private String mobile;
  private String treeKey;
  private String peopleKey;

  /**
   * Stores the whole tree model; iniBundle extracts the tree key from it later. Both factories use
   * the literal "peopleKey" for the person key, and iniBundle reads it with that same string.
   */
  public static TreePeopleGoBindDialogFragment newInstance(FamilyTreeModel mTree, String peopleKey, String mobile) {
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_TREE_MODEL, mTree);
    bundle.putString("peopleKey", peopleKey);
    bundle.putString(ARG_MOBILE, mobile);
    TreePeopleGoBindDialogFragment fragment = new TreePeopleGoBindDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Variant for callers that have only the tree key, stored as a string under "treeKey".
   */
  public static TreePeopleGoBindDialogFragment newInstance(String treeKey, String peopleKey, String mobile) {
    Bundle bundle = new Bundle();
    bundle.putString("treeKey", treeKey);
    bundle.putString("peopleKey", peopleKey);
    bundle.putString(ARG_MOBILE, mobile);
    TreePeopleGoBindDialogFragment fragment = new TreePeopleGoBindDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @Override
  public void iniBundle(Bundle bundle) {
    // Starts from the plain string key, which is null when the model factory was used, then lets a
    // model with a non-empty key replace it. A model with key "k1" therefore wins over any string,
    // while a model with an empty key leaves the string value in place.
    treeKey = bundle.getString("treeKey");
    FamilyTreeModel model = (FamilyTreeModel) bundle.getSerializable(ARG_TREE_MODEL);
    if (model != null && !TextUtils.isEmpty(model.get_key())) {
      treeKey = model.get_key();
    }

    peopleKey = bundle.getString("peopleKey");
    mobile = bundle.getString(ARG_MOBILE);
  }

  @Override
  public int getLayoutId() {
    return R.layout.ft_dialog_go_bind;
  }

  @Override
  public void iniListener() {
    mBinding.cancelView.setOnClickListener(this);
    mBinding.goView.setOnClickListener(this);
  }

  @Override
  public void iniView(View view) {

  }

  @Override
  public void iniData() {

  }

  /**
   * The body carries the mobile number, a fixed mobileArea value, the person key as pkey and the
   * tree key as familyKey. treeKey is null if neither argument supplied one. The fragment itself
   * is passed to bindLifecycle and to setProgressHandler.
   */
  private void submitInvite() {
    Map<String, Object> param = new HashMap<>();
    param.put("mobile", mobile);
    param.put("mobileArea", "+86");
    param.put("pkey", peopleKey);
    param.put("familyKey", treeKey);
    HttpClient.getInstance().bindLifecycle((LifecycleOwner) this)
        .setProgressHandler((ProgressDialogHandler) this)
        .newRequest()
        .url("user2ft/invite/sure")
        .params(param)
        .postRequest(getContext(), new JsonCallback<String>(getContext(), String.class) {
          @Override
          public void onDataReceived(@NonNull String s) {
            // Posting to goView runs the toast and dismiss on the view's UI thread.
            mBinding.goView.post(() -> showSubmitSuccess());
          }

          private void showSubmitSuccess() {
            ToastUtils.showToastRes(TreePeopleGoBindDialogFragment.this.getContext(), R.string.ft_dialog_go_bind_tip);
            TreePeopleGoBindDialogFragment.this.dismiss();
          }

          // Errors are ignored; the dialog stays open, so go can be tapped again.
          @Override
          public void onError(int errorCode, String msg) {

          }
        });
  }

  @Override
  public void onClick(View v) {
    // Only the cancel and go ids are handled; clicks from any other view do nothing.
    if (v.getId() == R.id.cancel) {
      dismiss();
    } else if (v.getId() == R.id.go) {
      submitInvite();
    }
  }
}
