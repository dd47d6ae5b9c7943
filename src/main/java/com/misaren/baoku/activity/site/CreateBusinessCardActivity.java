/*
 * Shows the activity_create_business_card layout. All four init hooks are empty, so the screen
 * does nothing beyond inflating that layout.
 */
package com.misaren.baoku.activity.site;

import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.CreateBusinessCardBinding;
import com.misaren.baselibrary.base.BaseLibraryActivity;

public class CreateBusinessCardActivity extends BaseLibraryActivity<CreateBusinessCardBinding>{
    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_business_card;
    }
}
