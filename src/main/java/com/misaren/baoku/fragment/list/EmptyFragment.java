/*
 * A BaseFragment whose layout id is zero and whose bundle, view, data and listener hooks all do
 * nothing.
 */
package com.misaren.baoku.fragment.list;

import android.os.Bundle;
import android.view.View;

import com.misaren.baoku.member.base.BaseFragment;

public class EmptyFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void iniBundle(Bundle bundle) {

    }

    @Override
    public void iniView(View view) {

    }

    @Override
    public void iniData() {

    }

    @Override
    public void iniListener() {

    }
}
