/*
 * Base activity that runs a fixed setup sequence for subclasses. It reads the launching intent,
 * sets a data-bound layout, attaches an optional toolbar and styles the status bar, then calls the
 * view, listener and data hooks in that order. Unless the activity implements ExcludeFromStack, it
 * registers in ActivityStack. On destroy it closes the shared progress HUD, drops pending handler
 * messages, leaves the stack, cancels OkHttp requests tagged with the activity and unregisters
 * from EventBus. Back presses and the toolbar home item both go through thisFinish, and permission
 * results are forwarded to EasyPermissions.
 */
package com.misaren.baselibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.misaren.baselibrary.R;
import com.misaren.baselibrary.callback.ExcludeFromStack;
import com.misaren.baselibrary.callback.ListActions;
import com.misaren.baselibrary.callback.ProgressDialogHandler;
import com.misaren.baselibrary.control.ActivityStack;
import com.misaren.baselibrary.control.LogUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.view.CustomToolbar;
import com.statusbar.library.StatusBarHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 自定义activity基类
 */
public abstract class BaseLibraryActivity<T extends ViewDataBinding> extends AppCompatActivity
        implements ProgressDialogHandler, ListActions, EasyPermissions.PermissionCallbacks {

    /**
     * Binding for the layout from getLayoutId. It is null until setContentView in onCreate, so
     * iniView and later hooks can use it but iniIntent cannot.
     */
    public T mBinding;

    public CustomToolbar customToolbar;//头部标题
    /**
     * Set to this activity in onCreate and used as the tag when OkHttp requests are cancelled in
     * onDestroy.
     */
    public Activity mAct;
    /**
     * Bound to the thread that constructs the activity. Everything still queued on it is removed
     * in onDestroy, so delayed posts never run after destruction.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mAct = this;

        // Activities marked with ExcludeFromStack are never added, although onDestroy still asks
        // the stack to remove them.
        if (!(this instanceof ExcludeFromStack)) {
            ActivityStack.getInstance().addActivity(this);
        }

        Intent intent = getIntent();
        // iniIntent runs before any view exists, so it should only copy extras into fields.
        if (intent != null) iniIntent(intent);

        final int layoutId = getLayoutId();

        // From KitKat on, the translucent status flag lets content draw under the status bar, and
        // iniStatusBar then applies the helper's styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        mBinding = DataBindingUtil.setContentView(this, layoutId);
        // The toolbar is optional. Layouts without a view with id generalHead keep the framework
        // action bar, and setTitle falls back to it.
        customToolbar = (CustomToolbar) findViewById(R.id.generalHead);
        if (customToolbar != null) {
            setSupportActionBar(customToolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null)
                actionBar.setDisplayHomeAsUpEnabled(false);
        }
        iniStatusBar();

        // Hooks run in a fixed order: views first, then listeners attached to them, then data
        // loading that may use both.
        iniView();

        iniListener();

        iniData();

        LogUtils.log("class_name", getClass().getName());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity only re-reads its extras here. Views are not rebuilt, so a subclass
        // must refresh itself if the new extras change what it shows.
        iniIntent(intent);
    }

    public abstract void iniIntent(Intent intent);

    public abstract int getLayoutId();

    public abstract void iniView();

    public abstract void iniListener();

    public abstract void iniData();

    public void iniStatusBar() {
        StatusBarHelper.with(this).init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes through thisFinish, and the item is still passed on to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            thisFinish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Single exit path for both back and home, so a subclass can override it once to change how
     * the screen closes.
     */
    public void thisFinish() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back behaviour depends entirely on thisFinish.
        thisFinish();
    }

    /**
     * Created on the first showProgressDialog call and reused on later calls.
     */
    public KProgressHUD progressDialog;

    @Override
    public void showProgressDialog() {
        // Any exception from creating or showing the HUD is printed and swallowed, so callers
        // never see it.
        try {
            if (progressDialog == null) {
                progressDialog = KProgressHUD.create(this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setCancellable(true);
            }
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void closeProgressDialog() {
        try {
            // Calling this when no HUD exists or it is already hidden does nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The HUD is closed before super.onDestroy, while the window it belongs to is still
        // attached.
        closeProgressDialog();
        super.onDestroy();

        StatusBarHelper.with(this).destroy();

        handler.removeCallbacksAndMessages(null);
        ActivityStack.getInstance().removeActivity(this);

        // Only requests tagged with this activity are cancelled, and through NetCallback a
        // cancelled call reports no error.
        OkHttpUtils.getInstance().cancelTag(mAct);

        // Checked first, so subclasses that never registered are skipped.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Sets the title on the custom toolbar when the layout has one, and otherwise on the
        // framework title.
        if (customToolbar != null) customToolbar.setTitle(resId);
        else super.setTitle(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (customToolbar != null) customToolbar.setTitle(title);
        else super.setTitle(title);
    }

    /**
     * Applies four holo colours to the refresh spinner and turns the pull gesture on.
     */
    public void setColorSchemeResources(SwipeRefreshLayout swipeLayout) {
        //设置进度背景色
        swipeLayout.setColorSchemeResources(android.R.color.holo_purple,
                android.R.color.holo_blue_light, android.R.color.holo_green_light,
                android.R.color.holo_orange_light);
        swipeLayout.setEnabled(true);
    }

    public void makeSceneTransitionAnimation(Intent intent, View transitionView) {
        // From Lollipop on, the view's transitionName becomes the shared element for the
        // animation. Older versions get a plain start with no transition.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String transitionName = transitionView.getTransitionName();
            ActivityCompat.startActivity(this,
                    intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            transitionView, transitionName).toBundle());
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is called first, then EasyPermissions receives the result and calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Empty by default, and subclasses override it to continue after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 永久拒绝会返回true
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The dialog appears only when at least one permission is permanently denied. An
            // ordinary denial does nothing here.
            PermissionHelper.getInstance(this).showPermissionDialog(this, requestCode);
        }
    }

}
