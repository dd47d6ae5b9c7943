/*
 * A bottom-anchored dialog for a three-level area choice, with one wheel picker per level. npShen
 * lists the top-level types from SiteTypeManager, npShi lists the children of the chosen top
 * entry, and npXian lists the grandchildren of the chosen second entry. Each lookup uses the
 * parent's name. iniData fills all three by following the first entry at each level, and
 * onValueChange rebuilds the lower pickers whenever npShen or npShi changes. A level with no
 * entries hides its picker, and the pickers below it, with INVISIBLE. Confirm joins the names of
 * the visible levels with "-" and passes the result to the listener.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.control.SiteTypeManager;
import com.misaren.baoku.member.databinding.AreaSelectDialogBinding;
import com.misaren.baoku.member.model.baoku.LocalSiteTypeModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.List;

public class SelectAreaDialog extends BaseLibraryDialogFragment<AreaSelectDialogBinding> implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
    public static final String TAG = "SelectAreaDialogFragment";
    private OnAreaSelectListener areaSelectListener;
    /**
     * Each list mirrors its picker's displayed values, so the picker's value is used directly as
     * an index into the list.
     */
    private List<LocalSiteTypeModel> firstLevelTypes;
    private List<LocalSiteTypeModel> secondLevelTypes;
    private List<LocalSiteTypeModel> thirdLevelTypes;

    public SelectAreaDialog() {
    }

    /**
     * Carries no arguments; all data comes from SiteTypeManager in iniData.
     */
    public static SelectAreaDialog newInstance() {
        SelectAreaDialog fragment = new SelectAreaDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SelectAreaDialog.OnAreaSelectListener getAreaSelectListener() {
        return this.areaSelectListener;
    }

    public void setAreaSelectListener(SelectAreaDialog.OnAreaSelectListener areaSelectListener) {
        this.areaSelectListener = areaSelectListener;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

    }

    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void iniBundle(@Nullable Bundle savedInstanceState) {

    }

    public int getLayoutId() {
        return R.layout.dialog_area_select_;
    }

    public void iniView(View view) {
    }

    /**
     * Builds the initial cascade; with no top-level types it returns early and leaves every picker
     * as the layout defines it.
     */
    public void iniData() {
        this.firstLevelTypes = SiteTypeManager.getInstance(this.getContext()).getTypes();
        if (this.firstLevelTypes == null) {
            return;
        }

        int firstSize = this.firstLevelTypes.size();
        if (firstSize <= 0) {
            return;
        }

        String[] firstDisplayedValues = new String[firstSize];

        int i;
        for (i = 0; i < firstSize; ++i) {
            LocalSiteTypeModel model = this.firstLevelTypes.get(i);
            firstDisplayedValues[i] = model.getName();
        }

        mBinding.npShen.refreshByNewDisplayedValues(firstDisplayedValues);
        // Both lower pickers are made visible first, then hidden again once a level turns out to
        // be empty.
        mBinding.npShi.setVisibility(View.VISIBLE);
        mBinding.npXian.setVisibility(View.VISIBLE);
        // The first cascade follows index 0 at each level: for types [A, B] it loads A's children,
        // then the grandchildren of A's first child.
        LocalSiteTypeModel firstModel = this.firstLevelTypes.get(0);
        this.secondLevelTypes = SiteTypeManager.getInstance(this.getContext()).getChildren(firstModel.getName());
        int secondSize = this.secondLevelTypes.size();
        // Without children there can be no grandchildren either, so both lower pickers are hidden
        // and thirdLevelTypes is not loaded.
        if (secondSize <= 0) {
            mBinding.npShi.setVisibility(View.INVISIBLE);
            mBinding.npXian.setVisibility(View.INVISIBLE);
        } else {
            String[] secondDisplayedValues = new String[secondSize];

            for(i = 0; i < secondSize; ++i) {
                LocalSiteTypeModel model = this.secondLevelTypes.get(i);
                secondDisplayedValues[i] = model.getName();
            }

            mBinding.npShi.refreshByNewDisplayedValues(secondDisplayedValues);
            LocalSiteTypeModel secondModel = this.secondLevelTypes.get(0);
            this.thirdLevelTypes = SiteTypeManager.getInstance(this.getContext()).getGrandchildren(secondModel.getName());
            int thirdSize = this.thirdLevelTypes.size();
            // Only the third picker is hidden here; the second level stays usable.
            if (thirdSize <= 0) {
                mBinding.npXian.setVisibility(View.INVISIBLE);
            } else {
                String[] thirdDisplayedValues = new String[thirdSize];

                for(i = 0; i < thirdSize; ++i) {
                    LocalSiteTypeModel model = this.thirdLevelTypes.get(i);
                    thirdDisplayedValues[i] = model.getName();
                }

                mBinding.npXian.refreshByNewDisplayedValues(thirdDisplayedValues);
            }
        }
    }

    /**
     * npXian gets no value listener because no level depends on it.
     */
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.npShen.setOnValueChangedListener(this);
        mBinding.npShi.setOnValueChangedListener(this);
    }

    /**
     * Names are added only for visible pickers whose index is inside the list, so a stale list
     * behind a hidden picker is skipped. The result is "A-A1-A1x" with all three levels, or "A"
     * when A has no children. An empty string produces no callback, and every click dismisses.
     */
    public void onClick(View v) {
        if (this.areaSelectListener != null) {
            int vId = v.getId();
            if (vId == R.id.tvConfirm) {
                int firstCurrent = mBinding.npShen.getValue();
                int secondCurrent = mBinding.npShi.getValue();
                int thirdCurrent = mBinding.npXian.getValue();
                // Join the names of the selected levels with "-"
                StringBuilder areaStr = new StringBuilder();
                if (this.firstLevelTypes != null && firstCurrent <= this.firstLevelTypes.size() - 1) {
                    LocalSiteTypeModel firstModel = this.firstLevelTypes.get(firstCurrent);
                    areaStr.append(firstModel.getName());
                }

                if (mBinding.npShi.getVisibility() == View.VISIBLE && this.secondLevelTypes != null && secondCurrent <= this.secondLevelTypes.size() - 1) {
                    LocalSiteTypeModel secondModel = this.secondLevelTypes.get(secondCurrent);
                    areaStr.append("-");
                    areaStr.append(secondModel.getName());
                }

                if (mBinding.npXian.getVisibility() == View.VISIBLE && this.thirdLevelTypes != null && thirdCurrent <= this.thirdLevelTypes.size() - 1) {
                    LocalSiteTypeModel thirdModel = this.thirdLevelTypes.get(thirdCurrent);
                    areaStr.append("-");
                    areaStr.append(thirdModel.getName());
                }

                if (!TextUtils.isEmpty(areaStr.toString())) {
                    this.areaSelectListener.onAreaSelected(areaStr.toString());
                }
            }
        }

        this.dismiss();
    }

    /**
     * Runs for npShen and npShi. Visibility is reset first. A change on npShen reloads the second
     * level and then falls through to reload the third level. A change on npShi reloads only the
     * third level.
     */
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        mBinding.npShi.setVisibility(View.VISIBLE);
        mBinding.npXian.setVisibility(View.VISIBLE);
        if (picker == mBinding.npShen) {
            LocalSiteTypeModel firstModel = this.firstLevelTypes.get(mBinding.npShen.getValue());
            this.secondLevelTypes = SiteTypeManager.getInstance(this.getContext()).getChildren(firstModel.getName());
            int secondSize = this.secondLevelTypes.size();
            // An empty second level hides both lower pickers and stops; the third level is not
            // rebuilt.
            if (secondSize <= 0) {
                mBinding.npShi.setVisibility(View.INVISIBLE);
                mBinding.npXian.setVisibility(View.INVISIBLE);
                return;
            }

            String[] secondDisplayedValues = new String[secondSize];

            for(int i = 0; i < secondSize; ++i) {
                LocalSiteTypeModel model = this.secondLevelTypes.get(i);
                secondDisplayedValues[i] = model.getName();
            }

            mBinding.npShi.refreshByNewDisplayedValues(secondDisplayedValues);
        }

        // The second picker's current value picks which children to load for the third level; the
        // range check below guards it against a shorter list.
        int secondValue = mBinding.npShi.getValue();
        if (this.secondLevelTypes.size() <= 0) {
            return;
        }
        // Fall back to the first entry when the old index no longer fits
        if (secondValue >= this.secondLevelTypes.size()) {
            secondValue = 0;
        }

        LocalSiteTypeModel secondModel = this.secondLevelTypes.get(secondValue);
        this.thirdLevelTypes = SiteTypeManager.getInstance(this.getContext()).getGrandchildren(secondModel.getName());
        int thirdSize = this.thirdLevelTypes.size();
        // No grandchildren hides npXian, so onClick leaves the third level out of the joined name.
        if (thirdSize <= 0) {
            mBinding.npXian.setVisibility(View.INVISIBLE);
        } else {
            String[] thirdDisplayedValues = new String[thirdSize];

            for(int i = 0; i < thirdSize; ++i) {
                LocalSiteTypeModel model = this.thirdLevelTypes.get(i);
                thirdDisplayedValues[i] = model.getName();
            }

            mBinding.npXian.refreshByNewDisplayedValues(thirdDisplayedValues);
        }

    }

    /**
     * Receives the level names joined with "-", for example "A-A1".
     */
    public interface OnAreaSelectListener {
        void onAreaSelected(String area);
    }
}
