/*
 * Update prompt dialog that shows a title and a content text taken from its arguments. Each is set
 * only when it is not empty, otherwise the layout's own text stays. OK calls
 * OnUpdateListener.onUpdate if a listener is set and then dismisses; cancel or any other click
 * only dismisses. The window background is made transparent so the layout's own shape shows.
 */
package com.misaren.baoku.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.NewVersionDialogBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class CheckVersionDialogFragment extends
        BaseLibraryDialogFragment<NewVersionDialogBinding> implements
        View.OnClickListener {

    public static final String TAG = "CheckVersionDialogFragment";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_TITLE = "title";
    private String content;
    private String title;
    private OnUpdateListener listener;

    /**
     * @param title   弹框的标题
     */
    public static CheckVersionDialogFragment newInstance(String title,
                                                         String content) {
        // Both strings go into the arguments bundle, so they are read back in iniBundle.
        CheckVersionDialogFragment fragment = new CheckVersionDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This only calls the base class, which builds the view from getLayoutId.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_version;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        content = bundle.getString(ARG_CONTENT);
        title = bundle.getString(ARG_TITLE);
    }

    @Override
    public void iniView(View view) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void iniListener() {
        mBinding.btCancel.setOnClickListener(this);
        mBinding.btOk.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Null or empty text leaves the default text from dialog_new_version.
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            mBinding.tvTitle.setText(title);
        }

    }

    public OnUpdateListener getListener() {
        return listener;
    }

    public void setListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only btOk triggers the callback, and dismiss runs after every click.
        switch (v.getId()) {
            case R.id.btOk:
                if (listener != null) {
                    listener.onUpdate();
                }
                break;
        }
        dismiss();

    }


    /**
     * The callback for the OK button, set through setListener and called before the dialog closes.
     */
    public interface OnUpdateListener {
        void onUpdate();
    }

}
