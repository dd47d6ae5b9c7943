/*
 * Hosts two views of the same root-exploration data in a ViewPager that cannot be swiped: a list
 * fragment at index 0 and a map fragment at index 1, switched from a toolbar icon. A search panel
 * slides down over a dimming mask. The keyword and the chosen area are passed to whichever
 * fragment is current. The panel's inputs are cleared when it opens and again when its hide
 * animation ends. rootExplorList is filled through setList and pushed to a fragment each time the
 * current tab changes.
 */
package com.misaren.baoku.activity.genealogy;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityRootExplorationBinding;
import com.misaren.baoku.fragment.GenealogyMapFragment2;
import com.misaren.baoku.fragment.RootExploreListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.dialog.SelectAreaDialog;
import com.misaren.baoku.member.model.LocaleModel;
import com.misaren.baoku.member.model.RootExplorModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under an ARouter path so it can be opened by route string.
 */
@Route(path = "/baoku/activity/RootExplorationActivity")
public class RootExplorationActivity extends BaseActivity<ActivityRootExplorationBinding>
        implements View.OnClickListener{

    private LocaleModel selectedLocale;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Slide distance for the search panel, measured after layout; stays 0 until the posted
     * measurement runs.
     */
    private int viewHeight;
    /**
     * Index of the visible page: 0 for the list, 1 for the map.
     */
    private int currentTab = 0;
    protected List<RootExplorModel> rootExplorList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_root_exploration;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void iniView() {
        mBinding.viewPager.setNoScroll(true);
        // Posted so the height is read after the panel has been laid out; reading it here would
        // give 0.
        mBinding.searchItem.llArea.post(this::measureViewHeight);
    }

    private void measureViewHeight() {
        viewHeight = mBinding.searchItem.llArea.getHeight();
    }

    @Override
    public void iniListener() {
        customToolbar.setRight2Icon(R.drawable.ic_root_explor_me, this);
        customToolbar.setRight3Icon(R.drawable.ic_genealogy_map, this);
        customToolbar.setRight4Icon(R.drawable.ic_genealogy_search, this);
        customToolbar.setOnBackClickListener(this);
        mBinding.maskView.setOnClickListener(this);
        mBinding.searchItem.btnSearch.setOnClickListener(this);
        mBinding.searchItem.tvArea.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_search_source);
        setupTabs();
    }

    private void setupTabs() {
        // The index order matters: performSearch and updateTabContent cast fragments.get(0) and
        // get(1) to these two types.
        fragments.add(RootExploreListFragment.newInstance(RootExploreListFragment.FROM_DISCOVERY, true));
        fragments.add(GenealogyMapFragment2.newInstance());
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        mBinding.viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.setCurrentItem(currentTab);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            // Back first closes an open search panel and finishes the activity only when the panel
            // is already hidden.
            if (mBinding.searchItem.llArea.getVisibility() == View.VISIBLE) {
                hideSearchPanel();
            } else {
                thisFinish();
            }
        } else if (id == R.id.tv_text1) {
            IntentBuilder.of(RootSearchListActivity.class).start(mAct);
        } else if (id == R.id.tv_text2) {
            // Toggles between the two tabs: abs(0 - 1) is 1 and abs(1 - 1) is 0.
            currentTab = Math.abs(currentTab -1);
            mBinding.viewPager.setCurrentItem(currentTab);
            updateTabContent();
        } else if (id == R.id.tv_text3) {
            if (mBinding.searchItem.llArea.getVisibility() == View.VISIBLE) {
                hideSearchPanel();
            } else {
                showSearchPanel();
            }
        } else if (id == R.id.btn_search) {
            // Toggles the soft keyboard for the panel, then waits 500 ms before searching.
            DensityUtils.toggleSoftInput(this, mBinding.searchItem.llArea);
            handler.postDelayed(() -> performSearch(), 500);
        } else if (id == R.id.v_mask) {
            hideSearchPanel();
        } else if (id == R.id.tv_area) {
            showAreaDialog();
        }
    }

    private void performSearch() {
        String keyword = mBinding.searchItem.etSurname.getText().toString();
        if (currentTab == 0) {
            RootExploreListFragment listFragment = (RootExploreListFragment) fragments.get(0);
            // selectedLocale is null when no area was chosen.
            listFragment.setFilter(keyword, selectedLocale);
        } else {
            GenealogyMapFragment2 mapFragment = (GenealogyMapFragment2) fragments.get(1);
            mapFragment.loadRootMarkers(keyword, selectedLocale);
        }
        // Hiding after the search also clears the inputs once the slide-out ends.
        hideSearchPanel();
    }

    private void showAreaDialog() {
        SelectAreaDialog dialog = SelectAreaDialog.newInstance();
        dialog.setListener((name, locale) -> setArea(name, locale));
        dialog.show(getSupportFragmentManager(), "SelectAreaDialogFragment");
    }

    private void setArea(String name, String locale) {
        // A dialog result missing either the name or the code closes the panel instead of setting
        // an area.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(locale)) {
            hideSearchPanel();
        } else {
            // Reuses the existing LocaleModel; it goes back to null whenever the inputs are
            // cleared.
            if (selectedLocale == null) {
                selectedLocale = new LocaleModel();
            }
            selectedLocale.setName(name);
            selectedLocale.setCode(locale);
            mBinding.searchItem.tvArea.setText(name);
        }
    }

    private void hideSearchLater() {

        // Posts showSearchKeyboard 100 ms later on a new Handler, so the keyboard toggle runs
        // after the hide animations have started.
        new Handler().postDelayed(() -> showSearchKeyboard(), 100);
    }

    private void showSearchKeyboard() {
        DensityUtils.toggleSoftInput(this, mBinding.searchItem.etSurname);
    }

    private void showSearchPanel() {
        // Inputs are cleared first so the panel always opens empty.
        clearSearchInputs();
        mBinding.maskView.setVisibility(View.VISIBLE);
        AnimatorHelper.animateAlpha(150, 0, mBinding.maskView, new float[]{});
        mBinding.searchItem.llArea.setVisibility(View.VISIBLE);
        // Slides the panel from -viewHeight, just above its place, down to 0.
        AnimatorHelper.translateY(150, 0, mBinding.searchItem.llArea, -viewHeight, 0);
    }

    private void hideSearchPanel() {
        AnimatorHelper.animateAlphaWithListener(150, 0,
                animation -> onMaskFadeOut(animation),
                mBinding.maskView, new float[]{});
        AnimatorHelper.translateYWithListener(150, 0,
                animation -> onPanelHidden(animation),
                mBinding.searchItem.llArea, 0, -viewHeight);
        hideSearchLater();
    }

    private void onMaskFadeOut(ValueAnimator animation) {
        // Acts only on the frame whose value is exactly 0f, then makes the mask invisible so it
        // stops taking clicks.
        if (animation.getAnimatedValue().equals(0f)) {
            mBinding.maskView.setVisibility(View.INVISIBLE);
        }
    }

    private void onPanelHidden(ValueAnimator animation) {
        // Acts only when the value equals -viewHeight exactly, the end point passed in
        // hideSearchPanel; for a 120-pixel panel that is -120f.
        if (animation.getAnimatedValue().equals((float) -viewHeight)) {
            mBinding.searchItem.llArea.setVisibility(View.INVISIBLE);
            clearSearchInputs();
        }
    }

    private void clearSearchInputs() {
        mBinding.searchItem.etSurname.setText("");
        mBinding.searchItem.tvArea.setText("");
        selectedLocale = null;
    }

    private void updateTabContent() {
        if (currentTab == 0) {
            // The icon shows the other view: the map icon on the list tab and the list icon on the
            // map tab. Each switch pushes the stored rootExplorList to the fragment now shown.
            customToolbar.setRight2Pic(R.drawable.ic_genealogy_map);
            ((RootExploreListFragment) fragments.get(0)).onSearchResult(rootExplorList);
        } else {
            customToolbar.setRight2Pic(R.drawable.ic_genealogy_list);
            ((GenealogyMapFragment2) fragments.get(1)).showRootMarkers(rootExplorList);
        }
    }

    /**
     * Replaces the stored list in place; the fragments receive it only on the next
     * updateTabContent.
     */
    public void setList(List<RootExplorModel> list) {
        rootExplorList.clear();
        rootExplorList.addAll(list);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps currentTab in step with the pager before updating the icon and content.
            currentTab = i;
            updateTabContent();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
