/*
 * Shows the user's saved position on a Baidu map and lets them sign in at that position. iniData
 * draws a marker from the coordinates held on UserManager.currentUser. While the screen is resumed
 * it observes LocationLiveData, and each non-null BDLocation adds a marker and recenters through
 * the shared LocationMapManager. Tapping the sign button posts the saved coordinates, rounded, to
 * "account/location". On success it stores the check-in coordinates and elapsed time on the
 * current user, saves the user, and closes with a bottom-slide animation.
 */
package com.misaren.baoku.activity.me;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.MapSignActivityBinding;
import com.misaren.baoku.map.LocationMapManager;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.ObjectCallback;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;
import com.misaren.baselibrary.control.PermissionHelper;

public class MapSignActivity extends BaseActivity<MapSignActivityBinding> implements
        Observer, View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Taken from the map view in iniView, and it must be set before iniData passes it to
     * LocationMapManager.
     */
    private BaiduMap baiduMap = null;

    /**
     * Created in iniData and reused by updateLocation, which relies on it already existing.
     */
    private LocationMapManager mapHelper;

    @Override
    public void onChanged(@Nullable Object location) {
        // The activity is registered as a raw Observer, so the value is cast; any value that is
        // not a BDLocation would throw ClassCastException here.
        updateLocation(((BDLocation) location));
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MapSignActivity.class);
        activity.startActivity(intent);
        // Slides in from the bottom; thisFinish applies the same animation pair when the screen
        // closes.
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        // The map view releases its map when the screen goes.
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_sign;
    }

    @Override
    public void iniView() {
        baiduMap = mBinding.mapView.getMap();
    }

    @Override
    public void iniListener() {
        mBinding.ivSign.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        // Seeds the map with the last saved coordinates and address, so a marker shows before any
        // live location arrives.
        double la = UserManager.currentUser.getLa();
        double lo = UserManager.currentUser.getLo();
        BDLocation location = new BDLocation();
        location.setLatitude(la);
        location.setLongitude(lo);
        location.setAddrStr(UserManager.currentUser.getAddress());
        mapHelper = new LocationMapManager(this, baiduMap);
        mapHelper.addLocation(location);
        mapHelper.refreshMarkers();
        mapHelper.moveToLatest();
    }

    @Override
    public void iniIntent(Intent intent) {
    }

    @Override
    public void onClick(View v) {
        // Only the sign button has this activity as its click listener.
        switch (v.getId()) {
            case R.id.iv_sign:
                signIn();
                break;
        }
    }

    @Override
    public void thisFinish() {
        finish();
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    public void signIn() {
        // Sign-in sends the coordinates saved on the current user, not the latest location shown
        // on the map.
        double la = UserManager.currentUser.getLa();
        double lo = UserManager.currentUser.getLo();
        // A zero or Double.MIN_VALUE in either coordinate counts as no position, and the tap then
        // does nothing and shows no message.
        if (la == 0 || lo == 0
                || la == Double.MIN_VALUE
                || lo == Double.MIN_VALUE
                || la == Double.MIN_VALUE
                || lo == Double.MIN_VALUE) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // Both values go through LocationLiveData.roundCoordinate before sending, so the server
        // gets the rounded form.
        param.put("la", LocationLiveData.roundCoordinate(la));
        param.put("lo", LocationLiveData.roundCoordinate(lo));
        // The request is tied to this activity's lifecycle and reports progress through it.
        HttpClient.getInstance().request().bindLifecycle(this)
                .progressHandler(this).url("account/location")
                .params(param).execute(this, new ObjectCallback<String>(this, String.class) {
            @Override
            public void onDataReceived(@NonNull String response) {
                // Records the same stored latitude and longitude that were sent as the checked
                // location, stamps the time with DateUtils.getElapsedMillis, and persists the user
                // so the check-in is kept.
                UserManager.currentUser.setCheckLocLa(UserManager.currentUser.getLa());
                UserManager.currentUser.setCheckLocLo(UserManager.currentUser.getLo());
                long currentTime = DateUtils.getElapsedMillis();
                UserManager.currentUser.setCheckTime(currentTime);
                UserManager.getInstance().saveCurrentUser(mAct);
                // Posted through handler, so hiding the button, the toast and finish run on the
                // handler's thread rather than the callback's.
                handler.post(() -> {
                    onSignSuccess();
                });
            }

            @Override
            public void onError(int errCode, String rawMessage) {

            }

            private void onSignSuccess() {
                mBinding.ivSign.setVisibility(View.GONE);
                ToastUtils.showToastRes(mAct, R.string.qiandao_ok);
                thisFinish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode,
                                     @android.support.annotation.NonNull List<String> perms) {
        // Request code REQUEST_LOCATION is the location permission request; observing starts once that
        // permission is granted.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode,
                                    @android.support.annotation.NonNull List<String> perms) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so location updates reach this screen only while it is in the
        // foreground.
        LocationLiveData.getInstance(mAct).removeObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocationLiveData.getInstance(mAct).observeLocation(this, this);
    }

    public void updateLocation(@Nullable BDLocation location) {
        // A null location is not drawn; it is handed back to LocationLiveData.handleLocation
        // instead.
        if (location == null) {
            LocationLiveData.getInstance(this).handleLocation(location);
            return;
        }
        // Each non-null location adds a marker, redraws the markers and recenters the map on the
        // newest one.
        mapHelper.addLocation(location);
        mapHelper.refreshMarkers();
        mapHelper.moveToLatest();
    }
}
