/*
 * Inflates fragment_activity and nothing more: every lifecycle hook from BaseLibraryFragment is
 * left empty, so the screen shows only that layout's static content.
 */
package com.misaren.baoku.fragment;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.R;
import com.misaren.baselibrary.base.BaseLibraryFragment;

public class PlaceholderFragment extends BaseLibraryFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity;
    }

    @Override
    public void iniBundle(Bundle savedInstanceState) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {

    }

}
