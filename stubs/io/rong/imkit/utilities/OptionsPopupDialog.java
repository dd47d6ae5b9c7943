/*
 * Stand-in for RongCloud IMKit (io.rong.imkit.utilities.OptionsPopupDialog), which no registry
 * serves: a dialog listing options; a tap reports the option's index and closes it.
 */
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;

public class OptionsPopupDialog {
    private final Context context;
    private final String[] options;
    private OnOptionsItemClickedListener listener;

    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private OptionsPopupDialog(Context context, String[] options) {
        this.context = context;
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(OnOptionsItemClickedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(context).setItems(options, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsItemClicked(which);
            }
        }).show();
    }
}
