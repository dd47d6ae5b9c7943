/*
 * Shows the places around the device's current location as a list and returns the one the user
 * picks to the calling screen. On start it turns on the refresh spinner. If location permission is
 * held it subscribes to LocationLiveData; otherwise it asks for permission and subscribes in
 * onPermissionsGranted. Each location delivered to handleLocation stops the spinner, starts a
 * Baidu reverse geocode and unsubscribes, so a new fix needs a pull-to-refresh. The geocode answer
 * rebuilds the list, and a tap returns title, latitude and longitude extras before finishing.
 */
package com.misaren.baoku.album.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.misaren.baoku.album.R;
import com.misaren.baoku.album.adapter.AddressItem;
import com.misaren.baoku.album.binding.ActivityListBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.base.RecyclerViewUtils;
import com.misaren.baselibrary.control.PermissionHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位界面
 */
public class AddressListActivity extends BaseActivity<ActivityListBinding> implements Observer,
        OnGetGeoCoderResultListener, FlexibleAdapter.OnItemClickListener, FlexibleAdapter.OnUpdateListener {

    /**
     * Result extra keys for the chosen coordinates, stored as doubles by onItemClick.
     */
    public static final String LATITUDE_EXTRA = "la";
    public static final String LONGITUDE_EXTRA = "lo";

    private GeoCoder geoCoder;
    private FlexibleAdapter<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> adapter;
    /**
     * Copied from the "fromType" extra; any value above zero adds a city-only row after the "don't
     * show" row.
     */
    private int fromType = 0;

    @Override
    public void iniIntent(Intent intent) {
        fromType = intent.getIntExtra("fromType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ab_activity_list;
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.ab_title_address_select);
        RecyclerViewUtils.setupDefault(this, mBinding.listContent.recyclerView);
        setColorSchemeResources(mBinding.listContent.swipeRefreshLayout);
        mBinding.listContent.swipeRefreshLayout.setEnabled(true);

        // Passing this registers the activity for both adapter callbacks it implements: item
        // clicks and empty-view updates.
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        mBinding.listContent.recyclerView.setAdapter(adapter);

        // Created here and released in onDestroy; iniListener attaches the result listener to it,
        // so it must exist by then.
        geoCoder = GeoCoder.newInstance();
    }

    @Override
    public void iniListener() {
        geoCoder.setOnGetGeoCodeResultListener(this);
        // A refresh subscribes again, because handleLocation removes the observer after every
        // delivery.
        mBinding.listContent.swipeRefreshLayout.setOnRefreshListener(() -> AddressListActivity.this.requestLocation());
    }

    private void requestLocation() {
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }

    @Override
    public void iniData() {
        // The spinner is switched on before any location exists; handleLocation switches it off
        // when a value arrives.
        mBinding.listContent.swipeRefreshLayout.setRefreshing(true);
        if (PermissionHelper.hasLocationPermission((Context) this)) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        } else {
            PermissionHelper.requestLocationPermission(this);
        }

    }

    @Override
    public void onChanged(@Nullable Object o) {
        // The cast relies on LocationLiveData delivering BDLocation values.
        handleLocation((BDLocation) o);
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or missing POI list leaves the rows already shown in place.
        if (result == null || result.getPoiList() == null) {
            return;
        }
        // Clearing first keeps repeated refreshes from stacking rows; the "don't show" row is then
        // always at position 0.
        adapter.clear();
        PoiInfo poi = new PoiInfo();
        poi.name = getString(R.string.ab_address_select_no_show);
        AddressItem no = new AddressItem(poi);
        adapter.addItem(no);

        // The city row takes its name from the first POI but its coordinates from
        // UserManager.userInfo, not from the geocode.
        if (fromType > 0 && !result.getPoiList().isEmpty()) {
            PoiInfo city = new PoiInfo();
            city.name = result.getPoiList().get(0).city;
            city.address = "只显示城市名字";
            city.location = new LatLng(UserManager.userInfo.getLa(),
                    UserManager.userInfo.getLo());
            AddressItem cityItem = new AddressItem(city);
            adapter.addItem(cityItem);
        }


        for (PoiInfo info : result.getPoiList()) {
            AddressItem item = new AddressItem(info);
            adapter.addItem(item);
        }
    }


    @Override
    public boolean onItemClick(int position) {
        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }
        if (item instanceof AddressItem) {
            PoiInfo data = ((AddressItem) item).getPoi();

            String title = "";
            double latitude = 0;
            double longitude = 0;
            // Position 0 is the "don't show" row, so it returns an empty title and coordinates
            // 0/0.
            if (position == 0) {
                title = "";
            } else {
                title = data.name;
                LatLng latLng = data.location;
                // A POI without a location is returned with 0/0 as well.
                if (latLng != null) {
                    latitude = latLng.latitude;
                    longitude = latLng.longitude;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("title", title);
            intent.putExtra(LATITUDE_EXTRA, latitude);
            intent.putExtra(LONGITUDE_EXTRA, longitude);
            setResult(RESULT_OK, intent);
            thisFinish();
        }
        // Returning false tells FlexibleAdapter not to activate the tapped item.
        return false;
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            // Only request code 2001 starts the location subscription; other codes are ignored.
            case 2001:
                LocationLiveData.getInstance(this).observeLocation(this, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUpdateEmptyView(int size) {
        // With no rows, the empty view is shown without its image.
        if (size > 0) {
            mBinding.listContent.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.listContent.emptyView.setVisibility(View.VISIBLE);
            mBinding.listContent.emptyView.setEmptyImageVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before iniView created the GeoCoder.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * A null location still stops the spinner and removes the observer, but it starts no geocode.
     * A non-null one is first handed back to LocationLiveData, and its coordinates are then
     * reverse-geocoded; the answer arrives in onGetReverseGeoCodeResult.
     */
    public void handleLocation(@Nullable BDLocation location) {
       mBinding.listContent.swipeRefreshLayout.setRefreshing(false);
        if (location != null) {
            LocationLiveData.getInstance(this).handleLocation(location);
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        LocationLiveData.getInstance(this).removeObserver(this);
    }
}
