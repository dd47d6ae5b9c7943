/*
 * Shows a centred access prompt for either a series (fromType 1) or a plugin (fromType 2).
 * Depending on the item's publish value, it either offers a plain apply button or shows the item's
 * question with an answer field. Confirming passes the trimmed answer, both model fields and
 * fromType to ChannelAccessListener, while cancelling just dismisses. The cancelable flag from the
 * arguments also controls back-press and outside-touch dismissal.
 */
package com.misaren.baoku.member.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.misaren.baoku.member.R;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.databinding.ChannelAccessDialogBinding;
import com.misaren.baoku.member.model.SeriesModel;
import com.misaren.baoku.member.model.baoku.PluginModel;
import com.misaren.baselibrary.control.ScreenUtils;
import com.misaren.baselibrary.control.SnackbarUtils;

public class ChannelAccessDialog extends BaseDialogFragment<ChannelAccessDialogBinding> implements View.OnClickListener {
    public static final String TAG = "ChannelAccessDialog";
    private SeriesModel seriesModel;
    private PluginModel pluginModel;
    /**
     * 1 for a series and 2 for a plugin, set by the matching newInstance; it decides which model
     * field is filled.
     */
    private int fromType;
    /**
     * Stored under the "dialog_canclable" key; the same spelling must be used when reading it
     * back.
     */
    private boolean cancelable;
    private ChannelAccessListener listener;

    public static ChannelAccessDialog newInstance(SeriesModel model, boolean cancelable) {
        ChannelAccessDialog dialog = new ChannelAccessDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", model);
        args.putInt("fromType", 1);
        args.putBoolean("dialog_canclable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    public static ChannelAccessDialog newInstance(PluginModel model, boolean cancelable) {
        ChannelAccessDialog dialog = new ChannelAccessDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", model);
        args.putInt("fromType", 2);
        args.putBoolean("dialog_canclable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ChannelAccessListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_channel_access;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        // The bundle must be non-null. Any fromType other than 1, including the default 0, is
        // treated as a plugin.
        fromType = bundle.getInt("fromType", 0);
        cancelable = bundle.getBoolean("dialog_canclable", true);
        if (fromType == 1) {
            seriesModel = (SeriesModel) bundle.getSerializable("data");
        } else {
            pluginModel = (PluginModel) bundle.getSerializable("data");
        }
    }

    @Override
    public void iniView(View mView) {
        if (fromType == 1) {
            bindSeriesView();
        } else {
            bindPluginView();
        }
    }

    private void bindSeriesView() {
        mBinding.tvTitle.setText(R.string.dialog_access_title);

        // An apply-type series hides the question and answer field and turns the confirm button
        // into an apply button; every other publish value asks the series question.
        if (seriesModel.getPublish() == SeriesModel.PUBLISH_VALUE_APPLY) {
            mBinding.tvTotalCount.setText(R.string.apply_for_waiting_access);
            mBinding.etAnswer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
            mBinding.tvSure.setText(R.string.apply_to_visit);
        } else {
            mBinding.tvTotalCount.setText(R.string.right_ans_to_visit);
            mBinding.etAnswer.setVisibility(View.VISIBLE);
            mBinding.tvQuestion.setVisibility(View.VISIBLE);
            mBinding.tvQuestion.setText(seriesModel.getQuestion());
            mBinding.tvSure.setText(R.string.tv_sure);
        }
    }

    private void bindPluginView() {
        // A publish value of 4 takes the apply path for plugins; any other value shows the
        // plugin's question.
        if (pluginModel.getPublish() == 4) {
            mBinding.etAnswer.setVisibility(View.GONE);
            mBinding.tvQuestion.setVisibility(View.GONE);
            mBinding.tvSure.setText(R.string.apply_to_visit);
            mBinding.tvTotalCount.setText(R.string.apply_for_waiting_access);
        } else {
            mBinding.tvTotalCount.setText(R.string.right_ans_to_visit);
            mBinding.etAnswer.setVisibility(View.VISIBLE);
            mBinding.tvQuestion.setVisibility(View.VISIBLE);
            mBinding.tvQuestion.setText(pluginModel.getQuestion());
            mBinding.tvSure.setText(R.string.tv_sure);
        }
    }

    @Override
    public void iniData() {
    }

    @Override
    public void iniListener() {
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The flag is applied to the fragment and the dialog, so back-press and outside touches
        // both respect it.
        setCancelable(cancelable);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the screen width, e.g. 864 px on a 1080 px screen, with the framed shape
            // drawable as the background.
            params.width = (int) (0.8f * ScreenUtils.getScreenWidth(getContext()));
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            params.windowAnimations = R.style.FadeDialogAnimation;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.drawable.shape_invite_code_frame);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.tvSure) {
            if (listener != null) {
                String answer = mBinding.etAnswer.getText().toString().trim();
                // Only publish type 3 insists on an answer. Other types pass even an empty string,
                // as in the apply layout where the field is hidden.
                if (TextUtils.isEmpty(answer) && getPublishType() == 3) {
                    SnackbarUtils.showSnackbar(mBinding.getRoot(),
                            getString(R.string.hint_input_answer));
                    return;
                }
                // The dialog stays open after confirming; one of the two model arguments is null,
                // according to fromType.
                listener.onAccessConfirm(seriesModel, pluginModel, answer, fromType);
            }
        } else if (view == mBinding.tvCancel) {
            dismiss();
        }
    }

    /**
     * Reads the publish value from whichever model fromType selected.
     */
    private int getPublishType() {
        if (fromType == 1) {
            return seriesModel.getPublish();
        }
        return pluginModel.getPublish();
    }

    public interface ChannelAccessListener {
        void onAccessConfirm(SeriesModel model, PluginModel pluginModel, String answer, int fromType);
    }
}
