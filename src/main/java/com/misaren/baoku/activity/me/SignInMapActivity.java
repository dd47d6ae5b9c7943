/*
 * Shows a Baidu map centred on the current user's stored position and lets the user sign in at the
 * device's present location. Location updates arrive through LocationLiveData into onChanged and
 * handleLocation, which move the my-location marker and decide whether the sign-in button is
 * shown. Tapping the button sets pendingSignIn and asks for one more update, and submitLocation
 * posts the next non-null location to account/location. On success the spot and time are written
 * to UserManager.currentUser, which updateSignInVisibility reads on later visits, and the screen
 * closes.
 */
package com.misaren.baoku.activity.me;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.misaren.baoku.R;
import com.misaren.baoku.databinding.ActivitySignInMapBinding;
import com.misaren.baoku.member.base.BaseActivity;
import com.misaren.baoku.member.control.JsonCallback;
import com.misaren.baoku.member.control.HttpClient;
import com.misaren.baoku.member.control.LocationLiveData;
import com.misaren.baoku.member.control.UserManager;
import com.misaren.baselibrary.control.ToastUtils;
import com.misaren.baselibrary.control.DateUtils;
import com.misaren.baselibrary.net.RequestHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.misaren.baselibrary.control.PermissionHelper;

public class SignInMapActivity extends BaseActivity<ActivitySignInMapBinding> implements Observer, View.OnClickListener, RequestHost {

    /**
     * Set by a tap on the sign-in button and cleared by the first non-null location that follows,
     * so one tap submits at most one location.
     */
    private boolean pendingSignIn = false;

    @Override
    public void iniIntent(Intent intent) {

    }

    @Override
    public void onChanged(@Nullable Object o) {
        // This activity observes only location updates, so the value is cast straight to
        // BDLocation; a null value passes through to handleLocation unchanged.
        final BDLocation location = (BDLocation) o;
        handleLocation(location);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == R.id.ivSignIn) {
            // The flag must be set before observing, because handleLocation unregisters this
            // activity after each update and this new registration is what brings the next
            // location.
            pendingSignIn = true;
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    @Override
    public void iniView() {
        // The button starts hidden and appears only once a location update passes the time or
        // distance test.
        mBinding.ivSignIn.setVisibility(View.GONE);
        mBinding.map.showScaleControl(true);
        mBinding.map.showZoomControls(true);
        mBinding.map.getMap().setMyLocationEnabled(true);
        // Until the first fix arrives, the camera is centred on the latitude and longitude stored
        // for the current user.
        MapStatus mMapStatus = new MapStatus.Builder().target(new LatLng(UserManager.currentUser.getLa(), UserManager.currentUser.getLo())).build();
        mBinding.map.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    private void updateSignInVisibility(BDLocation location) {
        // Hiding first means a failing test leaves the button hidden even if an earlier update had
        // shown it.
        mBinding.ivSignIn.setVisibility(View.GONE);
        final double currentLa = location.getLatitude();
        final double currentLo = location.getLongitude();
        double distance = LocationLiveData.getInstance(this).calculateDistance(currentLa, currentLo, UserManager.currentUser.getCheckLocLa(), UserManager.currentUser.getCheckLocLo());
        final long checkTime = UserManager.currentUser.getCheckTime();
        // Both times come from DateUtils.getElapsedMillis, the same clock used when a sign-in
        // succeeds, so their difference is the time since the last sign-in; for example 7,200,001
        // ms passes, while 7,200,000 ms with a distance of exactly 1000.0 m does not.
        long time = DateUtils.getElapsedMillis();
        // Signing in is offered again after two hours or when more than 1000 m from the last check-in spot
        if (time - checkTime > 2 * 60 * 60 * 1000 || 1000.0d < distance) {
            mBinding.ivSignIn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void iniListener() {
        mBinding.ivSignIn.setOnClickListener(this);
    }

    @Override
    public void iniData() {
        LocationLiveData.getInstance(this).observeLocation(this, this);
    }

    public void handleLocation(@Nullable BDLocation location) {
        if (location != null) {
            // The submission uses the same update that then refreshes the marker and the button
            // below.
            if (pendingSignIn) {
                pendingSignIn = false;
                submitLocation(location);
            }
            LocationLiveData.getInstance(this).handleLocation(location);
            updateSignInVisibility(location);
            MyLocationData data = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBinding.map.getMap().setMyLocationData(data);
        }
        // This also runs for a null update, so every delivery ends the registration and each later
        // update needs a new observeLocation call.
        LocationLiveData.getInstance(this).removeObserver(this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code REQUEST_LOCATION restarts location observation.
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            LocationLiveData.getInstance(this).observeLocation(this, this);
        }
    }

    public void submitLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        final double currentLa = location.getLatitude();
        final double currentLo = location.getLongitude();
        // Skip coordinates that mark an invalid location fix
        if (currentLa == 0.0 || currentLo == 0.0
                || currentLa == Double.MIN_VALUE || currentLo == Double.MIN_VALUE
                || currentLa == Double.MIN_VALUE || currentLo == Double.MIN_VALUE) {
            return;
        }
        // The coordinates sent are rounded by LocationLiveData.roundCoordinate, while the
        // unrounded values are the ones stored on success.
        Map<String, Object> map = new HashMap<>();
        map.put("la", LocationLiveData.roundCoordinate(currentLa));
        map.put("lo", LocationLiveData.roundCoordinate(currentLo));
        HttpClient.getInstance()
                .bindLifecycle(this)
                .bindHost(this)
                .newRequest()
                .url("account/location")
                .params(map)
                .execute(this, new JsonCallback<String>(this, String.class) {
                    @Override
                    public void onError(int code, String desc) {

                    }

                    @Override
                    public void onDataReceived(@NonNull final String data) {
                        // Storing the spot and elapsed time here is what keeps the button hidden
                        // on later updates for two hours while within 1000 m of this spot.
                        UserManager.currentUser.setCheckLocLa(currentLa);
                        UserManager.currentUser.setCheckLocLo(currentLo);
                        final long time = DateUtils.getElapsedMillis();
                        UserManager.currentUser.setCheckTime(time);
                        UserManager.getInstance().saveCurrentUser(SignInMapActivity.this);

                        // Hiding the button, the toast and closing the screen are posted to
                        // handler as a later message, after the user record has been saved.
                        handler.post(() -> {
                            finishSignIn();
                        });
                    }

                    private void finishSignIn() {
                        SignInMapActivity.this.mBinding.ivSignIn.setVisibility(View.GONE);
                        ToastUtils.showToastRes(SignInMapActivity.this, R.string.qiandao_ok);
                        SignInMapActivity.this.thisFinish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The map view releases its map when the screen goes.
        mBinding.map.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in_map;
    }
}
