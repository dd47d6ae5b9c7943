/*
 * Binds a typed gene code to a user account. The user id and fromType come from the launching
 * intent. Tapping the bind text sends the code with them to the gene/account/bindUser endpoint,
 * and the server's message is shown in a snackbar.
 */
package com.misaren.baoku.activity.gene;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.GeneTreeBindBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baselibrary.control.SnackbarUtils;

import java.util.HashMap;
import java.util.Map;

public class GeneTreeBindActivity extends BaseActivity<GeneTreeBindBinding> implements View.OnClickListener {


    private String userId;
    /**
     * Sent as bindType, and 0 when the caller passes no fromType.
     */
    private int fromType;

    @Override
    public void iniIntent(Intent intent) {
        userId = intent.getStringExtra("userid");
        fromType = intent.getIntExtra("fromType",0);
    }

    @Override
    public void iniListener() {
        mBinding.bindText.setOnClickListener(this);
    }

    /**
     * Only the bind text has this listener, so any click here means bind.
     */
    @Override
    public void onClick(View view) {
        bindGeneCode();
    }

    private void bindGeneCode() {
        String geneCode = mBinding.editText.getText().toString();
        // An empty field only shows the input hint and sends nothing.
        if (TextUtils.isEmpty(geneCode)) {
            SnackbarUtils.showSnackbar(mBinding.getRoot(), getString(R.string.hint_gene_code_input));
            return;
        }

        Map<String, String> params = new HashMap<>(3);
        params.put("serialId", geneCode);
        // bindType travels as text: for example, fromType 1 becomes "1".
        params.put("bindType", fromType+"");
        params.put("userKey", userId);

        HttpClient.getInstance().url("gene/account/bindUser").params(params)
                .send(this, new ObjectCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onDataReceived(@NonNull String message) {
                        SnackbarUtils.showSnackbar(mBinding.getRoot(), message);
                    }
                });
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_tree_bind;
    }
}
