/*
 * Lets the user pick a place near their position and send it as a chat location. The first fix
 * from LocationLiveData centres the map and is reverse-geocoded, and the nearby places returned
 * fill a single-selection list with the first row selected. Panning the map, tapping a row, typing
 * (suggestions) or submitting a search (POI city search) change the map or the list, and
 * skipGeocode stops moves caused by a tap or search from overwriting the list. The toolbar's send
 * label turns the selected place into a LocationMessage, hands it to the callback held by
 * RongImManager, then closes the screen.
 */
package com.misaren.baoku.activity.location;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.misaren.baoku.R;
import com.misaren.baoku.adapter2.LocationItem;
import com.misaren.baoku.databinding.SendMyLocationBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baoku.utils.RongImManager;
import com.misaren.baselibrary.control.DensityUtils;
import com.misaren.baselibrary.control.ToastUtils;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.message.LocationMessage;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the listener for all three search clients, map status changes, list taps,
 * location updates and permission results; iniListener registers them, so the clients made in
 * iniView must already exist.
 */
public class ChatSendMyLocation extends BaseActivity<SendMyLocationBinding>
        implements Observer,
        AdapterView
                .OnItemClickListener,
        BaiduMap.OnMapStatusChangeListener,
        OnGetGeoCoderResultListener,
        OnGetPoiSearchResultListener, OnGetSuggestionResultListener,
        FlexibleAdapter.OnItemClickListener,
        EasyPermissions.PermissionCallbacks {

    private PoiSearch poiSearch;
    private SuggestionSearch suggestionSearch;
    private GeoCoder geoCoder;
    private BaiduMap baiduMap = null;
    /**
     * Set when a list tap or a search moves the map, so that the next finished move does not
     * reverse-geocode and replace the list the user is picking from.
     */
    private boolean skipGeocode = false;
    /**
     * City of the last location fix, set in moveMapTo and null until then; typed suggestions and
     * typed POI searches are limited to it.
     */
    private String city;
    /**
     * Filled together with suggestionAdapter; onSuggestionSelected looks up the tapped row here by
     * its text, as the drop-down may show a filtered list.
     */
    private List<SuggestionResult.SuggestionInfo> suggestions;
    private ArrayAdapter<String> suggestionAdapter;
    private FlexibleAdapter<AbstractFlexibleItem> adapter;
    /**
     * Tracks the activated list row; sendLocation reads the place to send from it and onItemClick
     * routes taps through it.
     */
    private ActionModeHelper selectionManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_my_location;
    }

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.location);
        customToolbar.setHeadLabel(getString(R.string.location_send), ChatSendMyLocation.this::sendLocation);
        poiSearch = PoiSearch.newInstance();
        suggestionSearch = SuggestionSearch.newInstance();
        geoCoder = GeoCoder.newInstance();
        baiduMap = mBinding.map.getMap();
        mBinding.recyclerView.setLayoutManager(new SmoothScrollLinearLayoutManager(this));
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FlexibleAdapter<>(new ArrayList<>(), this);
        // single selection
        adapter.setMode(SelectableAdapter.Mode.SINGLE);
        selectionManager = new ActionModeHelper(adapter, 0);
        selectionManager.withDefaultMode(1);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void sendLocation(View itemView) {
        // The activated row is the last one tapped, or row 0 after each fresh non-empty list; if
        // no item is found there, nothing is sent.
        AbstractFlexibleItem item = adapter.getItem(selectionManager.getActivatedPosition());
        if (item == null) return;
        // The cast holds because showPoiList adds only LocationItems to the adapter.
        PoiInfo poiInfo = ((LocationItem) item).getPoiInfo();
        // The message carries the place's coordinates and address plus a static map image URI
        // built by LocationLiveData for the same point.
        final LocationMessage locationMessage = LocationMessage.obtain(poiInfo
                .location.latitude, poiInfo.location.longitude, poiInfo.address,
                LocationLiveData.getInstance(mAct).getStaticMapUri(mAct, poiInfo.location.latitude,
                        poiInfo.location.longitude));
        // The sender's avatar travels in the message extra.
        locationMessage.setExtra(UserManager.userInfo.getAvatar());
        // Without a pending callback the screen stays open and nothing is delivered; after
        // delivery the callback is cleared, so it fires once.
        if (RongImManager.getInstance(this).getLocationCallback() == null) return;
        RongImManager.getInstance(this).getLocationCallback().onSuccess(locationMessage);
        RongImManager.getInstance(this).setLocationCallback((RongIM.LocationProvider
                .LocationCallback) null);
        // The override below hides the keyboard before the screen finishes.
        thisFinish();
    }

    @Override
    public void iniListener() {
        poiSearch.setOnGetPoiSearchResultListener(this);
        suggestionSearch.setOnGetSuggestionResultListener(this);
        geoCoder.setOnGetGeoCodeResultListener(this);
        baiduMap.setOnMapStatusChangeListener(this);
        mBinding.actvSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field sends no request; each non-empty edit asks for suggestions in the
                // current city, answered in onGetSuggestionResult.
                if (s.length() <= 0) return;
                suggestionSearch.requestSuggestion((new
                        SuggestionSearchOption())
                        .keyword(s.toString())
                        .city(city));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.actvSearchKey.setOnEditorActionListener(this::onEditorSearch);
        mBinding.actvSearchKey.setOnItemClickListener(this::onSuggestionSelected);
    }

    /**
     * Only the search action starts a POI city search, and blank input is dropped after trimming.
     * Every path returns false, so the editor keeps its default handling of the action.
     */
    private boolean onEditorSearch(TextView v, int actionId, KeyEvent k) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mBinding.actvSearchKey.dismissDropDown();
            String word = mBinding.actvSearchKey.getText().toString().trim();
            if (TextUtils.isEmpty(word)) {
                return false;
            }
            poiSearch.searchInCity(new PoiCitySearchOption()
                    .keyword(word)
                    .city(city));
        }
        return false;
    }

    /**
     * The tapped text is matched back to its SuggestionInfo by key, the first match winning, and
     * that suggestion's own city drives the search instead of the field city. If nothing matches,
     * nothing happens.
     */
    private void onSuggestionSelected(AdapterView parent, View v, int i, long l) {
        mBinding.actvSearchKey.dismissDropDown();
        String key = (String) parent.getItemAtPosition(i);
        SuggestionResult.SuggestionInfo info = null;
        for (SuggestionResult.SuggestionInfo s : suggestions) {
            if (TextUtils.equals(s.key, key)) {
                info = s;
                break;
            }
        }
        if (info == null) return;
        poiSearch.searchInCity(new PoiCitySearchOption().keyword(info.key).city
                (info.city));
    }

    @Override
    public void iniData() {
        // suggestions must exist before the first suggestion result arrives, since
        // onGetSuggestionResult clears it.
        suggestions = new ArrayList<>();
        suggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
        mBinding.actvSearchKey.setAdapter(suggestionAdapter);
        // With threshold 1 the drop-down can open after a single character.
        mBinding.actvSearchKey.setThreshold(1);
        // updateLocation removes this observer after handling a value, so only the first fix
        // centres the map.
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }

    private void moveMapTo(@Nullable BDLocation location) {
        if (location == null) return;
        MyLocationData data = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        baiduMap.setMyLocationData(data);

        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        // This move also ends in onMapStatusChangeFinish; skipGeocode is false here, so the new
        // centre is reverse-geocoded there too, besides the request sent directly below.
        builder.target(ll).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        city = location.getCity();
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
    }

    @Override
    public void thisFinish() {
        DensityUtils.hideKeyboard(this, customToolbar);
        // The base finish runs in finishDelayed, 100 ms after the keyboard is hidden.
        customToolbar.postDelayed(this::finishDelayed, 100);
    }

    private void finishDelayed() {
        super.thisFinish();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or POI list is ignored, so the previous entries stay.
        if (result == null) return;
        showPoiList(result.getPoiList());
    }

    private void showPoiList(List<PoiInfo> poiInfoList) {
        if (poiInfoList == null) return;
        // The old selection is cleared before the items are replaced, and row 0 is selected again,
        // so a fresh non-empty list starts with one activated row; an empty list leaves none.
        adapter.clearSelection();
        List<AbstractFlexibleItem> items = new ArrayList<>();
        for (PoiInfo p : poiInfoList) {
            items.add(new LocationItem(p));
        }
        adapter.updateDataSet(items);
        if (poiInfoList.size() > 0) selectionManager.toggleSelection(0);
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result and a not-found result show the same error toast; AMBIGUOUS_KEYWORD and
        // any other error code leave the map and list unchanged.
        if (result == null || result.error == SearchResult.ERRORNO
                .RESULT_NOT_FOUND) {
            ToastUtils.showToastRes(this, R.string.dialog_dialog_content_map_error);
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> infos = result.getAllPoi();
            showPoiList(infos);
            if (infos.size() > 0) {
                // Centres on the first hit; skipGeocode keeps the hits listed when this move
                // finishes.
                skipGeocode = true;
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus
                        (new MapStatus.Builder().target(infos.get(0).location)
                                .build()));
            }
            DensityUtils.hideKeyboard(this, mBinding.actvSearchKey);
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        // Any error shows the toast; success only hides the keyboard, and no details are shown.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showToastRes(this, R.string.dialog_dialog_content_map_error);
        } else {
            DensityUtils.hideKeyboard(this, mBinding.actvSearchKey);
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // A null result or list keeps the previous suggestions. Otherwise both lists are rebuilt
        // in the same order, so onSuggestionSelected can find each key's SuggestionInfo.
        if (result == null || result.getAllSuggestions() == null) {
            return;
        }
        suggestions.clear();
        suggestionAdapter.clear();
        for (SuggestionResult.SuggestionInfo suggest : result.getAllSuggestions()) {
            suggestionAdapter.add(suggest.key);
            suggestions.add(suggest);
        }
        suggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // Only moves not started by a list tap or a search bounce the pin and refresh nearby
        // places. The flag is reset after every finished move, so it covers exactly one.
        if (!skipGeocode) {
            // The pin moves through 0, -h, 0, -h, 0 for its height h over 1500 ms, jumping twice
            // before resting, while the new centre is reverse-geocoded.
            com.nineoldandroids.animation.ObjectAnimator
                    .ofFloat(mBinding.ivLocationImage, "translationY", new float[]{0.0F, -mBinding.ivLocationImage.getHeight(), 0.0F, -mBinding.ivLocationImage.getHeight(),
                            0.0F})
                    .setDuration(1500L)
                    .start();
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(status.target));
        }
        skipGeocode = false;
    }

    @Override
    public boolean onItemClick(int position) {
        AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) return false;
        PoiInfo info = ((LocationItem) item).getPoiInfo();
        // Set before the map moves, so this move's finish keeps the current list;
        // selectionManager.onClick then activates the tapped row, and its result is returned.
        skipGeocode = true;
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus
                (new MapStatus.Builder().target(info.location)
                        .build()));
        return selectionManager.onClick(position);
    }

    @Override
    public void onDestroy() {
        // Search clients are destroyed and the map is cleared and destroyed before the base class
        // tears down.
        poiSearch.destroy();
        geoCoder.destroy();
        suggestionSearch.destroy();
        baiduMap.clear();
        mBinding.map.onDestroy();
        baiduMap = null;
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Granting permission starts observing location again, the same call iniData makes.
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onChanged(@Nullable Object data) {
        // Values are cast to BDLocation; a null passes through and moveMapTo ignores it.
        updateLocation((BDLocation) data);
    }

    public void updateLocation(@Nullable BDLocation locationData) {
        // Update the map
        moveMapTo(locationData);
        // After the map has moved, the fix is handed to LocationLiveData, and the observer is
        // removed so later fixes do not re-centre the map while the user is choosing.
        LocationLiveData.getInstance(this).handleLocation(locationData);
        LocationLiveData.getInstance(this).removeObserver(this);
    }
}
