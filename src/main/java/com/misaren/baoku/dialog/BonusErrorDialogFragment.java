/*
 * Red-packet dialog that shows the sender's name and avatar, the remarks, and an optional error
 * message. The sender is the current user, a user loaded by id, or, failing both, the name and
 * avatar stored in the Bonus itself. Pressing open posts the packet key to the group or the single
 * receive endpoint, chosen by fromType. On success it opens the grab-record screen with the same
 * bonus and dismisses the dialog. newErrorInstance stores no type, so fromType reads as 0 and the
 * single endpoint is used.
 */
package com.misaren.baoku.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.activity.chat.bonus.BonusGrabRecordActivity;
import com.misaren.baoku.databinding.FragmentBonusErrorDialogBinding;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.member.rong.bean.Bonus;

import java.util.HashMap;
import java.util.Map;

public class BonusErrorDialogFragment extends
        BaseDialogFragment<FragmentBonusErrorDialogBinding> implements
        View.OnClickListener {

    public static final String TAG = "BonusErrorDialogFragment";
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_GROUP = 2;
    private static final String ARG_TARGET_ID = "targetid";
    private static final String ARG_ERROR = "error";
    private static final String ARG_BONUS = "bonus";
    private static final String ARG_FROM_TYPE = "fromType";
    private String targetId;
    private String error;
    private Bonus bonus;
    private int fromType;

    /**
     * The error text is stored here. When it is not empty, iniData shows it and hides secondIcon.
     */
    public static BonusErrorDialogFragment newErrorInstance(String targetId,
                                                            String error, Bonus bonus) {
        BonusErrorDialogFragment fragment = new BonusErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TARGET_ID, targetId);
        args.putString(ARG_ERROR, error);
        args.putParcelable(ARG_BONUS, bonus);
        fragment.setArguments(args);
        return fragment;
    }

    public static BonusErrorDialogFragment newInstance(String targetId,
                                                       Bonus bonus, int type) {
        BonusErrorDialogFragment fragment = new BonusErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TARGET_ID, targetId);
        args.putParcelable(ARG_BONUS, bonus);
        args.putInt(ARG_FROM_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bonus_error_dialog;
    }

    @Override
    public void iniBundle(Bundle bundle) {
        targetId = bundle.getString(ARG_TARGET_ID);
        error = bundle.getString(ARG_ERROR);
        bonus = bundle.getParcelable(ARG_BONUS);
        // getInt returns 0 when the argument is absent, as it is for newErrorInstance, and 0 is
        // treated as a single-chat packet.
        fromType = bundle.getInt(ARG_FROM_TYPE);
    }

    @Override
    public void iniView(View view) {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void iniListener() {
        mBinding.secondIcon.setOnClickListener(this);
        mBinding.firstIcon.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        UserModel user;
        // UserManager.currentUser is read directly, so a current user must be set before this
        // dialog is shown.
        if (TextUtils.equals(bonus.getFrom_member_id(), UserManager.currentUser.getUserId())) {
            user = UserManager.currentUser;
        } else{
            user = UserManager.getInstance().loadUserById(getContext(), bonus.getFrom_member_id());
        }
        // If no user is found, the name and avatar path carried in the Bonus are used instead.
        if(user != null){
            mBinding.secondText.setText(user.getNickName());
            UserManager.loadFragmentAvatar(this, user.getAvatar(),
                    mBinding.secondIcon);
        }else {
            mBinding.secondText.setText(bonus.getFrom_member_name());
            UserManager.loadFragmentAvatar(this, bonus.getFrom_member_head_path(),
                    mBinding.secondIcon);
        }
        mBinding.thirdText.setText(bonus.getRemarks());
        if (!TextUtils.isEmpty(error)) {
            mBinding.firstText.setText(error);
            mBinding.secondIcon.setVisibility(View.GONE);
        } else {
            mBinding.secondIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close id dismisses the dialog; the open id sends the receive request. Other ids
            // do nothing.
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_open:
                receiveBonus();
                break;
        }
    }

    private void receiveBonus() {
        Map<String, Object> map = new HashMap<>();
        // The server takes the packet id under the key "redPacketKey" for both endpoints.
        map.put("redPacketKey", bonus.getRed_packet_id());
        String url;
        if (fromType == TYPE_GROUP) {
            url = "payment/receiveGroupRedPacket";
        } else {
            url = "payment/receiveSingleRedPacket";
        }
        ObjectCallback<String> callback = new ObjectCallback<String>(getContext(),
                String.class) {
            @Override
            public void onDataReceived(@NonNull String result) {
                // On success the record screen is opened through handler.post. onError does
                // nothing, so a failed request leaves the dialog open with no message.
                handler.post(() -> openRecordPage());
            }

            @Override
            public void onError(int errorCode, String message) {

            }

            private void openRecordPage() {
                Intent intent = new Intent(BonusErrorDialogFragment.this.getContext(), BonusGrabRecordActivity.class);
                // The bonus goes out under the same "bonus" key used for arguments, and groupId is
                // added only for group packets.
                intent.putExtra(ARG_BONUS, bonus);
                if (fromType == TYPE_GROUP) {
                    intent.putExtra("groupId", targetId);
                }
                BonusErrorDialogFragment.this.startActivity(intent);
                BonusErrorDialogFragment.this.dismiss();
            }
        };
        HttpClient.getInstance().setUrl(url).setParams(map).execute(getContext(), callback);
    }
}
