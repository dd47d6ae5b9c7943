/*
 * Centered dialog for choosing how a contact relates to someone, with the choice meant to go out
 * through RelatedListener. newInstance packs a ContactDataModel and a name into the arguments
 * under ARG_DATA and ARG_NAME. The window is sized in onResume to 70% of the screen width.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.DialogRelatedBinding;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

// 关联成员弹框
public class RelatedDialog extends BaseLibraryDialogFragment<DialogRelatedBinding> implements View.OnClickListener {

  public static final String TAG = "RelatedDialog";
  public static final String ARG_DATA = "data";
  public static final String ARG_NAME = "name";

  /**
   * Callback that receives the relation type the user picks, as a string.
   */
  public interface RelatedListener {
    void onRelationSelected(String relationType);
  }

  private RelatedListener listener;

  /**
   * The contact is stored as a Serializable and the name as a plain string; the public ARG_
   * constants are the keys to read them back.
   */
  public static RelatedDialog newInstance(ContactDataModel data, String name) {
    Bundle args = new Bundle();
    RelatedDialog fragment = new RelatedDialog();
    args.putSerializable(ARG_DATA, data);
    args.putString(ARG_NAME, name);
    fragment.setArguments(args);
    return fragment;
  }

  public void setListener(RelatedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.ft_dialog_related;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ft_interest_dialog_style);
  }

  @Override
  public void onResume() {
    // The size is reapplied on every resume. The width is the screen width times 0.7, truncated to
    // an int, so 1080 px gives 756 px; the height follows the content.
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      window.setGravity(Gravity.CENTER);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.7d);
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void iniListener() {
    // relationView is the only view wired to onClick.
    mBinding.relationView.setOnClickListener(this);
  }

  @Override
  public void iniView(View view) {

  }

  @Override
  public void iniBundle(Bundle bundle) {

  }

  @Override
  public void iniData() {

  }

  @Override
  public void onClick(View view) {

  }
}
