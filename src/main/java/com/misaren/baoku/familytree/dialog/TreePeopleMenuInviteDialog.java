/*
 * Bottom sheet that collects a phone number with a selectable area code for one person of a family
 * tree. The fromType argument picks the outcome. With 1, it posts the number and the person and
 * tree keys to user2ft/invite, and a result of "1" opens TreePeopleGoBindDialogFragment. With 2,
 * it hands the number to PhoneCompleteListener and closes. The area code starts from the user's
 * profile and can be replaced through CountryPageActivity under request 1010; a picked contact
 * arrives through onContactSelected.
 */
package com.misaren.baoku.familytree.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.databinding.InviteDialogBinding;
import com.misaren.baoku.familytree.model.NodeInfoModel;
import com.misaren.baoku.member.activity.CountryPageActivity;
import com.misaren.baoku.member.base.BaseDialogFragment;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.RouteConstants;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.member.listener.ContactSelectListener;
import com.misaren.baoku.member.model.ContactDataModel;
import com.misaren.baoku.member.model.FamilyTreeModel;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.callback.ProgressDialogHandler;

import java.util.HashMap;
import java.util.Map;

public class TreePeopleMenuInviteDialog extends BaseDialogFragment<InviteDialogBinding>
        implements View.OnClickListener, ContactSelectListener {
    public static final String TAG = "TreePeopleMenuInvateDialogFragment";
    private String treeKey;
    private String peopleKey;
    /**
     * 1 sends an invite and 2 returns the number to the listener; with any other value the confirm
     * button does nothing.
     */
    private int fromType;

    /**
     * Called only when fromType is 2, and without a null check, so it must be set for that mode.
     */
    private PhoneCompleteListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        fromType = bundle.getInt("fromType");
        FamilyTreeModel parent = (FamilyTreeModel) bundle.getSerializable("data");
        treeKey = bundle.getString("treeKey");
        // A tree model under data wins over the plain treeKey string when its key is non-empty;
        // treeKey "a" with a model keyed "b" leaves "b".
        if (parent != null && !TextUtils.isEmpty(parent.get_key())) {
            treeKey = parent.get_key();
        }
        peopleKey = bundle.getString("peopleKey");
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_invate;
    }

    @Override
    public void iniListener() {
        mBinding.contactButton.setOnClickListener(this);
        mBinding.cancelButton.setOnClickListener(this);
        mBinding.confirmButton.setOnClickListener(this);
        mBinding.areaCodeText.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // UserManager.userInfo is dereferenced here, so it must be loaded before this dialog
        // opens.
        mBinding.areaCodeText.setText(UserManager.userInfo.getMobileArea());
        // Mode 2 only edits the number, so the label and the button switch to plain confirm
        // wording.
        if (fromType == 2) {
            mBinding.phoneLabel.setText(R.string.ft_tree_user_info_phone);
            mBinding.confirmButton.setText(R.string.common_btn_confirm);
        }
    }

    @Override
    public void iniView(View view) {

    }

    public void setListener(PhoneCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Full width, content height and bottom gravity make the window a bottom sheet; the
            // default window background is replaced with a transparent one.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            //动画
            params.windowAnimations = com.misaren.baoku.member.R.style.BottomDialogAnimation;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from CountryPageActivity counts; the returned code is prefixed
        // with "+", so 44 shows as +44.
        if (requestCode == 1010 && resultCode == Activity.RESULT_OK) {
            String code = data.getStringExtra("country_code");
            if (!TextUtils.isEmpty(code)) {
                mBinding.areaCodeText.setText("+" + code);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_area_code) {
            Intent intent = new Intent(getContext(), CountryPageActivity.class);
            startActivityForResult(intent, 1010);
        } else if (view.getId() == R.id.tvCancel) {
            dismiss();
        } else if (view.getId() == R.id.contante) {
            // Registers this dialog as RouteConstants.defaultHelper before opening the contact
            // list route.
            RouteConstants.defaultHelper = this;
            ARouter.getInstance().build("/baoku/activity/ContactListActivity").navigation();
        } else if (view.getId() == R.id.invate) {
            String mobile = mBinding.phoneInput.getText().toString().trim();
            // A blank or whitespace-only number sends nothing and leaves the dialog open.
            if (TextUtils.isEmpty(mobile)) {
                return;
            }
            if (fromType == 1) {
                sendInvite(mobile);
            } else if (fromType == 2) {
                listener.PhoneCompelete(mobile);
                dismiss();
            }
        }
    }

    private void sendInvite(String mobile) {
        // The area code goes separately as mobileArea, so a number containing "+" is refused with
        // a toast and no request is made.
        if (mobile.contains("+")) {
            ToastUtils.showToastRes(getContext(), R.string.ft_code_incorrect);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("mobileArea", mBinding.areaCodeText.getText().toString());
        params.put("pkey", peopleKey);
        params.put("familyKey", treeKey);
        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress((ProgressDialogHandler) this).newRequest().url("user2ft/invite")
                .bodyParams(params).post(getContext(), new JsonCallback<String>(getContext(), String.class) {
            @Override
            public void onDataReceived(@NonNull final String s) {
                // Posting through the input view runs the result handling on the UI thread before
                // views and fragments are touched.
                mBinding.phoneInput.post(() -> onInviteResult(s, mobile));
            }

            @Override
            public void onError(int code, String errorMessage) {

            }

            private void onInviteResult(@NonNull String s, String mobile) {
                // Result "1" opens the bind dialog for the same tree, person and number; any other
                // result shows a toast. Both paths then close this dialog.
                if ("1".equals(s)) {
                    TreePeopleGoBindDialogFragment
                            .newInstance(treeKey, peopleKey, mobile)
                            .show(getFragmentManager(), "TreePeopleGoBindDialogFragment");
                } else {
                    ToastUtils.showToastRes(getContext(), R.string.ft_dialog_go_bind_tip);
                }
                dismiss();
            }
        });
    }

    /**
     * Loads the person's node info by peopleKey, fills the input with its mobile, and places the
     * cursor at the end.
     */
    private void fetchPersonMobile() {
        Map<String, String> params = new HashMap<>();
        params.put("key", peopleKey);
        HttpClient.getInstance().bindLifecycle(this)
                .newRequest().url("person/nodeInfo")
                .queryParams(params).get(getContext(), new JsonCallback<NodeInfoModel>(getContext(), NodeInfoModel.class) {
            @Override
            public void onDataReceived(@NonNull final NodeInfoModel nodeInfo) {
                mBinding.phoneInput.post(() -> showMobile(nodeInfo));
            }

            @Override
            public void onError(int code, String errorMessage) {

            }

            private void showMobile(@NonNull NodeInfoModel nodeInfo) {
                mBinding.phoneInput.setText(nodeInfo.getMobile());
                mBinding.phoneInput.setSelection(mBinding.phoneInput.getText().length());
            }
        });
    }

    @Override
    public void onContactSelected(ContactDataModel result) {
        String code = mBinding.areaCodeText.getText().toString();
        // Removes every occurrence of the current area code text from the contact's number, so "+1
        // 555 0100" with area code "+1" becomes " 555 0100"; the passed model is changed too.
        if (result.getPhone().contains(code)) {
            result.setPhone(result.getPhone().replace(code, ""));
        }
        mBinding.phoneInput.setText(result.getPhone());
        mBinding.phoneInput.setSelection(mBinding.phoneInput.getText().length());
    }

    /**
     * Receives the trimmed number when fromType is 2.
     */
    public interface PhoneCompleteListener {
        void PhoneCompelete(String phone);
    }


}
