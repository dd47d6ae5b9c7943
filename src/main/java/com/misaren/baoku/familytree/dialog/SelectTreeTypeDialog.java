/*
 * Bottom picker dialog for choosing the type of family tree to create. iniData builds a list of
 * TreeTypeModel from the group_name string array, numbering the types from 2, and shows the same
 * names in the wheel picker so list positions and picker values line up. Confirm looks up the
 * picked value in that list and passes its name and type to TreeTypeListener. Cancel closes the
 * dialog, and so does any tap when no listener is set.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.DialogTreeTypeBinding;
import com.misaren.baoku.familytree.model.TreeTypeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.ArrayList;
import java.util.List;

// 创建系谱树选择框
public class SelectTreeTypeDialog extends BaseLibraryDialogFragment<DialogTreeTypeBinding>
    implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
  public static final String TAG = "SelectTreeTypeDialog";
  private TreeTypeListener listener;

  /**
   * Filled by iniData in the same order as the picker's displayed values, so onClick can index it
   * directly with the picker value.
   */
  private List<TreeTypeModel> treeTypes = new ArrayList<>();

  public TreeTypeListener getListener() {
    return listener;
  }

  public void setListener(TreeTypeListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
  }

  @Override
  public void onResume() {
    // onStart runs before onResume, so these bottom-gravity params are applied after onStart's
    // setLayout, with the same full width and content height.
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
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
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
          WindowManager.LayoutParams.WRAP_CONTENT);
      // A transparent background lets the layout draw its own background instead of the theme's
      // window background.
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  @Override
  public void onClick(View v) {
    // With no listener there is nobody to receive a choice, so either button only closes the
    // dialog.
    if (listener == null) {
      dismiss();
      return;
    }
    if (v == mBinding.confirmView) {
      // The picker value is used as a list index. With three names loaded, picking the second
      // gives index 1 and type 3.
      int index = mBinding.pickerView.getValue();
      TreeTypeModel model = treeTypes.get(index);
      listener.onTreeTypeSelected(model.getName(), model.getType());
    }
    dismiss();
  }

  @Override
  public int getLayoutId() {
    return R.layout.ft_dialog_tree_type;
  }

  @Override
  public void iniListener() {
    mBinding.cancelView.setOnClickListener(this);
    mBinding.confirmView.setOnClickListener(this);
    mBinding.pickerView.setOnValueChangedListener(this);
  }

  @Override
  public void iniData() {
    String[] array = getResources().getStringArray(R.array.group_name);
    // Clearing first stops repeated iniData calls from appending duplicates, which would shift
    // list positions away from the picker values.
    treeTypes.clear();
    for (int i = 0; i < array.length; i++) {
      TreeTypeModel treeType = new TreeTypeModel();
      // tree types are numbered from 2
      treeType.setType(i + 2);
      treeType.setName(array[i]);
      treeTypes.add(treeType);
    }
    // Handing the picker the same array keeps its values aligned with positions in treeTypes.
    mBinding.pickerView.refreshByNewDisplayedValues(array);
  }

  @Override
  public void iniView(View view) {

  }

  @Override
  public void iniBundle(Bundle bundle) {

  }

  @Override
  public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

  }

  public interface TreeTypeListener {
    void onTreeTypeSelected(String text, int type);
  }
}
