/*
 * Shows a single passed-in string on a screen of its own. The start helper puts the string in the
 * "title" extra, iniIntent reads it back and iniData writes it into insBriefText.
 */
package com.misaren.baoku.activity.genealogy;

import android.app.Activity;
import android.content.Intent;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.InsBriefBinding;
import com.misaren.baoku.member.base.BaseActivity;

public class InsBriefActivity extends BaseActivity<InsBriefBinding> {

    private String title;

    /**
     * Any caller can open the screen with text this way; a null title arrives as a null extra.
     */
    public static void start(Activity act, String title) {
        Intent intent = new Intent(act, InsBriefActivity.class);
        intent.putExtra("title", title);
        act.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniView() {
    }

    @Override
    public void iniData() {
        mBinding.insBriefText.setText(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ins_brief;
    }
}
