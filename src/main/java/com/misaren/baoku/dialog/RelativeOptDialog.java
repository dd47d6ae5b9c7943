/*
 * Drops a full-width panel from the top of the screen with a three-column grid of relative
 * options, each built from a name string array and a matching drawable array. iniView creates the
 * adapter and iniData fills it, so iniData relies on iniView having run first. Tapping a cell
 * sends that option's drawable resource id to the OptSelectListener and closes the dialog.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.RelativeDialogBinding;
import com.misaren.baoku.adapter2.RelativeOptItem;
import com.misaren.baoku.model.RelativeOptModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class RelativeOptDialog extends BaseLibraryDialogFragment<RelativeDialogBinding>
    implements FlexibleAdapter.OnItemClickListener {

  public static final String TAG = "RelativeDialogFragment";
  private OptSelectListener listener;
  private FlexibleAdapter<RelativeOptItem> adapter;

  public static RelativeOptDialog newInstance() {
    Bundle args = new Bundle();
    RelativeOptDialog fragment = new RelativeOptDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses main_friend_dialog_style instead of the app dialog theme.
    setStyle(STYLE_NO_FRAME, R.style.main_friend_dialog_style);
  }

  @Override
  public void onResume() {
    super.onResume();
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      // Returns before any layout parameters are touched when the dialog has no window.
      if (window == null) return;
      window.setGravity(Gravity.TOP);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(params);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_relative;
  }

  @Override
  public void iniBundle(Bundle bundle) {}

  @Override
  public void iniView(View view) {
    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    // Starts empty; iniData supplies the items later through updateDataSet.
    adapter = new FlexibleAdapter<>(new ArrayList(), this);
    mBinding.recyclerView.setAdapter(adapter);
  }

  @Override
  public void iniListener() {}

  @Override
  public void iniData() {
    String[] relOpts = getResources().getStringArray(R.array.relative_opt_name_array);
    // The two arrays are paired by index, so name i goes with drawable i and both arrays must list
    // the options in the same order.
    TypedArray relOptRes = getResources().obtainTypedArray(R.array.relative_opt_res_array);
    List<RelativeOptItem> items = new ArrayList<>();
    for (int i = 0; i < relOpts.length; i++) {
      RelativeOptModel option = new RelativeOptModel();
      option.setOptName(relOpts[i]);
      // Falls back to 0 when entry i holds no resource reference, so a listener may receive 0.
      option.setOptResId(relOptRes.getResourceId(i, 0));
      RelativeOptItem item = new RelativeOptItem();
      item.setOption(option);
      items.add(item);
    }
    // The TypedArray is recycled once every id has been copied into the models, since no reads
    // follow.
    relOptRes.recycle();
    adapter.updateDataSet(items);
  }

  public interface OptSelectListener {
    /**
     * resId identifies the chosen option by its drawable rather than by its name or position.
     */
    void onOptSelect(int resId);
  }

  @Override
  public boolean onItemClick(int position) {
    AbstractFlexibleItem item = adapter.getItem(position);
    if (item instanceof RelativeOptItem) {
      if (listener != null) listener.onOptSelect(((RelativeOptItem) item).getOption().getOptResId());
    }
    dismiss();
    // Returning false tells the adapter not to treat the click as a selection; the dialog is
    // already dismissed for every tapped position, whether or not a listener is set.
    return false;
  }

  public void setListener(OptSelectListener listener) {
    this.listener = listener;
  }
}
