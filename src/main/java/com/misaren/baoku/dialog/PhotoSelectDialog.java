/*
 * Bottom-sheet dialog with gallery, camera and cancel rows. It passes the clicked view's id to a
 * PhotoSelectListener and leaves the choice of action to the caller. Each of the three rows closes
 * the dialog after reporting.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DialogSelectPhotoBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class PhotoSelectDialog extends BaseLibraryDialogFragment<DialogSelectPhotoBinding>
    implements View.OnClickListener {

  public static final String TAG = "SelectPhotoDialog";
  private PhotoSelectListener listener;

  public void setListener(PhotoSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      // Full width, bottom gravity and the slide animation style are set in onStart, once the
      // window exists, and the transparent background lets the layout's own shape show.
      params.gravity = Gravity.BOTTOM;
      params.windowAnimations = R.style.BottomDialogAnimation;
      window.setAttributes(params);
      window.setBackgroundDrawableResource(R.color.transparent);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_select_photo;
  }

  @Override
  public void iniBundle(Bundle bundle) {}

  @Override
  public void iniView(View view) {}

  @Override
  public void iniListener() {
    mBinding.cancelText.setOnClickListener(this);
    mBinding.photoGalleryText.setOnClickListener(this);
    mBinding.takePhotoText.setOnClickListener(this);
  }

  @Override
  public void iniData() {}

  @Override
  public void onClick(View v) {
    // Cancel is reported too, so the listener must compare the id with the gallery and camera ids
    // itself; with no listener set, a tap only closes the dialog.
    if (listener != null) listener.onSelect(v.getId());
    dismiss();
  }

  public interface PhotoSelectListener {
    /**
     * selected is the resource id of the tapped view, not a position.
     */
    void onSelect(int selected);
  }
}
