/*
 * Shows a full-width bottom sheet with three NumberPickerView columns that walk a three-level area
 * tree loaded from AreaManager. npShen lists the top level, npShi the children of the chosen top
 * entry, and npXian the getGrandchildren result for the chosen second-level entry. iniData fills
 * every column from entry 0 of each level. onValueChange refills the lower columns when npShen or
 * npShi scrolls. On confirm, onClick joins the names of each level whose index is in range and
 * reports the deepest level's code through AreaSelectListener.
 */
package com.misaren.baoku.member.dialog;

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
import com.misaren.baoku.member.control.AreaManager;
import com.misaren.baoku.member.databinding.AreaSelectDialogBinding;
import com.misaren.baoku.member.model.AreaModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.List;

/**
 * 选择地区
 */
public class SelectAreaDialog
        extends BaseLibraryDialogFragment<AreaSelectDialogBinding>
        implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
    public final static String TAG = "SelectAreaDialogFragment";

    /**
     * Each list is aligned with its picker's displayed values, so a picker index is also an index
     * into the list. cities and districts are replaced whenever an upper picker changes.
     */
    private List<AreaModel> provinces;
    private List<AreaModel> cities;
    private List<AreaModel> districts;

    /**
     * Optional; when it is null, confirm only dismisses.
     */
    private AreaSelectListener listener;


    /**
     * 描述：newInstance函数
     */
    public static SelectAreaDialog newInstance() {
        Bundle args = new Bundle();
        SelectAreaDialog selectAreaDialog = new SelectAreaDialog();
        selectAreaDialog.setArguments(args);
        return selectAreaDialog;
    }

    public AreaSelectListener getListener() {
        return listener;
    }

    public void setListener(AreaSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 描述：onCreate函数
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    /**
     * 描述：onCreateDialog函数
     *
     * @param savedInstanceState the saved instance state
     * @return the dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to come before the dialog receives content, so it runs right after
        // the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to Activity.onStart of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //动画
            layoutParams.windowAnimations = R.style.BottomDialogAnimation;
            //位置
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            ColorDrawable dw = new ColorDrawable(0);
            window.setBackgroundDrawable(dw);
        }
    }

    @Override
    public void iniBundle(Bundle args) {
    }

    @Override
    public void iniView(View mRootView) {

    }

    /**
     * 描述：setLayoutId -> 设置布局id.
     *
     * @return int
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_area_select_;
    }




    /**
     * 描述：iniListener -> 事件绑定.
     */
    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        // Only the top two pickers are observed, because npXian has no lower column to refresh.
        mBinding.npShen.setOnValueChangedListener(this);
        mBinding.npShi.setOnValueChangedListener(this);
    }

    /**
     * 描述：数据绑定
     */
    @Override
    public void iniData() {

        provinces = AreaManager.getInstance(getContext()).getAreas();
        // On a null or empty list, the method stops early, leaving the pickers without values and
        // cities and districts null.
        if (provinces == null) {
            return;
        }
        int pCount = provinces.size();
        if (pCount <= 0) {
            return;
        }
        String[] valuesShen = new String[pCount];

        for (int i = 0; i < pCount; i++) {
            AreaModel a = provinces.get(i);
            valuesShen[i] = a.getName();
        }
        // Names are added in list order, which keeps picker indices aligned with provinces.
        mBinding.npShen.refreshByNewDisplayedValues(valuesShen);

        // The lower columns are seeded from the first entry of each level above them.
        AreaModel p = provinces.get(0);
        cities = AreaManager.getInstance(getContext()).getChildren(p.getCode());
        int cCount = cities.size();
        // If the first top-level entry has no children, npShi and npXian are left without new
        // values.
        if (cCount <= 0) {
            return;
        }

        String[] valuesShi = new String[cCount];
        for (int i = 0; i < cCount; i++) {
            AreaModel a = cities.get(i);
            valuesShi[i] = a.getName();
        }

        mBinding.npShi.refreshByNewDisplayedValues(valuesShi);

        AreaModel c = cities.get(0);
        districts = AreaManager.getInstance(getContext()).getGrandchildren(c.getCode());

        int dCount = districts.size();
        if (dCount <= 0) {
            return;
        }
        String[] valuesXian = new String[dCount];
        for (int i = 0; i < dCount; i++) {
            AreaModel a = districts.get(i);
            valuesXian[i] = a.getName();
        }

        mBinding.npXian.refreshByNewDisplayedValues(valuesXian);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the confirm id reports a selection; cancel and any other click just dismiss.
            if (v.getId() == R.id.tvConfirm) {
                int shenValue = mBinding.npShen.getValue();
                int shiValue = mBinding.npShi.getValue();
                int xianValue = mBinding.npXian.getValue();
                // flag records the deepest level found, from 1 to 3, with each later level
                // overwriting it. Example: indices 2, 0 and 5 with three districts give flag 2,
                // the text "province+city", and the city's code.
                int flag = 0;
                AreaModel p = null;
                AreaModel c = null;
                AreaModel d = null;
                StringBuilder builder = new StringBuilder();
                // Each bounds check skips a level whose picker index is past the end of its list.
                if (shenValue < provinces.size()) {
                    p = provinces.get(shenValue);
                    builder.append(p.getName());
                    flag = 1;
                }
                if (shiValue < cities.size()) {
                    c = cities.get(shiValue);
                    builder.append(c.getName());
                    flag = 2;
                }

                if (districts != null && xianValue < districts.size()) {
                    d = districts.get(xianValue);
                    builder.append(d.getName());
                    flag = 3;
                }
                // An empty text means no level matched, and then the listener is not called.
                if (!TextUtils.isEmpty(builder.toString())) {
                    if (flag == 3) {
                        listener.onAreaSelect(builder.toString(), d.getCode());
                    } else if (flag == 2) {
                        listener.onAreaSelect(builder.toString(), c.getCode());
                    } else {
                        listener.onAreaSelect(builder.toString(), p.getCode());
                    }
                }
            }
        }
        this.dismiss();
    }

    /**
     * Called upon a change in the value.
     *
     * @param picker  NumberPickerView that changed value
     * @param oldVal  the rolled value index before rolled. pay attention, it is not a text value but the index of data list.
     * @param newVal  the rolled value index now after rolled. pay attention, it is not a text value but the index of data list.
     */
    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // A top-level change reloads cities and redraws npShi; both top-level and second-level
        // changes then reload districts below.
        if (picker == mBinding.npShen) {
            int value = mBinding.npShen.getValue();
            AreaModel p = provinces.get(value);
            cities = AreaManager.getInstance(getContext()).getChildren(p.getCode());
            int cCount = cities.size();
            // If there are no cities, the method returns before districts are touched, so npXian
            // keeps its previous values.
            if (cCount <= 0) {
                return;
            }

            String[] valuesShi = new String[cCount];

            for (int i = 0; i < cCount; i++) {
                AreaModel a = cities.get(i);
                valuesShi[i] = a.getName();
            }

            mBinding.npShi.refreshByNewDisplayedValues(valuesShi);
        }

        int value = mBinding.npShi.getValue();
        // Falls back to entry 0 when npShi still holds an index from a longer, earlier list. For
        // example, index 5 against three cities becomes 0.
        if (value >= cities.size()) {
            value = 0;
        }

        AreaModel c = cities.get(value);
        districts = AreaManager.getInstance(getContext()).getGrandchildren(c.getCode());

        int dCount = districts.size();
        // When there are no districts, npXian keeps its old values, but districts is already the
        // new empty list, so confirm skips the third level.
        if (dCount <= 0) {
            return;
        }
        String[] valuesXian = new String[dCount];
        for (int i = 0; i < dCount; i++) {
            AreaModel a = districts.get(i);
            valuesXian[i] = a.getName();
        }

        mBinding.npXian.refreshByNewDisplayedValues(valuesXian);
    }

    public interface AreaSelectListener {
        /**
         * areaText is the selected names joined with no separator; areaCode is the code of the
         * deepest level included.
         */
        void onAreaSelect(String areaText, String areaCode);
    }
}
