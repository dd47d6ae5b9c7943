/*
 * Generic host activity that shows one BaseLibraryFragment named by class in its launching intent.
 * The static start methods pack a title, the fragment class name, an argument bundle and
 * optionally a background resource into extras. iniIntent reads them back and iniView applies the
 * background. iniData then sets the toolbar title and adds the fragment, unless one tagged
 * "BaseFragment" is already present.
 */
package com.misaren.baselibrary.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.misaren.baselibrary.R;
import com.misaren.baselibrary.databinding.ActivityCommonBinding;

/**
 * Description:通用Fragment Activity
 */
public class CommonFragmentActivity extends BaseLibraryActivity<ActivityCommonBinding> {

    /**
     * Extra keys shared by start and iniIntent. The title and background keys are the literals
     * "title" and "BIG_BG", which must match in both places.
     */
    public static final String CLASS_NAME = "className";
    public static final String ARGUMENTS = "arguments";

    private String title;
    private String className;
    private Bundle arguments;
    /**
     * 0 means no background image, and it is also the default when the extra is absent.
     */
    private int bigBackground = 0;

    /**
     * 启动方法
     *
     * @param act       从哪个界面启动
     * @param title     标题
     * @param clazz     类
     * @param arguments 参数
     */
    public static void start(
            BaseLibraryActivity act,
            String title,
            Class clazz,
            Bundle arguments) {
        Intent intent = new Intent(act, CommonFragmentActivity.class);
        intent.putExtra("title", title);
        // Only the class name is sent. iniData rebuilds the fragment from it by reflection,
        // together with the argument bundle.
        intent.putExtra(CLASS_NAME, clazz.getName());
        intent.putExtra(ARGUMENTS, arguments);
        act.startActivity(intent);
    }

    /**
     * 启动方法
     *
     * @param act           从哪个界面启动
     * @param title         标题
     * @param clazz         类
     * @param bigBackground 大背景图
     * @param arguments     参数
     */
    public static void start(
            BaseLibraryActivity act,
            String title,
            Class clazz,
            Bundle arguments,
            int bigBackground) {
        Intent intent = new Intent(act, CommonFragmentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra(CLASS_NAME, clazz.getName());
        intent.putExtra(ARGUMENTS, arguments);
        // Background resource id, which iniView applies when it is non-zero.
        intent.putExtra("BIG_BG", bigBackground);
        act.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
        this.title = intent.getStringExtra("title");
        this.className = intent.getStringExtra(CLASS_NAME);
        this.arguments = intent.getBundleExtra(ARGUMENTS);
        this.bigBackground = intent.getIntExtra("BIG_BG", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public void iniView() {
        // With a background image, the toolbar is made transparent so the image shows behind it.
        if (bigBackground != 0) {
            mBinding.container.setBackgroundResource(bigBackground);
            mBinding.toolbar.setBackgroundColor(
                    getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {

        this.mBinding.toolbar.setTitle(title);

        // After the activity is recreated, the fragment manager restores the fragment under this
        // tag, so the lookup prevents a second copy being added.
        BaseLibraryFragment fragment = (BaseLibraryFragment) getSupportFragmentManager()
                .findFragmentByTag("BaseFragment");
        if (null == fragment) {
            // Fragment.instantiate needs a class with a public no-argument constructor. The cast
            // throws if the class is not a BaseLibraryFragment.
            fragment = (BaseLibraryFragment) Fragment.instantiate(this,
                    className, arguments);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_activity_common,
                            fragment, "BaseFragment").commit();
        }
    }
}
