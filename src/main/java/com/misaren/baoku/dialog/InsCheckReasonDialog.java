/*
 * Shows a full-width dialog pinned to the bottom of the screen, where the user can tick two preset
 * reasons and also type free text. On confirm, the texts of the ticked presets and the typed text
 * are joined into one string. That string goes to the listener given to setListener, and then the
 * dialog closes. setListener must be called before confirm is pressed, because onClick calls the
 * listener directly.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.InsCheckReasonBinding;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;

public class InsCheckReasonDialog extends BaseLibraryDialogFragment<InsCheckReasonBinding> implements View.OnClickListener {

    public static final String TAG = "InsCheckOptionDialog";
    private InsCheckReasonListener listener;

    public static InsCheckReasonDialog newInstance() {
        Bundle args = new Bundle();
        InsCheckReasonDialog dialog = new InsCheckReasonDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(InsCheckReasonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-frame style with the dialog theme drops the platform frame, so the layout's own
        // background forms the visible edges.
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme); //设置dialog样式
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); //去除标题
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The window takes the full screen width and only the height of its content. The
            // transparent background stops the default window background from showing around the
            // layout.
            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // This runs after onStart, so the width and height set there are kept while the window
            // is anchored to the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ins_check_reason;
    }

    @Override
    public void iniBundle(Bundle arguments) {
    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniListener() {
        mBinding.sureButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Indices 0 and 1 of this array pair with the first and second checkboxes, so the
                // array must hold at least two entries.
                String[] reasons = getContext().getResources().getStringArray(R.array.ins_check_reason);
                // The parts are joined with no separator. With both boxes ticked and "x" typed,
                // the result is reasons[0] + reasons[1] + "x". With nothing ticked and empty
                // input, the listener receives an empty string.
                StringBuilder checkReasonBuilder = new StringBuilder("");
                if (mBinding.checkFirst.isChecked()) {
                    checkReasonBuilder.append(reasons[0]);
                }
                if (mBinding.checkSecond.isChecked()) {
                    checkReasonBuilder.append(reasons[1]);
                }
                checkReasonBuilder.append(mBinding.reasonInput.getText().toString());
                listener.onReasonSelected(checkReasonBuilder.toString());
                dismiss();
                break;
        }
    }

    /**
     * Receives the joined reason text when the user confirms.
     */
    public interface InsCheckReasonListener {
        void onReasonSelected(String reason);
    }
}
