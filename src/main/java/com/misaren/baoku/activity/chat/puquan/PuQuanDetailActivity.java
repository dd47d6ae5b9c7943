/*
 * Shows a received puJuan gift: the RongPuQuan number from the intent with a styled tail, the
 * small avatar loaded from the url extra, and a name line built from the title extra whose wording
 * depends on the FROM_TYPE extra.
 */
package com.misaren.baoku.activity.chat.puquan;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityPuquanDetailBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.model.RongPuQuan;

public class PuQuanDetailActivity extends BaseActivity<ActivityPuquanDetailBinding> {
    private RongPuQuan quan;
    private String url;
    private String title;
    public static final String FROM_TYPE_KEY = "FROM_TYPE";
    private int fromType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_puquan_detail;
    }

    @Override
    public void iniIntent(Intent intent) {
        // iniView calls quan.getNumber() with no null check, so callers must supply a RongPuQuan
        // under "data".
        quan = (RongPuQuan) intent.getParcelableExtra("data");
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // Defaults to 0 when the extra is absent.
        fromType = intent.getIntExtra(FROM_TYPE_KEY, 0);
    }

    @Override
    public void iniView() {
        // Greys the final two characters of the formatted string and shrinks them to 40% size.
        String txt = getString(R.string.quan_bug_tip2, quan.getNumber());
        SpannableString span = new SpannableString(txt);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#919191"));
        RelativeSizeSpan span2 = new RelativeSizeSpan(0.4f);
        span.setSpan(span1, txt.length() - 2, txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(span2, txt.length() - 2, txt.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvNum.setText(span);
        UserManager.loadAvatarSmall(this, url, mBinding.ivAvatar);
        // Only fromType 1 uses pu_quan_giving_tip2; 0 and every other value use
        // pu_quan_giving_tip.
        if (fromType == 1) {
            mBinding.tvName.setText(getString(R.string.pu_quan_giving_tip2, title));
        } else {
            mBinding.tvName.setText(getString(R.string.pu_quan_giving_tip, title));
        }
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {

    }
}
