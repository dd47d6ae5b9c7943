/*
 * Shows a non-cancelable panel at the top of the screen. It holds the signed-in user's and another
 * user's names and avatars, four travel-mode toggles in a radio group, and a line for route
 * distance and time. Checking a toggle reports its mode constant and the other user to the
 * listener. The host then fills the line with showTraffic or empties it with clearTraffic. Going
 * through onDismiss, including from the back text, resets the toggles and finishes the hosting
 * activity.
 */
package com.misaren.baoku.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MapTrafficDialogBinding;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baselibrary.control.DecimalUtils;

public class MapTrafficDialog extends BaseDialogFragment<MapTrafficDialogBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = "MapTrafficDialogFragment";
    /**
     * These mode codes are stored as view tags on the toggles and passed to the listener.
     */
    public static final int TAG_DRIVING = 1;
    public static final int TAG_TRANSIT = 2;
    public static final int TAG_WALKING = 3;
    public static final int TAG_BIKING = 4;
    private MapTrafficListener listener;
    private UserModel user;

    public static MapTrafficDialog newInstance(UserModel user) {
        MapTrafficDialog dialog = new MapTrafficDialog();
        Bundle args = new Bundle();
        args.putSerializable("data", user);
        dialog.setArguments(args);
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
            window.setLayout(width, height);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_map_traffic;
    }

    @Override
    public void iniBundle(Bundle arguments) {
        // This is the other user, shown on the right side and passed back with each mode choice.
        // bindUserInfo reads it, so the argument must be present.
        user = (UserModel) arguments.getSerializable("data");
    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniListener() {
        mBinding.driveButton.setOnCheckedChangeListener(this);
        mBinding.busButton.setOnCheckedChangeListener(this);
        mBinding.cyclingButton.setOnCheckedChangeListener(this);
        mBinding.walkButton.setOnCheckedChangeListener(this);
        mBinding.backText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // The tags let onCheckedChanged read a mode code from whichever button fired. Cycling maps
        // to 4 and walking to 3.
        mBinding.driveButton.setTag(TAG_DRIVING);
        mBinding.busButton.setTag(TAG_TRANSIT);
        mBinding.cyclingButton.setTag(TAG_BIKING);
        mBinding.walkButton.setTag(TAG_WALKING);

        bindUserInfo();
    }

    public MapTrafficListener getListener() {
        return listener;
    }

    public void setListener(MapTrafficListener listener) {
        this.listener = listener;
    }

    private void bindUserInfo() {
        // The left side shows UserManager.currentUser, and the right side shows the user from the
        // arguments.
        mBinding.nameMe.setText(UserManager.currentUser.getNickName());
        UserManager.loadFragmentAvatar(this, UserManager.currentUser.getAvatar(), mBinding.headMe);

        mBinding.nameTa.setText(user.getNickName());
        UserManager.loadFragmentAvatar(this, user.getAvatar(), mBinding.headTa);
    }

    public void showTraffic(int distance, int duration) {
        // Distance is taken in metres and duration in seconds. For example, 12345 and 5400 become
        // 12.345 km and 1.5 h before they are formatted to two decimals.
        String m = DecimalUtils.formatTwoDecimals(distance / 1000f);
        String h = DecimalUtils.formatTwoDecimals(duration / 3600f);
        mBinding.distance.setText(getString(R.string.traffic_total, m, h));
    }

    public void clearTraffic() {
        mBinding.distance.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_back:
                // Calls onDismiss directly instead of dismiss, which clears the toggles and
                // finishes the activity.
                onDismiss(getDialog());
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks are ignored, including those from clearCheck and from the previously chosen
        // button in the group, so only the newly chosen mode reaches the listener.
        if (isChecked) {
            listener.onTagSelected((Integer) buttonView.getTag(), user);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the group first makes a reopened panel start with no mode chosen. The uncheck
        // events this raises are filtered out in onCheckedChanged.
        mBinding.radioGroup.clearCheck();
        if (getActivity() != null) {
            getActivity().finish();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Pins the window to the top edge with no vertical offset. Cancel and outside-touch are
        // turned off, so back presses and taps outside do not close it.
        params.gravity = Gravity.TOP;
        params.y = 0;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    public interface MapTrafficListener {
        void onTagSelected(int type, UserModel user);
    }
}
