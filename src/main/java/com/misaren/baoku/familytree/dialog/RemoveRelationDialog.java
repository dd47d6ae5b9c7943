/*
 * Centered dialog for removing a related member, framed by ft_interest_dialog_style with no frame.
 * Its listener interface carries the id of the person whose relation is being removed. The factory
 * attaches an empty argument bundle, and onResume sizes the window to 70% of the screen width with
 * content height.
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
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ScreenUtils;

// 移除关联成员弹框
public class RemoveRelationDialog extends BaseLibraryDialogFragment {

  public static final String TAG = "RemoveRelationDialog";

  /**
   * Callback that carries the id of the person whose relation is to be removed.
   */
  public interface RemoveRelationListener {
    void onRemoveConfirmed(String personId);
  }

  private RemoveRelationListener listener;

  /**
   * An empty bundle is still attached, so getArguments returns a non-null bundle instead of null.
   */
  public static RemoveRelationDialog newInstance() {
    Bundle args = new Bundle();
    RemoveRelationDialog fragment = new RemoveRelationDialog();
    fragment.setArguments(args);
    return fragment;
  }

  public void setListener(RemoveRelationListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ft_interest_dialog_style);
  }

  @Override
  public void onResume() {
    // This runs on each resume. The width is the screen width times 0.7, truncated toward zero, so
    // 720 px gives 504 px; the window is centered and the height follows the content.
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
  public int getLayoutId() {
    return 0;
  }

  @Override
  public void iniListener() {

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
}
