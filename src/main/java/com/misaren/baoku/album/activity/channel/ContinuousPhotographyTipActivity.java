/*
 * Shows a static hint screen about continuous photography from its layout; it loads no data and
 * closes when onClick receives the tv_back view.
 */
package com.misaren.baoku.album.activity.channel;

import android.content.Intent;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.ContinuousPhotographyTipBinding;
import com.misaren.baoku.member.base.BaseActivity;

/**
 * Description:连续摄影提示
 */

public class ContinuousPhotographyTipActivity extends BaseActivity<ContinuousPhotographyTipBinding> implements View.OnClickListener{

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_continuous_photography_tip;
    }

    @Override
    public void iniView() {
        // The toolbar sends back clicks to onClick, which finishes only when the clicked view's id
        // is tv_back.
        customToolbar.setOnBackClickListener(this);
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_back) {
            finish();
        }
    }
}
