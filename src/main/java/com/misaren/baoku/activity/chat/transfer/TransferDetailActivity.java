/*
 * Shows the amount and remark of a TransferAccount passed as a parcelable extra. It then asks the
 * payment/detail endpoint for that transfer's status and sets the status line from the reply. When
 * the extra is missing nothing is shown or requested.
 */
package com.misaren.baoku.activity.chat.transfer;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityTransferDetailNewBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.rong.bean.TransferAccount;
import com.misaren.baoku.model.PacketDetailModel;

import java.util.HashMap;
import java.util.Map;

public class TransferDetailActivity extends BaseActivity<ActivityTransferDetailNewBinding> {

    public static final String EXTRA_TRANSFER = "transfer";
    private TransferAccount transferAccount;

    @Override
    public void iniIntent(Intent intent) {
        transferAccount = intent.getParcelableExtra(EXTRA_TRANSFER);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.transfer_detail_title);
    }

    @Override
    public void iniListener() {
    }

    @Override
    public void iniData() {
        if (transferAccount == null) return;
        // The stored amount is shown as it is, after a "¥ " prefix and with no reformatting.
        mBinding.tvTransferValue.setText("¥ "+transferAccount.getBonus_value());
        mBinding.tvCommentValue.setText(transferAccount.getRemarks());
        loadTransferDetail();
    }

    private void loadTransferDetail() {
        Map<String, String> params = new HashMap<>();
        // The transfer id travels under the redPacketKey parameter.
        params.put("redPacketKey", transferAccount.getTransfer_id());
        ObjectCallback<PacketDetailModel> callback = new ObjectCallback<PacketDetailModel>(this, PacketDetailModel.class) {
            @Override
            public void onDataReceived(@NonNull PacketDetailModel t) {
                runOnUiThread(() -> updateStatusText(t));
            }

            private void updateStatusText(@NonNull PacketDetailModel t) {
                // Status 2 and status 3 each pick a text; any other status leaves the state view
                // as the layout set it.
                if (t.getStatus() == 2) {
                    mBinding.state.setText(R.string.transfer_detail_total);
                } else if (t.getStatus() == 3) {
                    mBinding.state.setText(R.string.transfer_detail_total_overtime);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        };
        HttpClient.getInstance().bindLifecycle(this).setProgressHandler(this).post().setUrl("payment/detail").setParams(params).execute(this, callback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_detail_new;
    }
}
