/*
 * Builds a confirm dialog from strings stored in the fragment's arguments. The factories put the
 * title, message, button texts and the confirm-only flag into a Bundle, iniBundle copies them into
 * fields, and onCreateDialog turns them into an AlertDialog. Button taps reach the ConfirmCallback
 * given to setListener, if there is one. The callback is not in the arguments, so a dialog
 * re-created by the system keeps its text but has no callback.
 */
package com.misaren.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class CommonConfirmDialogFragment extends BaseLibraryDialogFragment {
    public static final String TAG = "CommonConfirmDialogFragment";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_OK_TEXT = "ok_text";
    public static final String KEY_CANCEL_TEXT = "cancel_text";
    public static final String KEY_ONLY_SHOW_CONFIRM = "only_show_confirm";

    private String title;
    private String content;
    private String okText;
    private String cancelText;
    private boolean onlyShowConfirm = false;
    private ConfirmCallback listener;

    /**
     * 对话框内容
     */
    public static CommonConfirmDialogFragment newInstance(String title, String content) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);

        final CommonConfirmDialogFragment dialogFragment = new CommonConfirmDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * 对话框自定义按钮
     */
    public static CommonConfirmDialogFragment newInstanceWithButtons(String title, String content,
                                                                     String cancelTxt, String okTxt,
                                                                     boolean onlyShowConfirm) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_CANCEL_TEXT, cancelTxt);
        args.putString(KEY_OK_TEXT, okTxt);
        args.putBoolean(KEY_ONLY_SHOW_CONFIRM, onlyShowConfirm);

        final CommonConfirmDialogFragment dialogFragment = new CommonConfirmDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        title = bundle.getString(KEY_TITLE);
        content = bundle.getString(KEY_CONTENT);
        cancelText = bundle.getString(KEY_CANCEL_TEXT);
        okText = bundle.getString(KEY_OK_TEXT);
        // Missing keys read as null or false, which onCreateDialog turns into default labels and
        // two buttons.
        onlyShowConfirm = bundle.getBoolean(KEY_ONLY_SHOW_CONFIRM, false);
    }

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Lets a caller implement only onConfirm; a cancel tap then does nothing.
     */
    public abstract static class ConfirmListenerAdapter implements ConfirmCallback {
        @Override
        public void onCancel() {
        }
    }

    public void setListener(ConfirmCallback confirmListener) {
        this.listener = confirmListener;
    }

    @Override
    public int getLayoutId() {
        // No layout: the dialog's content comes entirely from the AlertDialog built in
        // onCreateDialog, so the view hooks below stay empty.
        return 0;
    }

    @Override
    public void iniView(View root) {
    }

    @Override
    public void iniData() {
    }

    @Override
    public void iniListener() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(content);

        // A confirm-only dialog gets no negative button, so onCancel is never reached from a tap.
        if (!onlyShowConfirm) {
            // Null or empty text falls back to the string resource. The field is overwritten, so
            // the default stays for this fragment's later dialogs.
            if (TextUtils.isEmpty(cancelText)) {
                cancelText = getString(R.string.common_cancel);
            }
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                onNegativeClick(dialog, which);
            });
        }
        if (TextUtils.isEmpty(okText)) {
            okText = getString(R.string.common_btn_confirm);
        }
        builder.setPositiveButton(okText, (dialog, which) -> {
            onPositiveClick(dialog, which);
        });

        // A null or empty title leaves the dialog with no title area.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        // The AlertDialog closes itself after a button tap, so with no listener the tap only
        // dismisses it.
        if (listener == null) return;
        listener.onCancel();
    }

    private void onPositiveClick(DialogInterface dialog, int which) {

        if (listener == null) return;
        listener.onConfirm();
    }

}
