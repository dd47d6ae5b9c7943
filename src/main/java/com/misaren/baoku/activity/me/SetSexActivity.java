/*
 * Lets the user pick male or female and returns the choice to the caller as the "sex" extra with
 * RESULT_OK, closing as soon as either option is tapped. The incoming "sex" extra preselects the
 * matching button.
 */
package com.misaren.baoku.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;

@Route(path = "/baoku/activity/SetSexActivity")
public class SetSexActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton maleButton, femaleButton;

    private int sex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_sex;
    }

    @Override
    public void iniIntent(Intent intent) {
        // Falls back to GENDER_UNKNOWN when the caller passes no value, which leaves both buttons
        // unchecked.
        sex = intent.getIntExtra("sex", UserManager.GENDER_UNKNOWN);
    }

    @Override
    public void iniView() {
        setTitle(R.string.ft_set_sex_tip);
        maleButton = (RadioButton) findViewById(R.id.tvMale);
        femaleButton = (RadioButton) findViewById(R.id.tvfemale);
    }

    @Override
    public void iniListener() {
        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
    }

    @Override
    public void iniData() {

        if (sex != UserManager.GENDER_UNKNOWN) {
            if (sex == UserManager.GENDER_MALE) {
                maleButton.setChecked(true);
            } else {
                femaleButton.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Stays 0 if a view other than the two buttons triggers the click.
        int sex = 0;
        switch (view.getId()) {
            case R.id.tvMale:
                sex = UserManager.GENDER_MALE;
                break;
            case R.id.tvfemale:
                sex = UserManager.GENDER_FEMALE;
                break;
        }
        Intent it =new Intent();
        it.putExtra("sex",sex);
        // The result is set before finishing, so the caller receives it in onActivityResult.
        setResult(RESULT_OK,it);
        thisFinish();
    }
}
