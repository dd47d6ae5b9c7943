/*
 * Shows a titled AlertDialog listing the strings given to newInstance and reports the index of the
 * tapped row to an ItemClickListener. The title and items travel in the fragment's arguments and
 * are read back by iniBundle, while the listener is set separately with setListener.
 */
package com.misaren.baselibrary.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class SelectListDialogFragment extends BaseLibraryDialogFragment {
    public static final String TAG = "SelectListDialogFragment";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTENT_LIST = "content_list";

    private String title;
    private String[] items;

    public static SelectListDialogFragment newInstance(String title, String[] items) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putStringArray(KEY_CONTENT_LIST, items);
        final SelectListDialogFragment dialogFragment = new SelectListDialogFragment();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        title = bundle.getString(KEY_TITLE);
        items = bundle.getStringArray(KEY_CONTENT_LIST);
    }

    @Override
    public int getLayoutId() {
        // No layout: the list comes from AlertDialog.setItems, so the view hooks are empty.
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
        // A null title leaves the dialog with no title area.
        builder.setTitle(title);
        // which is the row's position in items, counting from 0; tapping a row also closes the
        // dialog.
        builder.setItems(items, (dialog, which) -> {
            onItemSelected(dialog, which);
        });
        return builder.create();
    }

    private void onItemSelected(DialogInterface dialog, int which) {
        // A dialog that the system restored after a turn has no listener: the tap only closes it.
        if (listener != null) {
            listener.onItemClick(which);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Held only in memory, not in the arguments.
     */
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
