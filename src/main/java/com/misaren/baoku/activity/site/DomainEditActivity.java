/*
 * Edits a domain string. The current value arrives in the "data" extra. It is shown after a fixed
 * address prefix with the cursor at its end. Save returns the edited text in a "data" extra with
 * RESULT_OK and then closes the screen.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DomainEditBinding;
import com.misaren.baoku.member.base.BaseActivity;

public class DomainEditActivity extends BaseActivity<DomainEditBinding> implements View.OnClickListener {
    private String domain;

    @Override
    public void iniIntent(Intent intent) {
        domain = intent.getStringExtra("data");
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        // This activity handles the save label's click in onClick, which checks for tv_text1.
        customToolbar.setHeadLabel(getString(R.string.common_btn_save), this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_text1) {
            Intent intent = new Intent();
            intent.putExtra("data", mBinding.domainInput.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void iniData() {
        // A fixed prefix is shown in a separate view. Only domainInput is returned, so the prefix
        // is never part of the result.
        mBinding.domainAddress.setText("https://site.example/");
        mBinding.domainInput.setText(domain);
        // Puts the cursor after the last character. For example, "abc" gives selection 3.
        mBinding.domainInput.setSelection(domain.length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_domain_edit;
    }
}
