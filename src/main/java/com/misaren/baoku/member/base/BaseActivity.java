/*
 * Common parent for the module's data-bound activities. Before the base library creates the
 * activity it checks for a logged-in user and finishes at once when none is found. Each resume and
 * pause reports the session, and the toolbar title as a page name, to Umeng's MobclickAgent
 * analytics. It also gives subclasses a shared Umeng share listener.
 */
package com.misaren.baoku.member.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misaren.baoku.member.control.CommonUtils;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.BaseLibraryActivity;
import com.misaren.baselibrary.callback.Tag;
import com.misaren.baselibrary.control.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public abstract class BaseActivity<T extends ViewDataBinding> extends BaseLibraryActivity<T> {

    /**
     * All four callbacks have empty bodies, so a share that uses this listener starts, succeeds,
     * fails or is cancelled with no action here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功回调
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败回调
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消回调
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activities that implement Tag skip the login check and are always created.
        if (!(this instanceof Tag)) {// 非 Tag 实现类需要显示判断是否已登录
            // When CommonUtils.isDisabled() returns true, the login check is skipped as well.
            if (!CommonUtils.isDisabled()) {
                if (UserManager.getInstance().getCurrentUserOrLogout(this) == null) {
                    LogUtils.d("未找到登录用户信息，请登录");
                    // With no logged-in user, the activity is created (super.onCreate, which
                    // a subclass's thisFinish may need) and then finishes and returns.
                    super.onCreate(savedInstanceState);
                    thisFinish();
                    return;
                }
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking uses the toolbar title as the page name, so an activity without
        // customToolbar reports only the session calls.
        if (customToolbar != null) {
            MobclickAgent.onPageStart(customToolbar.getTitle());
        }
        MobclickAgent.onResume(this);
        LogUtils.log("class_name", this.getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page is closed under the same toolbar title it was opened with in onResume.
        if (customToolbar != null) {
            MobclickAgent.onPageEnd(customToolbar.getTitle());
        }
        MobclickAgent.onPause(this);
    }
}
