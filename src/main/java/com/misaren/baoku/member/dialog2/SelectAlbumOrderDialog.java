/*
 * A bottom-anchored, full-width dialog shows caller-supplied strings in a wheel picker and reports
 * the chosen index. The title and starting index travel in the arguments written by newInstance
 * and are read back in iniBundle. The item strings and the listener are plain fields set through
 * the setters. iniView reads orderItems.length, so setOrderItems has to run before the view is
 * built. Confirm passes the picker's index to the listener, and every click dismisses the dialog.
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
import com.misaren.baoku.member.databinding.SelectAlbumOrderDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class SelectAlbumOrderDialog extends BaseLibraryDialogFragment<SelectAlbumOrderDialogBinding>
        implements View.OnClickListener, NumberPickerView.OnValueChangeListener {
    public static final String MONEY_KEY = "money";
    /**
     * Argument key for the index that the picker starts on.
     */
    public static final String OLD_VALUE_INDEX_KEY = "oldValueIndex";
    private String[] orderItems;
    /**
     * Starting picker index taken from the arguments; it is applied only when it falls inside
     * orderItems.
     */
    private int selectedIndex;
    private String title;
    private OnOrderSelectListener orderSelectListener;
    public static final String TAG = "SelectAreaDialogFragment";

    /**
     * Only the index and title go into the arguments; the items and listener are not stored there
     * and must be supplied with the setters.
     */
    public static SelectAlbumOrderDialog newInstance(int oldValueIndex, String title) {
        SelectAlbumOrderDialog fragment = new SelectAlbumOrderDialog();
        Bundle args = new Bundle();
        args.putInt(OLD_VALUE_INDEX_KEY, oldValueIndex);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public String[] getOrderItems() {
        return this.orderItems;
    }

    public void setOrderItems(String[] orderItems) {
        this.orderItems = orderItems;
    }

    public OnOrderSelectListener getOrderSelectListener() {
        return this.orderSelectListener;
    }

    public void setOrderSelectListener(OnOrderSelectListener orderSelectListener) {
        this.orderSelectListener = orderSelectListener;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the shared dialog theme, so the layout draws all of the dialog's
        // chrome itself.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before content is set, which is why it happens here.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A transparent background lets the layout's own shape show.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Pin the dialog to the bottom of the screen at full width
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void iniBundle(@Nullable Bundle savedInstanceState) {
        // Reads the two keys newInstance writes, so the bundle handed in has to carry them.
        this.selectedIndex = savedInstanceState.getInt(OLD_VALUE_INDEX_KEY);
        this.title = savedInstanceState.getString("title");
    }

    public int getLayoutId() {
        return R.layout.member_dialog_select_album_order;
    }

    public void iniView(View view) {
        // An empty or null title leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(this.title)) {
            mBinding.title.setText(this.title);
        }

        mBinding.npShen.refreshByNewDisplayedValues(this.orderItems);
        // The starting index is applied only if it fits: with 3 items, an index of 5 leaves the
        // picker at its default value.
        if (this.selectedIndex < this.orderItems.length) {
            mBinding.npShen.setValue(this.selectedIndex);
        }

    }

    public void iniData() {
    }

    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.npShen.setOnValueChangedListener(this);
    }

    /**
     * Only confirm with a listener reports a choice, and only for an index inside orderItems;
     * cancel and every other click just dismiss.
     */
    public void onClick(View v) {
        if (this.orderSelectListener != null) {
            int vId = v.getId();
            if (vId == R.id.tvConfirm) {
                int current = mBinding.npShen.getValue();
                if (current < this.orderItems.length) {
                    this.orderSelectListener.onOrderSelect(current);
                }
            }
        }

        this.dismiss();
    }

    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
    }

    /**
     * Receives the picker index, which is an index into orderItems.
     */
    public interface OnOrderSelectListener {
        void onOrderSelect(int index);
    }
}
