/*
 * Entry point for intents that reach this screen through a scheme; it reads the scheme and action
 * without using them, starts LoginActivity and finishes itself at once.
 */
package com.misaren.baoku.activity.login;

import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;

public class SchemeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wellcome;
    }

    @Override
    public void iniIntent(Intent intent) {
        intent.getScheme();
        intent.getAction();
    }

    private void openLoginScreen() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniData() {
        openLoginScreen();
        thisFinish();
    }

    @Override
    public void iniListener() {

    }
}
