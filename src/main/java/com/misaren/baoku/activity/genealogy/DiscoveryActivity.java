/*
 * Hosts a two-page ViewPager: page 0 is an InsListFragment and page 1 a GenealogyMapFragment, both
 * built with fromType from the intent. A toolbar icon flips between the pages, and a drop-down
 * TopRightMenu opens the concerned, joined or created institution screens, passing fromType along.
 * updateListFragment and updateMapFragment keep a copy of the given models in insModels and
 * forward them to the fragment at the matching index. Unless fromType is SOURCE_CREATE, insTypeIds
 * is built as a comma-joined list of type ids, one per institution name.
 */
package com.misaren.baoku.activity.genealogy;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.DiscoveryBinding;
import com.misaren.baoku.fragment.GenealogyMapFragment;
import com.misaren.baoku.fragment.InsListFragment;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.model.InsModel;
import com.misaren.baoku.model.InsTypeModel;
import com.misaren.baselibrary.adapter.TabAdapter;
import com.misaren.baselibrary.base.IntentBuilder;
import com.misaren.baselibrary.control.AppConstants;
import com.misaren.baselibrary.control.ScreenUtils;
import com.zaaach.toprightmenu.MenuItem;
import com.zaaach.toprightmenu.TopRightMenu;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/baoku/activity/DiscoveryActivity")
public class DiscoveryActivity extends BaseActivity<DiscoveryBinding>
        implements View.OnClickListener,
        TopRightMenu.OnMenuItemClickListener {

    /**
     * Values of the fromType extra; only SOURCE_CREATE is tested here, where it swaps the title
     * and skips building insTypeIds.
     */
    public static final int SOURCE_CONCERN = 1;
    public static final int SOURCE_JOIN = 2;
    public static final int SOURCE_CREATE = 3;
    private TopRightMenu topRightMenu;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Shared with topRightMenu, which receives it empty in iniView and is handed the filled list
     * by initMenuItems.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_discovery;
    }

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public void iniListener() {
        customToolbar.setRight3Icon(R.drawable.ic_genealogy_map, this);
        customToolbar.setOnBackClickListener(this);
    }

    @Override
    public void iniView() {
        int displayWidth = ScreenUtils.getScreenWidth(this);
        topRightMenu = new TopRightMenu(this, true);
        topRightMenu.setOnMenuItemClickListener(this)
                .setWidth((int) (0.4 * displayWidth))
                .dimBackground(true)
                .needAnimationStyle(true)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems);
        mBinding.viewPager.setNoScroll(true);
    }

    private List<InsModel> insModels = new ArrayList<>();
    /**
     * Stays empty when fromType is SOURCE_CREATE, because loadInsTypes is then never called.
     */
    public String insTypeIds = "";
    private int currentPage = 0;
    private int fromType = 0;

    @Override
    public void iniData() {
        customToolbar.setTitle(R.string.tx_me_discovery);
        if (fromType == SOURCE_CREATE)
            customToolbar.setTitle(R.string.ancestral_hall);
        else loadInsTypes();
        // The more icon opens the drop-down menu through onMoreClick.
        customToolbar.setRight1IconWithPosition(R.drawable.ic_article_detail_more, AppConstants.DrawablePosition.Left, this::onMoreClick);
        // initMenuItems uses topRightMenu, which is created in iniView, so iniView must have run
        // before this.
        initMenuItems();
        setupViewPager();
    }

    private void onMoreClick(View v) {
        showMoreMenu(v);
    }

    private void loadInsTypes() {
        String[] arr = getResources().getStringArray(R.array.institution_names);
        List<InsTypeModel> insTypes = new ArrayList<>();
        // Type ids are 1-based positions in the resource array, so three names give types 1, 2 and
        // 3.
        for (int i = 0; i < arr.length; i++) {
            InsTypeModel type = new InsTypeModel();
            type.setName(arr[i]);
            type.setType(String.valueOf(i + 1));
            insTypes.add(type);
        }
        joinInsTypeIds(insTypes);
    }

    /**
     * Joins with commas and no trailing separator: types 1, 2, 3 give "1,2,3", and an empty list
     * gives an empty string.
     */
    private void joinInsTypeIds(List<InsTypeModel> types) {
        insTypeIds = "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            sb.append(types.get(i).getType());
            if (i < types.size() - 1) sb.append(",");
        }
        insTypeIds = sb.toString();
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_back)
            thisFinish();
        else if (i == R.id.tv_text2) {
            // Toggle between the list page and the map page
            currentPage = Math.abs(currentPage - 1);
            mBinding.viewPager.setCurrentItem(currentPage);
            // The icon shows the page a tap would switch to: the map icon on the list page, the
            // list icon on the map page.
            customToolbar.setRight2Pic(currentPage == 0 ? R.drawable.ic_genealogy_map
                    : R.drawable.ic_genealogy_list);
        }
    }

    @Override
    public void onMenuItemClick(View view, int position, MenuItem menuItem) {
        // Items are told apart by icon resource, which differs for each of the three items built
        // in initMenuItems.
        int icon = menuItem.getIcon();
        switch (icon) {
            case R.drawable.ic_discovery_has_concern:
                IntentBuilder.of(DiscoveryListActivity.class)
                        .putExtra("Discovery_Hand_Type", 1)
                        .putExtra("fromType", fromType)
                        .start(mAct);
                break;
            case R.drawable.ic_discovery_has_join:
                IntentBuilder.of(DiscoveryListActivity.class)
                        .putExtra("Discovery_Hand_Type", 0)
                        .putExtra("fromType", fromType)
                        .start(mAct);
                break;
            case R.drawable.ic_discovery_has_create:
                IntentBuilder.of(InstitutionInfoActivity.class)
                        .putExtra("fromType", fromType)
                        .start(mAct);
                break;
        }
    }

    private void showMoreMenu(View v) {
        int displayWidth = ScreenUtils.getScreenWidth(this);
        // Shifts the drop-down left by 30% of the screen width; on a 1080-pixel screen the
        // 432-pixel-wide menu is shown 324 pixels left of the anchor.
        topRightMenu.showAsDropDown(v, -(int) (0.3 * displayWidth), 0);
    }

    /**
     * The cast relies on setupViewPager putting the map fragment at index 1, just as
     * updateListFragment relies on the list fragment at index 0.
     */
    public void updateMapFragment(@NonNull List<InsModel> models) {
        insModels.clear();
        insModels.addAll(models);
        ((GenealogyMapFragment) fragments.get(1)).refreshMap(models);
    }

    public void updateListFragment(@NonNull List<InsModel> models) {
        insModels.clear();
        insModels.addAll(models);
        ((InsListFragment) fragments.get(0)).showList(models);
    }

    private void setupViewPager() {
        // Clearing first keeps the list at exactly two entries, so the index casts in the update
        // methods hold.
        fragments.clear();
        fragments.add(InsListFragment.newInstance(fromType));
        fragments.add(GenealogyMapFragment.newInstance(fromType));
        mBinding.viewPager.addOnPageChangeListener(new PageChangeListener());
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments);
        mBinding.viewPager.setAdapter(tabAdapter);
        mBinding.viewPager.setCurrentItem(currentPage);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps currentPage in step with page changes made outside onClick, so the next toggle
            // starts from the page shown.
            currentPage = position;
            customToolbar.setRight2Pic(currentPage == 0 ? R.drawable.ic_genealogy_map
                    : R.drawable.ic_genealogy_list);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private void initMenuItems() {
        menuItems.clear();
        menuItems.add(new MenuItem(R.drawable.ic_discovery_has_concern,
                getResources().getString(R.string.root_menu_has_concern)));
        menuItems.add(new MenuItem(R.drawable.ic_discovery_has_join,
                getResources().getString(R.string.root_menu_has_join)));
        menuItems.add(new MenuItem(R.drawable.ic_discovery_has_create,
                getResources().getString(R.string.root_menu_has_create)));
        topRightMenu.updateItems(menuItems);
    }
}
