/*
 * Shows a cancel/OK confirmation and calls the registered OnConfirmListener only when OK is
 * pressed; the fragment takes no arguments.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.misaren.baoku.R;

/**
 * Asks whether to open the family tree the user has just joined.
 */
public class OpenFamilyTreeDialog extends DialogFragment {
    public static final String TAG = "OpenFamilyTreeDialog";

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Not kept across recreation of the fragment; while it is null, OK just closes the dialog.
     */
    private OnConfirmListener onConfirmListener;

    public static OpenFamilyTreeDialog newInstance() {
        return new OpenFamilyTreeDialog();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.onConfirmListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons close the dialog; cancel has no handler of its own.
        return new AlertDialog.Builder(getContext())
                .setMessage(R.string.open_family_tree_confirm)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onConfirmListener != null) {
                        onConfirmListener.onConfirm();
                    }
                })
                .create();
    }
}
