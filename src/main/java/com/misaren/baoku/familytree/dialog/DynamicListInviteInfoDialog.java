/*
 * Confirmation dialog that shows an invitation text and, on confirm, binds the invitation through
 * "user2ft/invite/bind" using the feed and invite keys from its arguments. On success it posts a
 * RongTreeInvateModel(true) event, shows a success toast, notifies an optional PrivateInfoCallback
 * and dismisses. Any other click just dismisses. newInstance stores the three keys that iniBundle
 * reads back.
 */
package com.misaren.baoku.familytree.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.misaren.baoku.familytree.R;
import com.misaren.baoku.familytree.callbacks.PrivateInfoCallback;
import com.misaren.baoku.familytree.databinding.InviteInfoDialogBinding;
import com.misaren.baoku.familytree.model.RongTreeInvateModel;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.base.BaseLibraryDialogFragment;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DynamicListInviteInfoDialog extends BaseLibraryDialogFragment<InviteInfoDialogBinding> implements View.OnClickListener {
    public static final String TAG = "DynamicListInvateInfoDialogFragment";

    public static final String KEY_CONTENT = "content";
    public static final String KEY_FEED = "feedKey";
    public static final String KEY_INVITE = "inviteKey";

    private String content;
    private String feedKey;
    private String inviteKey;

    /**
     * Optional; may stay null, and onBindSuccess checks it before calling.
     */
    private PrivateInfoCallback callback;

    /**
     * The keys written here are the same three that iniBundle reads, so instances built any other
     * way have null fields.
     */
    public static DynamicListInviteInfoDialog newInstance(String feedKey, String inviteKey, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FEED, feedKey);
        bundle.putString(KEY_INVITE, inviteKey);
        bundle.putString(KEY_CONTENT, content);
        DynamicListInviteInfoDialog dialog = new DynamicListInviteInfoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseLibraryDialogFragment.STYLE_NO_FRAME, R.style.BaseLibraryAppDialogTheme);
    }

    @Override
    public void iniBundle(Bundle bundle) {
        feedKey = bundle.getString(KEY_FEED);
        inviteKey = bundle.getString(KEY_INVITE);
        content = bundle.getString(KEY_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ft_dialog_dynamiclist_invate_info;
    }

    @Override
    public void iniListener() {
        mBinding.cancelView.setOnClickListener(this);
        mBinding.goView.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        mBinding.contentView.setText(content);
    }

    /**
     * The request is tied to this fragment's lifecycle and progress display.
     */
    private void bindInvite() {
        Map<String, Object> data = new HashMap<>();
        data.put("feedKey", feedKey);
        data.put("inviteKey", inviteKey);
        HttpClient.getInstance().bindLifecycle(this)
                .bindProgress(this).build()
                .path("user2ft/invite/bind").params(data)
                .post(getContext(), new ObjectCallback<String>(getContext(), String.class) {

                    @Override
                    public void onDataReceived(@NonNull String object) {
                        // Posting through goView runs onBindSuccess on the UI thread.
                        mBinding.goView.post(() -> onBindSuccess());
                    }

                    @Override
                    public void onError(int code, String err) {
                    }

                    // Order is event, toast, callback, dismiss, so the callback runs while the
                    // dialog is still attached. The outer instance is named explicitly because
                    // this code sits inside the anonymous callback.
                    private void onBindSuccess() {
                        EventBus.getDefault().post(new RongTreeInvateModel(true));
                        ToastUtils.showToastRes(DynamicListInviteInfoDialog.this.getContext(), R.string.common_success);
                        if (callback != null) {
                            callback.ivateInfoCallBack();
                        }
                        DynamicListInviteInfoDialog.this.dismiss();
                    }
                });
    }

    public PrivateInfoCallback getCallback() {
        return callback;
    }

    /**
     * The field is read only when a bind succeeds, so a callback set at any point before then is
     * used.
     */
    public void setCallback(PrivateInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses the dialog; go starts the bind request, which dismisses the dialog on
        // success.
        if (v.getId() != R.id.cancel_view && v.getId() == R.id.go_view) {
            bindInvite();
        } else {
            dismiss();
        }
    }

    @Override
    public void iniView(View view) {

    }

}
