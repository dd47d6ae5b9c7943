/*
 * Bottom dialog that fetches an invite code for one person in a family tree and hands it to a
 * share callback. newInstance stores the tree and the person in the arguments, and iniBundle reads
 * them back into fields. iniData then requests the code from user2ft/inviteFriend; loadInviteCode
 * dereferences both fields, so iniBundle has to have run first. The code is written into
 * titleView, which also serves as the shared state: onClick reads it back and does nothing until
 * the request has filled it. A tap then passes a platform number and the code to the ShareListener
 * and closes the dialog.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.DialogInviteFriendBinding;
import com.misaren.baoku.familytree.model.InviteModel;
import com.misaren.baoku.familytree.model.TreePeopleModel;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.HashMap;
import java.util.Map;

// 邀请好友弹框
public class InviteFriendDialog extends
    BaseLibraryDialogFragment<DialogInviteFriendBinding> implements View.OnClickListener {

  public static final String TAG = "InviteFriendDialog";
  private FamilyTreeModel familyTree;
  private TreePeopleModel people;

  /**
   * Receives the platform number chosen in onClick (1, 2 or 3) and the invite code currently shown
   * in titleView.
   */
  public interface ShareListener {
    void onShare(int platform, String code);
  }

  private ShareListener listener;

  public void setListener(ShareListener listener) {
    this.listener = listener;
  }

  /**
   * Both models go in as Serializable under the keys "data" and "datas", and iniBundle reads them
   * back with the same strings.
   */
  public static InviteFriendDialog newInstance(FamilyTreeModel tree, TreePeopleModel people) {
    Bundle args = new Bundle();
    InviteFriendDialog fragment = new InviteFriendDialog();
    args.putSerializable("data", tree);
    args.putSerializable("datas", people);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_invite_friend;
  }

  @Override
  public void iniListener() {
    mBinding.phoneView.setOnClickListener(this);
    mBinding.nameView.setOnClickListener(this);
    mBinding.confirmView.setOnClickListener(this);
  }

  @Override
  public void iniData() {
    loadInviteCode();
  }

  @Override
  public void iniView(View view) {

  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @Override
  public void iniBundle(Bundle bundle) {
    familyTree = (FamilyTreeModel) bundle.getSerializable("data");
    people = (TreePeopleModel) bundle.getSerializable("datas");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Android requires requestFeature before content is added to the window, so the title bar is
    // removed here, right after the dialog is created.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onStart() {
    // The window is sized in onStart, once the dialog has a window: full screen width, content
    // height, pinned to the bottom, using the BottomDialogAnimation style. A fully transparent
    // background lets the layout's own shape show through.
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity = Gravity.BOTTOM;
      layoutParams.windowAnimations = R.style.BottomDialogAnimation;
      window.setAttributes(layoutParams);
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  @Override
  public void onClick(View v) {
    // If titleView holds no text, for instance before the request has filled it, the tap is
    // ignored and the dialog stays open.
    String code = mBinding.titleView.getText().toString();
    if (TextUtils.isEmpty(code)) {
      return;
    }

    // The platform is chosen by view id: tv_share_wx gives 1, tv_share_qq gives 2, and any other
    // clicked view falls through to 3.
    if (v.getId() == R.id.tv_share_wx) {
      listener.onShare(1, code);
    } else if (v.getId() == R.id.tv_share_qq) {
      listener.onShare(2, code);
    } else {
      listener.onShare(3, code);
    }
    dismiss();
  }

  /**
   * The request body carries the tree key, the person's id as pkey and a fixed type of 1. The
   * result is shown by posting through handler rather than by changing the view directly inside
   * the callback.
   */
  private void loadInviteCode() {
    Map<String, Object> param = new HashMap<>();
    param.put("familyTreeKey", familyTree.get_key());
    param.put("pkey", people.getPeopleId());
    param.put("type", 1);
    HttpClient.getInstance().newRequest()
        .url("user2ft/inviteFriend")
        .params(param)
        .postRequest(getContext(), new JsonCallback<InviteModel>(getContext(), InviteModel.class) {
          @Override
          public void onDataReceived(@NonNull InviteModel result) {
            handler.post(() -> showInviteCode(result));
          }

          private void showInviteCode(@NonNull InviteModel result) {
            // A missing or empty code leaves titleView unchanged, so share taps stay ignored.
            if (result == null || TextUtils.isEmpty(result.inviteCode)) {
              return;
            }
            mBinding.titleView.setText(result.inviteCode);
          }

          // Errors are not reported, and titleView keeps whatever text it had before.
          @Override
          public void onError(int errorCode, String msg) {

          }
        });
  }
}
