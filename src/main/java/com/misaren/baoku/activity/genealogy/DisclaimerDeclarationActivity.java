/*
 * Shows a fixed disclaimer page from layout activity_disclaimer_declaration; start() launches it
 * with no extras and the only setup is the toolbar title.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;

public class DisclaimerDeclarationActivity extends BaseActivity {
    public static void start(Activity ctx) {
        Intent i = new Intent(ctx, DisclaimerDeclarationActivity.class);
        ctx.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_disclaimer_declaration;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(getString(R.string.disclaimer_declaration_title));
    }

    @Override
    public void iniData() {

    }
}
