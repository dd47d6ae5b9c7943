/*
 * Hosts a genealogy search screen whose pager holds a list page and a map page, plus a slide-down
 * search bar whose seven inputs build a GenealogySearchModel. The launching intent decides the
 * mode: a tree person key switches the list to catalog search, and a passed model pre-fills the
 * inputs. Searches are routed by dispatchSearch to whichever page is current. Results pushed in
 * through onGenealogiesLoaded are cached in genealogyList and handed to a page when the user
 * switches pages. The toolbar scan button opens a QR scanner, which is gated on camera permission,
 * and its result is handled in onActivityResult.
 */
package com.misaren.baoku.activity.genealogy;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.icare.zxing.CaptureActivity;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityGenealogySearchBinding;
import com.misaren.baoku.fragment.GenealogyListFragment;
import com.misaren.baoku.fragment.GenealogyMapFragment2;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.model.GenealogyModel;
import com.misaren.baoku.model.GenealogySearchModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.FragmentBuilder;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AnimatorHelper;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.PermissionHelper;
import com.misaren.baselibrary.control.ToastUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/baoku/activity/GenealogySearchActivity")
public class GenealogySearchActivity extends BaseActivity<ActivityGenealogySearchBinding> implements View.OnClickListener {

    /**
     * Intent extra read in iniIntent; a non-empty value puts the screen in person-catalog mode,
     * which changes the toolbar icons, the list fragment type (2 instead of 1) and how searches
     * are dispatched.
     */
    public static final String TREE_PERSON_KEY = "treePersionKey";
    public static final String VALUE_KEY = "value";
    public static final String KEY_SUFFIX = "_key";
    private static final int REQUEST_CODE_SCAN = 1001;
    /**
     * Distance in pixels that the search bar slides on show and hide; it stays 0 until
     * measureSearchBar runs.
     */
    private int searchBarHeight;
    private String treePersonKey;
    private GenealogySearchModel searchModel;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible pager page: 0 is the list fragment and 1 is the map fragment, matching
     * the order in which iniData fills fragments.
     */
    private int currentPage = 0;

    @Override
    public void iniIntent(Intent intent) {
        treePersonKey = intent.getStringExtra(TREE_PERSON_KEY);
        searchModel = (GenealogySearchModel) intent.getSerializableExtra("data");
    }

    private void measureSearchBar() {
        searchBarHeight = mBinding.includedSearchDown.container.getHeight();
    }

    @Override
    public void iniView() {
        // Deferred with post so that the height is read after layout; before layout getHeight
        // returns 0 and the slide animations would have no distance.
        mBinding.includedSearchDown.container.post(() -> measureSearchBar());
        mBinding.viewPager.setNoScroll(true);
    }

    @Override
    public void iniListener() {
        customToolbar.setRight4Res(0, R.drawable.ic_genealogy_scan, this);
        // The same treePersonKey test is used in onClick, so which toolbar control toggles pages
        // and which toggles the search bar stays in step with the icons shown here.
        if (TextUtils.isEmpty(treePersonKey)) {
            customToolbar.setRight2Icon(R.drawable.ic_genealogy_map, this);
            customToolbar.setRight3Icon(R.drawable.ic_genealogy_search, this);
        } else {
            customToolbar.setRight2Icon(R.drawable.ic_genealogy_search, this);
        }
        mBinding.vMask.setOnClickListener(this);
        mBinding.includedSearchDown.submitButton.setOnClickListener(this);
        mBinding.includedSearchDown.container.setOnClickListener(this);
        mBinding.includedSearchDown.hintText.setOnClickListener(this);
        customToolbar.setOnBackClickListener(this);
        mBinding.includedSearchDown.container.setVisibility(View.GONE);
    }

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_genealogy_search);
        Fragment fragment;
        // With no model passed in, the list type is 2 when a person key is present and 1
        // otherwise, and the key is passed as "name". A passed model always uses type 1.
        if (searchModel == null) {
            fragment = FragmentBuilder.create(GenealogyListFragment.class)
                    .putArgument("type", !TextUtils.isEmpty(treePersonKey) ? 2 : 1)
                    .putArgument("name", treePersonKey)
                    .build();
        } else {
            fragment = FragmentBuilder.create(GenealogyListFragment.class)
                    .putArgument("type", 1)
                    .putArgument("data", searchModel)
                    .build();
        }
        fragments.add(fragment);
        fragments.add(GenealogyMapFragment2.newInstance());
        setupPager();
        if (!TextUtils.isEmpty(treePersonKey)) {
            // In person mode the bar slides in after one second, pre-filled with the key by
            // showSearchBar.
            handler.postDelayed(() -> showSearchBar(), 1000);
        }
        if (searchModel != null) {
            bindSearchFields();
        }
    }

    private void bindSearchFields() {
        mBinding.includedSearchDown.inputSeven.setText(searchModel.getName());
        mBinding.includedSearchDown.inputSix.setText(searchModel.getCelebrity());
        mBinding.includedSearchDown.inputThree.setText(searchModel.getGenealogyName());
        mBinding.includedSearchDown.inputFive.setText(searchModel.getGenerationName());
        mBinding.includedSearchDown.inputTwo.setText(searchModel.getPlace());
        mBinding.includedSearchDown.inputOne.setText(searchModel.getSurname());
        mBinding.includedSearchDown.inputFour.setText(searchModel.getHall());
    }

    private void setupPager() {
        // A limit of 2 keeps both pages alive, so the casts of fragments.get(0) and
        // fragments.get(1) in dispatchSearch and updatePagerMode reach created fragments.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.viewPager.addOnPageChangeListener(new SearchPageListener());
        mBinding.viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments));
        mBinding.viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_collection:
                hideSearchBar();
                // The inputs are passed in order, inputOne through inputSeven, which is the
                // reverse of the mapping in bindSearchFields (inputOne is the surname and
                // inputSeven is the name). The collection flag is 0 here and 1 for btn_search;
                // otherwise the two paths are identical.
                searchModel = new GenealogySearchModel(mBinding.includedSearchDown.inputOne.getText().toString()
                        , mBinding.includedSearchDown.inputTwo.getText().toString()
                        , mBinding.includedSearchDown.inputThree.getText().toString()
                        , mBinding.includedSearchDown.inputFour.getText().toString()
                        , mBinding.includedSearchDown.inputFive.getText().toString()
                        , mBinding.includedSearchDown.inputSix.getText().toString()
                        , mBinding.includedSearchDown.inputSeven.getText().toString());
                searchModel.setCollection(0);
                // Posted, so the search runs after hideSearchBar has started its animations.
                handler.post(() -> runCollectedSearch());
                break;
            case R.id.btn_search:
                hideSearchBar();
                searchModel = new GenealogySearchModel(mBinding.includedSearchDown.inputOne.getText().toString()
                        , mBinding.includedSearchDown.inputTwo.getText().toString()
                        , mBinding.includedSearchDown.inputThree.getText().toString()
                        , mBinding.includedSearchDown.inputFour.getText().toString()
                        , mBinding.includedSearchDown.inputFive.getText().toString()
                        , mBinding.includedSearchDown.inputSix.getText().toString()
                        , mBinding.includedSearchDown.inputSeven.getText().toString());
                searchModel.setCollection(1);
                handler.post(() -> runSearch());
                break;
            case R.id.v_mask:
                hideSearchBar();
                break;
            case R.id.tv_text2:
                if (TextUtils.isEmpty(treePersonKey)) {
                    if (mBinding.includedSearchDown.container.getVisibility() == View.VISIBLE) {
                        hideSearchBar();
                    } else {
                        showSearchBar();
                    }
                }
                break;
            case R.id.tv_text1:
                if (TextUtils.isEmpty(treePersonKey)) {
                    // Toggles between the two pages: 0 becomes |0-1| = 1, and 1 becomes |1-1| = 0.
                    currentPage = Math.abs(currentPage - 1);
                    mBinding.viewPager.setCurrentItem(currentPage);
                    updatePagerMode();
                } else {
                    if (mBinding.includedSearchDown.container.getVisibility() == View.VISIBLE) {
                        hideSearchBar();
                    } else {
                        showSearchBar();
                    }
                }
                break;
            case R.id.tv_back:
                // Back first closes an open search bar and only finishes the activity when the bar
                // is already hidden.
                if (mBinding.includedSearchDown.container.getVisibility() == View.VISIBLE) {
                    hideSearchBar();
                } else {
                    thisFinish();
                }
                break;
            case R.id.tv_left:
                // Without camera permission the request is made and the click ends here;
                // onPermissionsGranted then starts the scanner.
                if (!PermissionHelper.hasCameraPermission(this)) {
                    PermissionHelper.requestCameraPermission(this);
                    return;
                }
                IntentBuilder.of(CaptureActivity.class).startForResult(this, REQUEST_CODE_SCAN);
                break;
            default:
                break;
        }
    }

    private void runCollectedSearch() {
        dispatchSearch();
    }

    private void runSearch() {
        dispatchSearch();
    }

    /**
     * On the list page without a person key, runs a collected search. In person mode a name is
     * required: an empty name only shows a toast, and a non-empty one becomes the new
     * treePersonKey, so the next showSearchBar pre-fills it. On the map page, the model reloads
     * the markers.
     */
    private void dispatchSearch() {
        if (currentPage == 0) {
            if (TextUtils.isEmpty(treePersonKey)) {
                ((GenealogyListFragment) fragments.get(0)).searchCollected(searchModel);
            } else {
                if (TextUtils.isEmpty(searchModel.getName())) {
                    ToastUtils.showToastRes(this, R.string.tx_input_name);
                } else {
                    treePersonKey = searchModel.getName();
                    ((GenealogyListFragment) fragments.get(0)).searchCatalogs(searchModel);
                }
            }
        } else {
            ((GenealogyMapFragment2) fragments.get(1)).loadGenealogyMarkers(searchModel);
        }
    }

    /**
     * Despite the hide context, this opens the soft keyboard on inputSeven 300 ms later.
     */
    private void postHideSearchBar() {
        handler.postDelayed(() -> openInputMethod(), 300);
    }

    private void openInputMethod() {
        DensityUtils.showSoftInput(this, mBinding.includedSearchDown.inputSeven);
    }

    /**
     * Fades the mask in and slides the container down from -searchBarHeight to 0. Both views are
     * made VISIBLE before animating so that the animations are drawn.
     */
    public void showSearchBar() {
        if (!TextUtils.isEmpty(treePersonKey)) {
            mBinding.includedSearchDown.inputSeven.setText(treePersonKey);
        }
        mBinding.vMask.setVisibility(View.VISIBLE);
        AnimatorHelper.animateAlpha(150, 0, mBinding.vMask);
        mBinding.includedSearchDown.container.setVisibility(View.VISIBLE);
        AnimatorHelper.translateY(150, 0, mBinding.includedSearchDown.container, -searchBarHeight, 0);
    }

    /**
     * Each end listener sets its view to GONE only when the animated value reaches the end value,
     * so the views stay visible while they are still moving.
     */
    private void hideSearchBar() {
        AnimatorHelper.animateAlphaWithListener(150, 0, animation -> onHideMaskEnd(animation), mBinding.vMask);
        AnimatorHelper.translateYWithListener(150, 0, animation -> onHideSearchEnd(animation), mBinding.includedSearchDown.container, 0, -searchBarHeight);
        postHideSearchBar();
    }

    private void onHideMaskEnd(ValueAnimator valueAnimator) {
        // The boxed animated value is compared with the Float 0.0f, which matches only the final
        // frame of the fade.
        if (valueAnimator.getAnimatedValue().equals(0.0f)) {
            mBinding.vMask.setVisibility(View.GONE);
        }
    }

    private void onHideSearchEnd(ValueAnimator valueAnimator) {
        // For example, with searchBarHeight 120, the container becomes GONE only once the value
        // equals -120.0f.
        if (valueAnimator.getAnimatedValue().equals((float) -searchBarHeight)) {
            mBinding.includedSearchDown.container.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the toolbar picture to point at the other view and hands the cached genealogyList to
     * the page now showing, so both pages display the same last results.
     */
    private void updatePagerMode() {
        if (currentPage == 0) {
            customToolbar.setRight1Pic(R.drawable.ic_genealogy_map);
            ((GenealogyListFragment) fragments.get(0)).addSearchResults(genealogyList);
        } else {
            customToolbar.setRight1Pic(R.drawable.ic_genealogy_list);
            ((GenealogyMapFragment2) fragments.get(1)).showGenealogyMarkers(genealogyList);
        }
    }

    protected List<GenealogyModel> genealogyList = new ArrayList<>();

    /**
     * Replaces the cache rather than appending to it. A null list throws on size(), and an empty
     * list leaves the cache empty.
     */
    public void onGenealogiesLoaded(List<GenealogyModel> list) {
        genealogyList.clear();
        if (list.size() > 0) {
            genealogyList.addAll(list);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Resumes the scanner launch that the tv_left click deferred while permission was missing.
        if (requestCode == PermissionHelper.REQUEST_CAMERA) {
            IntentBuilder.of(CaptureActivity.class).startForResult(this, REQUEST_CODE_SCAN);
        }
    }

    private class SearchPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentPage in sync when the pager changes page, including through
            // setCurrentItem calls.
            currentPage = position;
            updatePagerMode();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_genealogy_search;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the scan handling, whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    handleScanResult(data);
                    break;
            }
        }
    }

    /**
     * Reads the scanned text from the "ResultTag" extra; an empty or missing value shows a toast
     * and stops.
     */
    private void handleScanResult(Intent data) {
        String scanResult = data.getExtras().getString("ResultTag");
        if (TextUtils.isEmpty(scanResult)) {
            ToastUtils.showToastRes(mAct, R.string.scan_result_empty);
            return;
        }
        if (scanResult.contains("")) {
            String[] result_spiltarray = scanResult.split("");
            if (1 < result_spiltarray.length) {
                String gcKey = result_spiltarray[1];
                if (TextUtils.isEmpty(result_spiltarray[1])) {
                    return;
                }
                IntentBuilder.of(GenealogyDetailActivity.class).putExtra("gcKey", gcKey).start(this);
            }
        } else if (scanResult.contains("http://")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(scanResult);
            intent.setData(content_url);
            startActivity(intent);
        } else {
            ToastUtils.showToast(mAct, getString(R.string.scan_result_useless));
        }
    }
}
