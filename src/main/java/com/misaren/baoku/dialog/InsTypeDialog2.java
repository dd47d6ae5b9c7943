/*
 * Shows a full-width picker pinned to the bottom of the screen, filled with institution names from
 * a string array resource, and reports the chosen name with its 1-based type code. iniData builds
 * insTypes in the same order as the names handed to the npShi picker, so the picker's value can
 * serve directly as a list index when Confirm is tapped. The other two pickers in the layout are
 * hidden in iniView. Callers attach an InsSelectListener with setListener before showing the
 * dialog, and a click on Cancel or Confirm closes it.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.R;
import com.misaren.baoku.member.databinding.AreaSelectDialogBinding;
import com.misaren.baoku.model.InsTypeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class InsTypeDialog2 extends BaseLibraryDialogFragment<AreaSelectDialogBinding>
    implements View.OnClickListener, NumberPickerView.OnValueChangeListener {

  public static final String TAG = "SelectAreaDialogFragment";
  /**
   * Holds one entry per name in institution_names, appended in resource order, and onClick looks
   * entries up by the picker's position.
   */
  private List<InsTypeModel> insTypes = new ArrayList<>();

  public static InsTypeDialog2 newInstance() {
    Bundle args = new Bundle();
    InsTypeDialog2 fragment = new InsTypeDialog2();
    fragment.setArguments(args);
    return fragment;
  }

  private InsSelectListener listener;

  @Override
  public int getLayoutId() {
    return R.layout.dialog_area_select_;
  }

  public InsSelectListener getListener() {
    return listener;
  }

  public void setListener(InsSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // STYLE_NO_FRAME with the app dialog theme drops the default frame, so the window settings in
    // onStart and onResume decide size and placement.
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
  public void onResume() {
    super.onResume();

    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      // Bottom gravity with MATCH_PARENT width turns the dialog into a full-width sheet at the
      // foot of the screen, and onStart applies the same size plus a transparent background.
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      window.setLayout(
          WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  @Override
  public void iniBundle(Bundle bundle) {}

  @Override
  public void onClick(View v) {
    // With no listener the selection is never read, but dismiss below still runs, so each click on
    // either registered button closes the dialog.
    if (listener != null)
      if (v.getId() == R.id.tvConfirm) {
        // The picker value is the position among the displayed names: a value of 2 selects the
        // third entry, whose type is "3".
        int index = mBinding.npShi.getValue();
        InsTypeModel ins = insTypes.get(index);
        listener.onInsSelect(ins.getName(), ins.getType());
      }
    dismiss();
  }

  @Override
  public void iniView(View view) {
    mBinding.npShen.setVisibility(View.INVISIBLE);
    mBinding.npXian.setVisibility(View.INVISIBLE);
  }

  @Override
  public void iniListener() {
    mBinding.tvCancel.setOnClickListener(this);
    mBinding.tvConfirm.setOnClickListener(this);
    mBinding.npShi.setOnValueChangedListener(this);
  }

  @Override
  public void iniData() {
    String[] nameArr = getResources().getStringArray(R.array.institution_names);
    for (int i = 0; i < nameArr.length; i++) {
      InsTypeModel bean = new InsTypeModel();
      // Type codes are the 1-based position, so the first name gets "1" and the fifth gets "5".
      bean.setType(String.valueOf(i + 1));
      bean.setName(nameArr[i]);
      insTypes.add(bean);
    }
    mBinding.npShi.refreshByNewDisplayedValues(nameArr);
  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {}

  public interface InsSelectListener {
    void onInsSelect(String name, String insType);
  }
}
