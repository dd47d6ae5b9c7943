/*
 * A bottom-sheet dialog lists caller-supplied options under a title and reports the type of the
 * tapped option. The title and models travel in the arguments and are read back by iniBundle.
 * iniData then sets the title, creates the adapter and fills it, in that order, because
 * populateItems writes into the adapter that setupAdapter creates. A tap sends the model's type to
 * the listener, if one is set, and dismisses the dialog.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.adapter2.CommonSimpleSelectItem;
import com.misaren.baoku.member.databinding.DialogCommonSimpleSelectBinding;
import com.misaren.baoku.member.model.CommonSimpleSelectDialogModel;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.base.RecyclerViewUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectSeriesRoleDialog extends BaseLibraryDialogFragment<DialogCommonSimpleSelectBinding>
        implements FlexibleAdapter.OnItemClickListener {
    public static final String TAG = "SelectSeriesRoleDialog";
    public static final String TITLE_KEY = "title";
    /**
     * Empty until iniBundle replaces it with the argument value.
     */
    private String title = "";
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    private OnRoleSelectListener roleSelectListener;

    public SelectSeriesRoleDialog() {
    }

    /**
     * The list is cast to Serializable, so the caller must pass a list class that implements it,
     * such as ArrayList; any other class throws ClassCastException here.
     */
    public static SelectSeriesRoleDialog newInstance(String title, List<CommonSimpleSelectDialogModel> models) {
        SelectSeriesRoleDialog fragment = new SelectSeriesRoleDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putSerializable("datas", (Serializable)models);
        fragment.setArguments(args);
        return fragment;
    }

    public SelectSeriesRoleDialog.OnRoleSelectListener getRoleSelectListener() {
        return this.roleSelectListener;
    }

    public void setRoleSelectListener(SelectSeriesRoleDialog.OnRoleSelectListener roleSelectListener) {
        this.roleSelectListener = roleSelectListener;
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
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Bottom gravity and the slide animation are set together in one setAttributes
            // call.
            windowParams.windowAnimations = R.style.BottomDialogAnimation;
            windowParams.gravity = Gravity.BOTTOM;
            window.setAttributes(windowParams);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

    }

    /**
     * Starts as an empty list; iniBundle replaces it with whatever "datas" holds, which may be
     * null, and populateItems checks for that.
     */
    private List<CommonSimpleSelectDialogModel> models = new ArrayList<>();
    public void iniBundle(@Nullable Bundle savedInstanceState) {
        this.title = savedInstanceState.getString("title");
        // Unchecked cast of the serialized list stored by newInstance.
        this.models = (List<CommonSimpleSelectDialogModel>) savedInstanceState.get("datas");
    }

    public int getLayoutId() {
        return R.layout.dialog_common_simple_select;
    }

    public void iniView(View view) {
        RecyclerViewUtils.setupDefault(this.getContext(), this.mBinding.recyclerView);
    }

    /**
     * Wraps each model in a CommonSimpleSelectItem in list order, so adapter position i matches
     * models index i. A null or empty list leaves the adapter empty.
     */
    private void populateItems() {
        if (this.models != null && this.models.size() != 0) {
            List<AbstractFlexibleItem> items = new ArrayList();

            for(int i = 0; i < this.models.size(); ++i) {
                CommonSimpleSelectDialogModel model = this.models.get(i);
                CommonSimpleSelectItem item = new CommonSimpleSelectItem(model);
                items.add(item);
            }

            this.adapter.updateDataSet(new ArrayList(items));
        }
    }

    private void setupAdapter() {
        // The adapter starts empty and uses this dialog as its item-click listener, which routes
        // taps to onItemClick.
        this.adapter = new FlexibleAdapter(new ArrayList(), this);
        this.mBinding.recyclerView.setAdapter(this.adapter);
    }

    /**
     * A tap is ignored unless the item is a CommonSimpleSelectItem. Otherwise the model's type,
     * not its position, goes to the listener, and the dialog closes even when no listener is set.
     * Every path returns false.
     */
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = this.adapter.getItem(position);
        if (item == null) {
            return false;
        } else if (!(item instanceof CommonSimpleSelectItem)) {
            return false;
        } else {
            CommonSimpleSelectItem roleItem = (CommonSimpleSelectItem)item;
            CommonSimpleSelectDialogModel model = roleItem.getModel();
            if (this.roleSelectListener != null) {
                this.roleSelectListener.onRoleSelected(model.getType());
            }

            this.dismiss();
            return false;
        }
    }

    /**
     * The order matters: setupAdapter must create the adapter before populateItems fills it.
     */
    public void iniData() {
        this.mBinding.title.setText(this.title);
        this.setupAdapter();
        this.populateItems();
    }

    public void iniListener() {
    }

    /**
     * roleType is the value of getType() on the tapped option's model.
     */
    public interface OnRoleSelectListener {
        void onRoleSelected(int roleType);
    }
}
