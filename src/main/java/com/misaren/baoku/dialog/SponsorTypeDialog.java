/*
 * Bottom-sheet list of sponsor types passed in through the fragment arguments. newInstance stores
 * the labels under DATA_KEY, iniBundle reads them back, and iniData inflates one clickable row per
 * label into the container. Tapping a row reports the label and its 1-based position to the
 * TypeSelectListener and passes the root view to startDownAnimation.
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
import com.misaren.baoku.databinding.DialogSponsorTypeBinding;
import com.misaren.baoku.databinding.ItemSponsorTypeBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SponsorTypeDialog extends BaseLibraryDialogFragment<DialogSponsorTypeBinding>
    implements View.OnClickListener {

  public static final String TAG = "SponsorTypeDialogFragment";
  public static final String DATA_KEY = "data";
  private TypeSelectListener listener;
  /**
   * Replaced by the argument list in iniBundle; the empty default remains only if that method
   * never runs.
   */
  private List<String> types = new ArrayList<>();

  public void setListener(TypeSelectListener listener) {
    this.listener = listener;
  }

  public static SponsorTypeDialog newInstance(ArrayList<String> s) {
    SponsorTypeDialog fragment = new SponsorTypeDialog();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList(DATA_KEY, s);
    fragment.setArguments(bundle);
    return fragment;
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
      params.gravity = Gravity.BOTTOM;
      params.windowAnimations = R.style.BottomDialogAnimation;
      window.setAttributes(params);
      window.setBackgroundDrawableResource(R.color.transparent);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_sponsor_type;
  }

  @Override
  public void iniBundle(Bundle bundle) {
    // getStringArrayList returns null when no list is stored under DATA_KEY, and iniData then
    // calls types.size(), so callers should create the dialog through newInstance with a non-null
    // list.
    types = bundle.getStringArrayList(DATA_KEY);
  }

  @Override
  public void iniView(View view) {}

  @Override
  public void iniListener() {}

  @Override
  public void iniData() {
    // Clears earlier rows so that running iniData again rebuilds the list instead of doubling it.
    mBinding.container.removeAllViews();
    for (int i = 0; i < types.size(); i++) {
      ItemSponsorTypeBinding mItemBinding =
          (ItemSponsorTypeBinding)
              android.databinding.DataBindingUtil.bind(View.inflate(getActivity(), R.layout.item_sponsor_type, null));
      mItemBinding.btvName.setText(types.get(i));
      // Copied into an effectively final local so that each row's lambda keeps its own position.
      int index = i;
      mItemBinding.btvName.setOnClickListener(view -> onTypeClick(index, view));
      mBinding.container.addView(mItemBinding.getRoot());
    }
  }

  private void onTypeClick(int index, View view) {
    // The listener is called without a null check, so setListener must be called before any row
    // can be tapped; the second row reports index 2.
    listener.onTypeSelected(types.get(index), index + 1);
    startDownAnimation(mBinding.getRoot());
  }

  @Override
  public void onClick(View v) {
    // Closes the dialog for any view routed to this listener.
    dismiss();
  }

  public interface TypeSelectListener {
    void onTypeSelected(String value, int index);
  }
}
