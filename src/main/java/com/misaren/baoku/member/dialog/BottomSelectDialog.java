/*
 * Shows a full-width sheet anchored to the bottom of the screen with a title and a wheel of text
 * choices, and reports the picked position to a listener. Callers build it with newInstance, which
 * puts title and items into the fragment arguments. iniBundle reads them back into fields, iniView
 * fills the title and wheel from those fields, and iniListener wires the two buttons. iniView
 * therefore relies on iniBundle having run first.
 */
package com.misaren.baoku.member.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.databinding.BottomSelectDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

import java.util.ArrayList;

/**
 * Bottom picker: a title and a wheel of choices; "sure" reports the chosen position.
 */
public class BottomSelectDialog extends BaseLibraryDialogFragment<BottomSelectDialogBinding> {

    public interface SelectListener {
        void onSelected(int position);
    }

    private SelectListener selectListener;
    private String title;
    /**
     * Starts empty so that iniView and the sure check still work when the arguments carry no list.
     */
    private ArrayList<String> items = new ArrayList<>();

    public static BottomSelectDialog newInstance(String title, ArrayList<String> items) {
        BottomSelectDialog dialog = new BottomSelectDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // Kept in the arguments rather than only in fields, so the system can restore them when it
        // recreates the fragment.
        args.putStringArrayList("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME removes the platform dialog frame, leaving the look to the theme and
        // layout.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and the window is then
        // left alone.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows
            // behind the sheet.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_select;
    }

    @Override
    public void iniBundle(Bundle args) {
        title = args.getString("title");
        // A missing list keeps the empty default. A missing title stays null, which leaves the
        // title text blank.
        if (args.getStringArrayList("items") != null) {
            items = args.getStringArrayList("items");
        }
    }

    @Override
    public void iniView(View view) {
        mBinding.tvTitle.setText(title);
        // The wheel receives the items in list order, so its values follow the same order as
        // items.
        mBinding.npv.refreshByNewDisplayedValues(items.toArray(new String[0]));
    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvSure.setOnClickListener(v -> {
            // With no items there is nothing to choose, so the listener is skipped, but the dialog
            // still closes. The wheel's getValue is passed through unchanged as the position.
            if (selectListener != null && !items.isEmpty()) {
                selectListener.onSelected(mBinding.npv.getValue());
            }
            dismiss();
        });
    }

    @Override
    public void iniData() {
    }
}
