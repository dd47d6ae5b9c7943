package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.misaren.baoku.R;
import com.misaren.baoku.activity.WebActivity;
import com.misaren.baoku.databinding.ActivityWebBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.dialog.CommonDialog;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeiPuActivity extends BaseActivity<ActivityWebBinding> implements
        View.OnClickListener, CommonDialog.OnCommonClickListener {

    /**
     * Raw address from the Intent; iniData may rewrite it with a scheme prefix before it is
     * loaded.
     */
    private String url;

    /**
     * Null until iniData builds it; the life-cycle overrides call through it.
     */
    private AgentWeb agentWeb;

    @Override
    public void iniIntent(Intent intent) {
        url = intent.getStringExtra("url");
    }

    @Override
    public void iniView() {

    }

    @Override
    public void iniListener() {
        customToolbar.setTitle(getString(R.string.weipu_title));
    }

    @Override
    protected void onPause() {
        // Pauses the AgentWeb page before the activity itself pauses.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the AgentWeb page before the activity's own resume work.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void iniData() {
        String teg = "^(http|ftp|https)://";

        Pattern pattern = Pattern.compile(teg);
        Matcher matcher = pattern.matcher(url);
        boolean result = false;
        // The pattern is anchored at the start, so only a leading scheme sets result; "https://"
        // still matches through the "https" alternative.
        while (matcher.find()) {
            result = true;
        }
        if (!result) {
            url = "http://" + url;
        }
        // go(url) starts loading at once; the -1 values in the LayoutParams are MATCH_PARENT, so
        // the web view fills wvShow.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mBinding.wvShow, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)//参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the AgentWeb page after the activity's own destroy work.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onCommon(int id) {
        // Only the dialog's tip id opens the rules page; any other id does nothing.
        if(id== R.id.tv_tip){
            IntentBuilder.of(WebActivity.class)
                    .putExtra("url", "http://share.example/ticketInfo")
                    .putExtra("title", getString(R.string.quan_bug_rule_title))
                    .start(mAct);
        }
    }


    private void showAuthorityDialog(int count) {
        // count is turned into a string so it fills the placeholder of the authority message.
        String content = getString(R.string.dialog_download_pu_authority, String.valueOf(count));
        // The texts and the sure-button colours reach the dialog as fragment arguments; the colour
        // values are resource ids, not colour ints.
        CommonDialog commonDialog = (CommonDialog) FragmentBuilder.create(CommonDialog.class)
                .putArgument("dialog_title", getString(R.string.dialog_download_title))
                .putArgument("dialog_content", content)
                .putArgument("dialog_tip", getString(R.string.dialog_charging_tip5))
                .putArgument("dialog_cancle", getString(R.string.dialog_download_quit))
                .putArgument("dialog_sure", getString(R.string.dialog_download_contione))
                .putArgument("dialog_sure_bg", R.color.theme_color_btn_light)
                .putArgument("dialog_sure_color", R.color.white)
                .build();
        // Registers this activity so that dialog clicks arrive in onCommon.
        commonDialog.setCommonClickListener(this);
        commonDialog.show(getSupportFragmentManager(), "InputInviteCodeDialog");
    }
}
