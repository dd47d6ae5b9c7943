/*
 * Builds an alert dialog describing the result of an invite code from an InviteModel passed
 * through fragment arguments. The fragment must be created with newInstance, because
 * onCreateDialog reads "mode" and "data" from the arguments without a null check. In mode 1 with a
 * model, the OK button hands that same model to the listener set through setListener.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.misaren.baoku.R;
import com.misaren.baoku.familytree.model.InviteModel;

/**
 * Shows what an invite code led to: who invited, into which family tree, and the server's
 * message. Mode 1 (the tree can be opened) offers to open it through the listener.
 */
public class InviteResultDialog extends DialogFragment {
    public static final String TAG = "InviteResultDialog";

    public interface OnInviteResultListener {
        void onInviteResult(InviteModel model);
    }

    /**
     * Kept only in memory, not in the arguments, so after the fragment is recreated it is null
     * until set again, and OK then does nothing.
     */
    private OnInviteResultListener listener;

    public static InviteResultDialog newInstance(int mode, InviteModel model) {
        InviteResultDialog dialog = new InviteResultDialog();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putSerializable("data", model);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(OnInviteResultListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final InviteModel model = (InviteModel) getArguments().getSerializable("data");
        int mode = getArguments().getInt("mode");
        // Each part is skipped when its text is null or empty. Example: nickName "A", ftName "B",
        // allBindNum 3, allPersonNum 10 and an empty msg give "A\nB (3/10)\n", which trim turns
        // into "A\nB (3/10)".
        StringBuilder message = new StringBuilder();
        if (model != null) {
            if (!TextUtils.isEmpty(model.nickName)) {
                message.append(model.nickName).append('\n');
            }
            if (!TextUtils.isEmpty(model.ftName)) {
                message.append(model.ftName).append(" (").append(model.allBindNum).append('/')
                        .append(model.allPersonNum).append(")\n");
            }
            if (!TextUtils.isEmpty(model.msg)) {
                message.append(model.msg);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setMessage(message.toString().trim())
                .setNegativeButton(android.R.string.cancel, null);
        // Any other mode, or a missing model, leaves only the cancel button and no title.
        if (mode == 1 && model != null) {
            builder.setTitle(R.string.open_family_tree_confirm);
            builder.setPositiveButton(android.R.string.ok, (d, which) -> {
                if (listener != null) {
                    listener.onInviteResult(model);
                }
            });
        }
        return builder.create();
    }
}
