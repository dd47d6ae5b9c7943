/*
 * Collects a volunteer application for one genealogy: a reason typed in InputActivity and returned
 * through onActivityResult, and a role picked from a SponsorTypeDialog. The genealogy arrives as a
 * serializable GenealogyDetailModel extra. The confirm label calls submitApply, which sends gcKey,
 * role and applyReason as a body to myGenealogy/genealogyOperApply. On success it posts
 * FlagHolder(true) on EventBus, then closes the progress dialog and the screen.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ApplyVolunteerBinding;
import com.misaren.baoku.dialog.SponsorTypeDialog;
import com.misaren.baoku.event.FlagHolder;
import com.misaren.baoku.member.activity.InputActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.model.GenealogyDetailModel;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyVolunteerActivity extends BaseLibraryActivity<ApplyVolunteerBinding>
        implements View.OnClickListener, SponsorTypeDialog.TypeSelectListener {
    /**
     * Request code that ties InputActivity's result back to the reason field.
     */
    public static final int REQUEST_INPUT_RESULT = 1001;
    private GenealogyDetailModel genealogyDetail;
    /**
     * -1 means no role has been chosen; submitApply refuses to send while it is negative.
     */
    private int role = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_volunteer;
    }

    @Override
    public void iniIntent(Intent intent) {
        genealogyDetail = (GenealogyDetailModel) intent.getSerializableExtra("genealogyDetail");
    }

    @Override
    public void iniListener() {
        mBinding.borderPrimary.setOnClickListener(this);
        mBinding.borderSecondary.setOnClickListener(this);
        customToolbar.setHeadLabel(getString(R.string.tv_sure), this);
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so a reason entered earlier is kept.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_INPUT_RESULT) {
            applyReason = data.getStringExtra("data");
            mBinding.textPrimary.setText(applyReason);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bll_result)
            IntentBuilder.of(InputActivity.class)
                    .putExtra("title", getString(R.string.apply_result_title))
                    .putExtra("input_max", 20)
                    .startForResult(ApplyVolunteerActivity.this, REQUEST_INPUT_RESULT);
        else if (i == R.id.bll_role) {
            // The dialog takes an ArrayList, so the resource array is copied into one.
            String[] arr = getResources().getStringArray(R.array.apply_role);
            ArrayList<String> names = new ArrayList<>();
            for (String name : arr) names.add(name);
            SponsorTypeDialog dialog = SponsorTypeDialog.newInstance(names);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), "SponsorTypeDialogFragment");
        } else if (i == R.id.tv_text1)
           submitApply();
    }

    // Maps the selected option to the role code sent to the server
    @Override
    public void onTypeSelected(String selectedString, int selectedPosition) {
        mBinding.textSecondary.setText(selectedString);
        // Position 1 gives role code 8 and position 2 gives code 7; any other position, including
        // 0, leaves role as it was, so choosing the first option on a fresh screen still blocks
        // submitApply.
        if (selectedPosition == 1) role = 8;
        if (selectedPosition == 2) role = 7;
    }

    /**
     * Null until InputActivity returns a result; submitApply sends it as it stands.
     */
    private String applyReason;

    private void submitApply() {
        // Returns silently without a genealogy or a role; the reason itself is not checked.
        if (genealogyDetail == null) return;
        if (role < 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("gcKey", genealogyDetail.genealogyKey);
        params.put("role", String.valueOf(role));
        params.put("applyReason", applyReason);
        HttpClient.getInstance().bindLifecycle(this)
                .withProgress(this)
                .request()
                .setUrl("myGenealogy/genealogyOperApply")
                .setBodyParams(params)
                .executeWithBody(mAct, new JsonCallback<String>(this, String.class) {
                    @Override
                    public void onDataReceived(@NonNull String data) {
                        // Posts the success flag for any EventBus subscriber first, then closes
                        // this screen on the UI thread.
                        EventBus.getDefault().post(new FlagHolder(true));
                        runOnUiThread(() -> finishAfterApply());
                    }

                    private void finishAfterApply() {
                        // Dismisses the progress dialog requested through withProgress before
                        // finishing.
                        closeProgressDialog();
                        thisFinish();
                    }

                    @Override
                    public void onError(int error, String msg) {
                    }
                });
    }
}
