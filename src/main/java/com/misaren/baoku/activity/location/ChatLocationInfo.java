/*
 * Shows one shared chat location on a map. iniIntent reads the coordinates and avatar from intent
 * extras, and iniData wraps them in one UserModel that MapMarkerManager draws as a marker and
 * centres the map on. iniData relies on the extras from iniIntent and the map from iniView being
 * set first.
 */
package com.misaren.baoku.activity.location;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivityChatLocationInfoBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.model.UserModel;
import com.misaren.baoku.widget.MapMarkerManager;

import java.util.ArrayList;
import java.util.List;

public class ChatLocationInfo extends BaseActivity<ActivityChatLocationInfoBinding> {

    public static final String EXTRA_AVATAR = "avatar";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LNG = "lng";
    private double lat;
    private double lng;
    private String avatar;
    private BaiduMap map;
    private MapMarkerManager overlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_location_info;
    }

    @Override
    public void iniIntent(Intent intent) {
        // A missing extra falls back to 0, so the marker lands at latitude 0, longitude 0 rather
        // than failing.
        lat = intent.getDoubleExtra(EXTRA_LAT, 0d);
        lng = intent.getDoubleExtra(EXTRA_LNG, 0d);
        avatar = intent.getStringExtra(EXTRA_AVATAR);
    }

    @Override
    public void iniView() {
        customToolbar.setTitle(R.string.location);
        map = mBinding.mapView.getMap();
    }

    @Override
    public void iniListener() {

    }

    @Override
    public void iniData() {
        overlay = new MapMarkerManager(this, getSupportFragmentManager
                (), map, null);
        List<UserModel> users = new ArrayList<>();
        UserModel userModel = new UserModel();
        userModel.setCheckLocLa(lat);
        userModel.setCheckLocLo(lng);
        userModel.setAvatar(avatar);
        users.add(userModel);
        overlay.setUsers(users);
        overlay.addUserMarkers();
        overlay.moveToUser(userModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // overlay only exists once iniData has run; its markers are cleared before the map itself
        // is cleared and destroyed.
        overlay.clearOverlays();
        map.clear();
        mBinding.mapView.onDestroy();
        map = null;
    }
}
