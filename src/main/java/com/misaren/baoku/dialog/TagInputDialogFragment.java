/*
 * Collects an interest tag from an edit field. Confirm with non-blank trimmed text hands the tag
 * to the InterestTagListener and closes the dialog. Blank text shows a toast and leaves the dialog
 * open. Cancel, or any click while no listener is set, just closes it.
 */
package com.misaren.baoku.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DialogCreateInterestTagBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ToastUtils;

public class TagInputDialogFragment extends BaseLibraryDialogFragment<DialogCreateInterestTagBinding> implements View.OnClickListener {
    public static final String TAG = "CreateInterestTagDialogFragment";

    private InterestTagListener listener;

    public TagInputDialogFragment() {
    }

    public static TagInputDialogFragment newInstance() {
        TagInputDialogFragment dialog = new TagInputDialogFragment();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    public interface InterestTagListener {
        void onAddTag(String tag);
    }

    public InterestTagListener getListener() {
        return listener;
    }

    public void setListener(InterestTagListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless, styled by ab_interest_dialog_style.
        setStyle(STYLE_NO_FRAME, R.style.ab_interest_dialog_style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_interest_tag;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void iniData() {

    }

    @Override
    public void onClick(View v) {
        // With no listener, any click closes the dialog before the text is read.
        if (listener == null) {
            dismiss();
            return;
        }
        if (v.getId() == R.id.tvCancel) {
        } else if (v.getId() == R.id.tvConfirm) {
            String tag = mBinding.editText.getText().toString().trim();
            // Example: input of only spaces trims to empty and triggers the toast.
            if (TextUtils.isEmpty(tag)) {
                ToastUtils.showToast(getContext(), getString(R.string.interest_tag_dialog_tip1));
                // keep the dialog open so the user can enter a tag
                return;
            } else {
                // The listener receives the trimmed text.
                listener.onAddTag(tag);
                dismiss();
            }
        }
        dismiss();
    }
}
