/*
 * Home screen that shows three article-list tabs in a ViewPager under a collapsing app bar.
 * iniData builds the fragments and custom tab views, and iniListener links the app bar's collapse
 * offset to the tab strip's top padding. onPageSelected moves the refreshing state from the
 * previously selected tab to the new one and triggers its refresh; currentPosition remembers which
 * tab that was.
 */
package com.misaren.baoku.album.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.misaren.baoku.album.R;
import com.misaren.baoku.album.binding.FragmentMainPhotoBinding;
import com.misaren.baoku.album.list.ArticleListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.callback.RefreshListener;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.databinding.ItemTabTitleBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页—图片列表界面
 */
public class MainPhotoActivity extends BaseActivity<FragmentMainPhotoBinding>
        implements ViewPager.OnPageChangeListener {

    private List<Fragment> fragments;
    /**
     * Index into fragments of the tab selected last; onPageSelected reads it to stop that tab's
     * refresh before switching.
     */
    private int currentPosition = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainPhotoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void iniIntent(Intent intent) {
    }
    @Override
    public int getLayoutId() {
        return R.layout.ab_fragment_main_photo;
    }

    @Override
    public void iniView() {
        mBinding.toolbar.setTitle(R.string.ab_app_name);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void iniListener() {
        mBinding.viewPager.addOnPageChangeListener(this);
        // The padding listener is attached only on API 19 and above; older devices keep the tab
        // padding unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            float dimen = DensityUtils.dp2px(this, 24);
            mBinding.appBarLayout.addOnOffsetChangedListener((layout, i) -> {
                adjustTabPadding(dimen, layout, i);
            });
        }
    }

    private void adjustTabPadding(float dimen, AppBarLayout layout, int i) {
        // Padding grows in proportion to how far the bar has collapsed. Example: dimen 72 px and a
        // scroll range of 144 give 0 when expanded (i = 0), 36 at i = -72 and 72 fully collapsed
        // at i = -144.
        float mSparsity = dimen / mBinding.appBarLayout.getTotalScrollRange();
        int padding = (int) (-i * mSparsity);
        mBinding.tabLayout.setPadding(0, padding, 0, 0);
    }

    @Override
    public void iniData() {
        // The tabs use fromType 5, 8 and 4; only the first loads on creation, and the others load
        // when onPageSelected calls onRefresh2.
        ArticleListFragment f1 = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 5)
                .putArgument("iniLoadData", true)
                .build();
        ArticleListFragment f2 = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 8).build();
        ArticleListFragment f3 = FragmentBuilder.create(ArticleListFragment.class)
                .putArgument("fromType", 4).build();
        fragments = new ArrayList<>();
        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        String[] titles = getResources().getStringArray(R.array.ab_main_top_tab_title_array);
        // A limit of 2 keeps both neighbours of any page alive, so all three fragments stay
        // created.
        mBinding.viewPager.setOffscreenPageLimit(2);
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(adapter);
        for (int i = 0; i < titles.length; i++) {
            ItemTabTitleBinding binding = DataBindingUtil.bind(View.inflate(this, R.layout.item_tab_title, null));
            binding.text.setText(titles[i]);
            // getTabAt returns null when there are more titles than tabs; such a title gets no
            // custom view.
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(binding.getRoot());
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current index leaves both the refresh state and the data untouched.
        if (position == currentPosition) {
            return;
        }
        // The casts require every fragment in the list to implement RefreshListener.
        RefreshListener fragment0 = (RefreshListener) fragments.get(currentPosition);
        fragment0.setRefreshing(false);
        currentPosition = position;
        RefreshListener fragment1 = (RefreshListener) fragments.get(currentPosition);
        fragment1.setRefreshing(true);
        fragment1.onRefresh2();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
